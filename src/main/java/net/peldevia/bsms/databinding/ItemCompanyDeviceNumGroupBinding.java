/*
 * Binds the item_company_device_num_group layout: a LinearLayoutCompat root with a RecyclerView
 * and a title text view. inflate builds the tree, and bind finds the two children by id, throwing
 * with the missing id's name if either is absent. The binding only holds the list view; it sets up
 * no adapter or layout manager for it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCompanyDeviceNumGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Handed over as found; any adapter or layout manager must be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCompanyDeviceNumGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChildList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvChildList = rvChildList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDeviceNumGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDeviceNumGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent without adding
    // it.
    View root = inflater.inflate(R.layout.item_company_device_num_group, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDeviceNumGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if rv_child_list exists but tv_title does not, id is R.id.tv_title at the break and
    // the message ends in id/tv_title.
    missingId: {
      id = R.id.rv_child_list;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new ItemCompanyDeviceNumGroupBinding((LinearLayoutCompat) rootView, rvChildList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
