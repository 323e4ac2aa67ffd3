/*
 * Binds the activity_sub_add layout to typed fields under a LinearLayout root: two EditText
 * inputs, an AutoListView, two RadioButtons, several LinearLayout and TextView children, and two
 * views held only as plain View. inflate produces the tree and passes it to bind, which looks up
 * all 18 children by id in a fixed order. The private constructor is called only when every lookup
 * succeeds, so each public field is non-null. The first id not found ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivitySubAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubcategoryName;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llCountJob;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvPrimaryClassificationName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses for v_close.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vType;

  /**
   * Views arrive in the same order bind finds them. Several share a type, so a reordered argument
   * list would compile but bind fields to the wrong views.
   */
  private ActivitySubAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSubcategoryName, @NonNull EditText etUnitPrice,
      @NonNull AutoListView list, @NonNull LinearLayout llCountJob, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUnit, @NonNull RadioButton rbClose, @NonNull RadioButton rbOpen,
      @NonNull LinearLayout title, @NonNull TextView tvExpend,
      @NonNull TextView tvPrimaryClassificationName, @NonNull TextView tvSave,
      @NonNull TextView tvStartDate, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull View vClose, @NonNull View vType) {
    this.rootView = rootView;
    this.etSubcategoryName = etSubcategoryName;
    this.etUnitPrice = etUnitPrice;
    this.list = list;
    this.llCountJob = llCountJob;
    this.llTitle = llTitle;
    this.llUnit = llUnit;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.title = title;
    this.tvExpend = tvExpend;
    this.tvPrimaryClassificationName = tvPrimaryClassificationName;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vClose = vClose;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout parameters here. The add below is what attaches, and it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sub_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAddBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // Lookups follow the field order, so a layout missing both rb_open and tv_unit reports
    // rb_open.
    missingId: {
      // et_subcategory_name is looked up first, so it is the one reported when the layout has none
      // of these ids.
      id = R.id.et_subcategory_name;
      EditText etSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etSubcategoryName == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      EditText etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.list;
      // The target type is inferred from the variable, so a view under id list that is not an
      // AutoListView throws ClassCastException here instead of breaking out.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_count_job;
      LinearLayout llCountJob = ViewBindings.findChildViewById(rootView, id);
      if (llCountJob == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_primary_classification_name;
      TextView tvPrimaryClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryClassificationName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_close;
      // With a plain View target, this lookup fails only when v_close is absent, never because of
      // the view's class.
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_type;
      View vType = ViewBindings.findChildViewById(rootView, id);
      if (vType == null) {
        break missingId;
      }

      // All 18 children exist at this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivitySubAddBinding((LinearLayout) rootView, etSubcategoryName, etUnitPrice,
          list, llCountJob, llTitle, llUnit, rbClose, rbOpen, title, tvExpend,
          tvPrimaryClassificationName, tvSave, tvStartDate, tvTips, tvTitle, tvUnit, vClose, vType);
    }
    // Only reached by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
