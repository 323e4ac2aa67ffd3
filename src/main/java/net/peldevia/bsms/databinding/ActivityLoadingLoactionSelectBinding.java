/*
 * Inflates the activity_loading_loaction_select layout and holds typed references to its
 * FrameLayout root and to 33 views found in it by id. Among those views are a TextureMapView, a
 * SeekBar, a CheckBox, an EditText and a Button. Both inflate overloads end in bind, which looks
 * up every id in a fixed order. It then either builds the object through the private constructor
 * or throws a NullPointerException naming the first id it could not find. Callers reach the root
 * through getRoot and each child through public final fields that are set once.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, since the constructor is private; once built, an instance never
 * changes, because every field is final.
 */
public final class ActivityLoadingLoactionSelectBinding implements ViewBinding {
  /**
   * The view the binding was created from, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view whose id is the snake_case form of its name, e.g. btnDismiss
   * for R.id.btn_dismiss; bind refuses to build a binding while any of them is absent, so none is
   * ever null.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayoutCompat btnModify;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView geocode;

  @NonNull
  public final ConstraintLayout guideHelp;

  @NonNull
  public final ImageView guideHelp2;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final ImageView ivAddRange;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout rlSearchBox;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBackhoe;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectFenceIcon;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments; every presence check happens in bind before this runs, and the
   * parameter order here must match the argument order of the call at the end of bind.
   */
  private ActivityLoadingLoactionSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull TextView btnDismiss,
      @NonNull LinearLayoutCompat btnModify, @NonNull Button btnSave, @NonNull CheckBox cbSelect,
      @NonNull EditText city, @NonNull TextView geocode, @NonNull ConstraintLayout guideHelp,
      @NonNull ImageView guideHelp2, @NonNull ImageView imgText, @NonNull ImageView ivAddRange,
      @NonNull ImageView ivLocation, @NonNull ImageView ivReduce, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSeekBar, @NonNull LinearLayout llShape,
      @NonNull LinearLayout llTips, @NonNull LinearLayout rlSearchBox, @NonNull SeekBar seekBar,
      @NonNull LinearLayout title, @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvBackhoe, @NonNull TextView tvCarNum, @NonNull TextView tvDate,
      @NonNull TextView tvEditName, @NonNull TextView tvMaxRange, @NonNull TextView tvMinRange,
      @NonNull TextView tvName, @NonNull TextView tvSelectFenceIcon, @NonNull TextView tvShape,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnDismiss = btnDismiss;
    this.btnModify = btnModify;
    this.btnSave = btnSave;
    this.cbSelect = cbSelect;
    this.city = city;
    this.geocode = geocode;
    this.guideHelp = guideHelp;
    this.guideHelp2 = guideHelp2;
    this.imgText = imgText;
    this.ivAddRange = ivAddRange;
    this.ivLocation = ivLocation;
    this.ivReduce = ivReduce;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llSeekBar = llSeekBar;
    this.llShape = llShape;
    this.llTips = llTips;
    this.rlSearchBox = rlSearchBox;
    this.seekBar = seekBar;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBackhoe = tvBackhoe;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvEditName = tvEditName;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvName = tvName;
    this.tvSelectFenceIcon = tvSelectFenceIcon;
    this.tvShape = tvShape;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout that bind received, with no lookup or copy, narrowing the View
   * return type of ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityLoadingLoactionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the newly inflated layout, attached to parent only when
   * attachToParent is true; every failure bind can raise also surfaces here.
   */
  @NonNull
  public static ActivityLoadingLoactionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, since inflate with true would
    // return parent rather than the new root; parent is still given so the root gets layout params
    // for that container.
    View root = inflater.inflate(R.layout.activity_loading_loaction_select, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 33 required views beneath rootView in the order of the fields and returns a
   * binding only if all are found; it never returns null. Example: if both btn_save and tv_title
   * are absent, btn_save is checked first, so the exception names btn_save and tv_title is never
   * looked up.
   */
  @NonNull
  public static ActivityLoadingLoactionSelectBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // A labeled block: a break jumps past the return at its end straight to the exception code,
    // with id still holding the id tried last. The label shares its name with the later String
    // local, which Java allows because labels live in their own namespace.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was
      // missing.
      id = R.id.bmapView;
      // findChildViewById is generic, so the returned view is cast to TextureMapView at this
      // assignment; if the layout puts a view of another class under this id, a ClassCastException
      // is thrown instead of a break.
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      LinearLayoutCompat btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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

      id = R.id.iv_add_range;
      ImageView ivAddRange = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRange == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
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

      id = R.id.ll_seek_bar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.tv_backhoe;
      TextView tvBackhoe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackhoe == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_max_range;
      TextView tvMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRange == null) {
        break missingId;
      }

      id = R.id.tv_min_range;
      TextView tvMinRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_fence_icon;
      TextView tvSelectFenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFenceIcon == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; the views are passed in the
      // same order as the constructor's parameters.
      return new ActivityLoadingLoactionSelectBinding((FrameLayout) rootView, bmapView, btnDismiss,
          btnModify, btnSave, cbSelect, city, geocode, guideHelp, guideHelp2, imgText, ivAddRange,
          ivLocation, ivReduce, llBottom, llName, llSeekBar, llShape, llTips, rlSearchBox, seekBar,
          title, tvAddress, tvAddressLabel, tvBackhoe, tvCarNum, tvDate, tvEditName, tvMaxRange,
          tvMinRange, tvName, tvSelectFenceIcon, tvShape, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name, a string of the
    // form package:id/btn_save, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, e.g. "Missing required
    // view with ID: package:id/btn_save", rather than as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
