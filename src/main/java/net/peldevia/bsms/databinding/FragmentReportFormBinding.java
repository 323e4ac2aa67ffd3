/*
 * Binds the fragment_report_form layout, exposing a RecyclerView, a SmartRefreshLayout and three
 * SelectDownView widgets under a LinearLayoutCompat root. inflate builds the tree and passes it to
 * bind, which looks up the five ids in turn and only then builds the instance. If any view is
 * absent, bind throws and names that id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentReportFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * sunDownDevice, sunDownStatus and sunDownTime all have the SelectDownView type, so only their
   * ids tell them apart during bind.
   */
  @NonNull
  public final SelectDownView sunDownDevice;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Receives views that bind has already found and stores them without further checks.
   */
  private FragmentReportFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownDevice, @NonNull SelectDownView sunDownStatus,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownDevice = sunDownDevice;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation. It must be non-null if attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static FragmentReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the layout root rather than parent, which keeps
    // bind's input the root of this layout.
    View root = inflater.inflate(R.layout.fragment_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding whichever
    // of the five lookups failed first.
    missingId: {
      // The ids here mix camelCase names (recyclerView, refreshLayout) with snake_case ones
      // (sun_down_*). Each must match the layout exactly, or the lookup returns null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_device;
      SelectDownView sunDownDevice = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDevice == null) {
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

      return new FragmentReportFormBinding((LinearLayoutCompat) rootView, recyclerView, refreshLayout,
          sunDownDevice, sunDownStatus, sunDownTime);
    }
    // getResourceName maps the failing id to its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
