/*
 * Gives typed access to ten child views of the dialog_select_car_output_report layout under a
 * FrameLayout root, including a RadioGroup with two RadioButtons. inflate builds the tree and
 * passes the root to bind. bind searches for each id in turn and stops at the first missing one,
 * turning its resource id into a name for the exception message. Success requires all ten views,
 * so every public field of a returned binding holds a found view.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

/**
 * A view binding class for the layout file {@code res/layout/dialog_select_car_output_report.xml}.
 */
public final class DialogSelectCarOutputReportBinding implements ViewBinding {

  /**
   * Exposed through getRoot; it is the same object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvCarNumGroup;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private constructor; bind calls it only after confirming all ten views exist.
   */
  private DialogSelectCarOutputReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnSearch,
      @NonNull EditText etCarNum, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rgStatus, @NonNull RecyclerView rvCarNumGroup,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvCarNumGroup = rvCarNumGroup;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no layout params come from a parent and the root is returned
   * unattached.
   */
  @NonNull
  public static DialogSelectCarOutputReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater. The parent only shapes layout params, and
   * attaching happens through addView. Passing true with a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static DialogSelectCarOutputReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_car_output_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarOutputReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the code after this block, where id still names that
    // lookup.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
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

      // rb_1 and rb_2 are looked up before rg_status, so a missing radio button is reported ahead
      // of a missing group.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_status;
      // The generic lookup is cast on assignment. An id that matches a view of another type throws
      // ClassCastException rather than the missing-view error.
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_car_num_group;
      RecyclerView rvCarNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNumGroup == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached once all ten lookups succeed. A root other than a FrameLayout throws
      // ClassCastException at this cast.
      return new DialogSelectCarOutputReportBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnSearch, etCarNum, rb1, rb2, rgStatus, rvCarNumGroup, tvTotal);
    }
    // Example: with every view present except tv_total, nine lookups pass, the tenth breaks out,
    // and the message ends with "id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
