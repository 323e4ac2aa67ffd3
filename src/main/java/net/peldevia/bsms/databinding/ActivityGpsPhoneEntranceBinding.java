/*
 * Holds typed references to the eleven views of the activity_gps_phone_entrance layout, filled in
 * by bind after inflation. Both inflate methods end in bind, which either finds all eleven views
 * under the root or throws an exception naming the first missing id. As a result, no returned
 * instance has a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityGpsPhoneEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as TextView rather than AppCompatTextView. Because AppCompatTextView extends
   * TextView, either widget in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatEditText etDeviceId;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  /**
   * Typed as plain View, so its lookup can fail only on a missing id, never on a class mismatch.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, once every lookup has succeeded; the argument order must match both the
   * fields and bind's final call.
   */
  private ActivityGpsPhoneEntranceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnFilter, @NonNull AppCompatTextView btnReset,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etCarNum,
      @NonNull AppCompatEditText etDeviceId, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayoutCompat llFilter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvDeviceType,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.etDeviceId = etDeviceId;
    this.etPhone = etPhone;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDeviceType = tvDeviceType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsPhoneEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so bind receives the layout's root rather than the
   * parent, then attaches by hand. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityGpsPhoneEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gps_phone_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in a fixed order, setting id before each lookup so a
   * break carries the missing id out of the labeled block. A view found under an id but with an
   * incompatible class throws a ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityGpsPhoneEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_device_id;
      AppCompatEditText etDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws a ClassCastException if the layout's root
      // element is another type.
      return new ActivityGpsPhoneEntranceBinding((LinearLayoutCompat) rootView, btnFilter, btnReset,
          btnSure, etCarNum, etDeviceId, etPhone, llFilter, recyclerView, refreshLayout,
          tvDeviceType, view);
    }
    // Reached only after a break. For example, if every view up to tv_device_type were found but
    // view were absent, id would still hold R.id.view and the message would end in id/view.
    // Lookups after the first missing id are skipped, so only one missing view is reported per
    // attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
