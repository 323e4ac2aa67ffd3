/*
 * Holds typed references to the views of the adapter_photograph layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout's view tree and hands its
 * root to bind. bind can also be called directly on a view that is already inflated, such as a
 * recycled item view. bind resolves each required child id in turn and either builds the instance
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so an instance always reflects the tree it was bound to.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterPhotographBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContainerImg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvContainerNum;

  @NonNull
  public final TextView tvContainerNumEdit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vSpace;

  private AdapterPhotographBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContainerImg, @NonNull LinearLayout llDate, @NonNull TextView tvBest,
      @NonNull TextView tvContainerNum, @NonNull TextView tvContainerNumEdit,
      @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivContainerImg = ivContainerImg;
    this.llDate = llDate;
    this.tvBest = tvBest;
    this.tvContainerNum = tvContainerNum;
    this.tvContainerNumEdit = tvContainerNumEdit;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, while parent is still used to build the root's layout params. Attaching is done by
    // hand below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.adapter_photograph, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotographBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id holds the view that was not found.
    // Checks run in field order: if both ll_date and tv_save are absent, the error names ll_date.
    missingId: {
      id = R.id.iv_container_img;
      ImageView ivContainerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerImg == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_container_num;
      TextView tvContainerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerNum == null) {
        break missingId;
      }

      id = R.id.tv_container_num_edit;
      TextView tvContainerNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerNumEdit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned a view.
      return new AdapterPhotographBinding((LinearLayout) rootView, ivContainerImg, llDate, tvBest,
          tvContainerNum, tvContainerNumEdit, tvDate, tvSave, vSpace);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
