/*
 * Binds the fragment_add_subcategory_permission layout: inflate builds the view tree and passes
 * its root to bind, which looks up four views by id in order and either returns an instance
 * holding all of them or throws, naming the first id it could not find. The root must be a
 * LinearLayoutCompat, since bind casts it to that type.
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

public final class FragmentAddSubcategoryPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etGroup;

  /**
   * Only the RecyclerView itself is bound; no adapter is attached here, so callers set one after
   * binding.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvDes;

  private FragmentAddSubcategoryPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etGroup,
      @NonNull RecyclerView rvGroup, @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etGroup = etGroup;
    this.rvGroup = rvGroup;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSubcategoryPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSubcategoryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_subcategory_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSubcategoryPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new FragmentAddSubcategoryPermissionBinding((LinearLayoutCompat) rootView, btnSave,
          etGroup, rvGroup, tvDes);
    }
    // Example: if rv_group is absent, btn_save and et_group are found, the block exits at the
    // third lookup, and the message ends with id/rv_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
