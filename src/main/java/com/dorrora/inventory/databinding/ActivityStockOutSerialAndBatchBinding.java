/*
 * Binds the activity_stock_out_serial_and_batch layout: a LinearLayoutCompat root holding a back
 * image, two text views, a TabLayout and a ViewPager. inflate creates the layout and passes its
 * root to bind. bind finds the five child views by id and builds the binding only when all of them
 * are present. The TabLayout and ViewPager are exposed as separate fields, and nothing here
 * connects them, so linking tabs to pages is left to whoever holds the binding.
 */
package com.dorrora.inventory.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.dorrora.inventory.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStockOutSerialAndBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; only bind constructs instances, after checking each view for null.
   */
  private ActivityStockOutSerialAndBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView btnLook, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnLook = btnLook;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockOutSerialAndBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockOutSerialAndBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can make layout params for it; attach stays false so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_stock_out_serial_and_batch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockOutSerialAndBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are searched in the order btn_back, btn_commit, btn_look, tbl, vp. If btn_back is
    // missing, the first check breaks and the message names btn_back, whatever else is also
    // absent.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayoutCompat and throws a
      // ClassCastException otherwise.
      return new ActivityStockOutSerialAndBatchBinding((LinearLayoutCompat) rootView, btnBack,
          btnCommit, btnLook, tbl, vp);
    }
    // The numeric id is turned into its resource name so that the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
