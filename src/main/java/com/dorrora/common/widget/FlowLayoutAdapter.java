/*
 * MyFlowLayout.setAdapter calls attach, and each rebuild asks the adapter for its count and calls
 * createView once per position; before attach, notifyChange does nothing.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Supplies the items of a MyFlowLayout; notifyChange() rebuilds the layout's children from it.
 */
public abstract class FlowLayoutAdapter {
    private MyFlowLayout mLayout;

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    protected abstract View createView(Context context, MyFlowLayout layout, int position);

    void attach(MyFlowLayout layout) {
        mLayout = layout;
    }

    public void notifyChange() {
        if (mLayout != null) mLayout.rebuild();
    }
}
