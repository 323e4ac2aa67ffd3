/*
 * Binds the activity_car_maint layout, whose root is a RelativeLayout, to seventeen typed, final
 * fields. Control runs from either inflate overload into bind, which resolves each child view by
 * ID under the root in a fixed order, then calls the private constructor, which only stores them.
 * If any lookup fails, no instance is made and bind throws with the resource name of that view
 * instead.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarMaintBinding implements ViewBinding {
  /**
   * The root, typed RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etCycleInitMil;

  @NonNull
  public final EditText etCycleMil;

  @NonNull
  public final EditText etOrgMil;

  /**
   * rlCarNum, rlCycleMil, rlInitMil and rlName are typed LinearLayout, so bind needs LinearLayout
   * views under those IDs.
   */
  @NonNull
  public final LinearLayout rlCarNum;

  @NonNull
  public final LinearLayout rlCycleMil;

  @NonNull
  public final LinearLayout rlInitMil;

  @NonNull
  public final LinearLayout rlName;

  /**
   * A RelativeLayout nested under the root; bind fails with ClassCastException if the view with ID
   * title is some other type.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCycleInitMilText;

  @NonNull
  public final TextView tvCycleMilText;

  @NonNull
  public final TextView tvOrgMilText;

  @NonNull
  public final TextView tvRemindMil;

  @NonNull
  public final TextView tvRemindMilText;

  @NonNull
  public final TextView tvSave;

  /**
   * A plain View, so any view type under ID v_car_num is accepted.
   */
  @NonNull
  public final View vCarNum;

  private ActivityCarMaintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull EditText etCycleInitMil, @NonNull EditText etCycleMil, @NonNull EditText etOrgMil,
      @NonNull LinearLayout rlCarNum, @NonNull LinearLayout rlCycleMil,
      @NonNull LinearLayout rlInitMil, @NonNull LinearLayout rlName, @NonNull RelativeLayout title,
      @NonNull TextView tvCarNum, @NonNull TextView tvCycleInitMilText,
      @NonNull TextView tvCycleMilText, @NonNull TextView tvOrgMilText,
      @NonNull TextView tvRemindMil, @NonNull TextView tvRemindMilText,
      @NonNull TextView tvSave, @NonNull View vCarNum) {
    // All arguments were already checked for null by bind, so every field set here is non-null for
    // the life of the object.
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etCycleInitMil = etCycleInitMil;
    this.etCycleMil = etCycleMil;
    this.etOrgMil = etOrgMil;
    this.rlCarNum = rlCarNum;
    this.rlCycleMil = rlCycleMil;
    this.rlInitMil = rlInitMil;
    this.rlName = rlName;
    this.title = title;
    this.tvCarNum = tvCarNum;
    this.tvCycleInitMilText = tvCycleInitMilText;
    this.tvCycleMilText = tvCycleMilText;
    this.tvOrgMilText = tvOrgMilText;
    this.tvRemindMil = tvRemindMil;
    this.tvRemindMilText = tvRemindMilText;
    this.tvSave = tvSave;
    this.vCarNum = vCarNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the view that is given to setContentView or added to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCarMaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root and not the
    // parent; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_car_maint, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMaintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id records the ID about to be looked up, so after a break it names the view that was not
      // found.
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The four EditText lookups here and below must find EditText views; a view of another class
      // under the same ID throws ClassCastException at the assignment.
      id = R.id.et_cycle_init_mil;
      EditText etCycleInitMil = ViewBindings.findChildViewById(rootView, id);
      if (etCycleInitMil == null) {
        break missingId;
      }

      id = R.id.et_cycle_mil;
      EditText etCycleMil = ViewBindings.findChildViewById(rootView, id);
      if (etCycleMil == null) {
        break missingId;
      }

      id = R.id.et_org_mil;
      EditText etOrgMil = ViewBindings.findChildViewById(rootView, id);
      if (etOrgMil == null) {
        break missingId;
      }

      id = R.id.rl_car_num;
      LinearLayout rlCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rlCarNum == null) {
        break missingId;
      }

      id = R.id.rl_cycle_mil;
      LinearLayout rlCycleMil = ViewBindings.findChildViewById(rootView, id);
      if (rlCycleMil == null) {
        break missingId;
      }

      id = R.id.rl_init_mil;
      LinearLayout rlInitMil = ViewBindings.findChildViewById(rootView, id);
      if (rlInitMil == null) {
        break missingId;
      }

      id = R.id.rl_name;
      LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // Looked up by the ID title under the root; found but of the wrong class, it fails at the
      // assignment instead of being reported as missing.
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

      id = R.id.tv_cycle_init_mil_text;
      TextView tvCycleInitMilText = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleInitMilText == null) {
        break missingId;
      }

      id = R.id.tv_cycle_mil_text;
      TextView tvCycleMilText = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleMilText == null) {
        break missingId;
      }

      id = R.id.tv_org_mil_text;
      TextView tvOrgMilText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMilText == null) {
        break missingId;
      }

      id = R.id.tv_remind_mil;
      TextView tvRemindMil = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMil == null) {
        break missingId;
      }

      id = R.id.tv_remind_mil_text;
      TextView tvRemindMilText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMilText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_car_num;
      View vCarNum = ViewBindings.findChildViewById(rootView, id);
      if (vCarNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityCarMaintBinding((RelativeLayout) rootView, btnReset, etCycleInitMil,
          etCycleMil, etOrgMil, rlCarNum, rlCycleMil, rlInitMil, rlName, title, tvCarNum,
          tvCycleInitMilText, tvCycleMilText, tvOrgMilText, tvRemindMil, tvRemindMilText, tvSave,
          vCarNum);
    }
    // Looks up the resource name for the ID that failed, giving a name of the form
    // package:id/et_org_mil when et_org_mil is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are absent, only the first in lookup order is named, so fixing one may
    // reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
