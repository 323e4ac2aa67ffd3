/*
 * Holds typed references to the views of the activity_car_info_batch layout, so callers reach them
 * as fields instead of through repeated findViewById calls. An instance comes from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or from calling bind
 * directly on a view that is already inflated. bind looks up all sixteen child views, and the
 * private constructor only stores them. Every field is final and non-null, so once an instance
 * exists, each view it names was found under the root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarInfoBatchBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot; it must be a LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText edGasLitre;

  @NonNull
  public final EditText edOverSpeed;

  @NonNull
  public final EditText edTon;

  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final LinearLayoutCompat llPwdItem;

  @NonNull
  public final Switch swCloseLbs;

  @NonNull
  public final Switch switchPwd;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed as LinearLayout, so callers get layout and view methods here, not text setters.
   */
  @NonNull
  public final LinearLayout tvCarGroup;

  @NonNull
  public final TextView tvCloseLbs;

  @NonNull
  public final TextView tvGasLitre;

  @NonNull
  public final TextView tvGroupValue;

  @NonNull
  public final TextView tvOverspeed;

  /**
   * Typed as AppCompatTextView, so bind expects the view with ID tv_pwd to be of that class, not
   * just a TextView.
   */
  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final TextView tvTon;

  private ActivityCarInfoBatchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwd,
      @NonNull EditText edGasLitre, @NonNull EditText edOverSpeed, @NonNull EditText edTon,
      @NonNull FrameLayout flPwd, @NonNull LinearLayoutCompat llPwdItem,
      @NonNull Switch swCloseLbs, @NonNull Switch switchPwd, @NonNull TextView tvAdd,
      @NonNull LinearLayout tvCarGroup, @NonNull TextView tvCloseLbs, @NonNull TextView tvGasLitre,
      @NonNull TextView tvGroupValue, @NonNull TextView tvOverspeed, @NonNull AppCompatTextView tvPwd,
      @NonNull TextView tvTon) {
    // Only stores the references; every lookup and null check happens in bind before this runs, so
    // no field is ever null.
    this.rootView = rootView;
    this.cbPwd = cbPwd;
    this.edGasLitre = edGasLitre;
    this.edOverSpeed = edOverSpeed;
    this.edTon = edTon;
    this.flPwd = flPwd;
    this.llPwdItem = llPwdItem;
    this.swCloseLbs = swCloseLbs;
    this.switchPwd = switchPwd;
    this.tvAdd = tvAdd;
    this.tvCarGroup = tvCarGroup;
    this.tvCloseLbs = tvCloseLbs;
    this.tvGasLitre = tvGasLitre;
    this.tvGroupValue = tvGroupValue;
    this.tvOverspeed = tvOverspeed;
    this.tvPwd = tvPwd;
    this.tvTon = tvTon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, which is the view to pass to setContentView or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCarInfoBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInfoBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the call returns
    // the layout's own root rather than the parent, and bind gets the right view; parent is still
    // passed so layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_car_info_batch, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInfoBatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the view that
      // was not found.
      id = R.id.cb_pwd;
      // If the view with this ID exists but is not a CheckBox, the assignment throws
      // ClassCastException instead of the missing-view error.
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.ed_gas_litre;
      EditText edGasLitre = ViewBindings.findChildViewById(rootView, id);
      if (edGasLitre == null) {
        break missingId;
      }

      id = R.id.ed_over_speed;
      EditText edOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (edOverSpeed == null) {
        break missingId;
      }

      id = R.id.ed_ton;
      EditText edTon = ViewBindings.findChildViewById(rootView, id);
      if (edTon == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd_item;
      LinearLayoutCompat llPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (llPwdItem == null) {
        break missingId;
      }

      id = R.id.sw_close_lbs;
      Switch swCloseLbs = ViewBindings.findChildViewById(rootView, id);
      if (swCloseLbs == null) {
        break missingId;
      }

      id = R.id.switch_pwd;
      Switch switchPwd = ViewBindings.findChildViewById(rootView, id);
      if (switchPwd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      LinearLayout tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_close_lbs;
      TextView tvCloseLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLbs == null) {
        break missingId;
      }

      id = R.id.tv_gas_litre;
      TextView tvGasLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvGasLitre == null) {
        break missingId;
      }

      id = R.id.tv_group_value;
      TextView tvGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupValue == null) {
        break missingId;
      }

      id = R.id.tv_overspeed;
      TextView tvOverspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverspeed == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityCarInfoBatchBinding((LinearLayout) rootView, cbPwd, edGasLitre,
          edOverSpeed, edTon, flPwd, llPwdItem, swCloseLbs, switchPwd, tvAdd, tvCarGroup,
          tvCloseLbs, tvGasLitre, tvGroupValue, tvOverspeed, tvPwd, tvTon);
    }
    // Turns the numeric ID into its full resource name, so a missing ed_ton yields a name of the
    // form package:id/ed_ton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks run in declaration order and stop at the first failure, so if both ed_ton and
    // tv_ton are absent, only ed_ton is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
