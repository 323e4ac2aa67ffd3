/*
 * Gives typed access to the item_expenditure_type_right_2 layout: a LinearLayoutCompat root
 * holding two image views and a name text view. A caller gets an instance from either inflate
 * method or from bind on an existing view. Each path resolves the children in the order img_print,
 * img_tips, tv_name before the private constructor runs. A missing child stops the lookup at once
 * and becomes a NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemExpenditureTypeRight2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPrint;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; only bind calls it, after all three children are found.
   */
  private ItemExpenditureTypeRight2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPrint, @NonNull AppCompatImageView imgTips,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgPrint = imgPrint;
    this.imgTips = imgTips;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenditureTypeRight2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, so the root's own layout params are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenditureTypeRight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching it
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_expenditure_type_right_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenditureTypeRight2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters only for the message: with img_print present but img_tips and tv_name both
    // absent, id is img_tips at the break, so img_tips is the one reported.
    missingId: {
      id = R.id.img_print;
      AppCompatImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new ItemExpenditureTypeRight2Binding((LinearLayoutCompat) rootView, imgPrint, imgTips,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
