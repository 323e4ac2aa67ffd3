/*
 * Binds the dialog_car_add_notice layout, a ConstraintLayout root with eleven required children:
 * eight AppCompatTextView, one AppCompatImageView and two LinearLayoutCompat. bind checks them one
 * at a time in field order. It either returns a binding with all eleven set or throws naming the
 * first absent id, so one missing view makes the whole layout unusable through this class. The
 * inflate overloads only build the tree and delegate, which keeps the lookup rules in bind alone.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogCarAddNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btn_close is an AppCompatTextView, whereas DialogBigBoxDirectionBinding binds the same id
   * as an image view. Ids are shared across layouts, but view types are per layout.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * Bound to the separate id btn_close_1, so this is a different view from btnClose.
   */
  @NonNull
  public final AppCompatTextView btnClose1;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvGpsTime;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Reached only after eleven successful lookups. The parameter order must match the argument
   * order in bind's return statement.
   */
  private DialogCarAddNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnClose1,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatImageView imgTips,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llTips,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDeviceId, @NonNull AppCompatTextView tvGpsTime,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnClose1 = btnClose1;
    this.btnSet = btnSet;
    this.imgTips = imgTips;
    this.llInfo = llInfo;
    this.llTips = llTips;
    this.tvCarNum = tvCarNum;
    this.tvContent = tvContent;
    this.tvDeviceId = tvDeviceId;
    this.tvGpsTime = tvGpsTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarAddNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. A given parent only shapes the root's layout params until
    // addView runs below.
    View root = inflater.inflate(R.layout.dialog_car_add_notice, parent, false);
    // Calls addView on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarAddNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that failed.
    // Example: if ll_info is absent, the four lookups before it succeed, and the six after it
    // never run.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_1;
      AppCompatTextView btnClose1 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose1 == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_tips;
      // A view of another type under img_tips throws ClassCastException at this assignment, rather
      // than yielding null.
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_gps_time;
      AppCompatTextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Eight arguments share the type AppCompatTextView. Swapping two of them would still compile
      // but would wire the wrong views to the fields, so the order must follow the constructor's
      // parameters.
      return new DialogCarAddNoticeBinding((ConstraintLayout) rootView, btnClose, btnClose1, btnSet,
          imgTips, llInfo, llTips, tvCarNum, tvContent, tvDeviceId, tvGpsTime, tvTips);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
