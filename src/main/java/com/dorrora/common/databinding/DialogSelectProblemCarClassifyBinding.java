/*
 * Inflates or wraps the dialog_select_problem_car_classify layout and holds its cancel and close
 * buttons, a LinearLayoutCompat container, a list held in rvArea, and the title, under a
 * RelativeLayout root. Both inflate overloads end in bind. bind resolves the five ids in order and
 * either builds the holder or throws NullPointerException with the name of the first missing id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectProblemCarClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat llRv;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, so each of the five view fields is non-null.
   */
  private DialogSelectProblemCarClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat llRv, @NonNull RecyclerView rvArea,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.llRv = llRv;
    this.rvArea = rvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached for the caller to place.
   */
  @NonNull
  public static DialogSelectProblemCarClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static DialogSelectProblemCarClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.dialog_select_problem_car_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_cancel, btn_close, ll_rv, rv_area, tv_title. If the container and the list are
   * both missing, only ll_rv is reported.
   */
  @NonNull
  public static DialogSelectProblemCarClassifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // llRv and rvArea are each found from the root separately. bind does not check whether the
      // list sits inside that container.
      id = R.id.ll_rv;
      LinearLayoutCompat llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogSelectProblemCarClassifyBinding((RelativeLayout) rootView, btnCancel,
          btnClose, llRv, rvArea, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources;
    // otherwise the message ends with, for example, ":id/rv_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
