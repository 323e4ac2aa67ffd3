/*
 * Binds the dialog_apply_delay layout, whose LinearLayoutCompat root holds two AppCompatTextView
 * children and a RecyclerView. bind checks the three ids in order. It either returns a binding
 * with all three filled in or throws an exception naming the first one absent. The inflate
 * overloads only create the view tree and then delegate to bind.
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

public final class DialogApplyDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private DialogApplyDelayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull RecyclerView rvProcess,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rvProcess = rvProcess;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the attach step is done separately just
    // below.
    View root = inflater.inflate(R.layout.dialog_apply_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyDelayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_sure, rv_process, tv_tips. Example: with both btn_sure and
    // tv_tips missing, the break happens at btn_sure, and only that id is reported.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, matching the type getRoot
      // returns.
      return new DialogApplyDelayBinding((LinearLayoutCompat) rootView, btnSure, rvProcess, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
