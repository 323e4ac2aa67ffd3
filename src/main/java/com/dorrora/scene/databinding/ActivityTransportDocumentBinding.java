/*
 * Gives typed, final access to three required children of the activity_transport_document layout
 * under a LinearLayoutCompat root: btn_save, rv_log and rv_pic. The three-argument inflate builds
 * the tree detached, attaches it on request and calls bind. bind resolves the children in that
 * order and throws a NullPointerException naming the first one absent, so a returned holder has no
 * null field.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityTransportDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ActivityTransportDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSave, @NonNull RecyclerView rvLog, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvLog = rvLog;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is done separately by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transport_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      // If rv_log is absent the method stops here and rv_pic is never looked up.
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      return new ActivityTransportDocumentBinding((LinearLayoutCompat) rootView, btnSave, rvLog,
          rvPic);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
