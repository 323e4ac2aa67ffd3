/*
 * Binds activity_loaction_select, a LinearLayout screen. It holds a TextureMapView from the Baidu
 * map SDK, city and key inputs with a geocode button, a seek bar with min and max range labels, a
 * checkbox, address and name text views, a save button and several LinearLayout containers.
 * Inflation always goes through bind, which finds all 22 children by id in one fixed sequence. An
 * instance exists only if every lookup succeeds; otherwise a NullPointerException names the first
 * id that was not found. Callers then read the views directly from the public final fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityLoactionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held like any other child. Nothing in this class starts, pauses or destroys the map; that is
   * left to whoever owns the binding.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText city;

  @NonNull
  public final Button geocode;

  @NonNull
  public final EditText geocodekey;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSeekBar;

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
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, with every argument already checked for null. The 23
   * parameters follow the field order, root first.
   */
  private ActivityLoactionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull Button btnSave, @NonNull CheckBox cbSelect,
      @NonNull EditText city, @NonNull Button geocode, @NonNull EditText geocodekey,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llBottom, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSeekBar, @NonNull LinearLayout llTips,
      @NonNull LinearLayout rlSearchBox, @NonNull SeekBar seekBar, @NonNull LinearLayout title,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvBackhoe,
      @NonNull TextView tvMaxRange, @NonNull TextView tvMinRange, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnSave = btnSave;
    this.cbSelect = cbSelect;
    this.city = city;
    this.geocode = geocode;
    this.geocodekey = geocodekey;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llSearch = llSearch;
    this.llSeekBar = llSeekBar;
    this.llTips = llTips;
    this.rlSearchBox = rlSearchBox;
    this.seekBar = seekBar;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBackhoe = tvBackhoe;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoactionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoactionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the layout root itself rather than the
    // parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_loaction_select, parent, false);
    // Attaching is done by hand after inflation. attachToParent true requires a non-null parent,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoactionSelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is the only state carried out of the labeled
    // block into the error path.
    int id;
    missingId: {
      // Assigning each result to its declared type casts the found view. A view with the right id
      // but a different class therefore fails with ClassCastException, not with the missing-id
      // error.
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Like every step here, a null result breaks out at once, so later ids are never looked up
      // once one is missing.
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

      // geocode and geocodekey are checked right after city; the binding requires only that they
      // exist, not that they are linked in any way.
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

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // The containers from ll_bottom through rl_search_box are required as strictly as the
      // inputs: any one being null aborts the whole bind.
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

      // seek_bar is looked up before the tv_max_range and tv_min_range labels. Only their presence
      // is checked, not any relation between their values.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // title is typed as a LinearLayout here, so a view with this id must be that class for the
      // cast to succeed.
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

      // From here on, every lookup is a TextView. Any view subclass of TextView with the matching
      // id passes the cast.
      id = R.id.tv_backhoe;
      TextView tvBackhoe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackhoe == null) {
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

      // tv_title is the last lookup, so reaching the return below means none of the 22 children
      // was null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Many share a type (seven LinearLayouts, seven
      // TextViews, two Buttons, two EditTexts), so a swap would still compile and bind the wrong
      // view to a field.
      return new ActivityLoactionSelectBinding((LinearLayout) rootView, bmapView, btnSave, cbSelect,
          city, geocode, geocodekey, ivLocation, llBottom, llName, llSearch, llSeekBar, llTips,
          rlSearchBox, seekBar, title, tvAddress, tvAddressLabel, tvBackhoe, tvMaxRange, tvMinRange,
          tvName, tvTitle);
    }
    // Reached only through a break, while id still holds the failing lookup; for example, a layout
    // without tv_backhoe yields a message ending in id/tv_backhoe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
