/*
 * Binds the adapter_unloading layout, whose root is a RelativeLayout, to a nested RelativeLayout,
 * rl_bs, and three TextViews, tv_bs, tv_qty and tv_ul. inflate loads the layout and optionally
 * adds it to parent before calling bind. bind resolves the four ids in that order and returns a
 * binding only when all of them exist.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterUnloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held separately from rootView, although both are RelativeLayouts; rl_bs is the child with that
   * id.
   */
  @NonNull
  public final RelativeLayout rlBs;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvUl;

  private AdapterUnloadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBs,
      @NonNull TextView tvBs, @NonNull TextView tvQty, @NonNull TextView tvUl) {
    this.rootView = rootView;
    this.rlBs = rlBs;
    this.tvBs = tvBs;
    this.tvQty = tvQty;
    this.tvUl = tvUl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUnloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from it while the
    // returned view stays the inflated root.
    View root = inflater.inflate(R.layout.adapter_unloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_bs;
      RelativeLayout rlBs = ViewBindings.findChildViewById(rootView, id);
      if (rlBs == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_ul;
      TextView tvUl = ViewBindings.findChildViewById(rootView, id);
      if (tvUl == null) {
        break missingId;
      }

      // All four fields are non-null here; the root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new AdapterUnloadingBinding((RelativeLayout) rootView, rlBs, tvBs, tvQty, tvUl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id: with rl_bs and tv_bs present but tv_qty absent, the message
    // names tv_qty and tv_ul is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
