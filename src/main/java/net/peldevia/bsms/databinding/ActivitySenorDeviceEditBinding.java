/*
 * Turns the activity_senor_device_edit layout into a holder of thirteen typed child views with a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which checks the ids one by one and
 * constructs the binding only when none is missing; otherwise it throws with the full resource
 * name of the missing id. It reads the same ids as ActivitySenorDeviceBatchEditBinding, with
 * tv_car_num in place of tv_device_num. The shared fields keep the same names and types in both
 * holders.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySenorDeviceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final EditText etDegrees;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etX;

  @NonNull
  public final EditText etY;

  @NonNull
  public final EditText etZ;

  @NonNull
  public final LinearLayout llBigBox;

  @NonNull
  public final LinearLayout llWj;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCom;

  @NonNull
  public final AppCompatTextView tvSos;

  /**
   * Held as a generic View, so a cast is needed before using any subclass method.
   */
  @NonNull
  public final View view;

  private ActivitySenorDeviceEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull EditText etDegrees,
      @NonNull EditText etDuration, @NonNull EditText etX, @NonNull EditText etY,
      @NonNull EditText etZ, @NonNull LinearLayout llBigBox, @NonNull LinearLayout llWj,
      @NonNull TextView tvBig, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCom, @NonNull AppCompatTextView tvSos, @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDegrees = etDegrees;
    this.etDuration = etDuration;
    this.etX = etX;
    this.etY = etY;
    this.etZ = etZ;
    this.llBigBox = llBigBox;
    this.llWj = llWj;
    this.tvBig = tvBig;
    this.tvCarNum = tvCarNum;
    this.tvCom = tvCom;
    this.tvSos = tvSos;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenorDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and carries no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenorDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach is false. The real attach is the
    // addView below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_senor_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenorDeviceEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw with id left at that lookup. If tv_car_num is the
    // only absent view, the nine earlier views resolve and id becomes R.id.tv_car_num. tv_com,
    // tv_sos and view are never searched.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches below rootView rather than matching rootView itself, so an id
      // placed on the root element would not be found.
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_degrees;
      EditText etDegrees = ViewBindings.findChildViewById(rootView, id);
      if (etDegrees == null) {
        break missingId;
      }

      id = R.id.et_duration;
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_x;
      EditText etX = ViewBindings.findChildViewById(rootView, id);
      if (etX == null) {
        break missingId;
      }

      id = R.id.et_y;
      EditText etY = ViewBindings.findChildViewById(rootView, id);
      if (etY == null) {
        break missingId;
      }

      id = R.id.et_z;
      EditText etZ = ViewBindings.findChildViewById(rootView, id);
      if (etZ == null) {
        break missingId;
      }

      id = R.id.ll_big_box;
      LinearLayout llBigBox = ViewBindings.findChildViewById(rootView, id);
      if (llBigBox == null) {
        break missingId;
      }

      id = R.id.ll_wj;
      LinearLayout llWj = ViewBindings.findChildViewById(rootView, id);
      if (llWj == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_com;
      AppCompatTextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_sos;
      AppCompatTextView tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups. The cast to LinearLayoutCompat throws
      // ClassCastException if the layout root is another type.
      return new ActivitySenorDeviceEditBinding((LinearLayoutCompat) rootView, btnSave, etDegrees,
          etDuration, etX, etY, etZ, llBigBox, llWj, tvBig, tvCarNum, tvCom, tvSos, view);
    }
    // The id is turned into its package:type/name string so the message points at the exact layout
    // id, for instance ending in id/tv_car_num for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
