/*
 * Binds the activity_bill_switch_set layout, whose only required child is the img_status image
 * view. inflate builds the tree from the resource. bind checks for that child and wraps it
 * together with the LinearLayoutCompat root. Without the child, bind throws a NullPointerException
 * naming the id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityBillSwitchSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  private ActivityBillSwitchSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSwitchSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSwitchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bill_switch_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSwitchSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Reached only after img_status is found; the cast fails with ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityBillSwitchSetBinding((LinearLayoutCompat) rootView, imgStatus);
    }
    // id still holds R.id.img_status here, because that is the one lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
