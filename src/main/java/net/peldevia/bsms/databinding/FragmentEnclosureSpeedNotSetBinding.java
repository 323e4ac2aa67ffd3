/*
 * Binds the fragment_enclosure_speed_not_set layout, which has the same six child ids and types as
 * the have-set layout and a LinearLayoutCompat root. inflate produces the root and hands it to
 * bind. bind either returns a holder of non-null views or throws with the id it could not find.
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

/**
 * Fields are public and final, so callers reach the views directly, and a holder always refers to
 * the views of the single inflation it was built from.
 */
public final class FragmentEnclosureSpeedNotSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvList;

  private FragmentEnclosureSpeedNotSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatEditText etKeyword, @NonNull AppCompatImageView imgAll,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSet = btnSet;
    this.etKeyword = etKeyword;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnclosureSpeedNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnclosureSpeedNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps the returned view the layout root
    // that bind expects; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_enclosure_speed_not_set, parent, false);
    // Needs a non-null parent when attachToParent is true; the root is then added as that parent's
    // last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnclosureSpeedNotSetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_search;
      // findChildViewById returns null when no descendant carries the id; the typed assignment
      // also raises ClassCastException if the view found has another class.
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentEnclosureSpeedNotSetBinding((LinearLayoutCompat) rootView, btnSearch,
          btnSet, etKeyword, imgAll, llBottom, rvList);
    }
    // getResourceName turns the stored int into its package:id/name form, so a missing et_keyword
    // gives a message ending in id/et_keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
