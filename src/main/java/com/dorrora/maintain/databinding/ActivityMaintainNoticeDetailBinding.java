/*
 * Binds the activity_maintain_notice_detail layout, a LinearLayout root holding a TextView button
 * and a RecyclerView. inflate loads the layout and passes the root to bind. bind looks up both
 * children and builds the instance only if both exist, otherwise it throws a NullPointerException
 * naming the absent id.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainNoticeDetailBinding implements ViewBinding {
  /**
   * Available through getRoot. bind casts the inflated root to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMaintainGo;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Private: instances come only from bind, after both views are confirmed non-null.
   */
  private ActivityMaintainNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMaintainGo, @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.btnMaintainGo = btnMaintainGo;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. It is attached below when requested, and
    // passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_maintain_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // btn_maintain_go is looked up first, so when both views are missing the error names
    // btn_maintain_go and rv_detail is never searched.
    missingId: {
      id = R.id.btn_maintain_go;
      TextView btnMaintainGo = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintainGo == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityMaintainNoticeDetailBinding((LinearLayout) rootView, btnMaintainGo,
          rvDetail);
    }
    // id still holds the lookup that failed, and it is resolved here to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
