/*
 * Binds the item_photo_date layout, whose root is a LinearLayoutCompat, to a RecyclerView and a
 * text view found by id. The inflate overloads inflate the layout and hand the root to bind. bind
 * returns a binding only when both views exist, and otherwise throws with the missing id's
 * resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPhotoDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field gives only the list view. Its adapter and layout manager are not set anywhere in
   * this binding.
   */
  @NonNull
  public final RecyclerView rvPhotoChild;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemPhotoDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPhotoChild, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.rvPhotoChild = rvPhotoChild;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_photo_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.rv_photo_child;
      RecyclerView rvPhotoChild = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoChild == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemPhotoDateBinding((LinearLayoutCompat) rootView, rvPhotoChild, tvDate);
    }
    // For example, if rv_photo_child is present but tv_date is absent, the message names
    // R.id.tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
