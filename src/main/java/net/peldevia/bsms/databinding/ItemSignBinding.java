/*
 * Gives typed access to the 24 child views of the item_sign layout, so callers do not look each
 * one up by id. A caller gets an instance in one of two ways: call an inflate overload, which
 * inflates the layout and passes the new root to bind, or pass an already inflated root straight
 * to bind. bind finds every required id under the root in a fixed order and builds the object only
 * when all of them are present. The first id that is absent stops the build and throws a
 * NullPointerException that names that id. Every field is assigned once in the private
 * constructor, so an instance never changes after bind returns it.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ItemSignBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayoutCompat, so bind fails with a
   * ClassCastException if item_sign's root is another view type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the child that bind found for the matching R.id, for example btnRepair
   * for R.id.btn_repair and tvType1 for R.id.tv_type_1. None of them can be null, because only
   * bind calls the constructor and it checks each one first.
   */
  @NonNull
  public final AppCompatTextView btnRepair;

  @NonNull
  public final AppCompatImageView endPoint;

  @NonNull
  public final AppCompatImageView imgNotWork;

  @NonNull
  public final AppCompatImageView imgWork;

  /**
   * line and line1 are typed as plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * The three LinearLayoutCompat fields are containers inside the root, separate from rootView
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat llNotWorkAddress;

  @NonNull
  public final LinearLayoutCompat llProject;

  @NonNull
  public final LinearLayoutCompat llWorkAddress;

  @NonNull
  public final AppCompatImageView startPoint;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDjCommon;

  @NonNull
  public final AppCompatTextView tvDjNotCommon;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNotWorkAddress;

  @NonNull
  public final AppCompatTextView tvNotWorkTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final AppCompatTextView tvWorkAddress;

  @NonNull
  public final AppCompatTextView tvWorkLength;

  @NonNull
  public final AppCompatTextView tvWorkMil;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument for null.
   */
  private ItemSignBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnRepair,
      @NonNull AppCompatImageView endPoint, @NonNull AppCompatImageView imgNotWork,
      @NonNull AppCompatImageView imgWork, @NonNull View line, @NonNull View line1,
      @NonNull LinearLayoutCompat llNotWorkAddress, @NonNull LinearLayoutCompat llProject,
      @NonNull LinearLayoutCompat llWorkAddress, @NonNull AppCompatImageView startPoint,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDjCommon,
      @NonNull AppCompatTextView tvDjNotCommon, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNotWorkAddress,
      @NonNull AppCompatTextView tvNotWorkTime, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvType1, @NonNull AppCompatTextView tvWork,
      @NonNull AppCompatTextView tvWorkAddress, @NonNull AppCompatTextView tvWorkLength,
      @NonNull AppCompatTextView tvWorkMil, @NonNull AppCompatTextView tvWorkTime) {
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
   * Returns the same root object on every call; when inflate ran without attaching, this is the
   * view the caller must add to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent is available to generate layout parameters for the root,
   * and the caller has to attach getRoot itself.
   */
  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The parent is used
    // only to build the root's layout parameters. If attachToRoot were true, LayoutInflater would
    // return the parent instead of the item, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing the exception is thrown while
    // the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order. If both btn_repair and tv_name were missing, the message
      // would name btn_repair, because the first failure ends the block.
      id = R.id.btn_repair;
      AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      // id is set again before each lookup, so after a break it still holds the id that failed and
      // not an earlier one.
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

      // line is looked up as a plain View, so any view type with this id is accepted.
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

      // The root is cast only after every lookup has succeeded. A root that is not a
      // LinearLayoutCompat therefore fails here with a ClassCastException, not with the
      // missing-view message.
      return new ItemSignBinding((LinearLayoutCompat) rootView, btnRepair, endPoint, imgNotWork,
          imgWork, line, line1, llNotWorkAddress, llProject, llWorkAddress, startPoint, tvCarNum,
          tvDjCommon, tvDjNotCommon, tvLink, tvName, tvNotWorkAddress, tvNotWorkTime, tvType,
          tvType1, tvWork, tvWorkAddress, tvWorkLength, tvWorkMil, tvWorkTime);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // name, in the form package:id/entry, so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and nothing in bind or inflate catches it, so it reaches whoever
    // called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
