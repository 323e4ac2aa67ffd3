/*
 * Binds the fragment_sign_work_off_fix_time_set layout to four typed children: a save text view, a
 * list and two other text views. inflate creates the tree and defers to bind. bind checks the four
 * ids in order and either builds the binding or throws, naming the first missing one; no refresh
 * container is involved.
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

public final class FragmentSignWorkOffFixTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSelectCars;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentSignWorkOffFixTimeSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvSelectCars, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvList = rvList;
    this.tvSelectCars = tvSelectCars;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignWorkOffFixTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignWorkOffFixTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so attachToParent true only
    // works with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_work_off_fix_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignWorkOffFixTimeSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is btn_save, rv_list, tv_select_cars, tv_time; with rv_list and tv_time both
    // missing, the error names rv_list.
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root gives
      // ClassCastException rather than the missing-view error.
      return new FragmentSignWorkOffFixTimeSetBinding((LinearLayoutCompat) rootView, btnSave,
          rvList, tvSelectCars, tvTime);
    }
    // id is the value from the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
