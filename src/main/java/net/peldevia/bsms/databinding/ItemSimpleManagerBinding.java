/*
 * Inflates or wraps the item_simple_manager layout, whose root is a FrameLayout, and exposes one
 * icon, two LinearLayoutCompat containers and two text views as final fields. Both inflate
 * overloads delegate to bind, which resolves the five children in a set order and builds the
 * binding only when all are found. Callers update these views directly through the fields; the
 * root is reachable only through getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSimpleManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewLiveIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llLive;

  @NonNull
  public final AppCompatTextView tvNewLiveName;

  @NonNull
  public final AppCompatTextView tvNewLiveNum;

  private ItemSimpleManagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNewLiveIcon, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llLive, @NonNull AppCompatTextView tvNewLiveName,
      @NonNull AppCompatTextView tvNewLiveNum) {
    this.rootView = rootView;
    this.ivNewLiveIcon = ivNewLiveIcon;
    this.llContent = llContent;
    this.llLive = llLive;
    this.tvNewLiveName = tvNewLiveName;
    this.tvNewLiveNum = tvNewLiveNum;
  }

  /**
   * Returns the FrameLayout type rather than View, so callers need no cast to use frame-specific
   * API on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent at all. The root then has no layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params for it without adding the view.
    // Adding is done only below when asked.
    View root = inflater.inflate(R.layout.item_simple_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleManagerBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Each lookup overwrites id first. For example, if ll_live is absent, id still holds
    // R.id.ll_live when control leaves the block.
    missingId: {
      id = R.id.iv_new_live_icon;
      AppCompatImageView ivNewLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLiveIcon == null) {
        break missingId;
      }

      // This ID is written in camel case unlike its neighbours, so the layout and this line must
      // keep that exact spelling.
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayoutCompat llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_new_live_name;
      AppCompatTextView tvNewLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveName == null) {
        break missingId;
      }

      id = R.id.tv_new_live_num;
      AppCompatTextView tvNewLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveNum == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemSimpleManagerBinding((FrameLayout) rootView, ivNewLiveIcon, llContent, llLive,
          tvNewLiveName, tvNewLiveNum);
    }
    // The name comes from the root's own Resources, so it reflects the package that owns the
    // inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
