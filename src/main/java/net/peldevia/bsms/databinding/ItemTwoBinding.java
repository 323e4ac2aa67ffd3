/*
 * Binds the item_two layout, a FrameLayout root holding one ImageView, two LinearLayouts and two
 * TextViews. inflate builds the view tree and delegates to bind, which finds the five children by
 * id, in declaration order, and either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNewLiveIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvNewLiveName;

  @NonNull
  public final TextView tvNewLiveNum;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ItemTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNewLiveIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLive,
      @NonNull TextView tvNewLiveName, @NonNull TextView tvNewLiveNum) {
    this.rootView = rootView;
    this.ivNewLiveIcon = ivNewLiveIcon;
    this.llContent = llContent;
    this.llLive = llLive;
    this.tvNewLiveName = tvNewLiveName;
    this.tvNewLiveNum = tvNewLiveNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that parent only shapes the root's layout params; when
    // attachToParent is set, addView below attaches it, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup exits this block early, skipping the constructor, and id is left on
    // the failing id for the message.
    missingId: {
      id = R.id.iv_new_live_icon;
      ImageView ivNewLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLiveIcon == null) {
        break missingId;
      }

      // This id is named llContent, unlike the underscored ids around it; it must match the
      // layout's id exactly for the lookup to succeed.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_new_live_name;
      TextView tvNewLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveName == null) {
        break missingId;
      }

      id = R.id.tv_new_live_num;
      TextView tvNewLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveNum == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the root passed in to be that type, as it is when it comes
      // from inflate.
      return new ItemTwoBinding((FrameLayout) rootView, ivNewLiveIcon, llContent, llLive,
          tvNewLiveName, tvNewLiveNum);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
