/*
 * Holds typed references to a CheckBox and a TextView within one row layout whose root is a
 * RelativeLayout. The inflate methods build the view tree and pass it to bind, which can also take
 * an existing view. bind looks up both children by id and throws a NullPointerException naming the
 * first missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemFundTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chChoose;

  @NonNull
  public final TextView tvName;

  private ItemFundTypeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chChoose,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chChoose = chChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and fails at addView when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_fund_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports ch_choose if it is absent, and otherwise
    // tv_name.
    missingId: {
      id = R.id.ch_choose;
      CheckBox chChoose = ViewBindings.findChildViewById(rootView, id);
      if (chChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemFundTypeBinding((RelativeLayout) rootView, chChoose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
