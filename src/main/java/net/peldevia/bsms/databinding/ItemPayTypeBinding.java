/*
 * Binds the item_pay_type layout, a LinearLayoutCompat row with two image views and one text view,
 * to typed fields. The root itself is exposed twice, through getRoot and as layoutAlipayItem, and
 * both point to the same object. inflate funnels into bind, which resolves img_status, img_type
 * and tv_type in that order and throws on the first one that is absent.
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

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * Not a child: bind assigns the root view to this field, so changes made through it, such as a
   * background or click listener, apply to the whole row.
   */
  @NonNull
  public final LinearLayoutCompat layoutAlipayItem;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemPayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatImageView imgType,
      @NonNull LinearLayoutCompat layoutAlipayItem, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.imgType = imgType;
    this.layoutAlipayItem = layoutAlipayItem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_type;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of the wrong class throws
      // ClassCastException before tv_type is checked. No id is set for this step because nothing
      // can be missing.
      LinearLayoutCompat layoutAlipayItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPayTypeBinding((LinearLayoutCompat) rootView, imgStatus, imgType,
          layoutAlipayItem, tvType);
    }
    // Reached only through a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
