// A stand-in for GroupedRecyclerViewAdapter's divider (com.donkingliang.groupedadapter, not served): draws a divider of the
// given size and drawable below each header, footer and child row of a grouped list.
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupedRecyclerViewAdapter mAdapter;
    private final int mHeaderSize, mFooterSize, mChildSize;
    private final Drawable mHeaderDivider, mFooterDivider, mChildDivider;

    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter, int headerDividerSize, Drawable headerDivider,
                                       int footerDividerSize, Drawable footerDivider, int childDividerSize, Drawable childDivider) {
        mAdapter = adapter;
        mHeaderSize = headerDividerSize;
        mHeaderDivider = headerDivider;
        mFooterSize = footerDividerSize;
        mFooterDivider = footerDivider;
        mChildSize = childDividerSize;
        mChildDivider = childDivider;
    }

    private int sizeAt(int position) {
        if (position < 0 || position >= mAdapter.getItemCount()) return 0;
        return mAdapter.isHeader(position) ? mHeaderSize : mAdapter.isFooter(position) ? mFooterSize : mChildSize;
    }

    private Drawable dividerAt(int position) {
        return mAdapter.isHeader(position) ? mHeaderDivider : mAdapter.isFooter(position) ? mFooterDivider : mChildDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, sizeAt(parent.getChildAdapterPosition(view)));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int size = sizeAt(position);
            Drawable divider = size > 0 ? dividerAt(position) : null;
            if (divider == null) continue;
            int top = child.getBottom();
            divider.setBounds(child.getLeft(), top, child.getRight(), top + size);
            divider.draw(c);
        }
    }
}
