/*
 * Holds typed references to the views of the activity_car_vs_google layout so callers can use them
 * without looking them up by hand. inflate creates the layout and hands its root to bind; callers
 * that already hold a root call bind directly. bind checks twelve required ids one after another
 * and stops at the first that is absent, throwing an exception that names it; otherwise it builds
 * an instance whose final fields stay fixed. The fields match the Baidu variant in name, but the
 * map is a Google Maps MapView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import net.peldevia.bsms.R;

public final class ActivityCarVsGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MapView bMapView;

  @NonNull
  public final AppCompatTextView btnDate;

  @NonNull
  public final AppCompatImageView btnIn;

  @NonNull
  public final AppCompatImageView btnOut;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Only bind calls this private constructor, and only after every view has been found, so no
   * field can hold null.
   */
  private ActivityCarVsGoogleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MapView bMapView, @NonNull AppCompatTextView btnDate,
      @NonNull AppCompatImageView btnIn, @NonNull AppCompatImageView btnOut, @NonNull View line,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvEndAddress,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartAddress,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.bMapView = bMapView;
    this.btnDate = btnDate;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.line = line;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.tvCarNum = tvCarNum;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarVsGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarVsGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. The parent only supplies layout params here,
    // and the returned view is the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_car_vs_google, parent, false);
    // Attaching is done by hand after inflation, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarVsGoogleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the end of this labeled block, skipping the constructor call
    // and leaving id set to the view that was not found.
    missingId: {
      id = R.id.bMapView;
      // The result is cast to MapView. If the layout puts a view of another class under this id,
      // the assignment fails with ClassCastException rather than breaking out.
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.btn_date;
      AppCompatTextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_in;
      AppCompatImageView btnIn = ViewBindings.findChildViewById(rootView, id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_out;
      AppCompatImageView btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the root of activity_car_vs_google to be a LinearLayoutCompat.
      return new ActivityCarVsGoogleBinding((LinearLayoutCompat) rootView, bMapView, btnDate, btnIn,
          btnOut, line, llBottom, rvList, tvCarNum, tvEndAddress, tvEndTime, tvStartAddress,
          tvStartTime);
    }
    // Resolves the id to its full resource name for the message. With bMapView absent, the name
    // ends in id/bMapView, and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
