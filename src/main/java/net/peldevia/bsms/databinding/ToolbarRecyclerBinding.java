/*
 * Exposes an empty-state TextView, a RecyclerView and a MaterialToolbar from a layout with no data
 * variables. Each field is final and assigned once in the constructor, and screens work with the
 * views directly.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyView
            , RecyclerView recyclerView
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
