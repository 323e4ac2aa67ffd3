/*
 * Inflates or wraps the item_common_head_filter_2 layout and exposes its root and three child
 * views as typed, final fields. Both inflate overloads end in bind. bind checks each required
 * child in turn and calls the private constructor only after every check passes, so a binding
 * never holds a null view. The ConstraintLayout root is exposed a second time as bg.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemCommonHeadFilter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemCommonHeadFilter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull AppCompatImageView imgTips,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.imgTips = imgTips;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHeadFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHeadFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so that bind always receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_common_head_filter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHeadFilter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is the root itself, taken by cast before any lookup, so a root that isn't a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCommonHeadFilter2Binding((ConstraintLayout) rootView, bg, imgTips, tvName,
          tvNum);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; if img_tips exists but tv_name doesn't, it reports tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
