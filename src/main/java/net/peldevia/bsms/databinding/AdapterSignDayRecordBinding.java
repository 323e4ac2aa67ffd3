/*
 * Binds the adapter_sign_day_record layout: a LinearLayout root holding one ImageView and six
 * TextViews, each exposed as a final field. Either inflate overload inflates the tree and forwards
 * its root to bind, which also works on views inflated elsewhere. bind resolves every id in field
 * order and constructs the binding only when all seven are found; otherwise it throws a
 * NullPointerException naming the first id missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterSignDayRecordBinding implements ViewBinding {
  /**
   * Top-level view; bind casts to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvWorkDown;

  @NonNull
  public final TextView tvWorkTime;

  private AdapterSignDayRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQiang,
      @NonNull TextView tvCarNum, @NonNull TextView tvKm, @NonNull TextView tvName,
      @NonNull TextView tvShift, @NonNull TextView tvWorkDown, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.ivQiang = ivQiang;
    this.tvCarNum = tvCarNum;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvShift = tvShift;
    this.tvWorkDown = tvWorkDown;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignDayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root, which is what bind receives;
    // attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.adapter_sign_day_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignDayRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_qiang, tv_car_num, tv_km, tv_name, tv_shift, tv_work_down, tv_work_time. id is
    // set before each lookup, so if tv_km and tv_shift are both absent, the error names tv_km.
    missingId: {
      id = R.id.iv_qiang;
      // Assigning the generic result to ImageView inserts a cast, so a non-image view with this id
      // throws here instead of at the null check.
      ImageView ivQiang = ViewBindings.findChildViewById(rootView, id);
      if (ivQiang == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      TextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_work_down;
      TextView tvWorkDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDown == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // All seven lookups succeeded.
      return new AdapterSignDayRecordBinding((LinearLayout) rootView, ivQiang, tvCarNum, tvKm,
          tvName, tvShift, tvWorkDown, tvWorkTime);
    }
    // Converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
