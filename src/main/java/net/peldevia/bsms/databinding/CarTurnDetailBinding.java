/*
 * Abstract binding base that exposes one layout's top image, confirm button, RecyclerView,
 * RefreshLayout, toolbar and three TextView labels as public final fields. It also reserves
 * protected slots for a view model and a presenter, which subclasses fill through the two abstract
 * setters.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.car.CarTurnDetailPresenter;
import quasara.view.ui.car.CarTurnDetailViewModel;
import quasara.widget.RefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class CarTurnDetailBinding extends ViewDataBinding {

	public final ImageView imgTop;
	public final MaterialButton confirmButton;
	public final RecyclerView recyclerView;
	public final RefreshLayout refreshLayout;
	public final MaterialToolbar toolbar;
	public final TextView startTimeLabel;
	public final TextView endTimeLabel;
	public final TextView dateLabel;
	protected CarTurnDetailViewModel viewModel;

	protected CarTurnDetailPresenter turnHandler;

	/**
	 * i goes to ViewDataBinding as the number of observable slots. Each widget argument is stored
	 * in its field exactly as given.
	 */
	protected CarTurnDetailBinding(Object bindingComponent, View root, int i, ImageView img_top, MaterialButton confirmButton, @NonNull RecyclerView recyclerview, @NonNull RefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar, TextView startTimeLabel, TextView endTimeLabel, TextView dateLabel) {
		super(bindingComponent, root, i);
		this.imgTop = img_top;
		this.confirmButton = confirmButton;
		this.recyclerView = recyclerview;
		this.refreshLayout = refreshLayout;
		this.toolbar = toolbar;
		this.startTimeLabel = startTimeLabel;
		this.endTimeLabel = endTimeLabel;
		this.dateLabel = dateLabel;
	}

	public abstract void setHandler(CarTurnDetailPresenter carTurnDetailPresenter);

	public abstract void setModel(CarTurnDetailViewModel carTurnDetailViewModel);
}
