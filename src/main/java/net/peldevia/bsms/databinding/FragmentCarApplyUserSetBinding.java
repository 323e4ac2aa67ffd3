/*
 * Binds the fragment_car_apply_user_set layout, giving callers its root and seven child views as
 * typed final fields. Its fields, ids and lookup order match those of the role-set binding in this
 * package; only the inflated layout differs. Both layouts must therefore declare the same seven
 * ids with the same view types. inflate produces the view tree and delegates to bind, which
 * returns a fully populated instance or throws on the first id it cannot resolve.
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

public final class FragmentCarApplyUserSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAll;

  /**
   * Only bind calls this, after each argument has passed its null check; it stores the references
   * and does no lookup of its own.
   */
  private FragmentCarApplyUserSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView imgStatus, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvAll) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etName = etName;
    this.imgStatus = imgStatus;
    this.rvList = rvList;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent params and the view
   * stays detached.
   */
  @NonNull
  public static FragmentCarApplyUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarApplyUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false here and calling addView afterwards means the
    // inflater returns the inflated view, not the parent, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_car_apply_user_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a tree lacking tv_all, the six earlier lookups succeed and the seventh breaks
   * with id equal to R.id.tv_all. The thrown message names that resource.
   */
  @NonNull
  public static FragmentCarApplyUserSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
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

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      return new FragmentCarApplyUserSetBinding((LinearLayoutCompat) rootView, btnAll, btnSearch,
          btnSure, etName, imgStatus, rvList, tvAll);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
