/*
 * Binds the item_choose_fund_type layout: a RelativeLayout root with an EditText, an ImageView and
 * two TextViews, all required. inflate creates the tree and passes it to bind, which checks the
 * four ids in order and builds the binding only when each one is found, otherwise throwing with
 * the missing id's name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemChooseFundTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so a view with id et_price of an unrelated class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvYuan;

  private ItemChooseFundTypeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivDelete, @NonNull TextView tvTypeName, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivDelete = ivDelete;
    this.tvTypeName = tvTypeName;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_choose_fund_type, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFundTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: with et_price and iv_delete present but tv_type_name absent, id is
    // R.id.tv_type_name at the break and tv_yuan is never searched.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new ItemChooseFundTypeBinding((RelativeLayout) rootView, etPrice, ivDelete, tvTypeName,
          tvYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
