/*
 * Binds the item_subcategory_advance layout, whose LinearLayoutCompat root contains a
 * MyEditTextView, a RelativeLayout and a text view. inflate creates the tree and bind resolves the
 * three children by id in order, building the holder only if all are found. Otherwise bind throws
 * a NullPointerException with the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemSubcategoryAdvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as MyEditTextView, so the view with id et_undertake must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditTextView etUndertake;

  /**
   * A container is bound as a field like the other views, so it must keep its rl_undertake id in
   * the layout or bind fails.
   */
  @NonNull
  public final RelativeLayout rlUndertake;

  @NonNull
  public final AppCompatTextView tvExpend;

  private ItemSubcategoryAdvanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etUndertake, @NonNull RelativeLayout rlUndertake,
      @NonNull AppCompatTextView tvExpend) {
    this.rootView = rootView;
    this.etUndertake = etUndertake;
    this.rlUndertake = rlUndertake;
    this.tvExpend = tvExpend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params without adding the
    // view. An attachToParent of true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subcategory_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryAdvanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is et_undertake, rl_undertake, tv_expend, with id updated before each lookup. For
    // example, a missing rl_undertake breaks at the second check and is the id the message names.
    missingId: {
      id = R.id.et_undertake;
      MyEditTextView etUndertake = ViewBindings.findChildViewById(rootView, id);
      if (etUndertake == null) {
        break missingId;
      }

      id = R.id.rl_undertake;
      RelativeLayout rlUndertake = ViewBindings.findChildViewById(rootView, id);
      if (rlUndertake == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      return new ItemSubcategoryAdvanceBinding((LinearLayoutCompat) rootView, etUndertake,
          rlUndertake, tvExpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
