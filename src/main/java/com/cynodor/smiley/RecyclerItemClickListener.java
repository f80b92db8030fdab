/*
 * Turns touches on a RecyclerView into tap and long-press callbacks that carry the touched child
 * view and its adapter position. Each touch is routed through a GestureDetector from
 * onInterceptTouchEvent. Taps are reported there when the detector signals a completed single tap,
 * and long presses from the detector's own callback. The listener never claims the touch stream,
 * so scrolling and child views keep working.
 */
package com.cynodor.smiley;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector mGestureDetector;
    private RecyclerItemClickListener.ClickListener mListener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        mListener = clickListener;
        // The detector sees only the events passed to it from onInterceptTouchEvent.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(),e.getY());
                // Uses the constructor's clickListener, which is the same object stored in
                // mListener.
                if (child != null && clickListener !=null){
                    clickListener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true on the finger-up of a tap, which
                // is the signal the item-click check below waits for.
                return true;
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuit order, events over empty space or with no listener never reach
        // the detector.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture with the RecyclerView, so scrolling still works.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    public interface ClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
