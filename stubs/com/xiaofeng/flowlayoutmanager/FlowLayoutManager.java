/*
 * Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager (the FlowLayoutManager library, not
 * served by the registry): a small working replacement with the members that the app calls. It lays
 * the items out left to right in rows that wrap at the RecyclerView's width, and scrolls vertically.
 */
package com.xiaofeng.flowlayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state);
        // A list that got shorter may leave the offset past its end.
        if (scrollOffset > maxOffset()) {
            scrollOffset = maxOffset();
            fill(recycler, state);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = Math.max(-scrollOffset, Math.min(dy, maxOffset() - scrollOffset));
        scrollOffset += scrolled;
        fill(recycler, state);
        return scrolled;
    }

    private int maxOffset() {
        return Math.max(0, contentHeight - getHeight());
    }

    // Places every item in rows that wrap; only the ones inside the visible window stay attached.
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            if (x + width > right && x > left) {
                x = left;
                rowTop += rowHeight;
                rowHeight = 0;
            }
            int top = rowTop - scrollOffset;
            if (top + height < 0 || top > getHeight()) {
                removeAndRecycleView(view, recycler);
            } else {
                layoutDecorated(view, x, top, x + width, top + height);
            }
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = rowTop + rowHeight + getPaddingBottom();
    }
}
