/*
 * Each test opens a fresh MainActivity and drives it through taps, long presses, dialog buttons,
 * menu items and direct ad calls. It then checks the started intents, toasts, dialog text,
 * snackbar text and saved preferences. The ad networks' rewarded videos live in static state.
 * Loading makes them ready and showing clears that until the next load, so the tests use up chosen
 * networks to steer which one plays when a pro pack is tapped. Static switches such as Viewers and
 * Purchases.setPaid are reset in finally blocks so that later tests start unpaid and with videos
 * watched to the end.
 */
package com.cynodor.smiley;

import static com.cynodor.smiley.Gestures.clickDialog;
import static com.cynodor.smiley.Gestures.longPress;
import static com.cynodor.smiley.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.Purchases;
import com.cynodor.smiley.ads.UnityVideoAds;
import com.cynodor.smiley.ads.VungleAds;
import com.cynodor.smiley.utils.InAppPurchase;
import com.cynodor.smiley.utils.Supporter;
import com.google.android.gms.ads.MobileAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.Viewers;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.pedant.SweetAlert.R.id;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so a test can take the screen down. openMainScreen reassigns all
     * three fields.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView packs;

    @Before
    public void openMainScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets posted work, such as list layout and ad loading, finish before tests look at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        main = controller.get();
        packs = main.findViewById(R.id.myRecyclerview);
    }

    private MyDataClass pack(int position) {
        // Reads the adapter's data rather than the views. Positions follow the same order as the
        // tiles.
        return ((MyRecyclerViewAdapter) packs.getAdapter()).lstItem.get(position);
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsThePacksWithARandomEmojiOfEachAndBadgesTheUpperHalf() {
        String[] names = main.getResources().getStringArray(R.array.packNames);
        // Groups are split by '@', one per pack, and the emoji names within a group are separated
        // by spaces.
        String[] groups = main.getString(R.string.packEmojis).split("@");
        assertEquals(names.length, packs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View tile = packs.getChildAt(i);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.textID)).getText().toString());
            // Only positions above half the count show the badge. With six names, half is 3, so
            // positions 4 and 5 show it.
            assertEquals(i > names.length / 2, tile.findViewById(R.id.prolabel).getVisibility() == View.VISIBLE);
            // getImgPath holds a drawable id. Its entry name must be one of the emojis in that
            // pack's group, since the choice is random.
            String emoji = main.getResources().getResourceEntryName(pack(i).getImgPath());
            assertTrue(emoji, Arrays.asList(groups[i].split(" ")).contains(emoji));
        }
        // The Facebook banner loads and the Google one gives way to it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_adContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void aTapOnAFreePackOpensIt() {
        // Position 1 is below the badge cutoff, so it opens without any video.
        tap(packs, 1);
        Intent next = nextStarted();
        assertEquals(EmojiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("emojiTitle"));
        assertEquals("love_heart love_kiss love_hug", next.getStringExtra("emojiList"));
    }

    @Test
    public void aTapOnAProPackOpensItAfterARewardedVideo() {
        // The videos are ready after setup and show reports the reward synchronously, so the start
        // happens within the tap.
        tap(packs, 5);
        assertEquals("Sports", nextStarted().getStringExtra("emojiTitle"));
    }

    @Test
    public void theNextReadyNetworkPlaysAndWithNoneReadyASnackbarSaysSo() {
        // Gets the Unity and Vungle instances for the Sports pack before their videos are used.
        MyDataClass sports = pack(5);
        UnityVideoAds.getInstance(sports);
        VungleAds vungle = VungleAds.getInstance(sports);
        // Google, Unity and HeyZap use up their videos; Vungle is the one left.
        MobileAds.getRewardedVideoAdInstance(main).show();
        UnityAds.show(main);
        IncentivizedAd.display(main);
        // Drops anything the direct calls started, so nextStarted reports only what the tap
        // causes.
        shadowOf(main.getApplication()).clearNextStartedActivities();

        tap(packs, 5);
        assertEquals("Sports", nextStarted().getStringExtra("emojiTitle"));
        // The first three networks are still used up, so Vungle is what played.
        assertFalse(MobileAds.getRewardedVideoAdInstance(main).isLoaded() || UnityAds.isReady() || IncentivizedAd.isAvailable());

        // Using up Vungle as well leaves no network ready.
        VunglePub.getInstance().playAd(vungle.PLACEMENT_ID);
        shadowOf(main.getApplication()).clearNextStartedActivities();
        tap(packs, 5);
        assertNull(nextStarted());
        TextView snackbar = main.findViewById(android.support.design.R.id.snackbar_text);
        assertTrue(snackbar.getText().toString().startsWith("Wait a bit until the Ad Loads"));
    }

    @Test
    public void aHeyZapVideoClosedBeforeItsEndOpensNothing() {
        // Google and Unity use up their videos; HeyZap is next.
        MobileAds.getRewardedVideoAdInstance(main).show();
        UnityAds.show(main);
        shadowOf(main.getApplication()).clearNextStartedActivities();
        // Makes the HeyZap video end before its last frame. The finally block restores the default
        // even if the tap throws, so later tests are not affected by the static flag.
        Viewers.closeBeforeTheEnd(true);
        try {
            tap(packs, 5);
        } finally {
            Viewers.closeBeforeTheEnd(false);
        }
        assertNull(nextStarted());
        // Vungle is still ready, so an early close does not fall through to the next network.
        assertTrue(VungleAds.getInstance(pack(5)).isAdReady());
    }

    @Test
    public void aLongPressAddsAFreePackToTheFavoritePacksOnceOrSharesTheApp() {
        String key = main.getString(R.string.favoritePackSharedPrefference);
        longPress(packs, 0);
        // The first confirm saves the pack. The second finds it already saved and shows a toast
        // instead of adding it again.
        clickDialog(id.confirm_button);
        longPress(packs, 0);
        clickDialog(id.confirm_button);
        // Favorites are stored as JSON under the key read above.
        List<MyDataClass> saved = Supporter.fromJson(Supporter.retreiveFromSharedPreference(main, key));
        assertEquals(1, saved.size());
        assertEquals("Smileys", saved.get(0).getImgName());
        assertEquals(main.getString(R.string.favAlreadyAdded), ShadowToast.getTextOfLatestToast());

        // Sharing waits for the storage permission.
        longPress(packs, 0);
        // The cancel button is the share choice.
        clickDialog(id.cancel_button);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Without the permission, only the request is made and no chooser opens.
        assertFalse(Intent.ACTION_CHOOSER.equals(nextStarted().getAction()));

        // With the permission granted, the next share goes ahead.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        longPress(packs, 0);
        clickDialog(id.cancel_button);
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.cynodor.smiley"));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aLongPressOnAProPackOnlySaysItMustBeBought() {
        longPress(packs, 5);
        // The title names the pack in upper case inside quotes.
        TextView title = ShadowDialog.getLatestDialog().findViewById(id.title_text);
        assertTrue(title.getText().toString().contains("'SPORTS'"));
        clickDialog(id.confirm_button);
        // Confirming on a pro pack saves nothing, so the preference is still absent.
        assertNull(Supporter.retreiveFromSharedPreference(main, main.getString(R.string.favoritePackSharedPrefference)));
    }

    @Test
    public void purchasesEndUnboughtAndOnlyOnceBoughtDoTheBadgesAndAdsGo() {
        // purchase reports a billing error right away, so every purchase ends unbought with a
        // toast.
        shadowOf(main).clickMenuItem(R.id.buyPro);
        assertEquals(main.getString(R.string.purchaseNotCompleted), ShadowToast.getTextOfLatestToast());
        shadowOf(main).clickMenuItem(R.id.removeAds);
        // Two toasts mean the remove-ads purchase failed as well.
        assertEquals(2, ShadowToast.shownToastCount());

        // Marks both product ids as purchased. The call with no ids in the finally block undoes
        // this for later tests.
        Purchases.setPaid(main.getString(R.string.proProductId), InAppPurchase.REMOVE_ADS_PRODUCT_KEY);
        try {
            // The old screen is taken down fully, and openMainScreen builds a new one under the
            // paid state.
            controller.pause().stop().destroy();
            openMainScreen();
            for (int i = 0; i < packs.getChildCount(); i++) {
                assertEquals(View.GONE, packs.getChildAt(i).findViewById(R.id.prolabel).getVisibility());
            }
            assertEquals(View.GONE, main.findViewById(R.id.banner_adContainer).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
            // Once bought, the pro pack opens without a video.
            tap(packs, 5);
            assertEquals("Sports", nextStarted().getStringExtra("emojiTitle"));
        } finally {
            Purchases.setPaid();
        }
    }

    @Test
    public void theRewardedVideosAreLoadedAndFollowTheScreen() {
        // After setup, all four networks report a rewarded video ready.
        assertTrue(MobileAds.getRewardedVideoAdInstance(main).isLoaded());
        assertTrue(UnityAds.isReady());
        assertTrue(IncentivizedAd.isAvailable());
        assertTrue(VunglePub.getInstance().isAdPlayable(VungleAds.getInstance(null).PLACEMENT_ID));
        // Runs pause, resume and the rest of the lifecycle so the ad pause, resume and destroy
        // hooks are exercised.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(main.isDestroyed());
    }
}
