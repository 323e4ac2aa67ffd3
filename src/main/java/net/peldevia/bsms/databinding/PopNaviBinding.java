/*
 * Binds the pop_navi layout to its LinearLayout root and seven child views: two linear layouts and
 * five text views. inflate inflates the layout, optionally attaches it to a parent, and calls
 * bind. bind looks up each child by ID and constructs the binding only when all seven are present.
 * A missing view ends in an exception naming its resource.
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

public final class PopNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGo;

  /**
   * Unlike the root, this is resolved by an ID lookup under the root in bind.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by bind after all seven lookups succeeded, which guarantees the non-null fields.
   */
  private PopNaviBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGo,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvRange, @NonNull TextView tvSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGo = llGo;
    this.llLayout = llLayout;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvRange = tvRange;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false regardless of the flag. addView runs afterwards only when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ll_go to tv_title. id is updated before each one, so the first missing view
   * in that order decides the reported ID.
   */
  @NonNull
  public static PopNaviBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new PopNaviBinding((LinearLayout) rootView, llGo, llLayout, tvAddress, tvArea,
          tvRange, tvSpeed, tvTitle);
    }
    // Example: if tv_area is the first view not found, id equals R.id.tv_area and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
