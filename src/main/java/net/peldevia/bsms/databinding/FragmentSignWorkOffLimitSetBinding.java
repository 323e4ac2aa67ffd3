/*
 * Binds the fragment_sign_work_off_limit_set layout to three typed children: a save text view, a
 * list and a text view under tv_select_cars. inflate builds the tree and passes it to bind. bind
 * resolves the three ids in order and either calls the private constructor or throws with the
 * first missing id's name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentSignWorkOffLimitSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSelectCars;

  private FragmentSignWorkOffLimitSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvSelectCars) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvList = rvList;
    this.tvSelectCars = tvSelectCars;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignWorkOffLimitSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignWorkOffLimitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and addView below does, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_sign_work_off_limit_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignWorkOffLimitSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap: if btn_save is absent, rv_list and tv_select_cars are not
    // checked at all.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_select_cars;
      AppCompatTextView tvSelectCars = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCars == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayoutCompat for this cast to pass.
      return new FragmentSignWorkOffLimitSetBinding((LinearLayoutCompat) rootView, btnSave, rvList,
          tvSelectCars);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
