/*
 * Gives typed access to the btn_save TextView and the rv_pic RecyclerView of the
 * activity_transport_document_3 layout, under a LinearLayoutCompat root. inflate builds the tree
 * detached, adds it to parent on request and hands it to bind, which looks both children up and
 * either returns the holder or throws naming the missing id.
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

public final class ActivityTransportDocument3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rvPic;

  private ActivityTransportDocument3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSave, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportDocument3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportDocument3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root take layout params from it; the
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transport_document_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportDocument3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_save is checked first, so if both children are missing only btn_save appears in the
      // exception.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ActivityTransportDocument3Binding((LinearLayoutCompat) rootView, btnSave, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
