/*
 * Wraps the dialog_select_process layout, a FrameLayout root holding a close image, a RadioGroup
 * with two RadioButton references and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind fetches the five children by ID, one after another, and hands them to the private
 * constructor. The constructor only stores them. A missing child stops binding with an exception
 * naming its resource.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class DialogSelectProcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * rb1 and rb2 are located by their own IDs in bind, not obtained through rgStatus, so each needs
   * its own ID in the layout.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvProcess;

  private DialogSelectProcessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rgStatus, @NonNull RecyclerView rvProcess) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvProcess = rvProcess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the root goes, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that bind always works
    // on the inflated root.
    View root = inflater.inflate(R.layout.dialog_select_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProcessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup exit early with id holding the failing ID. If
    // rg_status is missing, for example, btn_close, rb_1 and rb_2 are found first and the message
    // names rg_status.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new DialogSelectProcessBinding((FrameLayout) rootView, btnClose, rb1, rb2, rgStatus,
          rvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: absence of any one of the five views ends binding here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
