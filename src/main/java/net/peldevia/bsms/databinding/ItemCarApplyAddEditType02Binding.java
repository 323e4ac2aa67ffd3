/*
 * Binds layout item_car_apply_add_edit_type_02, a LinearLayoutCompat root whose one required child
 * is cac. inflate always ends in bind, which either returns a binding with cac set or throws a
 * NullPointerException naming the missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.CarApplyCommonView;

import net.peldevia.bsms.R;

public final class ItemCarApplyAddEditType02Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view cac was searched under.
   */
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CarApplyCommonView cac;

  private ItemCarApplyAddEditType02Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CarApplyCommonView cac) {
    this.rootView = rootView;
    this.cac = cac;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for inflation; the view is attached afterwards if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType02Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.cac;
      CarApplyCommonView cac = ViewBindings.findChildViewById(rootView, id);
      if (cac == null) {
        break missingId;
      }

      // Reached only when cac was found; the cast fails with ClassCastException if the root is not
      // a LinearLayoutCompat.
      return new ItemCarApplyAddEditType02Binding((LinearLayoutCompat) rootView, cac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
