/*
 * Holds typed references to the views of the activity_enclosure_detail_google layout, so callers
 * need no repeated findViewById calls or casts. An instance is only built in bind. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up 49 child views by id in a
 * fixed order and constructs the binding only when every one is found. The first id that is not
 * found stops the lookups and is reported by resource name in a NullPointerException. After
 * construction no field changes, and the public final fields plus getRoot are the whole interface.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import brameTra.widget.AutoListView;
import brameTra.widget.RangeSeekBar;

import net.peldevia.bsms.R;

public final class ActivityEnclosureDetailGoogleBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; it is kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this MapView reference. Nothing here forwards the activity lifecycle
   * calls that the Maps SDK MapView relies on, such as onCreate, onResume and onDestroy.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView btnCar;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final LinearLayout btnIcon;

  @NonNull
  public final Button btnSave;

  /**
   * cbChu and cbJin are plain CheckBox widgets, each checkable on its own.
   */
  @NonNull
  public final CheckBox cbChu;

  @NonNull
  public final CheckBox cbJin;

  /**
   * cbShow and cbUnshow are typed RadioButton despite their prefix. Calls made on them must be
   * RadioButton or CompoundButton methods.
   */
  @NonNull
  public final RadioButton cbShow;

  @NonNull
  public final RadioButton cbUnshow;

  @NonNull
  public final EditText city;

  @NonNull
  public final Button geocode;

  @NonNull
  public final EditText geocodekey;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivAddRange;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivReturn;

  /**
   * llBottom is the one FrameLayout among the ll-prefixed fields; every other ll field is a
   * LinearLayout.
   */
  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFenceWidth;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final LinearLayout llShapeSelect;

  /**
   * Typed as the custom AutoListView, so callers can use its own methods without casting.
   */
  @NonNull
  public final AutoListView locationListview;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgType;

  /**
   * rsb is the custom RangeSeekBar, while seekBar is the platform SeekBar. They are separate
   * widgets with separate listeners.
   */
  @NonNull
  public final RangeSeekBar rsb;

  @NonNull
  public final SeekBar seekBar;

  /**
   * title is a LinearLayout, not a TextView, so text has to be set on a child view rather than on
   * this field.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTips;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditWidth;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFenceWidth;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCar;

  @NonNull
  public final TextView tvSelectFenceIcon;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvStart;

  private ActivityEnclosureDetailGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView, @NonNull TextView btnCar, @NonNull TextView btnDate,
      @NonNull TextView btnFinish, @NonNull LinearLayout btnIcon, @NonNull Button btnSave,
      @NonNull CheckBox cbChu, @NonNull CheckBox cbJin, @NonNull RadioButton cbShow,
      @NonNull RadioButton cbUnshow, @NonNull EditText city, @NonNull Button geocode,
      @NonNull EditText geocodekey, @NonNull ImageView imgIcon, @NonNull ImageView ivAddRange,
      @NonNull ImageView ivLocation, @NonNull ImageView ivReduce, @NonNull ImageView ivReturn,
      @NonNull FrameLayout llBottom, @NonNull LinearLayout llCar, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llFenceWidth,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llName, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSeekBar, @NonNull LinearLayout llShape,
      @NonNull LinearLayout llShapeSelect, @NonNull AutoListView locationListview,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgType,
      @NonNull RangeSeekBar rsb, @NonNull SeekBar seekBar, @NonNull LinearLayout title,
      @NonNull TextView tvAddress, @NonNull TextView tvCar, @NonNull TextView tvCarTips,
      @NonNull TextView tvEditName, @NonNull TextView tvEditWidth, @NonNull TextView tvEnd,
      @NonNull TextView tvFenceWidth, @NonNull TextView tvKm, @NonNull TextView tvName,
      @NonNull TextView tvSelectCar, @NonNull TextView tvSelectFenceIcon, @NonNull TextView tvShape,
      @NonNull TextView tvStart) {
    // All arguments are positional, and many share a type (13 TextViews, 11 LinearLayouts).
    // Swapping two same-typed arguments still compiles but binds the wrong views. A new view needs
    // a field, a parameter, an assignment, a lookup and an argument in bind, all kept in matching
    // order.
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnCar = btnCar;
    this.btnDate = btnDate;
    this.btnFinish = btnFinish;
    this.btnIcon = btnIcon;
    this.btnSave = btnSave;
    this.cbChu = cbChu;
    this.cbJin = cbJin;
    this.cbShow = cbShow;
    this.cbUnshow = cbUnshow;
    this.city = city;
    this.geocode = geocode;
    this.geocodekey = geocodekey;
    this.imgIcon = imgIcon;
    this.ivAddRange = ivAddRange;
    this.ivLocation = ivLocation;
    this.ivReduce = ivReduce;
    this.ivReturn = ivReturn;
    this.llBottom = llBottom;
    this.llCar = llCar;
    this.llCarNum = llCarNum;
    this.llDetail = llDetail;
    this.llFenceWidth = llFenceWidth;
    this.llLine = llLine;
    this.llName = llName;
    this.llSearch = llSearch;
    this.llSeekBar = llSeekBar;
    this.llShape = llShape;
    this.llShapeSelect = llShapeSelect;
    this.locationListview = locationListview;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgType = rgType;
    this.rsb = rsb;
    this.seekBar = seekBar;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvCarTips = tvCarTips;
    this.tvEditName = tvEditName;
    this.tvEditWidth = tvEditWidth;
    this.tvEnd = tvEnd;
    this.tvFenceWidth = tvFenceWidth;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvSelectCar = tvSelectCar;
    this.tvSelectFenceIcon = tvSelectFenceIcon;
    this.tvShape = tvShape;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, so it can be passed to setContentView or added
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityEnclosureDetailGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. With a null root, LayoutInflater ignores the layout_*
    // attributes on the root element, because there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnclosureDetailGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build LayoutParams.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_enclosure_detail_google, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. So when a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root by checking 49 ids under it. It throws instead
   * of returning a partial binding.
   */
  @NonNull
  public static ActivityEnclosureDetailGoogleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field declaration order. For example, if bmapView is found but btn_car is
      // not, id is left at R.id.btn_car, the block exits, and none of the later 47 lookups run.
      id = R.id.bmapView;
      // findChildViewById is generic, and the assignment adds a cast to the local's type. A view
      // with the right id but the wrong class throws ClassCastException here, not the missing-view
      // error.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_car;
      TextView btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = R.id.btn_date;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_icon;
      LinearLayout btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_chu;
      CheckBox cbChu = ViewBindings.findChildViewById(rootView, id);
      if (cbChu == null) {
        break missingId;
      }

      id = R.id.cb_jin;
      CheckBox cbJin = ViewBindings.findChildViewById(rootView, id);
      if (cbJin == null) {
        break missingId;
      }

      id = R.id.cb_show;
      RadioButton cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.cb_unshow;
      RadioButton cbUnshow = ViewBindings.findChildViewById(rootView, id);
      if (cbUnshow == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.geocode;
      Button geocode = ViewBindings.findChildViewById(rootView, id);
      if (geocode == null) {
        break missingId;
      }

      id = R.id.geocodekey;
      EditText geocodekey = ViewBindings.findChildViewById(rootView, id);
      if (geocodekey == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // Same pattern as every lookup: set id first, then look up, so that a break always leaves id
      // naming the view that was not found.
      id = R.id.ll_bottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_fence_width;
      LinearLayout llFenceWidth = ViewBindings.findChildViewById(rootView, id);
      if (llFenceWidth == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.ll_shape_select;
      LinearLayout llShapeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llShapeSelect == null) {
        break missingId;
      }

      id = R.id.location_listview;
      AutoListView locationListview = ViewBindings.findChildViewById(rootView, id);
      if (locationListview == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      // rgType is only checked for presence like the others; nothing here ties rb1 or rb2 to it.
      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rsb;
      RangeSeekBar rsb = ViewBindings.findChildViewById(rootView, id);
      if (rsb == null) {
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

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_tips;
      TextView tvCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTips == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_edit_width;
      TextView tvEditWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWidth == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_fence_width;
      TextView tvFenceWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceWidth == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_car;
      TextView tvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCar == null) {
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

      // Last lookup; once it passes, all 49 views are known to be non-null.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass. A root of another type
      // gets through every lookup and then throws ClassCastException.
      return new ActivityEnclosureDetailGoogleBinding((RelativeLayout) rootView, bmapView, btnCar,
          btnDate, btnFinish, btnIcon, btnSave, cbChu, cbJin, cbShow, cbUnshow, city, geocode,
          geocodekey, imgIcon, ivAddRange, ivLocation, ivReduce, ivReturn, llBottom, llCar,
          llCarNum, llDetail, llFenceWidth, llLine, llName, llSearch, llSeekBar, llShape,
          llShapeSelect, locationListview, rb1, rb2, rgType, rsb, seekBar, title, tvAddress, tvCar,
          tvCarTips, tvEditName, tvEditWidth, tvEnd, tvFenceWidth, tvKm, tvName, tvSelectCar,
          tvSelectFenceIcon, tvShape, tvStart);
    }
    // Reached only through a break, so id still holds the failing lookup. getResourceName gives a
    // name such as package:id/tv_start, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with that resource name, e.g. "Missing
    // required view with ID: " followed by the name for tv_start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
