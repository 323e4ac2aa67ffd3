/*
 * Binds the item_repair_summary_list layout, a LinearLayoutCompat root with five AppCompatTextView
 * children. Callers get an instance from inflate or bind. Bind confirms that each child exists
 * before the private constructor runs, so no public field is ever null, and a layout missing any
 * of the five IDs throws instead of returning a partial binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRepairSummaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvHaveRepair;

  @NonNull
  public final AppCompatTextView tvNewAdd;

  @NonNull
  public final AppCompatTextView tvNewInstall;

  @NonNull
  public final AppCompatTextView tvRepairMuch;

  private ItemRepairSummaryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvHaveRepair,
      @NonNull AppCompatTextView tvNewAdd, @NonNull AppCompatTextView tvNewInstall,
      @NonNull AppCompatTextView tvRepairMuch) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvHaveRepair = tvHaveRepair;
    this.tvNewAdd = tvNewAdd;
    this.tvNewInstall = tvNewInstall;
    this.tvRepairMuch = tvRepairMuch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params stay unset until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: the parent only shapes the layout params, and the addView
    // below attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairSummaryListBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in a fixed order, and id is set before each lookup so the code after the
    // block can name the one that failed. For example, if tv_company_name and tv_have_repair are
    // found but tv_new_add is not, the exception names tv_new_add, and tv_new_install and
    // tv_repair_much are never looked up.
    missingId: {
      id = R.id.tv_company_name;
      // findChildViewById searches the views below rootView, so the root's own ID never matches
      // here. A root that is not a ViewGroup finds nothing and reports tv_company_name as missing.
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_have_repair;
      AppCompatTextView tvHaveRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveRepair == null) {
        break missingId;
      }

      id = R.id.tv_new_add;
      AppCompatTextView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdd == null) {
        break missingId;
      }

      id = R.id.tv_new_install;
      AppCompatTextView tvNewInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInstall == null) {
        break missingId;
      }

      id = R.id.tv_repair_much;
      AppCompatTextView tvRepairMuch = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairMuch == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new ItemRepairSummaryListBinding((LinearLayoutCompat) rootView, tvCompanyName,
          tvHaveRepair, tvNewAdd, tvNewInstall, tvRepairMuch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
