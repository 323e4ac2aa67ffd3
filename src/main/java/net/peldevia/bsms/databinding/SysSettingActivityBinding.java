/*
 * Wraps the sys_setting_activity layout in typed fields for a settings screen. It holds a top bar
 * with a title and a save TextView, and three rows of yes and no radio buttons for car number,
 * park and repeat. inflate builds the root and passes it to bind. bind resolves all fourteen
 * children by ID in a fixed order and builds the binding only if every one is found; otherwise it
 * throws with the first missing ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class SysSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers, one for each setting; llCarNum, llPark and llRepeat each match one rb pair
   * below.
   */
  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llPark;

  @NonNull
  public final LinearLayout llRepeat;

  /**
   * Each setting has an N and a Y button. For the car number and park pairs, rgCarNum and rgPark
   * below hold the containing RadioGroups; the repeat pair has no RadioGroup field bound.
   */
  @NonNull
  public final RadioButton rbCarNumN;

  @NonNull
  public final RadioButton rbCarNumY;

  @NonNull
  public final RadioButton rbParkN;

  @NonNull
  public final RadioButton rbParkY;

  @NonNull
  public final RadioButton rbRepeatN;

  @NonNull
  public final RadioButton rbRepeatY;

  /**
   * Only the car number and park groups are exposed, so reading the repeat choice has to go
   * through rbRepeatN or rbRepeatY directly.
   */
  @NonNull
  public final RadioGroup rgCarNum;

  @NonNull
  public final RadioGroup rgPark;

  /**
   * The header bar is a RelativeLayout, unlike the LinearLayout root and rows.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private SysSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayout llPark, @NonNull LinearLayout llRepeat, @NonNull RadioButton rbCarNumN,
      @NonNull RadioButton rbCarNumY, @NonNull RadioButton rbParkN, @NonNull RadioButton rbParkY,
      @NonNull RadioButton rbRepeatN, @NonNull RadioButton rbRepeatY,
      @NonNull RadioGroup rgCarNum, @NonNull RadioGroup rgPark, @NonNull RelativeLayout topBar,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCarNum = llCarNum;
    this.llPark = llPark;
    this.llRepeat = llRepeat;
    this.rbCarNumN = rbCarNumN;
    this.rbCarNumY = rbCarNumY;
    this.rbParkN = rbParkN;
    this.rbParkY = rbParkY;
    this.rbRepeatN = rbRepeatN;
    this.rbRepeatY = rbRepeatY;
    this.rgCarNum = rgCarNum;
    this.rgPark = rgPark;
    this.topBar = topBar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because then it would return the parent instead of the
    // layout root that bind expects. Passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.sys_setting_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysSettingActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Each of the fourteen lookups sets id first, so a break leaves id naming the view that was
    // not found. Later lookups are not tried after the first miss.
    missingId: {
      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_park;
      LinearLayout llPark = ViewBindings.findChildViewById(rootView, id);
      if (llPark == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.rb_car_num_n;
      RadioButton rbCarNumN = ViewBindings.findChildViewById(rootView, id);
      if (rbCarNumN == null) {
        break missingId;
      }

      id = R.id.rb_car_num_y;
      RadioButton rbCarNumY = ViewBindings.findChildViewById(rootView, id);
      if (rbCarNumY == null) {
        break missingId;
      }

      id = R.id.rb_park_n;
      RadioButton rbParkN = ViewBindings.findChildViewById(rootView, id);
      if (rbParkN == null) {
        break missingId;
      }

      id = R.id.rb_park_y;
      RadioButton rbParkY = ViewBindings.findChildViewById(rootView, id);
      if (rbParkY == null) {
        break missingId;
      }

      id = R.id.rb_repeat_n;
      RadioButton rbRepeatN = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeatN == null) {
        break missingId;
      }

      id = R.id.rb_repeat_y;
      RadioButton rbRepeatY = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeatY == null) {
        break missingId;
      }

      id = R.id.rg_car_num;
      RadioGroup rgCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rgCarNum == null) {
        break missingId;
      }

      id = R.id.rg_park;
      RadioGroup rgPark = ViewBindings.findChildViewById(rootView, id);
      if (rgPark == null) {
        break missingId;
      }

      // If every view up to rg_park is present but top_bar is missing, the break happens here. The
      // exception then names top_bar even if tv_save or tv_title are also absent.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Also casts the root, which throws ClassCastException if it is not a LinearLayout.
      return new SysSettingActivityBinding((LinearLayout) rootView, llCarNum, llPark, llRepeat,
          rbCarNumN, rbCarNumY, rbParkN, rbParkY, rbRepeatN, rbRepeatY, rgCarNum, rgPark, topBar,
          tvSave, tvTitle);
    }
    // getResourceName yields the full resource name, of the form package:id/top_bar, so the
    // message shows which ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
