/*
 * Binds the activity_maintain_person_set layout, a LinearLayoutCompat root with a search button, a
 * confirm button, a person input field and a RecyclerView. The inflate overloads load the layout
 * and delegate to bind. bind looks up the four ids in order and builds an instance only when every
 * one is found. Otherwise it throws a NullPointerException carrying the first missing id's name.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ActivityMaintainPersonSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayoutCompat, so a plain LinearLayout root would not
   * match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etPerson;

  @NonNull
  public final RecyclerView rvPersonGroup;

  /**
   * Only bind constructs instances, and it does so once all four views are non-null.
   */
  private ActivityMaintainPersonSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etPerson, @NonNull RecyclerView rvPersonGroup) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etPerson = etPerson;
    this.rvPersonGroup = rvPersonGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainPersonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainPersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below when asked, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_person_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainPersonSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters for the error: if et_person and rv_person_group are both absent, only
    // et_person is reported, because the first null leaves the block.
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_person;
      AppCompatEditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.rv_person_group;
      RecyclerView rvPersonGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityMaintainPersonSetBinding((LinearLayoutCompat) rootView, btnSearch, btnSure,
          etPerson, rvPersonGroup);
    }
    // Reached only through a break. The failing numeric id becomes a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
