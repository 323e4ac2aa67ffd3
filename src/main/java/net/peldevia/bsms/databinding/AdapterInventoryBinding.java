/*
 * Binds the adapter_inventory layout to a holder of five TextViews and the root LinearLayout. The
 * inflate overloads build the tree from the layout and pass it to bind, which can also wrap a tree
 * inflated elsewhere. bind looks each child up in a fixed order and constructs the holder only
 * after all five are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInventoryTypeId;

  @NonNull
  public final TextView tvModifyTime;

  @NonNull
  public final TextView tvUnitDesc;

  /**
   * Every child parameter is a TextView, so the argument order in bind must follow this signature
   * exactly; a swap would still compile.
   */
  private AdapterInventoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomer,
      @NonNull TextView tvDescription, @NonNull TextView tvInventoryTypeId,
      @NonNull TextView tvModifyTime, @NonNull TextView tvUnitDesc) {
    this.rootView = rootView;
    this.tvCustomer = tvCustomer;
    this.tvDescription = tvDescription;
    this.tvInventoryTypeId = tvInventoryTypeId;
    this.tvModifyTime = tvModifyTime;
    this.tvUnitDesc = tvUnitDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root, with the parent supplying only
    // layout params; addView attaches it when asked.
    View root = inflater.inflate(R.layout.adapter_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInventoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_inventory_type_id;
      TextView tvInventoryTypeId = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTypeId == null) {
        break missingId;
      }

      // tv_modify_time is also bound by adapter_fault_car_list. Lookups are limited to this root,
      // so each binding gets the view in its own tree.
      id = R.id.tv_modify_time;
      TextView tvModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_desc;
      TextView tvUnitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast requires a LinearLayout.
      return new AdapterInventoryBinding((LinearLayout) rootView, tvCustomer, tvDescription,
          tvInventoryTypeId, tvModifyTime, tvUnitDesc);
    }
    // If only tv_unit_desc is missing, for example, the four earlier lookups pass, and the message
    // names tv_unit_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
