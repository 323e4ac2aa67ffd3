/*
 * Abstract ViewDataBinding base whose constructor receives the layout's app bar, linear layout,
 * button, list, refresh layout and six text views. It passes only the tag object, root view and
 * observable-slot count on to ViewDataBinding and keeps no fields.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.widget.RefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class RefreshActivityBinding extends ViewDataBinding {

    protected RefreshActivityBinding(Object obj, View view, int i, AppBarLayout appBarLayout, LinearLayout linearLayout, MaterialButton materialButton, RecyclerView recyclerView, RefreshLayout refreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
    }
}
