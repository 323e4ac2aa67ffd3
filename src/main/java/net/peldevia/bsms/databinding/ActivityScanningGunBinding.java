/*
 * Holds the views of the activity_scanning_gun layout under a plain LinearLayout root: two
 * EditTexts, four LinearLayout rows and eleven TextViews. Unlike the other bindings here, the root
 * and containers are framework android.widget types rather than AppCompat ones. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up all seventeen children in
 * a fixed order, throws at the first missing one, and otherwise hands them all to the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityScanningGunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are available through this
   * field. A layout that puts an EditText here still binds, because EditText extends TextView.
   */
  @NonNull
  public final TextView etProductCode;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llYears;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYears;

  /**
   * Takes the root plus seventeen children in lookup order. bind is the only caller, so every
   * argument has already been checked for null.
   */
  private ActivityScanningGunBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull TextView etProductCode, @NonNull EditText etRemark, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llYears, @NonNull LinearLayout topBar,
      @NonNull TextView tvClear, @NonNull TextView tvDate, @NonNull TextView tvDistName,
      @NonNull TextView tvDueDate, @NonNull TextView tvProduct, @NonNull TextView tvSave,
      @NonNull TextView tvScan, @NonNull TextView tvSupplier, @NonNull TextView tvTitle,
      @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etProductCode = etProductCode;
    this.etRemark = etRemark;
    this.llPrice = llPrice;
    this.llRemark = llRemark;
    this.llYears = llYears;
    this.topBar = topBar;
    this.tvClear = tvClear;
    this.tvDate = tvDate;
    this.tvDistName = tvDistName;
    this.tvDueDate = tvDueDate;
    this.tvProduct = tvProduct;
    this.tvSave = tvSave;
    this.tvScan = tvScan;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
    this.tvYears = tvYears;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets suitable layout parameters. Attachment
   * happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityScanningGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanning_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningGunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in field order, and each failure exits the block at once, so later ids
    // are never searched. For example, with tv_scan absent, the thirteen lookups from et_price
    // through tv_save succeed and the fourteenth breaks out. The message then ends with tv_scan's
    // resource name.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product_code;
      TextView etProductCode = ViewBindings.findChildViewById(rootView, id);
      if (etProductCode == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_years;
      LinearLayout llYears = ViewBindings.findChildViewById(rootView, id);
      if (llYears == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dist_name;
      TextView tvDistName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistName == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout or a subclass. Any other
      // root type throws ClassCastException here, after all children were found.
      return new ActivityScanningGunBinding((LinearLayout) rootView, etPrice, etProductCode,
          etRemark, llPrice, llRemark, llYears, topBar, tvClear, tvDate, tvDistName, tvDueDate,
          tvProduct, tvSave, tvScan, tvSupplier, tvTitle, tvYears);
    }
    // getResourceName maps the failed int id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
