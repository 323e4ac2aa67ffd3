/*
 * Binds the activity_sign_in_statistics layout, whose root is a LinearLayoutCompat, to typed
 * references for its RecyclerView and SmartRefreshLayout. Both inflate overloads inflate that
 * layout and hand the root to bind, which can also be called directly on an already inflated tree.
 * bind resolves each required child by id and constructs the object only after every lookup
 * succeeds, so no public field of a built binding is null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivitySignInStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivitySignInStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSign, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvSign = rvSign;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from it without
    // attaching; attachment is then done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_sign_in_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when both ids are missing the exception names rv_sign, not
    // srl_refresh.
    missingId: {
      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new ActivitySignInStatisticsBinding((LinearLayoutCompat) rootView, rvSign,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
