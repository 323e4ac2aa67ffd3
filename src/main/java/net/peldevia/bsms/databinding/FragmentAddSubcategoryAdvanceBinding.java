/*
 * Binds fragment_add_subcategory_advance. Under a LinearLayoutCompat root it finds a save text
 * view, two LinearLayoutCompat containers, a RecyclerView and two more text views, and keeps them
 * in final fields. Both inflate overloads pass the inflated root to bind, which resolves the six
 * ids in field order. Bind builds the binding only after all succeed, otherwise it throws naming
 * the first missing id. This binding sets no adapter, layout manager or listener, so a
 * RecyclerView taken from it has none of them set.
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

public final class FragmentAddSubcategoryAdvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Bound as a bare RecyclerView; nothing in this binding gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvTips;

  private FragmentAddSubcategoryAdvanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayoutCompat llList,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvFee,
      @NonNull AppCompatTextView tvExpend, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llList = llList;
    this.llTitle = llTitle;
    this.rvFee = rvFee;
    this.tvExpend = tvExpend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSubcategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSubcategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view handed to bind is the inflated layout root, not the parent, because attachToRoot is
    // false. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_subcategory_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSubcategoryAdvanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id pointing at the view
    // that was not found. For example, if btn_save, ll_list and ll_title are present but rv_fee is
    // absent, the exception names rv_fee.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All six views are non-null here. The root cast requires a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new FragmentAddSubcategoryAdvanceBinding((LinearLayoutCompat) rootView, btnSave, llList,
          llTitle, rvFee, tvExpend, tvTips);
    }
    // The message is built from the id's resource name, and getResourceName throws its own
    // exception if the id cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
