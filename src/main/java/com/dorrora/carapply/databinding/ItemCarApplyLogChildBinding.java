/*
 * Holds the item_car_apply_log_child layout's ConstraintLayout root together with two plain View
 * references and five text views, all fetched by id. Inflation and binding are split: the inflate
 * overloads build the tree and optionally attach it, then bind resolves seven children in
 * sequence. Any absent child stops bind and produces a NullPointerException carrying that child's
 * resource name, so a returned instance always has every field non-null.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ItemCarApplyLogChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers get only View methods on lineBottom and lineTop without a
     * cast.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvStep;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private so that instances come only from bind, after all seven lookups succeeded.
     */
    private ItemCarApplyLogChildBinding(@NonNull ConstraintLayout rootView,
        @NonNull View lineBottom, @NonNull View lineTop, @NonNull AppCompatTextView tvMobile,
        @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
        @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvTime) {
      this.rootView = rootView;
      this.lineBottom = lineBottom;
      this.lineTop = lineTop;
      this.tvMobile = tvMobile;
      this.tvName = tvName;
      this.tvStatus = tvStatus;
      this.tvStep = tvStep;
      this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemCarApplyLogChildBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as calling the three-argument form with a null parent and no attachment.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyLogChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Not attached at inflate time so the returned view is the child layout root itself; when a
      // parent is given it still supplies layout params.
      View root = inflater.inflate(R.layout.item_car_apply_log_child, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyLogChildBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // Lookup order is line_bottom, line_top, tv_mobile, tv_name, tv_status, tv_step, tv_time;
      // e.g. a layout missing only tv_status passes the first four checks and breaks on the fifth.
      missingId: {
        id = R.id.line_bottom;
        View lineBottom = ViewBindings.findChildViewById(rootView, id);
        if (lineBottom == null) {
          break missingId;
        }

        id = R.id.line_top;
        View lineTop = ViewBindings.findChildViewById(rootView, id);
        if (lineTop == null) {
          break missingId;
        }

        id = R.id.tv_mobile;
        AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
        if (tvMobile == null) {
          break missingId;
        }

        id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_status;
        AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
          break missingId;
        }

        id = R.id.tv_step;
        AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
        if (tvStep == null) {
          break missingId;
        }

        id = R.id.tv_time;
        AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }

        // rootView must be a ConstraintLayout or this cast throws.
        return new ItemCarApplyLogChildBinding((ConstraintLayout) rootView, lineBottom, lineTop,
            tvMobile, tvName, tvStatus, tvStep, tvTime);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
