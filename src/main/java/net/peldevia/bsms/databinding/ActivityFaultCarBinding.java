/*
 * Binds the fourteen required child views of the activity_fault_car layout, including an EditText
 * for remarks and several TextView pairs. The inflate overloads create the tree and call bind.
 * bind looks up each id in order and throws on the first one absent; on success it builds the
 * binding from the found views. The object only stores these references and has no other state to
 * keep in step.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Each public field refers to a view inside the tree rooted at rootView, so the binding stays
 * valid only as long as that tree is in use.
 */
public final class ActivityFaultCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here; its id et_remark must point at an EditText or a subclass.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Although named with rl, this field and rlType are LinearLayout, so ids rl_car and rl_type must
   * be LinearLayouts in the layout.
   */
  @NonNull
  public final LinearLayout rlCar;

  @NonNull
  public final LinearLayout rlType;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarNum;

  /**
   * tv_car_num and tv_car_num1 are distinct ids and both must exist; the same holds for the
   * tv_date and tv_type pairs.
   */
  @NonNull
  public final TextView tvCarNum1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  /**
   * Private, so callers go through bind, where every argument has been found and checked.
   */
  private ActivityFaultCarBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llDate, @NonNull LinearLayout rlCar, @NonNull LinearLayout rlType,
      @NonNull RelativeLayout title, @NonNull TextView tvCarNum, @NonNull TextView tvCarNum1,
      @NonNull TextView tvDate, @NonNull TextView tvDate1, @NonNull TextView tvRemark,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llDate = llDate;
    this.rlCar = rlCar;
    this.rlType = rlType;
    this.title = title;
    this.tvCarNum = tvCarNum;
    this.tvCarNum1 = tvCarNum1;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params come from the layout alone.
   */
  @NonNull
  public static ActivityFaultCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the add is done by hand just below;
    // a null parent with attachToParent true would reach addView on null.
    View root = inflater.inflate(R.layout.activity_fault_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id; et_remark is checked first, so it
   * is reported ahead of any other missing view.
   */
  @NonNull
  public static ActivityFaultCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_remark;
      // The search covers views below rootView; a match of the wrong class throws
      // ClassCastException at this typed assignment.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_type;
      LinearLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num1;
      TextView tvCarNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the root itself to be a
      // LinearLayout.
      return new ActivityFaultCarBinding((LinearLayout) rootView, etRemark, llDate, rlCar, rlType,
          title, tvCarNum, tvCarNum1, tvDate, tvDate1, tvRemark, tvSave, tvTitle, tvType, tvType1);
    }
    // For a missing tv_save the resource name ends in ":id/tv_save", which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
