/*
 * Holds typed references to the views of the activity_vehicle_batch_edit layout, so callers reach
 * each view through a field instead of a lookup by id. A caller either inflates the layout with
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root to
 * bind directly. bind looks up each of the 34 child views by id in a fixed order, stops at the
 * first one that is absent and reports its resource name, and otherwise passes all of them to the
 * private constructor. Every field is final and none is null once construction succeeds.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot exposes the root as a
 * LinearLayoutCompat rather than a plain View.
 */
public final class ActivityVehicleBatchEditBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts its argument to LinearLayoutCompat, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCarColor;

  @NonNull
  public final AppCompatTextView btnCarGroup;

  @NonNull
  public final AppCompatTextView btnCarType;

  @NonNull
  public final AppCompatTextView btnOil;

  @NonNull
  public final AppCompatTextView btnSelectGroup;

  @NonNull
  public final AppCompatTextView btnSetCarColor;

  @NonNull
  public final AppCompatTextView btnSetCarType;

  @NonNull
  public final AppCompatTextView btnSetCost;

  @NonNull
  public final AppCompatTextView btnSpeed;

  @NonNull
  public final AppCompatTextView btnStayWarning;

  @NonNull
  public final AppCompatTextView btnTired;

  @NonNull
  public final AppCompatTextView btnTon;

  /**
   * Typed as LinearLayoutCompat, not AppCompatTextView like the fields around it; the assignment
   * in bind throws ClassCastException if the view under btn_user is of another type.
   */
  @NonNull
  public final LinearLayoutCompat btnUser;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final AppCompatEditText etGasLitre;

  @NonNull
  public final AppCompatEditText etOilCost;

  @NonNull
  public final AppCompatEditText etSpeed;

  @NonNull
  public final AppCompatEditText etStay;

  @NonNull
  public final AppCompatEditText etTired;

  @NonNull
  public final AppCompatEditText etTon;

  @NonNull
  public final FrameLayout flPwd;

  /**
   * Declared as a plain View, so the lookup in bind accepts any view type under line_dj.
   */
  @NonNull
  public final View lineDj;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llDj;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llPwdItem;

  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final RecyclerView rvSwitchPwd;

  @NonNull
  public final AppCompatTextView tvCarColorTips;

  @NonNull
  public final AppCompatTextView tvCarGroupTips;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvHaveAdd;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Stores each argument unchanged in the matching field. Arguments are positional and many share
   * a type, so swapping two AppCompatTextView arguments in bind would still compile and silently
   * bind the wrong views; keep the argument list in bind in step with this parameter list.
   */
  private ActivityVehicleBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCarColor, @NonNull AppCompatTextView btnCarGroup,
      @NonNull AppCompatTextView btnCarType, @NonNull AppCompatTextView btnOil,
      @NonNull AppCompatTextView btnSelectGroup, @NonNull AppCompatTextView btnSetCarColor,
      @NonNull AppCompatTextView btnSetCarType, @NonNull AppCompatTextView btnSetCost,
      @NonNull AppCompatTextView btnSpeed, @NonNull AppCompatTextView btnStayWarning,
      @NonNull AppCompatTextView btnTired, @NonNull AppCompatTextView btnTon,
      @NonNull LinearLayoutCompat btnUser, @NonNull CheckBox cbPwd,
      @NonNull AppCompatEditText etGasLitre, @NonNull AppCompatEditText etOilCost,
      @NonNull AppCompatEditText etSpeed, @NonNull AppCompatEditText etStay,
      @NonNull AppCompatEditText etTired, @NonNull AppCompatEditText etTon,
      @NonNull FrameLayout flPwd, @NonNull View lineDj, @NonNull LinearLayoutCompat llCar,
      @NonNull LinearLayoutCompat llDj, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llPwdItem, @NonNull RecyclerView rvSwitch,
      @NonNull RecyclerView rvSwitchPwd, @NonNull AppCompatTextView tvCarColorTips,
      @NonNull AppCompatTextView tvCarGroupTips, @NonNull AppCompatTextView tvCarTypeTips,
      @NonNull AppCompatTextView tvHaveAdd, @NonNull AppCompatTextView tvPwd,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnCarColor = btnCarColor;
    this.btnCarGroup = btnCarGroup;
    this.btnCarType = btnCarType;
    this.btnOil = btnOil;
    this.btnSelectGroup = btnSelectGroup;
    this.btnSetCarColor = btnSetCarColor;
    this.btnSetCarType = btnSetCarType;
    this.btnSetCost = btnSetCost;
    this.btnSpeed = btnSpeed;
    this.btnStayWarning = btnStayWarning;
    this.btnTired = btnTired;
    this.btnTon = btnTon;
    this.btnUser = btnUser;
    this.cbPwd = cbPwd;
    this.etGasLitre = etGasLitre;
    this.etOilCost = etOilCost;
    this.etSpeed = etSpeed;
    this.etStay = etStay;
    this.etTired = etTired;
    this.etTon = etTon;
    this.flPwd = flPwd;
    this.lineDj = lineDj;
    this.llCar = llCar;
    this.llDj = llDj;
    this.llLocation = llLocation;
    this.llPwdItem = llPwdItem;
    this.rvSwitch = rvSwitch;
    this.rvSwitchPwd = rvSwitchPwd;
    this.tvCarColorTips = tvCarColorTips;
    this.tvCarGroupTips = tvCarGroupTips;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvHaveAdd = tvHaveAdd;
    this.tvPwd = tvPwd;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the LinearLayoutCompat without
   * a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, LayoutInflater has no container
   * to build layout params from, so the layout attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityVehicleBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so inflate
    // returns the layout root itself and not the parent; a given parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_vehicle_batch_edit, parent, false);
    // Attaching is done by hand afterwards; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBatchEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing view, which
    // the code after the labeled block turns into the error message.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks to the throw below, and
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_car_color;
      // findChildViewById is generic, so the view type comes from this assignment; a view of the
      // wrong type under this id throws ClassCastException here instead of yielding null, and only
      // absence yields null.
      AppCompatTextView btnCarColor = ViewBindings.findChildViewById(rootView, id);
      if (btnCarColor == null) {
        break missingId;
      }

      id = R.id.btn_car_group;
      AppCompatTextView btnCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCarGroup == null) {
        break missingId;
      }

      id = R.id.btn_car_type;
      AppCompatTextView btnCarType = ViewBindings.findChildViewById(rootView, id);
      if (btnCarType == null) {
        break missingId;
      }

      id = R.id.btn_oil;
      AppCompatTextView btnOil = ViewBindings.findChildViewById(rootView, id);
      if (btnOil == null) {
        break missingId;
      }

      id = R.id.btn_select_group;
      AppCompatTextView btnSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGroup == null) {
        break missingId;
      }

      id = R.id.btn_set_car_color;
      AppCompatTextView btnSetCarColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCarColor == null) {
        break missingId;
      }

      id = R.id.btn_set_car_type;
      AppCompatTextView btnSetCarType = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCarType == null) {
        break missingId;
      }

      id = R.id.btn_set_cost;
      AppCompatTextView btnSetCost = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCost == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      AppCompatTextView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_stay_warning;
      AppCompatTextView btnStayWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnStayWarning == null) {
        break missingId;
      }

      id = R.id.btn_tired;
      AppCompatTextView btnTired = ViewBindings.findChildViewById(rootView, id);
      if (btnTired == null) {
        break missingId;
      }

      id = R.id.btn_ton;
      AppCompatTextView btnTon = ViewBindings.findChildViewById(rootView, id);
      if (btnTon == null) {
        break missingId;
      }

      id = R.id.btn_user;
      LinearLayoutCompat btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_gasLitre;
      AppCompatEditText etGasLitre = ViewBindings.findChildViewById(rootView, id);
      if (etGasLitre == null) {
        break missingId;
      }

      id = R.id.et_oil_cost;
      AppCompatEditText etOilCost = ViewBindings.findChildViewById(rootView, id);
      if (etOilCost == null) {
        break missingId;
      }

      id = R.id.et_speed;
      AppCompatEditText etSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etSpeed == null) {
        break missingId;
      }

      id = R.id.et_stay;
      AppCompatEditText etStay = ViewBindings.findChildViewById(rootView, id);
      if (etStay == null) {
        break missingId;
      }

      id = R.id.et_tired;
      AppCompatEditText etTired = ViewBindings.findChildViewById(rootView, id);
      if (etTired == null) {
        break missingId;
      }

      id = R.id.et_ton;
      AppCompatEditText etTon = ViewBindings.findChildViewById(rootView, id);
      if (etTon == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.line_dj;
      // Typed as View, so only absence can fail this lookup, never the type of the view found.
      View lineDj = ViewBindings.findChildViewById(rootView, id);
      if (lineDj == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_dj;
      LinearLayoutCompat llDj = ViewBindings.findChildViewById(rootView, id);
      if (llDj == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_pwd_item;
      LinearLayoutCompat llPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (llPwdItem == null) {
        break missingId;
      }

      id = R.id.rv_switch;
      RecyclerView rvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitch == null) {
        break missingId;
      }

      id = R.id.rv_switch_pwd;
      RecyclerView rvSwitchPwd = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchPwd == null) {
        break missingId;
      }

      id = R.id.tv_car_color_tips;
      AppCompatTextView tvCarColorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColorTips == null) {
        break missingId;
      }

      id = R.id.tv_car_group_tips;
      AppCompatTextView tvCarGroupTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupTips == null) {
        break missingId;
      }

      id = R.id.tv_car_type_tips;
      AppCompatTextView tvCarTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_have_add;
      AppCompatTextView tvHaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAdd == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Last of the 34 lookups; their order decides which view is reported when several are
      // missing, e.g. with both tv_pwd and tv_user_name absent, the loop stops at tv_pwd and the
      // message names tv_pwd.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than the missing-view error.
      return new ActivityVehicleBatchEditBinding((LinearLayoutCompat) rootView, btnCarColor,
          btnCarGroup, btnCarType, btnOil, btnSelectGroup, btnSetCarColor, btnSetCarType, btnSetCost,
          btnSpeed, btnStayWarning, btnTired, btnTon, btnUser, cbPwd, etGasLitre, etOilCost,
          etSpeed, etStay, etTired, etTon, flPwd, lineDj, llCar, llDj, llLocation, llPwdItem,
          rvSwitch, rvSwitchPwd, tvCarColorTips, tvCarGroupTips, tvCarTypeTips, tvHaveAdd, tvPwd,
          tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, e.g. ending in id/btn_car_group when btn_car_color was found but
    // btn_car_group was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the resource name rather than the
    // numeric id, so the log shows which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
