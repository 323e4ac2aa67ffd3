/*
 * Holds typed references to the six required views of the activity_maintain_notice layout. inflate
 * produces the tree and forwards it to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when every one is present. Three of the fields share the
 * SelectDownView type, so they are told apart only by their ids.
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

public final class ActivityMaintainNoticeBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayoutCompat. getRoot() returns it as is.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final SelectDownView sunDownProject;

  private ActivityMaintainNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvNotice, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownFilter, @NonNull SelectDownView sunDownProject) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.refreshView = refreshView;
    this.rvNotice = rvNotice;
    this.sunDownCar = sunDownCar;
    this.sunDownFilter = sunDownFilter;
    this.sunDownProject = sunDownProject;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-parameter resolution. Attachment happens below, so the
    // inflated root and not the parent is what bind searches.
    View root = inflater.inflate(R.layout.activity_maintain_notice, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block jumps to the throw with id still set to the view that
    // failed. For example, if sun_down_car is found but sun_down_filter is not, the error names
    // sun_down_filter and sun_down_project is skipped.
    missingId: {
      id = R.id.btn_operation;
      AppCompatTextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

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
      // Null means no descendant of rootView carries this id. A view of a different class under
      // this id throws ClassCastException here instead.
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      id = R.id.sun_down_project;
      SelectDownView sunDownProject = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProject == null) {
        break missingId;
      }

      // Built only when all six lookups succeed. The root must be a LinearLayoutCompat or the cast
      // throws.
      return new ActivityMaintainNoticeBinding((LinearLayoutCompat) rootView, btnOperation,
          refreshView, rvNotice, sunDownCar, sunDownFilter, sunDownProject);
    }
    // Maps the failed numeric id to its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
