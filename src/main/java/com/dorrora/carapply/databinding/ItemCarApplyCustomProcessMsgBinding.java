/*
 * Wraps the item_car_apply_custom_process_msg layout in an object holding its LinearLayoutCompat
 * root, two image views and one text view. Callers either inflate it, which goes through bind, or
 * call bind on a view already inflated. bind fetches img_select, img_tips and tv_name in that
 * order and throws on the first absent one.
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

public final class ItemCarApplyCustomProcessMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgSelect;

    @NonNull
    public final AppCompatImageView imgTips;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemCarApplyCustomProcessMsgBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatImageView imgSelect, @NonNull AppCompatImageView imgTips,
        @NonNull AppCompatTextView tvName) {
      this.rootView = rootView;
      this.imgSelect = imgSelect;
      this.imgTips = imgTips;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyCustomProcessMsgBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload: with no parent, the root is neither attached nor given container
      // layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyCustomProcessMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater may read layout params from parent, but attaching is done by hand below so
      // that root stays the layout's own top view.
      View root = inflater.inflate(R.layout.item_car_apply_custom_process_msg, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyCustomProcessMsgBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // Because the lookups run in order, a layout lacking img_tips fails on it even if tv_name is
      // also missing; findChildViewById searches below rootView, not rootView itself.
      missingId: {
        id = R.id.img_select;
        AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
        if (imgSelect == null) {
          break missingId;
        }

        id = R.id.img_tips;
        AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
        if (imgTips == null) {
          break missingId;
        }

        id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        return new ItemCarApplyCustomProcessMsgBinding((LinearLayoutCompat) rootView, imgSelect,
            imgTips, tvName);
      }
      // getResourceName turns the numeric id into a readable package:type/entry name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
