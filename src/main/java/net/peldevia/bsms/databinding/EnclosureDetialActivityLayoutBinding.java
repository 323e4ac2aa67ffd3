/*
 * Gives typed, non-null references to the 49 child views of the enclosure_detial_activity_layout
 * layout, whose root must be a RelativeLayout. Callers either call inflate, which builds the
 * layout and may attach it to a parent, or call bind on a view tree they already hold. Both paths
 * end in bind. bind resolves every ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it, so a binding object exists only when all views
 * were found. The private constructor only stores what bind found, and getRoot hands back the
 * root.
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

import com.baidu.mapapi.map.TextureMapView;

import brameTra.widget.AutoListView;
import brameTra.widget.RangeSeekBar;

import net.peldevia.bsms.R;

/**
 * Each public field is final and assigned once in the constructor, so a binding always points at
 * the view instances of the tree it was built from. Inflating again yields a new binding rather
 * than refreshing this one.
 */
public final class EnclosureDetialActivityLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is found by its R.id value inside bind and is never null once
   * the binding exists.
   */
  @NonNull
  public final TextureMapView bmapView;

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

  @NonNull
  public final CheckBox cbChu;

  @NonNull
  public final CheckBox cbJin;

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
   * Found with the same generic findChildViewById call as the platform widgets. The declared type
   * AutoListView only fixes the expected class, so a view with this ID of another class would fail
   * with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AutoListView locationListview;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RangeSeekBar rsb;

  @NonNull
  public final SeekBar seekBar;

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

  /**
   * Only bind calls this, after checking each argument for null, so no checks are repeated here.
   * Argument order must match the call in bind one to one, because many neighbours share a type
   * and a swap would still compile.
   */
  private EnclosureDetialActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull TextView btnCar, @NonNull TextView btnDate,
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

  /**
   * Returns the same RelativeLayout that was passed to bind, ready for setContentView or for
   * adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree. With no parent, the inflater has no container from which to build
   * layout params for the root, and nothing is attached.
   */
  @NonNull
  public static EnclosureDetialActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null, or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static EnclosureDetialActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent's type
    // while leaving the attach step to the code below. The returned view is therefore always the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.enclosure_detial_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change which views are found, since every lookup searches under
    // root.
    return bind(root);
  }

  @NonNull
  public static EnclosureDetialActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is declared outside the labeled block so that, after a
    // break, it still carries the ID that failed.
    int id;
    // Labeled block used as an early exit. A failed lookup breaks out to the error path below,
    // while full success returns from inside, so code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups follow this fixed order, which decides which ID is reported when several are
      // absent. If both btn_car and tv_start were missing, only btn_car would appear in the
      // message, because the break happens there first.
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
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

      // RadioButton fields such as this one are stored as plain views. The binding does not group
      // them or read their checked state.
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

      // rgType is looked up on its own, like rb1 and rb2. The binding records no parent-child link
      // between these views, whatever the layout nests.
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

      // Last lookup: reaching the return below means all 49 lookups succeeded.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root class
      // makes this line throw a ClassCastException even though every child was found.
      return new EnclosureDetialActivityLayoutBinding((RelativeLayout) rootView, bmapView, btnCar,
          btnDate, btnFinish, btnIcon, btnSave, cbChu, cbJin, cbShow, cbUnshow, city, geocode,
          geocodekey, imgIcon, ivAddRange, ivLocation, ivReduce, ivReturn, llBottom, llCar, llCarNum,
          llDetail, llFenceWidth, llLine, llName, llSearch, llSeekBar, llShape, llShapeSelect,
          locationListview, rb1, rb2, rgType, rsb, seekBar, title, tvAddress, tvCar, tvCarTips,
          tvEditName, tvEditWidth, tvEnd, tvFenceWidth, tvKm, tvName, tvSelectCar,
          tvSelectFenceIcon, tvShape, tvStart);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the view rather than a bare number. For example, a missing geocodekey view yields a
    // message ending in id/geocodekey.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the caller gets no partial
    // binding to work with.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
