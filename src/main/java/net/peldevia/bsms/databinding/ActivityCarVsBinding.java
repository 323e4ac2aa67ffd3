/*
 * Binds the views of the activity_car_vs layout to typed, final fields so callers can reach them
 * without their own findViewById calls. Callers either use inflate, which creates the layout and
 * then runs bind on its root, or pass an existing root straight to bind. bind looks up twelve
 * required ids in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when every lookup succeeds is an instance built, and its fields never
 * change after that. The map view here is the Baidu TextureMapView, and the layout root must be a
 * LinearLayoutCompat.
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

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityCarVsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextureMapView bMapView;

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
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ActivityCarVsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextureMapView bMapView,
      @NonNull AppCompatTextView btnDate, @NonNull AppCompatImageView btnIn,
      @NonNull AppCompatImageView btnOut, @NonNull View line,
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
  public static ActivityCarVsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params, and
    // LayoutInflater returns the inflated root itself rather than the parent, which is the view
    // bind has to receive.
    View root = inflater.inflate(R.layout.activity_car_vs, parent, false);
    // A true attachToParent requires a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarVsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return so control reaches
    // the throw below with id still holding the absent view's id.
    missingId: {
      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twelve lookups succeed; the cast fails unless the layout root is a
      // LinearLayoutCompat.
      return new ActivityCarVsBinding((LinearLayoutCompat) rootView, bMapView, btnDate, btnIn,
          btnOut, line, llBottom, rvList, tvCarNum, tvEndAddress, tvEndTime, tvStartAddress,
          tvStartTime);
    }
    // Turns the numeric id into a readable name of the form package:id/btn_in. For example, if
    // both btn_in and tv_car_num are absent, only btn_in is named, because the lookups stop at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
