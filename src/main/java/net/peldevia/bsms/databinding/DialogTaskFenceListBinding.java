/*
 * Binds the dialog_task_fence_list layout: under a LinearLayoutCompat root it exposes an
 * AppCompatTextView close button, an AppCompatEditText input and a RecyclerView list. inflate
 * builds the tree and bind resolves each child by id, stopping with an exception at the first
 * missing one. Only view lookup happens here; the list's adapter, its layout manager and any
 * reaction to text typed into etFence are left to the caller.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogTaskFenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatEditText etFence;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called only from bind after all three views were found, so each field is guaranteed non-null.
   */
  private DialogTaskFenceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatEditText etFence,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etFence = etFence;
    this.rvList = rvList;
  }

  /**
   * Returns the LinearLayoutCompat root directly, sparing callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root for bind, with parent used
    // only for layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_task_fence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_close, et_fence, rv_list; because id is set before each search, a missing
    // et_fence ends the block with that id and rv_list is never checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_fence;
      AppCompatEditText etFence = ViewBindings.findChildViewById(rootView, id);
      if (etFence == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new DialogTaskFenceListBinding((LinearLayoutCompat) rootView, btnClose, etFence,
          rvList);
    }
    // The id where the search stopped is turned into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
