/*
 * Binds the activity_stockyard_location layout to typed fields under a FrameLayout root: a
 * TextureMapView, a Button, a CheckBox, and a set of TextView, ImageView, LinearLayout and
 * ConstraintLayout children. inflate creates the view tree and hands it to bind, and bind may also
 * be called on a tree inflated elsewhere from the same layout. bind resolves the 21 child ids one
 * at a time and builds the binding only when each of them resolves, so no public field is null.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityStockyardLocationBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return that narrower type in place of the plain View
   * declared by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final TextView geocode;

  @NonNull
  public final ConstraintLayout guideHelp;

  @NonNull
  public final ImageView guideHelp2;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout rlSearchBox;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and many share a type, so the argument list in bind must
   * keep this exact order. Swapping two TextViews there would still compile but fill the wrong
   * fields.
   */
  private ActivityStockyardLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull TextView btnDismiss, @NonNull Button btnSave,
      @NonNull CheckBox cbStatus, @NonNull TextView geocode, @NonNull ConstraintLayout guideHelp,
      @NonNull ImageView guideHelp2, @NonNull ImageView imgText, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llName, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTips, @NonNull LinearLayout rlSearchBox, @NonNull LinearLayout title,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvDate,
      @NonNull TextView tvEditName, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnDismiss = btnDismiss;
    this.btnSave = btnSave;
    this.cbStatus = cbStatus;
    this.geocode = geocode;
    this.guideHelp = guideHelp;
    this.guideHelp2 = guideHelp2;
    this.imgText = imgText;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llStatus = llStatus;
    this.llTips = llTips;
    this.rlSearchBox = rlSearchBox;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDate = tvDate;
    this.tvEditName = tvEditName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockyardLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout
    // attributes set on the root in the XML are not turned into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockyardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters without adding the
    // root yet. The add happens just below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_stockyard_location, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockyardLocationBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // With 21 lookups in this order, the reported id is always the earliest absent one. For
    // example, a layout lacking both ll_tips and tv_name fails with a message ending in
    // id/ll_tips.
    missingId: {
      id = R.id.bmapView;
      // The result type is inferred from the variable, so a view that exists under this id but is
      // not a TextureMapView throws ClassCastException at this assignment rather than taking the
      // null branch.
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // btn_save is the only Button here, while btn_dismiss is bound as a TextView. Each lookup's
      // declared type must match the class the layout uses for that id.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.geocode;
      TextView geocode = ViewBindings.findChildViewById(rootView, id);
      if (geocode == null) {
        break missingId;
      }

      id = R.id.guide_help;
      ConstraintLayout guideHelp = ViewBindings.findChildViewById(rootView, id);
      if (guideHelp == null) {
        break missingId;
      }

      id = R.id.guide_help2;
      ImageView guideHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHelp2 == null) {
        break missingId;
      }

      id = R.id.img_text;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      LinearLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root itself must be a FrameLayout or this
      // cast throws.
      return new ActivityStockyardLocationBinding((FrameLayout) rootView, bmapView, btnDismiss,
          btnSave, cbStatus, geocode, guideHelp, guideHelp2, imgText, ivLocation, llBottom, llName,
          llStatus, llTips, rlSearchBox, title, tvAddress, tvAddressLabel, tvDate, tvEditName,
          tvName, tvTitle);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
