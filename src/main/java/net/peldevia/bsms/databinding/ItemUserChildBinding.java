/*
 * Binds the item_user_child layout, a LinearLayout root with two TextViews. inflate creates the
 * tree and hands it to bind, which finds both children by id and returns an instance, or throws,
 * naming the first id that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemUserChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so every instance comes from bind with both text views already found.
   */
  private ItemUserChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChildName,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.tvChildName = tvChildName;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true it is then added through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_child_name is looked up first, so when both ids are absent the message names
    // tv_child_name; if it is found but tv_mobile is not, the message names tv_mobile.
    missingId: {
      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserChildBinding((LinearLayout) rootView, tvChildName, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
