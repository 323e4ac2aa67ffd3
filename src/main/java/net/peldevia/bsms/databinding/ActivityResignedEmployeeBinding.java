/*
 * Binds the activity_resigned_employee layout's two text-view controls, text input, RecyclerView
 * and SmartRefreshLayout to typed fields. inflate produces the view tree, and bind resolves the
 * five ids in order. bind either returns a complete binding or throws a NullPointerException that
 * names the first id not found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityResignedEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLog;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * rvUser and smartRefresh are each looked up from the root, so the binding does not depend on
   * whether the RecyclerView sits inside the refresh layout.
   */
  @NonNull
  public final RecyclerView rvUser;

  /**
   * Resolved from the camel-case id R.id.smartRefresh; the binding attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityResignedEmployeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLog, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etContent, @NonNull RecyclerView rvUser,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.btnSearch = btnSearch;
    this.etContent = etContent;
    this.rvUser = rvUser;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResignedEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResignedEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; the attach happens through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_resigned_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResignedEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // First id checked; if btn_log and et_content are both missing, the exception names btn_log,
      // and the later lookups never run.
      id = R.id.btn_log;
      AppCompatTextView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place a binding is created, after all five
      // checks pass.
      return new ActivityResignedEmployeeBinding((LinearLayoutCompat) rootView, btnLog, btnSearch,
          etContent, rvUser, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
