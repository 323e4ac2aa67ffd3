/*
 * Binds the dialog_car_group layout to typed references: a close image, a confirm text button, a
 * car-group list and a total text. Both inflate forms end in bind. bind either returns an instance
 * holding all four children or throws, naming the first child it could not find. The fields are
 * final, so an instance always points at the same views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogCarGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvCarGroup;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The constructor is private, so an instance exists only once bind has found all four views.
   */
  private DialogCarGroupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvCarGroup, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.rvCarGroup = rvCarGroup;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // applied until the caller adds it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches on the next lines. A true attachToParent with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the view that came back
    // null. For example, if only btn_sure is absent, id equals R.id.btn_sure when control leaves
    // the block.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_car_group;
      RecyclerView rvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast assumes the layout root is a
      // FrameLayout.
      return new DialogCarGroupBinding((FrameLayout) rootView, btnClose, btnSure, rvCarGroup,
          tvTotal);
    }
    // This runs only on failure. The message ends with the resource name, for example one ending
    // in id/tv_total when only the total text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
