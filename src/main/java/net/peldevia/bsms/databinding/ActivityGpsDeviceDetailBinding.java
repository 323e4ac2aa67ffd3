/*
 * Holds typed references to 39 views of the activity_gps_device_detail layout so callers can skip
 * repeated findViewById calls. A caller gets an instance from one of the two inflate methods, or
 * from bind on a view tree that is already inflated. Both inflate paths end in bind, which looks
 * up every view under the root and passes them all to the private constructor. If any lookup
 * fails, bind throws instead of returning a partly filled object, so no field of a returned
 * instance is null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyRadioButton;
import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

/**
 * All fields are final and set once in the private constructor, so bind and the inflate methods
 * that call it are the only ways to get an instance.
 */
public final class ActivityGpsDeviceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed as
   * LinearLayoutCompat because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field matches one id looked up in bind, with the snake_case id turned into
   * camelCase; for example btn_change_distribution becomes btnChangeDistribution. Adding a view
   * means changing the field list, the constructor parameters, the assignments and the bind call
   * together.
   */
  @NonNull
  public final LinearLayoutCompat btnChangeDistribution;

  @NonNull
  public final LinearLayoutCompat btnCmcc;

  @NonNull
  public final AppCompatImageView btnCopyCarNum;

  @NonNull
  public final AppCompatImageView btnCopyCompany;

  @NonNull
  public final AppCompatImageView btnCopyDeviceId;

  @NonNull
  public final AppCompatImageView btnCopySim;

  @NonNull
  public final LinearLayoutCompat btnInstructions;

  @NonNull
  public final LinearLayoutCompat btnLine;

  @NonNull
  public final AppCompatTextView btnRefresh;

  @NonNull
  public final AppCompatTextView btnUnbindCarNum;

  @NonNull
  public final AppCompatTextView btnUnbindSim;

  @NonNull
  public final AppCompatImageView imgDeviceId;

  @NonNull
  public final AppCompatImageView imgSim;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Like every other field, this is only a stored reference; nothing in this class calls methods
   * on the map view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final MyRadioButton rbCommon;

  @NonNull
  public final MyRadioButton rbDown;

  /**
   * Held as a plain RadioGroup while rbCommon and rbDown use the MyRadioButton type. Each of the
   * three is looked up by its own id, so bind does not depend on how they are nested in the
   * layout.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvAcc;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvCommunicationTime;

  @NonNull
  public final AppCompatTextView tvCommunicationTimeTips;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvDeviceVersion;

  @NonNull
  public final AppCompatTextView tvDistributor;

  @NonNull
  public final AppCompatTextView tvExpirationTime;

  @NonNull
  public final AppCompatTextView tvInTime;

  @NonNull
  public final AppCompatTextView tvLbs;

  @NonNull
  public final AppCompatTextView tvLocationTime;

  @NonNull
  public final AppCompatTextView tvLocationTimeTips;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvPowerSupply;

  @NonNull
  public final AppCompatTextView tvSim;

  @NonNull
  public final AppCompatTextView tvSimTime;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Only bind calls this, after all 39 lookups have succeeded. The arguments are stored unchanged,
   * and their order must match both the field list and the argument order in bind's final call.
   */
  private ActivityGpsDeviceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnChangeDistribution, @NonNull LinearLayoutCompat btnCmcc,
      @NonNull AppCompatImageView btnCopyCarNum, @NonNull AppCompatImageView btnCopyCompany,
      @NonNull AppCompatImageView btnCopyDeviceId, @NonNull AppCompatImageView btnCopySim,
      @NonNull LinearLayoutCompat btnInstructions, @NonNull LinearLayoutCompat btnLine,
      @NonNull AppCompatTextView btnRefresh, @NonNull AppCompatTextView btnUnbindCarNum,
      @NonNull AppCompatTextView btnUnbindSim, @NonNull AppCompatImageView imgDeviceId,
      @NonNull AppCompatImageView imgSim, @NonNull LinearLayoutCompat llBottom,
      @NonNull TextureMapView mapView, @NonNull NestedScrollView nsv,
      @NonNull MyRadioButton rbCommon, @NonNull MyRadioButton rbDown, @NonNull RadioGroup rg,
      @NonNull AppCompatTextView tvAcc, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarNumTips,
      @NonNull AppCompatTextView tvCommunicationTime,
      @NonNull AppCompatTextView tvCommunicationTimeTips,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvDeviceVersion, @NonNull AppCompatTextView tvDistributor,
      @NonNull AppCompatTextView tvExpirationTime, @NonNull AppCompatTextView tvInTime,
      @NonNull AppCompatTextView tvLbs, @NonNull AppCompatTextView tvLocationTime,
      @NonNull AppCompatTextView tvLocationTimeTips, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvPowerSupply, @NonNull AppCompatTextView tvSim,
      @NonNull AppCompatTextView tvSimTime, @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.btnChangeDistribution = btnChangeDistribution;
    this.btnCmcc = btnCmcc;
    this.btnCopyCarNum = btnCopyCarNum;
    this.btnCopyCompany = btnCopyCompany;
    this.btnCopyDeviceId = btnCopyDeviceId;
    this.btnCopySim = btnCopySim;
    this.btnInstructions = btnInstructions;
    this.btnLine = btnLine;
    this.btnRefresh = btnRefresh;
    this.btnUnbindCarNum = btnUnbindCarNum;
    this.btnUnbindSim = btnUnbindSim;
    this.imgDeviceId = imgDeviceId;
    this.imgSim = imgSim;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.nsv = nsv;
    this.rbCommon = rbCommon;
    this.rbDown = rbDown;
    this.rg = rg;
    this.tvAcc = tvAcc;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCommunicationTime = tvCommunicationTime;
    this.tvCommunicationTimeTips = tvCommunicationTimeTips;
    this.tvCompanyName = tvCompanyName;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvDistributor = tvDistributor;
    this.tvExpirationTime = tvExpirationTime;
    this.tvInTime = tvInTime;
    this.tvLbs = tvLbs;
    this.tvLocationTime = tvLocationTime;
    this.tvLocationTimeTips = tvLocationTimeTips;
    this.tvModel = tvModel;
    this.tvPowerSupply = tvPowerSupply;
    this.tvSim = tvSim;
    this.tvSimTime = tvSimTime;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Meets the ViewBinding contract by returning the same root that bind received, typically for
   * setContentView or for adding the tree to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGpsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with attachToRoot false and adds the root by hand afterwards.
   * Passing parent still lets it supply layout params during inflation. Inflating with
   * attachToRoot true would return the parent rather than the layout's own root, and bind would
   * then search the wrong view.
   */
  @NonNull
  public static ActivityGpsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gps_device_detail, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so
    // that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through a fixed order of ids inside the labeled block. Before each search, the id about
   * to be looked up is stored in id, so when a lookup returns null, break leaves the block with id
   * naming exactly the view that was not found. The block returns normally only after all 39 views
   * are found; falling out of it always means a view is missing.
   */
  @NonNull
  public static ActivityGpsDeviceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and never matches rootView itself.
      // Its generic result is cast to the declared local type at this assignment, so a view with
      // the right id but an incompatible class throws a ClassCastException here rather than the
      // missing-view error at the end.
      id = R.id.btn_change_distribution;
      LinearLayoutCompat btnChangeDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDistribution == null) {
        break missingId;
      }

      id = R.id.btn_cmcc;
      LinearLayoutCompat btnCmcc = ViewBindings.findChildViewById(rootView, id);
      if (btnCmcc == null) {
        break missingId;
      }

      id = R.id.btn_copy_car_num;
      AppCompatImageView btnCopyCarNum = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCarNum == null) {
        break missingId;
      }

      id = R.id.btn_copy_company;
      AppCompatImageView btnCopyCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCompany == null) {
        break missingId;
      }

      id = R.id.btn_copy_device_id;
      AppCompatImageView btnCopyDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDeviceId == null) {
        break missingId;
      }

      id = R.id.btn_copy_sim;
      AppCompatImageView btnCopySim = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySim == null) {
        break missingId;
      }

      id = R.id.btn_instructions;
      LinearLayoutCompat btnInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructions == null) {
        break missingId;
      }

      id = R.id.btn_line;
      LinearLayoutCompat btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_unbind_car_num;
      AppCompatTextView btnUnbindCarNum = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindCarNum == null) {
        break missingId;
      }

      id = R.id.btn_unbind_sim;
      AppCompatTextView btnUnbindSim = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindSim == null) {
        break missingId;
      }

      id = R.id.img_device_id;
      AppCompatImageView imgDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceId == null) {
        break missingId;
      }

      id = R.id.img_sim;
      AppCompatImageView imgSim = ViewBindings.findChildViewById(rootView, id);
      if (imgSim == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The map view goes through the same presence check as the plain widgets; a layout that
      // drops it makes the whole bind fail, not just the map part.
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rb_common;
      MyRadioButton rbCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbCommon == null) {
        break missingId;
      }

      id = R.id.rb_down;
      MyRadioButton rbDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDown == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_acc;
      AppCompatTextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_communication_time;
      AppCompatTextView tvCommunicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationTime == null) {
        break missingId;
      }

      id = R.id.tv_communication_time_tips;
      AppCompatTextView tvCommunicationTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      AppCompatTextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_distributor;
      AppCompatTextView tvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributor == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      AppCompatTextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      AppCompatTextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_lbs;
      AppCompatTextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      AppCompatTextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_location_time_tips;
      AppCompatTextView tvLocationTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_power_supply;
      AppCompatTextView tvPowerSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSupply == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      AppCompatTextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tv_sim_time;
      AppCompatTextView tvSimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSimTime == null) {
        break missingId;
      }

      // Last lookup in the order. Once it succeeds, control can only reach the return below, never
      // the error path after the block.
      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A layout whose root element is another type throws
      // a ClassCastException here even though every child view was found.
      return new ActivityGpsDeviceDetailBinding((LinearLayoutCompat) rootView, btnChangeDistribution,
          btnCmcc, btnCopyCarNum, btnCopyCompany, btnCopyDeviceId, btnCopySim, btnInstructions,
          btnLine, btnRefresh, btnUnbindCarNum, btnUnbindSim, imgDeviceId, imgSim, llBottom, mapView,
          nsv, rbCommon, rbDown, rg, tvAcc, tvAddress, tvCarNum, tvCarNumTips, tvCommunicationTime,
          tvCommunicationTimeTips, tvCompanyName, tvDeviceId, tvDeviceVersion, tvDistributor,
          tvExpirationTime, tvInTime, tvLbs, tvLocationTime, tvLocationTimeTips, tvModel,
          tvPowerSupply, tvSim, tvSimTime, tvSpeed);
    }
    // Reached only through a break, with id holding the first missing id in lookup order.
    // getResourceName turns it into the full package:type/entry name; for example, if tv_lbs were
    // absent the message would end in id/tv_lbs. Views later in the order are never checked, so
    // fixing one missing id can expose the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
