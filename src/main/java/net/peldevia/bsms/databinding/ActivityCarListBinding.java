/*
 * Gives typed, non-null access to the seventeen child views of the activity_car_list layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which finds each child by ID under
 * the root, stops at the first one it cannot find, and otherwise hands all of them to the private
 * constructor. Callers can also call bind directly on a view they inflated themselves, as long as
 * that view has the same IDs and types.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarListBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the incoming view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  /**
   * Typed as TextView, not Button, so bind accepts any TextView subclass under ID btn_find.
   */
  @NonNull
  public final TextView btnFind;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ImageView image;

  /**
   * bind requires the view under ID list to be an AutoListView, the class imported from
   * brameTra.widget.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final HorizontalScrollView llLayout;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final LinearLayout rlCar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvTotal;

  /**
   * Declared as a plain View, so a view of any type under ID v_edit satisfies bind.
   */
  @NonNull
  public final View vEdit;

  private ActivityCarListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnEdit, @NonNull TextView btnFind, @NonNull CheckBox cbAll,
      @NonNull EditText etCarNum, @NonNull ImageView image, @NonNull AutoListView list,
      @NonNull HorizontalScrollView llLayout, @NonNull LinearLayout llView,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2,
      @NonNull LinearLayout rlCar, @NonNull LinearLayout topBar,
      @NonNull AppCompatTextView tvAdd, @NonNull TextView tvTotal, @NonNull View vEdit) {
    // Plain assignment of views that bind has already checked; this constructor is private, so
    // bind is the only way to create an instance.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnFind = btnFind;
    this.cbAll = cbAll;
    this.etCarNum = etCarNum;
    this.image = image;
    this.list = list;
    this.llLayout = llLayout;
    this.llView = llView;
    this.rbGroup = rbGroup;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rlCar = rlCar;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
    this.tvTotal = tvTotal;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the root LinearLayout, the view that is placed on screen.
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and adds the view below, so the inflater returns the layout root itself
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each step first records the ID, so after any break the code below can name exactly which
      // view was absent.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      // The generic lookup is cast to the local's type, so a view of another class under ID list
      // fails here with ClassCastException, not with the missing-view error.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      HorizontalScrollView llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_tab1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // tv_add is an AppCompatTextView in this layout but a TextView in the car-info-batch
      // binding; each binding searches only under its own root, so the shared ID does not clash.
      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_edit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityCarListBinding((LinearLayout) rootView, btnCancel, btnEdit, btnFind, cbAll,
          etCarNum, image, list, llLayout, llView, rbGroup, rbTab1, rbTab2, rlCar, topBar, tvAdd,
          tvTotal, vEdit);
    }
    // Gives the full resource name, of the form package:id/btn_cancel when btn_cancel is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in declaration order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
