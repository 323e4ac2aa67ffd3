/*
 * Binds the views of the activity_trip_detail layout, six child views under a LinearLayoutCompat
 * root, to typed final fields. inflate builds the view tree and passes its root to bind. bind can
 * also be called directly on a root inflated elsewhere. bind finds the views in a fixed order and
 * builds the object only when all six are present, or throws with the name of the first one
 * missing.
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

public final class ActivityTripDetailBinding implements ViewBinding {
  /**
   * Kept as LinearLayoutCompat because bind casts the root to that type; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnLine is an AppCompatTextView, not a Button, although its id starts with btn.
   */
  @NonNull
  public final AppCompatTextView btnLine;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAccCount;

  @NonNull
  public final AppCompatTextView tvAccOpenTimes;

  @NonNull
  public final AppCompatTextView tvDailyKm;

  /**
   * Private, so each instance comes from bind after every view has been found.
   */
  private ActivityTripDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLine, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAccCount,
      @NonNull AppCompatTextView tvAccOpenTimes, @NonNull AppCompatTextView tvDailyKm) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvAccCount = tvAccCount;
    this.tvAccOpenTimes = tvAccOpenTimes;
    this.tvDailyKm = tvDailyKm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The addView below then attaches it,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still holding that view's id. For example, if tv_acc_count
    // is absent, btn_line, refreshView and rv_list are found, and the error names tv_acc_count.
    // The id for the refresh layout is spelled refreshView, in camel case unlike the others, so
    // layout edits must keep that exact name.
    missingId: {
      id = R.id.btn_line;
      AppCompatTextView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_acc_count;
      AppCompatTextView tvAccCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccCount == null) {
        break missingId;
      }

      id = R.id.tv_acc_openTimes;
      AppCompatTextView tvAccOpenTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOpenTimes == null) {
        break missingId;
      }

      id = R.id.tv_daily_km;
      AppCompatTextView tvDailyKm = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyKm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityTripDetailBinding((LinearLayoutCompat) rootView, btnLine, refreshView,
          rvList, tvAccCount, tvAccOpenTimes, tvDailyKm);
    }
    // Resolves the stored id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
