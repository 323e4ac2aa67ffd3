/*
 * Holds a FrameLayout-rooted item layout together with its back image, dismiss text, RecyclerView
 * and title text, each exposed as a final field. Both inflate overloads end in bind, and callers
 * can also pass an already inflated root to bind directly. bind looks up all four children in a
 * fixed order and calls the private constructor only after every lookup succeeds, so a returned
 * object never has an unset view field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarApplyProcessType06Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemCarApplyProcessType06Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDismiss,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDismiss = btnDismiss;
    this.rvList = rvList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyProcessType06Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyProcessType06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the inflated root rather than
    // the parent, while a non-null parent still supplies layout params. Attaching by hand
    // afterwards keeps that root. A true attachToParent with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyProcessType06Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it is the first view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must really be a FrameLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ItemCarApplyProcessType06Binding((FrameLayout) rootView, btnBack, btnDismiss,
          rvList, titleView);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
