package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * A view binding class for the layout {@code item_sign_record_child.xml}.
 */
public final class ItemSignRecordChildBinding implements ViewBinding {
  /**
   * Root of the inflated row layout; returned by getRoot() and used as the search scope for every
   * child lookup in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding class field for the view with ID {@code btn_repair} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView btnRepair;

  /**
   * A binding class field for the view with ID {@code end_point} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatImageView endPoint;

  /**
   * A binding class field for the view with ID {@code img_not_work} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatImageView imgNotWork;

  /**
   * A binding class field for the view with ID {@code img_work} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatImageView imgWork;

  /**
   * A binding class field for the view with ID {@code line} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final View line;

  /**
   * A binding class field for the view with ID {@code line1} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final View line1;

  /**
   * A binding class field for the view with ID {@code ll_not_work_address} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final LinearLayoutCompat llNotWorkAddress;

  /**
   * A binding class field for the view with ID {@code ll_project} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final LinearLayoutCompat llProject;

  /**
   * A binding class field for the view with ID {@code ll_work_address} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final LinearLayoutCompat llWorkAddress;

  /**
   * A binding class field for the view with ID {@code start_point} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatImageView startPoint;

  /**
   * A binding class field for the view with ID {@code tv_car_num} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  /**
   * A binding class field for the view with ID {@code tv_dj_common} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvDjCommon;

  /**
   * A binding class field for the view with ID {@code tv_dj_not_common} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvDjNotCommon;

  /**
   * A binding class field for the view with ID {@code tv_link} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvLink;

  /**
   * A binding class field for the view with ID {@code tv_name} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A binding class field for the view with ID {@code tv_not_work_address} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvNotWorkAddress;

  /**
   * A binding class field for the view with ID {@code tv_not_work_time} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvNotWorkTime;

  /**
   * A binding class field for the view with ID {@code tv_type} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvType;

  /**
   * A binding class field for the view with ID {@code tv_type_1} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvType1;

  /**
   * A binding class field for the view with ID {@code tv_work} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvWork;

  /**
   * A binding class field for the view with ID {@code tv_work_address} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvWorkAddress;

  /**
   * A binding class field for the view with ID {@code tv_work_length} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvWorkLength;

  /**
   * A binding class field for the view with ID {@code tv_work_mil} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvWorkMil;

  /**
   * A binding class field for the view with ID {@code tv_work_time} of layout {@code item_sign_record_child.xml}.
   */
  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ItemSignRecordChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRepair, @NonNull AppCompatImageView endPoint,
      @NonNull AppCompatImageView imgNotWork, @NonNull AppCompatImageView imgWork,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayoutCompat llNotWorkAddress,
      @NonNull LinearLayoutCompat llProject, @NonNull LinearLayoutCompat llWorkAddress,
      @NonNull AppCompatImageView startPoint, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDjCommon, @NonNull AppCompatTextView tvDjNotCommon,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNotWorkAddress, @NonNull AppCompatTextView tvNotWorkTime,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvType1,
      @NonNull AppCompatTextView tvWork, @NonNull AppCompatTextView tvWorkAddress,
      @NonNull AppCompatTextView tvWorkLength, @NonNull AppCompatTextView tvWorkMil,
      @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.btnRepair = btnRepair;
    this.endPoint = endPoint;
    this.imgNotWork = imgNotWork;
    this.imgWork = imgWork;
    this.line = line;
    this.line1 = line1;
    this.llNotWorkAddress = llNotWorkAddress;
    this.llProject = llProject;
    this.llWorkAddress = llWorkAddress;
    this.startPoint = startPoint;
    this.tvCarNum = tvCarNum;
    this.tvDjCommon = tvDjCommon;
    this.tvDjNotCommon = tvDjNotCommon;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvNotWorkAddress = tvNotWorkAddress;
    this.tvNotWorkTime = tvNotWorkTime;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvWork = tvWork;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkLength = tvWorkLength;
    this.tvWorkMil = tvWorkMil;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayoutCompat, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ItemSignRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent fails on
   * addView.
   */
  @NonNull
  public static ItemSignRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, then
    // attaches by hand; passing attachToParent straight through would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_sign_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs only after any attach, so a missing child throws with the row already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID; the views are checked in the order
   * listed, so only the earliest missing one is reported even when several are absent.
   */
  @NonNull
  public static ItemSignRecordChildBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept in "id" for the error message.
    int id;
    // Labeled block: a normal run returns from inside it, so reaching the code after it means one
    // lookup returned null.
    missingId: {
      id = R.id.btn_repair;
      AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.end_point;
      AppCompatImageView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.img_not_work;
      AppCompatImageView imgNotWork = ViewBindings.findChildViewById(rootView, id);
      if (imgNotWork == null) {
        break missingId;
      }

      id = R.id.img_work;
      AppCompatImageView imgWork = ViewBindings.findChildViewById(rootView, id);
      if (imgWork == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_not_work_address;
      LinearLayoutCompat llNotWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNotWorkAddress == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayoutCompat llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_work_address;
      LinearLayoutCompat llWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWorkAddress == null) {
        break missingId;
      }

      id = R.id.start_point;
      AppCompatImageView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_dj_common;
      AppCompatTextView tvDjCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvDjCommon == null) {
        break missingId;
      }

      id = R.id.tv_dj_not_common;
      AppCompatTextView tvDjNotCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvDjNotCommon == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_work_address;
      AppCompatTextView tvNotWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_not_work_time;
      AppCompatTextView tvNotWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      AppCompatTextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_length;
      AppCompatTextView tvWorkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLength == null) {
        break missingId;
      }

      id = R.id.tv_work_mil;
      AppCompatTextView tvWorkMil = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMil == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; a view of another type passes every
      // child lookup and then fails here with ClassCastException instead of the missing-view
      // error.
      return new ItemSignRecordChildBinding((LinearLayoutCompat) rootView, btnRepair, endPoint,
          imgNotWork, imgWork, line, line1, llNotWorkAddress, llProject, llWorkAddress, startPoint,
          tvCarNum, tvDjCommon, tvDjNotCommon, tvLink, tvName, tvNotWorkAddress, tvNotWorkTime,
          tvType, tvType1, tvWork, tvWorkAddress, tvWorkLength, tvWorkMil, tvWorkTime);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the full resource name of the missing view, which points to the layout or ID
    // to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
