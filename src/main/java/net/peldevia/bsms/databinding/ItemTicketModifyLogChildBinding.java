/*
 * Binds a child row of a modification log with three text views under a LinearLayoutCompat root.
 * Either inflate overload inflates the row and passes it to bind. bind finds tv_before, tv_behind
 * and tv_type in that order and returns a holder for them, or throws naming the first one not
 * found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketModifyLogChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBefore;

  @NonNull
  public final AppCompatTextView tvBehind;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemTicketModifyLogChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBefore, @NonNull AppCompatTextView tvBehind,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvBefore = tvBefore;
    this.tvBehind = tvBehind;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketModifyLogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketModifyLogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent can supply layout parameters without the
    // inflater adding the row; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_modify_log_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketModifyLogChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // A break skips the return and lands on the throw; for a layout with tv_type but no tv_behind,
    // id is tv_behind when the block ends, so the message names tv_behind.
    missingId: {
      id = R.id.tv_before;
      AppCompatTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_behind;
      AppCompatTextView tvBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvBehind == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayoutCompat; this is checked
      // only after all three children are found.
      return new ItemTicketModifyLogChildBinding((LinearLayoutCompat) rootView, tvBefore, tvBehind,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
