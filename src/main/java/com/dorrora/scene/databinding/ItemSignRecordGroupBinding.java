package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * A view binding class for the layout {@code item_sign_record_group.xml}.
 */
public final class ItemSignRecordGroupBinding implements ViewBinding {
  /**
   * Root of the group row layout, kept to return from getRoot() and to search for its three
   * children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding class field for the view with ID {@code iv_state} of layout {@code item_sign_record_group.xml}.
   */
  @NonNull
  public final AppCompatImageView ivState;

  /**
   * A binding class field for the view with ID {@code tv_day} of layout {@code item_sign_record_group.xml}.
   */
  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * A binding class field for the view with ID {@code tv_group_name} of layout {@code item_sign_record_group.xml}.
   */
  @NonNull
  public final AppCompatTextView tvGroupName;

  /**
   * Reached only through bind, after all three children are found, so no field is ever null.
   */
  private ItemSignRecordGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvDay = tvDay;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the layout is inflated detached and added
   * afterwards so the root, not parent, is bound.
   */
  @NonNull
  public static ItemSignRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_state, tv_day and tv_group_name in that order; the first one missing is named in
   * the thrown NullPointerException.
   */
  @NonNull
  public static ItemSignRecordGroupBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayoutCompat throws ClassCastException here, after all
      // child lookups pass.
      return new ItemSignRecordGroupBinding((LinearLayoutCompat) rootView, ivState, tvDay,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
