/*
 * Binds the item_car_apply_process_select layout, whose LinearLayoutCompat root holds a
 * LinearLayoutCompat btn_detail, two image views, a RecyclerView rv_process and a text view. The
 * inflate overloads create the tree, optionally attach it, and pass the layout root to bind. bind
 * resolves the five children in a fixed order and, on the first id it cannot find, throws a
 * NullPointerException naming it instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ItemCarApplyProcessSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat btnDetail;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final AppCompatImageView imgStatus;

    /**
     * Only the view reference; nothing in this class sets an adapter on it.
     */
    @NonNull
    public final RecyclerView rvProcess;

    @NonNull
    public final AppCompatTextView tvProcessName;

    private ItemCarApplyProcessSelectBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayoutCompat btnDetail, @NonNull AppCompatImageView imgArrow,
        @NonNull AppCompatImageView imgStatus, @NonNull RecyclerView rvProcess,
        @NonNull AppCompatTextView tvProcessName) {
      this.rootView = rootView;
      this.btnDetail = btnDetail;
      this.imgArrow = imgArrow;
      this.imgStatus = imgStatus;
      this.rvProcess = rvProcess;
      this.tvProcessName = tvProcessName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Leaving attachment to the next lines keeps the returned view the layout root that bind
      // expects.
      View root = inflater.inflate(R.layout.item_car_apply_process_select, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyProcessSelectBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // Order is btn_detail, img_arrow, img_status, rv_process, tv_process_name; with img_status
      // and rv_process both missing, the block exits at img_status and rv_process is never
      // checked.
      missingId: {
        id = R.id.btn_detail;
        // findChildViewById is generic, so the cast to LinearLayoutCompat happens at this
        // assignment; a btn_detail of another view type throws ClassCastException here.
        LinearLayoutCompat btnDetail = ViewBindings.findChildViewById(rootView, id);
        if (btnDetail == null) {
          break missingId;
        }

        id = R.id.img_arrow;
        AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
        if (imgArrow == null) {
          break missingId;
        }

        id = R.id.img_status;
        AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
        if (imgStatus == null) {
          break missingId;
        }

        id = R.id.rv_process;
        RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
        if (rvProcess == null) {
          break missingId;
        }

        id = R.id.tv_process_name;
        AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessName == null) {
          break missingId;
        }

        // The root must be a LinearLayoutCompat for this cast.
        return new ItemCarApplyProcessSelectBinding((LinearLayoutCompat) rootView, btnDetail,
            imgArrow, imgStatus, rvProcess, tvProcessName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
