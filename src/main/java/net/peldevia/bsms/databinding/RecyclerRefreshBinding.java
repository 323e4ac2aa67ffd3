/*
 * Exposes an empty-state TextView, a RecyclerView and a RefreshLayout from a layout with no data
 * variables. Each field is final and set once by the constructor, so screens drive these views
 * directly.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.widget.RefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final RefreshLayout swipeRefreshLayout;

    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyView
            , RecyclerView recyclerView
            , RefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
