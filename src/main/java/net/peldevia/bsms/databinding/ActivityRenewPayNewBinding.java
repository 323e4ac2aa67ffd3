/*
 * Gives typed access to the views of the activity_renew_pay_new layout: a history text view, a
 * cart image, an inner LinearLayoutCompat, a TabLayout, a message-count text and a ViewPager.
 * inflate builds the tree and passes it to bind, which looks up each child by id. The binding is
 * constructed only when all six are found. Otherwise bind throws an exception naming the first
 * absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityRenewPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final AppCompatImageView btnShoppingCart;

  /**
   * A child found by id, not the root; unlike llBox in other bindings, ll is a separate view from
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView tvMessageNum;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only through bind, which guarantees non-null arguments.
   */
  private ActivityRenewPayNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnHistory, @NonNull AppCompatImageView btnShoppingCart,
      @NonNull LinearLayoutCompat ll, @NonNull TabLayout tbl,
      @NonNull AppCompatTextView tvMessageNum, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnShoppingCart = btnShoppingCart;
    this.ll = ll;
    this.tbl = tbl;
    this.tvMessageNum = tvMessageNum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root whatever parent is
    // given.
    View root = inflater.inflate(R.layout.activity_renew_pay_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewPayNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after a break can name it.
    int id;
    missingId: {
      // The fixed order decides which id is reported: if btn_history and vp are both absent,
      // btn_history is named.
      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_shopping_cart;
      AppCompatImageView btnShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCart == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      AppCompatTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new ActivityRenewPayNewBinding((LinearLayoutCompat) rootView, btnHistory,
          btnShoppingCart, ll, tbl, tvMessageNum, vp);
    }
    // Resolves the failing id to its resource name and throws NullPointerException; no partial
    // binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
