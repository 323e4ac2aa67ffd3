/*
 * Binds the item_car_apply_process layout: its LinearLayoutCompat root is exposed both as the root
 * and as bgGroup, alongside img_more, tv_process_name and tv_status. inflate builds the tree and
 * calls bind, which resolves the three children in that order and throws a NullPointerException
 * naming the first it cannot find.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ItemCarApplyProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to it.
     */
    @NonNull
    public final LinearLayoutCompat bgGroup;

    @NonNull
    public final AppCompatImageView imgMore;

    @NonNull
    public final AppCompatTextView tvProcessName;

    @NonNull
    public final AppCompatTextView tvStatus;

    private ItemCarApplyProcessBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayoutCompat bgGroup, @NonNull AppCompatImageView imgMore,
        @NonNull AppCompatTextView tvProcessName, @NonNull AppCompatTextView tvStatus) {
      this.rootView = rootView;
      this.bgGroup = bgGroup;
      this.imgMore = imgMore;
      this.tvProcessName = tvProcessName;
      this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout root is what bind must get, so attachment is not done by the inflater, which
      // would return parent instead.
      View root = inflater.inflate(R.layout.item_car_apply_process, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyProcessBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      missingId: {
        // The root itself is the bg_group view.
        LinearLayoutCompat bgGroup = (LinearLayoutCompat) rootView;

        // bgGroup needs no lookup because findChildViewById searches only below rootView and would
        // never return the root itself; if rootView is not a LinearLayoutCompat, the cast above
        // throws ClassCastException before any lookup.
        id = R.id.img_more;
        AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
        if (imgMore == null) {
          break missingId;
        }

        id = R.id.tv_process_name;
        AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessName == null) {
          break missingId;
        }

        // tv_status is checked last, so it is reported only when img_more and tv_process_name were
        // both found.
        id = R.id.tv_status;
        AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
          break missingId;
        }

        return new ItemCarApplyProcessBinding((LinearLayoutCompat) rootView, bgGroup, imgMore,
            tvProcessName, tvStatus);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
