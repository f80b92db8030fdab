/*
 * Sends synthetic touch events to the centre of a RecyclerView tile and clicks buttons in the
 * latest dialog, idling the main looper after each so that posted callbacks run before the test
 * checks anything. tap and longPress share touch. A long press differs only in advancing the
 * looper clock past the long-press timeout between the down and the up events. The tile at the
 * given position must already be laid out, because the view returned by findViewByPosition is used
 * without a check.
 */
package com.cynodor.smiley;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Touches and dialog buttons as a user gives them.
 */
final class Gestures {

    static void tap(RecyclerView list, int position) {
        touch(list, position, false);
    }

    static void longPress(RecyclerView list, int position) {
        touch(list, position, true);
    }

    private static void touch(RecyclerView list, int position, boolean longPress) {
        View tile = list.getLayoutManager().findViewByPosition(position);
        // Tile bounds are relative to the list, so the centre is in the list's coordinates: a tile
        // at left 0 with width 200 gives x 100.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        // Both events carry the same down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Moving the looper clock 100 ms past the timeout lets the pending long-press check
            // fire while the finger is still down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click or long-click work that is posted on the up event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Clicks cn.pedant.SweetAlert.R.id.confirm_button or cancel_button of the dialog on top.
    static void clickDialog(int buttonId) {
        // Throws if no dialog has been shown or if it lacks the button.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
