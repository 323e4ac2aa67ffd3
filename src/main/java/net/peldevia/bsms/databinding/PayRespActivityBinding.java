/*
 * Turns the pay_resp_activity layout, or a tree inflated from it, into one object with final typed
 * fields for its LinearLayout root and eight children. Those children are three
 * AppCompatTextViews, an ImageView, a LinearLayoutCompat, a RelativeLayout and two TextViews. Both
 * inflate overloads funnel into bind, the only code that searches the tree. bind walks the eight
 * ids in a fixed order, stops at the first that has no view, and throws with that id's resource
 * name. Only when all eight are found does it call the private constructor, which just stores
 * them.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class PayRespActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnKnow;

  @NonNull
  public final AppCompatTextView btnOrderCenter;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final ImageView ivPayRes;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvDesTips;

  @NonNull
  public final TextView tvPayRes;

  private PayRespActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnKnow, @NonNull AppCompatTextView btnOrderCenter,
      @NonNull AppCompatTextView btnSet, @NonNull ImageView ivPayRes,
      @NonNull LinearLayoutCompat llTips, @NonNull RelativeLayout title,
      @NonNull TextView tvDesTips, @NonNull TextView tvPayRes) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnOrderCenter = btnOrderCenter;
    this.btnSet = btnSet;
    this.ivPayRes = ivPayRes;
    this.llTips = llTips;
    this.title = title;
    this.tvDesTips = tvDesTips;
    this.tvPayRes = tvPayRes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRespActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRespActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, the root gets layout params from parent
    // yet is not added to it.
    View root = inflater.inflate(R.layout.pay_resp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRespActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With eight lookups, a tree missing both btn_set and tv_pay_res reports btn_set, the third id
    // checked, and tv_pay_res is never searched for.
    missingId: {
      id = R.id.btn_know;
      // The btn_ ids are bound as AppCompatTextView, so a view with one of these ids but of an
      // unrelated class makes the assignment throw ClassCastException.
      AppCompatTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_order_center;
      AppCompatTextView btnOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCenter == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.iv_pay_res;
      ImageView ivPayRes = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRes == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_des_tips;
      TextView tvDesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_res;
      TextView tvPayRes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRes == null) {
        break missingId;
      }

      return new PayRespActivityBinding((LinearLayout) rootView, btnKnow, btnOrderCenter, btnSet,
          ivPayRes, llTips, title, tvDesTips, tvPayRes);
    }
    // id here always belongs to the lookup that broke out, since the return above is the only
    // other way out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
