/*
 * Wraps the dialog_home_filter layout, a LinearLayoutCompat root with thirteen named children:
 * five text views, two image views, an edit text, a nested LinearLayoutCompat and four
 * RecyclerViews. Each inflate call funnels into bind, which resolves the thirteen ids one after
 * another. It either builds an instance with every field non-null or throws, naming the first
 * missing id. The fields are final, so a binding always refers to the views it was built with.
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

public final class DialogHomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnArea;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatImageView btnDismiss;

  /**
   * Typed as a LinearLayoutCompat group rather than a text view; a view of another class under
   * btn_expand fails bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnExpand;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * bind only finds this edit text and sets no text or listeners on it.
   */
  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatImageView imgExpand;

  /**
   * Four RecyclerViews are bound: rvArea, rvFilter, rvGroup and rvStatus. bind hands each back as
   * inflated, with no adapter or layout manager attached.
   */
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final AppCompatTextView tvExpand;

  private DialogHomeFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnArea, @NonNull AppCompatTextView btnClear,
      @NonNull AppCompatImageView btnDismiss, @NonNull LinearLayoutCompat btnExpand,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etGroup, @NonNull AppCompatImageView imgExpand,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvStatus, @NonNull AppCompatTextView tvExpand) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnClear = btnClear;
    this.btnDismiss = btnDismiss;
    this.btnExpand = btnExpand;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etGroup = etGroup;
    this.imgExpand = imgExpand;
    this.rvArea = rvArea;
    this.rvFilter = rvFilter;
    this.rvGroup = rvGroup;
    this.rvStatus = rvStatus;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params; attaching is a
    // separate step, so the root is added once.
    View root = inflater.inflate(R.layout.dialog_home_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With thirteen lookups, id acts as a cursor holding the id currently being checked, so
    // breaking out reports exactly the view that failed. The order matters only for the message:
    // if both btn_search and rv_status are absent, btn_search, fifth in line, is the one reported.
    missingId: {
      id = R.id.btn_area;
      AppCompatTextView btnArea = ViewBindings.findChildViewById(rootView, id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      LinearLayoutCompat btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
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

      id = R.id.img_expand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several share a type, so a
      // swap would still compile but bind the wrong views.
      return new DialogHomeFilterBinding((LinearLayoutCompat) rootView, btnArea, btnClear,
          btnDismiss, btnExpand, btnSearch, btnSure, etGroup, imgExpand, rvArea, rvFilter, rvGroup,
          rvStatus, tvExpand);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
