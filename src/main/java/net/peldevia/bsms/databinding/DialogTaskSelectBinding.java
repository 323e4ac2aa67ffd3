/*
 * Binds the dialog_task_select layout: a LinearLayoutCompat root with an AppCompatTextView cancel
 * button, an AppCompatImageView close control, a RecyclerView and an AppCompatTextView total. Its
 * fields and lookup order match DialogTaskCycleBinding, but it inflates a different layout
 * resource. inflate passes the inflated root to bind, which builds the binding only when every
 * child id resolves and otherwise throws naming the first missing one. Adapter and layout manager
 * setup for rvCycle stay with the caller.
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

public final class DialogTaskSelectBinding implements ViewBinding {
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

  private DialogTaskSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnClose,
      @NonNull RecyclerView rvCycle, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rvCycle = rvCycle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the stored root typed as LinearLayoutCompat rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than parent and bind
    // receives the right view; parent only supplies layout params. The later addView requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Steps go btn_cancel, btn_close, rv_cycle, tv_total, each assigning id first; for example, a
    // missing btn_close breaks out with id at btn_close, so neither rv_cycle nor tv_total is
    // searched.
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

      // All four views were found; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new DialogTaskSelectBinding((LinearLayoutCompat) rootView, btnCancel, btnClose, rvCycle,
          tvTotal);
    }
    // Builds the error text from the package:type/entry name of the id where the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
