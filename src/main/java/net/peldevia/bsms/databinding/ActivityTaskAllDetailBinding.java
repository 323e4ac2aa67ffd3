/*
 * Binds the activity_task_all_detail layout to its three required children: a text view, a
 * RecyclerView and a SmartRefreshLayout, all under a LinearLayoutCompat root. inflate builds the
 * tree and bind either returns an instance holding every child or throws naming the first id not
 * found.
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

public final class ActivityTaskAllDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so only bind, after checking all three lookups, can create an instance.
   */
  private ActivityTaskAllDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLog, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the explicit addView that
    // follows does the attaching.
    View root = inflater.inflate(R.layout.activity_task_all_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAllDetailBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the labeled block on the first missing view.
    int id;
    missingId: {
      // The order btn_log, recyclerView, refreshLayout decides which id is reported when more than
      // one is absent.
      id = R.id.btn_log;
      AppCompatTextView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ActivityTaskAllDetailBinding((LinearLayoutCompat) rootView, btnLog, recyclerView,
          refreshLayout);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
