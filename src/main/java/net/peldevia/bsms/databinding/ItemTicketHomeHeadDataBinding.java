/*
 * Inflates or wraps the item_ticket_home_head_data layout and exposes its two text children,
 * tvData and tvDes, as typed fields. Either inflate overload ends in bind, which finds both
 * children and is the only caller of the private constructor, so every instance holds non-null
 * views.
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

public final class ItemTicketHomeHeadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDes;

  private ItemTicketHomeHeadDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketHomeHeadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketHomeHeadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach gives the root layout params from
    // the parent; attaching happens below, and calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_home_head_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketHomeHeadDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Children are checked in the order tv_data then tv_des. If tv_data is absent, id still holds
    // R.id.tv_data when the block exits, so the message names that view and tv_des is never looked
    // up.
    missingId: {
      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ItemTicketHomeHeadDataBinding((LinearLayoutCompat) rootView, tvData, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
