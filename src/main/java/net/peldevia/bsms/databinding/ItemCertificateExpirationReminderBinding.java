/*
 * Wraps one inflated instance of the item_certificate_expiration_reminder layout, holding direct
 * references to its FrameLayout root and thirteen required child views found by id. Both inflate
 * overloads end in bind, which looks up each child in a fixed order, throws on the first one that
 * is absent, and only then calls the private constructor. The result never changes after creation:
 * every view field is final and set once. Callers take the root from getRoot to use as an item or
 * content view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCertificateExpirationReminderBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot, which returns it typed as
   * FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView imageInspect;

  /**
   * Declared as LinearLayoutCompat, so the view with id ll_insurance must be that class or a
   * subclass; otherwise the assignment inside bind throws ClassCastException instead of reporting
   * a missing view.
   */
  @NonNull
  public final LinearLayoutCompat llInsurance;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvInspectDueDate;

  @NonNull
  public final AppCompatTextView tvInsuranceDueDate;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor does no
   * checks of its own.
   */
  private ItemCertificateExpirationReminderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnShare, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView imageInspect,
      @NonNull LinearLayoutCompat llInsurance, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvInspectDueDate,
      @NonNull AppCompatTextView tvInsuranceDueDate) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageInspect = imageInspect;
    this.llInsurance = llInsurance;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCarNum = tvCarNum;
    this.tvInspectDueDate = tvInspectDueDate;
    this.tvInsuranceDueDate = tvInsuranceDueDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateExpirationReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateExpirationReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; the explicit addView below is then the only way the root joins
    // the parent.
    View root = inflater.inflate(R.layout.item_certificate_expiration_reminder, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateExpirationReminderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order, and id holds the last id tried; for example, if tv_car_num is
    // absent, the ten lookups before it succeed, id is left at R.id.tv_car_num, and
    // tv_inspect_due_date is never searched.
    missingId: {
      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_inspect;
      AppCompatImageView imageInspect = ViewBindings.findChildViewById(rootView, id);
      if (imageInspect == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayoutCompat llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_inspect_due_date;
      AppCompatTextView tvInspectDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDueDate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_due_date;
      AppCompatTextView tvInsuranceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDueDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new ItemCertificateExpirationReminderBinding((FrameLayout) rootView, btnShare, image,
          image1, image2, image3, imageInspect, llInsurance, tv1, tv2, tv3, tvCarNum,
          tvInspectDueDate, tvInsuranceDueDate);
    }
    // getResourceName returns the full package:type/entry form, so the example above yields a
    // message ending in id/tv_car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
