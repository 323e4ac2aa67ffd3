/*
 * Inflates or wraps the dialog_select_oil_type layout and keeps typed references to its close
 * button, the list held in rvCarNum, and the title, all under a RelativeLayout root. bind checks
 * the three ids in order and either builds the holder or reports the first missing one.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectOilTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvCarNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * All fields are set once here and, being final, never change afterward.
   */
  private DialogSelectOilTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvCarNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCarNum = rvCarNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOilTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies LayoutParams for the root even if attachToParent is false.
   * addView is reached only when the flag is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogSelectOilTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_oil_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found at an id but of another class makes the assignment throw ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  public static DialogSelectOilTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_car_num;
      RecyclerView rvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to hold.
      return new DialogSelectOilTypeBinding((RelativeLayout) rootView, btnClose, rvCarNum,
          tvTitle);
    }
    // id still holds the value of the failed lookup. For a missing list, the message ends with
    // ":id/rv_car_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
