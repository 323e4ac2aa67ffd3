/*
 * Turns the activity_senor_device_batch_edit layout into a holder of thirteen typed child views
 * under a LinearLayoutCompat root. inflate builds the tree and hands it to bind. bind resolves
 * each id in declaration order and either passes all thirteen views to the private constructor or
 * throws naming the first id not found. The ids match those of ActivitySenorDeviceEditBinding,
 * except that tv_device_num replaces tv_car_num.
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

public final class ActivitySenorDeviceBatchEditBinding implements ViewBinding {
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
  public final AppCompatTextView tvCom;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvSos;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View view;

  private ActivitySenorDeviceBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull EditText etDegrees,
      @NonNull EditText etDuration, @NonNull EditText etX, @NonNull EditText etY,
      @NonNull EditText etZ, @NonNull LinearLayout llBigBox, @NonNull LinearLayout llWj,
      @NonNull TextView tvBig, @NonNull AppCompatTextView tvCom,
      @NonNull AppCompatTextView tvDeviceNum, @NonNull AppCompatTextView tvSos,
      @NonNull View view) {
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
    this.tvCom = tvCom;
    this.tvDeviceNum = tvDeviceNum;
    this.tvSos = tvSos;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySenorDeviceBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySenorDeviceBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply layout params without the inflater
    // returning parent itself. addView then attaches the root, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_senor_device_batch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySenorDeviceBatchEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id naming the
    // failure. For example, if et_x is missing, btn_save, et_degrees and et_duration resolve and
    // id is set to R.id.et_x. Its lookup returns null, and the break skips et_y through view
    // entirely.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_degrees;
      // The generic lookup is cast to EditText at this assignment, so a layout widget of an
      // unrelated class fails here with ClassCastException instead of returning null.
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

      id = R.id.tv_com;
      AppCompatTextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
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

      // Reached only when every lookup found its view. The root cast throws ClassCastException
      // unless the layout root is a LinearLayoutCompat.
      return new ActivitySenorDeviceBatchEditBinding((LinearLayoutCompat) rootView, btnSave,
          etDegrees, etDuration, etX, etY, etZ, llBigBox, llWj, tvBig, tvCom, tvDeviceNum, tvSos,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For the et_x case above, the message reads Missing required view with ID:
    // net.peldevia.bsms:id/et_x.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
