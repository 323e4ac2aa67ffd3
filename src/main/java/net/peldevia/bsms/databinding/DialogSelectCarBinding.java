/*
 * Holds the views of the dialog_select_car layout, whose root is a FrameLayout. It binds plain
 * framework widgets for the close image, search text, number input and title, alongside an
 * AppCompatTextView and a RecyclerView. Both inflate overloads end in bind, which requires all six
 * IDs and throws otherwise. The class only finds and stores references; filling the list, reading
 * the input and handling clicks happen in the code that holds the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * 车辆选择
 */

public final class DialogSelectCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  /**
   * The one editable view in this binding.
   */
  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull TextView btnSearch, @NonNull EditText etCarNum, @NonNull RecyclerView rvCar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvCar = rvCar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout root, a narrower type than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is attached afterwards by
    // addView if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out leaves the ID to report. If et_car_num alone
    // is absent, btn_cancel, btn_close and btn_search are found and the message names et_car_num.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayoutCompat bindings, this cast requires the layout's root to be a
      // FrameLayout.
      return new DialogSelectCarBinding((FrameLayout) rootView, btnCancel, btnClose, btnSearch,
          etCarNum, rvCar, tvTitle);
    }
    // Converts the missing ID to its resource name before raising the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
