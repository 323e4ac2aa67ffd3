/*
 * Binds the activity_enclosure_list layout: a LinearLayoutCompat root holding btnAdd, rvList and
 * srlRefresh. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the three ids in order and builds the binding only when all are present; otherwise it throws
 * with the first missing id's resource name.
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

public final class ActivityEnclosureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library. Refresh and load-more
   * behaviour is configured by whoever owns the binding, not here.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityEnclosureListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnclosureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnclosureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_enclosure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnclosureListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked in the order btn_add, rv_list, srl_refresh; if the first two are present but
      // srl_refresh is absent, the error names srl_refresh.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException, and only
      // after all three views are found.
      return new ActivityEnclosureListBinding((LinearLayoutCompat) rootView, btnAdd, rvList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
