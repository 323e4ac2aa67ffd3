/*
 * Gives typed access to nine child views of the dialog_select_car_num_group layout, including a
 * RadioGroup and two RadioButtons, under a FrameLayout root. inflate builds the tree from that
 * layout and hands the root to bind. bind can also be called on a root inflated elsewhere. bind
 * checks the views one at a time in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * so every public field of a returned binding is non-null.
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

/**
 * A view binding class for the layout file {@code res/layout/dialog_select_car_num_group.xml}.
 */
public final class DialogSelectCarNumGroupBinding implements ViewBinding {

  /**
   * Same object that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvCarNumGroup;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores the views exactly as bind found them; nothing else can call this constructor.
   */
  private DialogSelectCarNumGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSearch, @NonNull TextView btnSure,
      @NonNull EditText etCarNum, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rgStatus, @NonNull RecyclerView rvCarNumGroup,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvCarNumGroup = rvCarNumGroup;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-generated layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogSelectCarNumGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCarNumGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView keeps the returned root equal to the
    // layout's own root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_car_num_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarNumGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor call and lands on the throw below, with id
    // naming the lookup that returned null.
    missingId: {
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

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      // The two radio buttons are checked before rg_status, so if both a button and the group are
      // missing, the button's id is the one reported.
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
      // The lookup is generic and its result is cast on assignment. A view with this id but of
      // another type causes a ClassCastException, not the missing-view error.
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_car_num_group;
      RecyclerView rvCarNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNumGroup == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All nine views were found. A root that is not a FrameLayout throws ClassCastException here
      // instead of the missing-view error.
      return new DialogSelectCarNumGroupBinding((FrameLayout) rootView, btnClose, btnSearch,
          btnSure, etCarNum, rb1, rb2, rgStatus, rvCarNumGroup, tvTotal);
    }
    // Example: a layout lacking btn_sure passes btn_close and btn_search, fails on the third
    // lookup, and reports a name ending in "id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
