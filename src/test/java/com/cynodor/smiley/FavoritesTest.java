/*
 * Robolectric tests for the two favorites screens reached from MainActivity's menu. Each test
 * starts from a new main screen and fills a favorites list either through the UI (a long press,
 * then the dialog's confirm button) or by writing JSON straight to preferences. It then opens the
 * screen through openFromMenu and checks taps, deletions and leaving. Saved lists are read back
 * through Supporter, so the tests see the same JSON the screens store.
 */
package com.cynodor.smiley;

import static com.cynodor.smiley.Gestures.clickDialog;
import static com.cynodor.smiley.Gestures.longPress;
import static com.cynodor.smiley.Gestures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.cynodor.smiley.utils.Supporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.R.id;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private MainActivity main;

    @Before
    public void openMainScreen() {
        main = open(MainActivity.class, null);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity to its resumed state, and idling the looper lets the lists lay
        // out before any gesture.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.myRecyclerview);
    }

    // Opens a screen the way the main screen's menu item does.
    private <T extends Activity> T openFromMenu(int menuItem, Class<T> screen) {
        shadowOf(main).clickMenuItem(menuItem);
        // The test checks that the menu item started the expected screen, then builds that screen
        // from the same intent, so any extras arrive as they would in the app.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private List<MyDataClass> saved(int key) {
        // key is a string resource id, and its text is the preference key.
        return Supporter.fromJson(Supporter.retreiveFromSharedPreference(main, main.getString(key)));
    }

    @Test
    public void favoritePacksOpenAPackAndDeleteOneAfterConfirmation() {
        // On the main screen, confirming the long-press dialog adds a free pack to the favorite
        // packs, so packs 0 and 1 are stored in that order.
        for (int position = 0; position < 2; position++) {
            longPress(list(main), position);
            clickDialog(id.confirm_button);
        }
        MyFavorite_Packs favorites = openFromMenu(R.id.favoritePacks, MyFavorite_Packs.class);
        assertEquals(2, list(favorites).getChildCount());

        // Position 1 is Love, the second pack added, and its extras must match what
        // gotoEmojiActivity puts in.
        tap(list(favorites), 1);
        Intent opened = shadowOf(favorites).getNextStartedActivity();
        assertEquals(EmojiActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Love", opened.getStringExtra("emojiTitle"));
        assertEquals("love_heart love_kiss love_hug", opened.getStringExtra("emojiList"));

        // Deleting position 0 leaves only Love, both in preferences and in the adapter.
        longPress(list(favorites), 0);
        clickDialog(id.confirm_button);
        List<MyDataClass> left = saved(R.string.favoritePackSharedPrefference);
        assertEquals(1, left.size());
        assertEquals("Love", left.get(0).getImgName());
        assertEquals(1, list(favorites).getAdapter().getItemCount());

        shadowOf(favorites).clickMenuItem(R.id.homePage);
        assertEquals(MainActivity.class.getName(), shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myFavoritesListTheAddedStickersShareOneAndDeleteOne() {
        // Love's tiles 0 and 2 are love_heart and love_hug, so after the first favorite is
        // deleted, love_hug is the one left.
        tap(list(main), 1);
        EmojiActivity pack = open(EmojiActivity.class, shadowOf(main).getNextStartedActivity());
        for (int position : new int[]{0, 2}) {
            longPress(list(pack), position);
            clickDialog(id.confirm_button);
        }
        MyFavorites favorites = openFromMenu(R.id.myFavorites, MyFavorites.class);
        assertEquals(2, list(favorites).getChildCount());

        // The permission is granted only now, because only the share tap in MyFavorites writes a
        // picture.
        shadowOf(favorites.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(list(favorites), 0);
        Intent share = shadowOf(favorites).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());

        longPress(list(favorites), 0);
        clickDialog(id.confirm_button);
        List<MyDataClass> left = saved(R.string.sharedPrefferenceFavorites);
        assertEquals(1, left.size());
        assertEquals(main.getResources().getIdentifier("love_hug", "drawable", main.getPackageName()),
                (int) left.get(0).getImgPath());
        assertEquals(1, list(favorites).getAdapter().getItemCount());
    }

    // Past the first screen a tile's position is larger than the number of tiles shown.
    @Test
    public void aLongPressedItemFarDownAScrolledListIsDeleted() {
        deleteTheLastOfForty(R.string.favoritePackSharedPrefference, R.id.favoritePacks, MyFavorite_Packs.class);
        deleteTheLastOfForty(R.string.sharedPrefferenceFavorites, R.id.myFavorites, MyFavorites.class);
    }

    private void deleteTheLastOfForty(int key, int menuItem, Class<? extends Activity> screen) {
        // Forty entries named item0 to item39 share one drawable, so only their names tell them
        // apart.
        List<MyDataClass> items = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            items.add(new MyDataClass(R.drawable.smile_happy, "item" + i, "smile_happy"));
        }
        Supporter.saveToSharedPreference(main, Supporter.toJson(main, items), main.getString(key));
        RecyclerView list = list(openFromMenu(menuItem, screen));
        // The large scroll reaches the end of the list, and idling lets the newly shown tiles lay
        // out before the press.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        longPress(list, 39);
        clickDialog(id.confirm_button);
        List<MyDataClass> left = saved(key);
        // Only item39 may be removed: 39 entries remain, and the last one left is item38.
        assertEquals(39, left.size());
        assertEquals("item38", left.get(38).getImgName());
        assertEquals(39, list.getAdapter().getItemCount());
    }

    @Test
    public void theToolbarNavigationAndBackShowAnInterstitialAndLeave() {
        MyFavorites favorites = openFromMenu(R.id.myFavorites, MyFavorites.class);
        Toolbar toolbar = favorites.findViewById(R.id.toolbar);
        // The navigation icon is an ImageButton child of the toolbar, so clicking the ImageButton
        // children fires the navigation listener.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertEquals(1, EmojiActivityTest.interstitialsShown());
        assertTrue(favorites.isFinishing());

        MyFavorite_Packs packs = openFromMenu(R.id.favoritePacks, MyFavorite_Packs.class);
        packs.onBackPressed();
        // The count keeps growing within the test, so the back press on the second screen brings
        // it from 1 to 2.
        assertEquals(2, EmojiActivityTest.interstitialsShown());
        assertTrue(packs.isFinishing());
    }
}
