/*
 * Abstract binding base that exposes a layout's RecyclerView and MaterialToolbar as public final
 * fields, so screens can reach them directly. It declares no layout variables.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final MaterialToolbar toolbar;

	/**
	 * i is the observable slot count handed on to ViewDataBinding.
	 */
	protected ToolbarRecyclerBinding2(Object bindingComponent, View root, int i, ImageView img_top, @NonNull RecyclerView recyclerview, @NonNull MaterialToolbar toolbar) {
		super(bindingComponent, root, i);
		this.recyclerView = recyclerview;
		this.toolbar = toolbar;
	}
}
