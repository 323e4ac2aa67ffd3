/*
 * Binds the next button, RecyclerView and SmartRefreshLayout of the
 * activity_fixed_assets_clone_address layout to fields on a LinearLayoutCompat root. inflate
 * produces the tree and passes it on. bind resolves btn_next, recyclerView and refreshLayout in
 * that order and throws a NullPointerException naming the first absent id, so only fully resolved
 * bindings exist.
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

public final class ActivityFixedAssetsCloneAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView and SmartRefreshLayout are looked up separately by id; bind checks only that
   * both occur under the root, not how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFixedAssetsCloneAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsCloneAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsCloneAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_fixed_assets_clone_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsCloneAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last lookup: if refreshLayout is missing, the two views already found are dropped and the
      // exception names refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityFixedAssetsCloneAddressBinding((LinearLayoutCompat) rootView, btnNext,
          recyclerView, refreshLayout);
    }
    // For example, a missing btn_next gives "net.peldevia.bsms:id/btn_next" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
