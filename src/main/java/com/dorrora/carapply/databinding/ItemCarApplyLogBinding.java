/*
 * Binds the item_car_apply_log layout to typed fields: the LinearLayoutCompat root, the
 * RecyclerView rv_list and the text view tv_process_name. inflate creates the view tree and hands
 * it to bind, which resolves rv_list then tv_process_name and throws a NullPointerException naming
 * the first id not found.
 */
package com.dorrora.carapply.databinding;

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

import com.dorrora.carapply.R;

public final class ItemCarApplyLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Only the view reference is held; nothing in this class sets an adapter on it.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvProcessName;

    private ItemCarApplyLogBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvProcessName) {
      this.rootView = rootView;
      this.rvList = rvList;
      this.tvProcessName = tvProcessName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyLogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_car_apply_log, parent, false);
      // parent may be null only when attachToParent is false.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyLogBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // rvList is checked before tvProcessName, so with both absent the message names rv_list.
      missingId: {
        id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
          break missingId;
        }

        id = R.id.tv_process_name;
        AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessName == null) {
          break missingId;
        }

        // The unchecked cast requires the layout root to be a LinearLayoutCompat; any other root
        // type throws ClassCastException here.
        return new ItemCarApplyLogBinding((LinearLayoutCompat) rootView, rvList, tvProcessName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
