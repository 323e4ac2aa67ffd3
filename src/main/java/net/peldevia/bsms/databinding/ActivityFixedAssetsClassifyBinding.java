/*
 * Binds the activity_fixed_assets_classify layout's add and search controls, an AppCompatEditText
 * and a RecyclerView, all under a LinearLayoutCompat root. inflate inflates the layout, can attach
 * it, and passes the root to bind. bind resolves the four ids in a fixed order. Binding is all or
 * nothing: the first unresolved id ends the lookups and raises a NullPointerException naming it.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two btn_ fields are typed as AppCompatTextView, so the layout's views under those ids must
   * be that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etClassify;

  @NonNull
  public final RecyclerView rvClassify;

  private ActivityFixedAssetsClassifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etClassify, @NonNull RecyclerView rvClassify) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etClassify = etClassify;
    this.rvClassify = rvClassify;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fixed_assets_classify, parent, false);
    // The root was inflated detached, so the single addView here is its only attachment; a null
    // parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // If btn_add is present and btn_search is absent, id ends as R.id.btn_search, and
      // et_classify and rv_classify are never looked up.
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_classify;
      AppCompatEditText etClassify = ViewBindings.findChildViewById(rootView, id);
      if (etClassify == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a LinearLayoutCompat root.
      return new ActivityFixedAssetsClassifyBinding((LinearLayoutCompat) rootView, btnAdd, btnSearch,
          etClassify, rvClassify);
    }
    // The failed id becomes a readable name, for example "net.peldevia.bsms:id/rv_classify".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
