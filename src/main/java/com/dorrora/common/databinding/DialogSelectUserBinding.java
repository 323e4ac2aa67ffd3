/*
 * Holds typed references to the views of the dialog_select_user layout: a FrameLayout root
 * containing text buttons, a close ImageView, an EditText, two RadioButtons with their RadioGroup,
 * a RecyclerView and a title. inflate builds the tree and delegates to bind, which resolves all
 * nine children by id in a fixed order and only then calls the private constructor. The first
 * unresolved id stops the chain with a NullPointerException, so no instance exists with a null
 * field.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogSelectUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etApplyPerson;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectUserBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnClose, @NonNull TextView btnSearch, @NonNull EditText etApplyPerson,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgStatus,
      @NonNull RecyclerView rvUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etApplyPerson = etApplyPerson;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvUser = rvUser;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the FrameLayout type itself, so callers
   * keep container methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout parameters for the root, because
    // attachToRoot is false; attaching is a separate addView step guarded by attachToParent.
    View root = inflater.inflate(R.layout.dialog_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: each null lookup breaks out with id still
    // set to the view it sought, and only a full run of all nine lookups reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_apply_person;
      EditText etApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (etApplyPerson == null) {
        break missingId;
      }

      // rb_1, rb_2 and rg_status are each looked up separately under rootView, so the radio
      // buttons are found by id whether or not they sit inside the group.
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

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectUserBinding((FrameLayout) rootView, btnCancel, btnClose, btnSearch,
          etApplyPerson, rb1, rb2, rgStatus, rvUser, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, an absent rv_user yields a name ending in id/rv_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
