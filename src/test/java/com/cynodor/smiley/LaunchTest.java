/*
 * Starts the app as a launcher would and then inspects the main screen. splashThen runs the splash
 * activity, uses the logo width to check which splash layout it chose, and waits on the wall clock
 * until the splash finishes. It returns the intent the splash started, and that intent builds
 * MainActivity. The first test prints the pack names, expects six tiles and draws the window into
 * a PNG file. The second test runs under German locale and screen-size qualifiers, then checks the
 * splash layout and a tile image height.
 */
package com.cynodor.smiley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app started the way a launcher starts it. Run alone, it is the README's start command: it
 * prints the packs of the main screen and saves a picture of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherShowsTheSplashThenTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent resolves to the splash, not the main screen, so the main screen is
        // reached only through the splash.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        // Default qualifiers are expected to pick the normal splash layout.
        Intent next = splashThen(launch, R.layout.activity_splash_normal_screen);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work posted during setup, such as filling the list, before the tiles are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView packs = main.findViewById(R.id.myRecyclerview);
        System.out.println("Main screen: " + main.getTitle());
        // getChildCount counts only the tiles the layout has attached.
        for (int i = 0; i < packs.getChildCount(); i++) {
            View tile = packs.getChildAt(i);
            boolean pro = tile.findViewById(R.id.prolabel).getVisibility() == View.VISIBLE;
            System.out.println("  " + ((TextView) tile.findViewById(R.id.textID)).getText() + (pro ? "  [PRO]" : ""));
        }
        assertEquals(6, packs.getChildCount());

        View screen = main.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels. The bitmap takes the window's
        // laid-out size, and createBitmap throws if either side is zero.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // 411 x 731 dp at 160 dpi is a 5.2 inch screen; German writes its size with a decimal comma.
    @Test
    @Config(qualifiers = "de-rDE-w411dp-h731dp")
    public void overFiveInchesTheSplashAndTilesAreLargerInACommaLocale() throws Exception {
        // Confirms that the qualifier set the default locale. Under a point-decimal locale the
        // same format would give "5.20".
        assertEquals("5,20", String.format("%.2f", 5.2));
        // The splash is started directly by its class rather than through the launch intent.
        Intent next = splashThen(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class),
                R.layout.activity_splash_large_screen);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView packs = main.findViewById(R.id.myRecyclerview);
        // The first tile's image height, in pixels, must equal 72 under these qualifiers.
        assertEquals(72, packs.getChildAt(0).findViewById(R.id.imageID).getHeight());
    }

    // Starts the splash, checks its layout by the logo's size, and waits for the screen it starts.
    private static Intent splashThen(Intent launch, int layout) throws InterruptedException {
        // The wait below uses wall-clock time, not looper time, so the splash's delay must pass in
        // real time.
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Inflating with the splash as context resolves the layout under the same qualifiers, so
        // its declared logo width matches what the splash would use for that layout.
        View expected = View.inflate(splash, layout, null);
        ViewGroup shown = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The logo widths of the two layouts are compared to tell which layout the splash set.
        assertEquals(((ViewGroup) expected).getChildAt(0).getLayoutParams().width, shown.getChildAt(0).getLayoutParams().width);

        // The splash starts the next screen, then finishes.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            // Polls every 20 ms until the splash is finishing, for up to 10 seconds.
            Thread.sleep(20);
        }
        // At least two seconds must pass before the check succeeds. This also holds when the
        // 10-second cap ran out.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        // This consumes the started intent. If the splash started nothing, next is null and the
        // check below throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
