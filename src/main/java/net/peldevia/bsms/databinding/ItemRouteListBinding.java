/*
 * Binds the item_route_list layout, rooted in a ConstraintLayout, to typed references for sixteen
 * child views. These are three text views under btn ids, one image view, one plain View, two
 * LinearLayoutCompat groups and nine more text views. Both inflate overloads funnel into bind.
 * bind checks the sixteen ids one at a time in a fixed order, then either builds the binding with
 * all of them or throws naming the first id it could not find. Anyone holding an instance can
 * therefore use every field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRouteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnMarkerEdit;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatImageView imgSwitch;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View line;

  /**
   * llEndPlace and llStartPlace are bound like any other child. bind does not check that the place
   * text views sit inside them, because each id is searched under the whole root.
   */
  @NonNull
  public final LinearLayoutCompat llEndPlace;

  @NonNull
  public final LinearLayoutCompat llStartPlace;

  @NonNull
  public final AppCompatTextView tvEndPlace;

  @NonNull
  public final AppCompatTextView tvEndPlaceTips;

  @NonNull
  public final AppCompatTextView tvMarkerNum;

  @NonNull
  public final AppCompatTextView tvMarkerNumTips;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvStartPlace;

  @NonNull
  public final AppCompatTextView tvStartPlaceTips;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  @NonNull
  public final AppCompatTextView tvTotalMilTips;

  /**
   * The constructor is private, so an instance can only come from bind, which has already found
   * every argument.
   */
  private ItemRouteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEdit, @NonNull AppCompatTextView btnMarkerEdit,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatImageView imgSwitch,
      @NonNull View line, @NonNull LinearLayoutCompat llEndPlace,
      @NonNull LinearLayoutCompat llStartPlace, @NonNull AppCompatTextView tvEndPlace,
      @NonNull AppCompatTextView tvEndPlaceTips, @NonNull AppCompatTextView tvMarkerNum,
      @NonNull AppCompatTextView tvMarkerNumTips, @NonNull AppCompatTextView tvRouteName,
      @NonNull AppCompatTextView tvStartPlace, @NonNull AppCompatTextView tvStartPlaceTips,
      @NonNull AppCompatTextView tvTotalMil, @NonNull AppCompatTextView tvTotalMilTips) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnMarkerEdit = btnMarkerEdit;
    this.btnPreview = btnPreview;
    this.imgSwitch = imgSwitch;
    this.line = line;
    this.llEndPlace = llEndPlace;
    this.llStartPlace = llStartPlace;
    this.tvEndPlace = tvEndPlace;
    this.tvEndPlaceTips = tvEndPlaceTips;
    this.tvMarkerNum = tvMarkerNum;
    this.tvMarkerNumTips = tvMarkerNumTips;
    this.tvRouteName = tvRouteName;
    this.tvStartPlace = tvStartPlace;
    this.tvStartPlaceTips = tvStartPlaceTips;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalMilTips = tvTotalMilTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the ConstraintLayout itself, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, with id left on
    // the id that failed.
    missingId: {
      id = R.id.btn_edit;
      // The lookup result is assigned straight to the declared type. If a view with this id exists
      // but is of another class, this line throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_marker_edit;
      AppCompatTextView btnMarkerEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkerEdit == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      // This lookup asks for no type beyond View, so any view class with id line is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_end_place;
      LinearLayoutCompat llEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (llEndPlace == null) {
        break missingId;
      }

      id = R.id.ll_start_place;
      LinearLayoutCompat llStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (llStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      AppCompatTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_end_place_tips;
      AppCompatTextView tvEndPlaceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlaceTips == null) {
        break missingId;
      }

      id = R.id.tv_marker_num;
      AppCompatTextView tvMarkerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerNum == null) {
        break missingId;
      }

      id = R.id.tv_marker_num_tips;
      AppCompatTextView tvMarkerNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerNumTips == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      AppCompatTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_place_tips;
      AppCompatTextView tvStartPlaceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlaceTips == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      id = R.id.tv_total_mil_tips;
      AppCompatTextView tvTotalMilTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMilTips == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Most of these
      // share the AppCompatTextView type, so a swap would still compile and silently bind the
      // wrong views.
      return new ItemRouteListBinding((ConstraintLayout) rootView, btnEdit, btnMarkerEdit,
          btnPreview, imgSwitch, line, llEndPlace, llStartPlace, tvEndPlace, tvEndPlaceTips,
          tvMarkerNum, tvMarkerNumTips, tvRouteName, tvStartPlace, tvStartPlaceTips, tvTotalMil,
          tvTotalMilTips);
    }
    // For example, if btn_edit, btn_marker_edit and btn_preview are found but img_switch is not,
    // the block breaks with id set to R.id.img_switch. The exception names that entry even if
    // later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
