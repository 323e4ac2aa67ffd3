/*
 * Wraps the item_car_apply_opera layout, which has a LinearLayoutCompat root and one required text
 * view, tv_name. Both inflate overloads route through bind, which is also usable on a view
 * inflated elsewhere.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ItemCarApplyOperaBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemCarApplyOperaBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatTextView tvName) {
      this.rootView = rootView;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyOperaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyOperaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is deferred to addView so this call returns the layout root, not parent.
      View root = inflater.inflate(R.layout.item_car_apply_opera, parent, false);
      // A true attachToParent with a null parent fails with NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyOperaBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // With only one lookup, the only way out of this block early is tv_name being absent, and
      // then the error names tv_name.
      missingId: {
        id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        // If the root of the view passed to bind is not a LinearLayoutCompat, this cast throws.
        return new ItemCarApplyOperaBinding((LinearLayoutCompat) rootView, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
