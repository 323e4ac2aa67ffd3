/*
 * Gives typed access to the three views of the activity_car_type layout. inflate builds the view
 * tree and passes its root to bind. bind finds btn_add, rv_car_type and srl_refresh below a
 * LinearLayoutCompat root and stores them as final fields. At the first id it cannot find, bind
 * throws a NullPointerException naming that id.
 */
package net.peldevia.bsms.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ActivityCarTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull RecyclerView rvCarType,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvCarType = rvCarType;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater uses it only to build the
   * root's layout params, and addView does the attaching.
   */
  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order btn_add, rv_car_type, srl_refresh. If both the list and the refresh
    // layout are missing, the message names rv_car_type.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast is done last, so a root of another type whose three children are all present
      // throws a ClassCastException here.
      return new ActivityCarTypeBinding((LinearLayoutCompat) rootView, btnAdd, rvCarType,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
