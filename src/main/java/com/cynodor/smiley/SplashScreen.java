/*
 * Shows a splash layout suited to the screen size, then opens MainActivity after two seconds from
 * a background thread. It finishes itself so the back key does not return to the splash.
 */
package com.cynodor.smiley;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cynodor.smiley.utils.Supporter;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Formatted with a point, which Double.valueOf reads in every locale.
            Double screenSize = Double.valueOf(String.format(Locale.US, "%.2f",Supporter.getScreenSize(this)));
            // At most 5.0 inches gets the normal layout, and anything larger gets the large one.
            if (screenSize <= 5.0){
                setContentView(R.layout.activity_splash_normal_screen);
            } else {
                setContentView(R.layout.activity_splash_large_screen);
            }

        } catch (NumberFormatException e) {
            // If parsing fails, no layout is set, but the timed hand-off below still runs.
            e.printStackTrace();
        }

        Thread splashThread = new Thread(){
            @Override
            public void run() {
                try {
                    // The delay runs on this worker thread, so the UI thread stays free while the
                    // splash shows.
                    sleep(2000);
                    Intent newAct = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(newAct);
                    // Finishing removes the splash from the back stack.
                    finish();
                } catch (InterruptedException e) {
                    // An interrupt skips the hand-off, leaving the splash open.
                    e.printStackTrace();
                }
            }
        };
        splashThread.start();
    }
}
