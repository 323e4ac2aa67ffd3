/*
 * Binds the dialog_permission_interface layout, rooted in a LinearLayoutCompat, to two required
 * children, a text view and a MaxHeightRecyclerView from the common widget package. inflate
 * produces the view tree and passes its root to bind, which returns a binding only when both
 * children are found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MaxHeightRecyclerView;

import net.peldevia.bsms.R;

public final class DialogPermissionInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * Declared with the concrete class, so the view with id rv_interface must be that class or a
   * subclass, or bind fails on assignment.
   */
  @NonNull
  public final MaxHeightRecyclerView rvInterface;

  private DialogPermissionInterfaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnClose, @NonNull MaxHeightRecyclerView rvInterface) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvInterface = rvInterface;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionInterfaceBinding bind(@NonNull View rootView) {
    int id;
    // btn_close is checked before rv_interface. If both are absent, the exception names btn_close,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_interface;
      MaxHeightRecyclerView rvInterface = ViewBindings.findChildViewById(rootView, id);
      if (rvInterface == null) {
        break missingId;
      }

      return new DialogPermissionInterfaceBinding((LinearLayoutCompat) rootView, btnClose,
          rvInterface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
