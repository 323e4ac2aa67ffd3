package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the view layout {@link R.layout#dialog_select_role}.
 */
public final class DialogSelectRoleBinding implements ViewBinding {
  /**
   * Returned by getRoot; fixed for the life of the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with the ID {@code btn_clear}.
   */
  @NonNull
  public final AppCompatTextView btnClear;

  /**
   * The view with the ID {@code btn_close}.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The view with the ID {@code btn_save}.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The view with the ID {@code rv_role}.
   */
  @NonNull
  public final RecyclerView rvRole;

  private DialogSelectRoleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnClear,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSave,
      @NonNull RecyclerView rvRole) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.rvRole = rvRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogSelectRoleBinding} from the {@code inflater} without a parent.
   */
  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DialogSelectRoleBinding} from the {@code inflater}, adding the root to the
   * {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToParent is false here; the flag
    // is honoured by addView below.
    View root = inflater.inflate(R.layout.dialog_select_role, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a view binding class.
   *
   * <p> The binding will <b>not</b> be associated with the lifecycle of the containing {@link
   * Fragment} or {@link FragmentActivity}, {@link Dialog}. Appropriate cleanup should be performed
   * when the view reference held in the binding class is not needed anymore to avoid memory leaks.
   */
  @NonNull
  public static DialogSelectRoleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Views are checked in the order btn_clear, btn_close, btn_save, rv_role; id always holds
      // the one being checked, so a break reports exactly that view.
      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_role;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      // Assumes the dialog_select_role root is a FrameLayout; another type throws
      // ClassCastException.
      return new DialogSelectRoleBinding((FrameLayout) rootView, btnClear, btnClose, btnSave,
          rvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name so a layout edit that drops or
    // renames an ID fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
