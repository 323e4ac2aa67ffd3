/*
 * Binds the dialog_live_filter layout under a LinearLayoutCompat root: a dismiss image, search and
 * confirm text buttons, an edit field and a RecyclerView, the last two named for a group. Both
 * inflate overloads build the tree and call bind. bind fetches each id in declaration order and
 * stops at the first one not found, throwing with that id's resource name. Every field is final
 * and set once by the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogLiveFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final RecyclerView rvGroup;

  private DialogLiveFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etGroup,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etGroup = etGroup;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off makes the inflater create layout params suited to that
    // parent, so the root keeps its declared size once it is added.
    View root = inflater.inflate(R.layout.dialog_live_filter, parent, false);
    // Attaching after inflation keeps the inflated root as the value in both cases, so bind always
    // receives the layout's own root and not the parent. This step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btn_dismiss and btn_search exist but btn_sure is missing, id is left at
    // R.id.btn_sure. et_group and rv_group are then never looked up.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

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

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      return new DialogLiveFilterBinding((LinearLayoutCompat) rootView, btnDismiss, btnSearch,
          btnSure, etGroup, rvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
