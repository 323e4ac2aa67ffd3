/*
 * Holds typed references to the views of the activity_ticket_label_edit_advance layout, so callers
 * can use fields instead of repeated id lookups. An instance comes from either inflate, which
 * inflates that layout and passes its root to bind, or from calling bind directly on a tree that
 * is already inflated. bind looks up each required id in a fixed order. It then either hands every
 * found view to the private constructor or throws as soon as one is absent. Every field of a
 * returned instance points at a view inside the tree returned by getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.TextThumbSeekBar;

import net.peldevia.bsms.R;

/**
 * Each field is final and set only by the private constructor, so instances can be created only
 * through bind and never change which views they hold. The views themselves remain ordinary
 * mutable widgets.
 */
public final class ActivityTicketLabelEditAdvanceBinding implements ViewBinding {
  /**
   * This is the layout root. It stays private and is exposed through getRoot, which returns
   * exactly the view that was passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnQx;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubTitle;

  @NonNull
  public final AppCompatCheckBox cbBatch;

  /**
   * cbCtPhoto, cbDxPhoto and cbQtPhoto are typed as plain CheckBox, while the other cb fields are
   * AppCompatCheckBox. Each declared type must be the class used in the layout or one of its
   * supertypes, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox cbCtPhoto;

  @NonNull
  public final CheckBox cbDxPhoto;

  @NonNull
  public final AppCompatCheckBox cbLocation;

  @NonNull
  public final AppCompatCheckBox cbPhoto;

  @NonNull
  public final CheckBox cbQtPhoto;

  @NonNull
  public final AppCompatImageView cbSwitch;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etSubtitle;

  @NonNull
  public final ImageView imgQx;

  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final LinearLayoutCompat llLimit;

  @NonNull
  public final LinearLayoutCompat llPhoto;

  @NonNull
  public final LinearLayout llQx;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  /**
   * bind only locates this RecyclerView and sets nothing on it, so the caller must supply any
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvGroup;

  /**
   * bind only locates this library seek bar and configures nothing, so any range, progress or
   * listener must be set by the caller.
   */
  @NonNull
  public final TextThumbSeekBar seekProgress;

  @NonNull
  public final AppCompatTextView tvBatchTips;

  @NonNull
  public final AppCompatTextView tvNums;

  @NonNull
  public final AppCompatTextView tvPhotoTips;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final AppCompatTextView tvSwitchTips;

  /**
   * The constructor only stores references and does no null checks, because bind reaches it only
   * after every lookup has returned a non-null view.
   */
  private ActivityTicketLabelEditAdvanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnQx, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSubTitle, @NonNull AppCompatCheckBox cbBatch,
      @NonNull CheckBox cbCtPhoto, @NonNull CheckBox cbDxPhoto,
      @NonNull AppCompatCheckBox cbLocation, @NonNull AppCompatCheckBox cbPhoto,
      @NonNull CheckBox cbQtPhoto, @NonNull AppCompatImageView cbSwitch,
      @NonNull AppCompatEditText etDuration, @NonNull AppCompatEditText etGroup,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etSubtitle,
      @NonNull ImageView imgQx, @NonNull LinearLayoutCompat llBatch,
      @NonNull LinearLayoutCompat llLimit, @NonNull LinearLayoutCompat llPhoto,
      @NonNull LinearLayout llQx, @NonNull LinearLayoutCompat llSwitch,
      @NonNull RecyclerView rvGroup, @NonNull TextThumbSeekBar seekProgress,
      @NonNull AppCompatTextView tvBatchTips, @NonNull AppCompatTextView tvNums,
      @NonNull AppCompatTextView tvPhotoTips, @NonNull TextView tvQx,
      @NonNull AppCompatTextView tvSwitchTips) {
    this.rootView = rootView;
    this.btnQx = btnQx;
    this.btnSave = btnSave;
    this.btnSubTitle = btnSubTitle;
    this.cbBatch = cbBatch;
    this.cbCtPhoto = cbCtPhoto;
    this.cbDxPhoto = cbDxPhoto;
    this.cbLocation = cbLocation;
    this.cbPhoto = cbPhoto;
    this.cbQtPhoto = cbQtPhoto;
    this.cbSwitch = cbSwitch;
    this.etDuration = etDuration;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etSubtitle = etSubtitle;
    this.imgQx = imgQx;
    this.llBatch = llBatch;
    this.llLimit = llLimit;
    this.llPhoto = llPhoto;
    this.llQx = llQx;
    this.llSwitch = llSwitch;
    this.rvGroup = rvGroup;
    this.seekProgress = seekProgress;
    this.tvBatchTips = tvBatchTips;
    this.tvNums = tvNums;
    this.tvPhotoTips = tvPhotoTips;
    this.tvQx = tvQx;
    this.tvSwitchTips = tvSwitchTips;
  }

  /**
   * getRoot is required by ViewBinding and returns the same root that bind received, already cast
   * to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This overload suits a standalone tree. With a null parent, LayoutInflater has no container to
   * build layout parameters for the root, and nothing gets attached.
   */
  @NonNull
  public static ActivityTicketLabelEditAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. If attachToParent is false, a non-null parent still gives the root
   * layout parameters that match that container.
   */
  @NonNull
  public static ActivityTicketLabelEditAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout's
    // own root and not the parent. That root is what bind needs, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_ticket_label_edit_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflate the view themselves and call bind
    // directly.
    return bind(root);
  }

  /**
   * bind throws a NullPointerException that names the first missing id in lookup order. For
   * example, if btn_qx is found but btn_save is absent, the message ends with the resource name of
   * btn_save, even when later ids are also missing. A view whose class does not fit its field
   * fails instead with a ClassCastException at that typed assignment.
   */
  @NonNull
  public static ActivityTicketLabelEditAdvanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You are free to change its behavior as long as it returns a fully constructed ViewBinding.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break,
    // skipping the constructor call.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.btn_qx;
      LinearLayout btnQx = ViewBindings.findChildViewById(rootView, id);
      if (btnQx == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sub_title;
      AppCompatTextView btnSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubTitle == null) {
        break missingId;
      }

      id = R.id.cb_batch;
      AppCompatCheckBox cbBatch = ViewBindings.findChildViewById(rootView, id);
      if (cbBatch == null) {
        break missingId;
      }

      id = R.id.cb_ct_photo;
      CheckBox cbCtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbCtPhoto == null) {
        break missingId;
      }

      id = R.id.cb_dx_photo;
      CheckBox cbDxPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbDxPhoto == null) {
        break missingId;
      }

      id = R.id.cb_location;
      AppCompatCheckBox cbLocation = ViewBindings.findChildViewById(rootView, id);
      if (cbLocation == null) {
        break missingId;
      }

      id = R.id.cb_photo;
      AppCompatCheckBox cbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cb_qt_photo;
      CheckBox cbQtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbQtPhoto == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      // Unlike the checkbox fields, this id is expected to resolve to an AppCompatImageView. A
      // view of any other class fails the cast at this assignment.
      AppCompatImageView cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_duration;
      AppCompatEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_subtitle;
      AppCompatEditText etSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (etSubtitle == null) {
        break missingId;
      }

      id = R.id.img_qx;
      ImageView imgQx = ViewBindings.findChildViewById(rootView, id);
      if (imgQx == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayoutCompat llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayoutCompat llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayoutCompat llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_qx;
      LinearLayout llQx = ViewBindings.findChildViewById(rootView, id);
      if (llQx == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      TextThumbSeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.tv_batch_tips;
      AppCompatTextView tvBatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchTips == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      AppCompatTextView tvPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_switch_tips;
      AppCompatTextView tvSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, and any other root type
      // throws a ClassCastException here, after all child lookups have succeeded. Arguments must
      // follow the constructor's parameter order exactly, because several neighbours share a type,
      // and a swap would still compile.
      return new ActivityTicketLabelEditAdvanceBinding((LinearLayoutCompat) rootView, btnQx, btnSave,
          btnSubTitle, cbBatch, cbCtPhoto, cbDxPhoto, cbLocation, cbPhoto, cbQtPhoto, cbSwitch,
          etDuration, etGroup, etName, etSubtitle, imgQx, llBatch, llLimit, llPhoto, llQx, llSwitch,
          rvGroup, seekProgress, tvBatchTips, tvNums, tvPhotoTips, tvQx, tvSwitchTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line is reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The method fails at once instead of returning a partial binding, so every @NonNull field of
    // an instance it returns really is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
