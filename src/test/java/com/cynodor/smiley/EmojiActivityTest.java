/*
 * Robolectric tests that drive EmojiActivity with taps and long presses. Each test opens the Love
 * pack by tapping the second tile of MainActivity and building an EmojiActivity from the intent
 * that tap started. It then checks shares, the favorites JSON in preferences, pictures inserted
 * through the content resolver, permission requests and the interstitial count. The Gestures
 * helpers do the touches and press dialog buttons. interstitialsShown counts logged interstitial
 * showings, and FavoritesTest uses it too.
 */
package com.cynodor.smiley;

import static com.cynodor.smiley.Gestures.clickDialog;
import static com.cynodor.smiley.Gestures.longPress;
import static com.cynodor.smiley.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynodor.smiley.utils.Supporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.pedant.SweetAlert.R.id;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiActivityTest {
    private EmojiActivity pack;
    private RecyclerView stickers;

    // Opens the "Love" pack from the main screen.
    @Before
    public void openPack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work such as the RecyclerView layout; without it
        // there would be no tiles to tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the Love pack, as the asserted title confirms.
        tap(main.findViewById(R.id.myRecyclerview), 1);
        pack = Robolectric.buildActivity(EmojiActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        stickers = pack.findViewById(R.id.myRecyclerview);
    }

    private int drawable(String name) {
        // Looks up a drawable id by name in the same way EmojiActivity does, so stored favorites
        // can be compared by id.
        return pack.getResources().getIdentifier(name, "drawable", pack.getPackageName());
    }

    static long interstitialsShown() {
        return ShadowLog.getLogsForTag("AdStandIn").stream().filter(log -> log.msg.contains("interstitial")).count();
    }

    @Test
    public void aTapSharesAStickerAndALongPressAddsItToFavoritesOnceOrSavesIt() throws Exception {
        shadowOf(pack.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("Love", pack.getTitle());
        // Love lists three drawable names, so three tiles are laid out.
        assertEquals(3, stickers.getChildCount());

        // Shared: a PNG of the sticker on white, in the device's pictures.
        tap(stickers, 0);
        // The started activity is the chooser, and the send intent is found inside its
        // EXTRA_INTENT.
        Intent share = shadowOf(pack).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri must point into MediaStore's external images table.
        assertTrue(shared.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        Bitmap sticker = BitmapFactory.decodeStream(pack.getContentResolver().openInputStream(shared));
        // A white corner together with a non-white centre shows that the background was painted
        // and the sticker was drawn over it.
        assertEquals(Color.WHITE, sticker.getPixel(0, 0));
        assertNotEquals(Color.WHITE, sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));

        longPress(stickers, 0);
        clickDialog(id.confirm_button);
        TextView title = ShadowDialog.getLatestDialog().findViewById(id.title_text);
        assertEquals(pack.getString(R.string.favStickerAdded), title.getText().toString());
        longPress(stickers, 1);
        clickDialog(id.confirm_button);
        // Adding love_heart a second time is refused with a toast, so the list keeps two entries
        // in the order they were added.
        longPress(stickers, 0);
        clickDialog(id.confirm_button);
        assertEquals(pack.getString(R.string.favAlreadyAdded), ShadowToast.getTextOfLatestToast());
        List<MyDataClass> favorites = Supporter.fromJson(Supporter.retreiveFromSharedPreference(pack,
                pack.getString(R.string.sharedPrefferenceFavorites)));
        assertEquals(2, favorites.size());
        assertEquals(drawable("love_heart"), (int) favorites.get(0).getImgPath());
        assertEquals(drawable("love_kiss"), (int) favorites.get(1).getImgPath());

        longPress(stickers, 2);
        clickDialog(id.cancel_button);
        title = ShadowDialog.getLatestDialog().findViewById(id.title_text);
        assertEquals(pack.getString(R.string.savedToGalleryMessage), title.getText().toString());
        List<ShadowContentResolver.InsertStatement> pictures = shadowOf(pack.getContentResolver()).getInsertStatements();
        // There are two inserts: one from the earlier share tap and one from this save.
        assertEquals(2, pictures.size());
        assertEquals("image/png", pictures.get(1).getContentValues().get(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void withoutTheStoragePermissionATapOnlyAsksForIt() {
        // No permission is granted in this test, so hasStoragePermission only requests it: no
        // chooser starts and nothing is written.
        tap(stickers, 0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(pack).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(pack).getNextStartedActivity().getAction()));
        assertTrue(shadowOf(pack.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void everySeventhStickerTapShowsAnInterstitial() {
        shadowOf(pack.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // counterAds is static and keeps its value from earlier tests, so it is reset here to
        // start the count at zero.
        Supporter.counterAds = 0;
        for (int taps = 1; taps <= 6; taps++) {
            // taps % 3 cycles through positions 1, 2 and 0, so the six taps touch every tile
            // twice.
            tap(stickers, taps % 3);
        }
        assertEquals(0, interstitialsShown());
        // The seventh tap shows the interstitial, and the test expects the counter to be back at 0
        // afterwards.
        tap(stickers, 0);
        assertEquals(1, interstitialsShown());
        assertEquals(0, Supporter.counterAds);
    }
}
