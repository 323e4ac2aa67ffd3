/*
 * Binds item_permission_setting, a LinearLayoutCompat root with four AppCompatTextView children,
 * to public fields. inflate inflates the layout and hands the root to bind. bind checks
 * btn_all_close, btn_all_open, tv_content and tv_permission in that order and builds the binding
 * only when every one is found. A missing view stops the sequence at once and raises a
 * NullPointerException naming that id.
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

import net.peldevia.bsms.R;

public final class ItemPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAllClose;

  @NonNull
  public final AppCompatTextView btnAllOpen;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPermission;

  private ItemPermissionSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAllClose, @NonNull AppCompatTextView btnAllOpen,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPermission) {
    this.rootView = rootView;
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
    this.tvContent = tvContent;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are not created from the XML and the returned view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds that lookup's id. For example, it holds
    // R.id.btn_all_open when btn_all_close was found but btn_all_open was not.
    int id;
    missingId: {
      id = R.id.btn_all_close;
      AppCompatTextView btnAllClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAllClose == null) {
        break missingId;
      }

      id = R.id.btn_all_open;
      AppCompatTextView btnAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnAllOpen == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      AppCompatTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new ItemPermissionSettingBinding((LinearLayoutCompat) rootView, btnAllClose, btnAllOpen,
          tvContent, tvPermission);
    }
    // The labelled block is left only by break, so this point is reached solely when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
