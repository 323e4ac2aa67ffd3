package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

/**
 * Wraps the item_select_fund_type layout, a LinearLayoutCompat root holding an AppCompatImageView
 * img_status and an AppCompatTextView tv_name, in typed fields. The inflate overloads create the
 * view tree and always finish in bind. bind checks the children in order and returns a binding
 * only when both are present, otherwise it throws naming the first missing id.
 */
public final class ItemSelectFundTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectFundTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here, so the layout root itself is returned for bind. The
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_fund_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFundTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. For example, with img_status found and tv_name absent, id is
    // R.id.tv_name when control reaches the throw.
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException.
      return new ItemSelectFundTypeBinding((LinearLayoutCompat) rootView, imgStatus, tvName);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
