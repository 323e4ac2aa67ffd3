/*
 * Binds the dialog_task_cycle layout: a LinearLayoutCompat root holding an AppCompatTextView
 * cancel button, an AppCompatImageView close control, a RecyclerView and an AppCompatTextView
 * total. Both inflate overloads inflate the layout and pass the root to bind. bind checks each
 * child id in order and throws on the first missing one, so a returned binding holds all four
 * views. The RecyclerView is only located here; its adapter and layout manager must be set by the
 * caller.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogTaskCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final AppCompatTextView tvTotal;

  private DialogTaskCycleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull RecyclerView rvCycle, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvCycle = rvCycle;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows ViewBinding's View to LinearLayoutCompat, returning the root that bind cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is not attached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the layout root rather than parent, which bind
    // requires; parent still supplies layout params. addView runs only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_task_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_cancel, btn_close, rv_cycle, tv_total, and id is reassigned before each; if
    // rv_cycle is absent the block exits with id at rv_cycle even when tv_total exists.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_cycle;
      RecyclerView rvCycle = ViewBindings.findChildViewById(rootView, id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All four lookups returned views; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new DialogTaskCycleBinding((LinearLayoutCompat) rootView, btnCancel, btnClose, rvCycle,
          tvTotal);
    }
    // getResourceName turns the id where the search stopped into a package:type/entry name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
