/*
 * Binds the activity_offline_notice layout: an operation text view, a SmartRefreshLayout, a
 * RecyclerView and four SelectDownView filters under a LinearLayoutCompat root. inflate builds the
 * view tree and hands its root to bind. bind resolves the seven ids in order, returning a binding
 * if all are present or throwing on the first one missing. The fields are final, so the binding is
 * tied to the tree it was built from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityOfflineNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * The four SelectDownView fields share one type. The constructor matches them by position, so
   * their order in bind's call has to match the parameter order.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

  private ActivityOfflineNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvNotice, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownStatus,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.refreshView = refreshView;
    this.rvNotice = rvNotice;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params from XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. Attaching to a non-null parent
    // follows only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_offline_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineNoticeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Breaking out here skips the constructor call and leaves id set to the last id tried.
    missingId: {
      id = R.id.btn_operation;
      AppCompatTextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      // refreshView is looked up by a camel-case id, unlike the other ids, so a rename in the XML
      // must keep that exact spelling.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires the root to be a LinearLayoutCompat.
      return new ActivityOfflineNoticeBinding((LinearLayoutCompat) rootView, btnOperation,
          refreshView, rvNotice, sunDownCar, sunDownCarGroup, sunDownStatus, sunDownTime);
    }
    // For example, if sun_down_status is missing after the first five ids were found, the message
    // names sun_down_status and sun_down_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
