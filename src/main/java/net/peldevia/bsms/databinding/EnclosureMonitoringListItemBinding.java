/*
 * Binds the enclosure_monitoring_list_item layout. One image and four text views (name, shape, in
 * count and car count) are looked up under a LinearLayoutCompat root and stored in final fields.
 * Callers either inflate a new row through one of the two inflate overloads, which both funnel
 * into bind, or call bind on a view already inflated from this layout.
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

public final class EnclosureMonitoringListItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView textCarCount;

  @NonNull
  public final AppCompatTextView textInCount;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textShape;

  private EnclosureMonitoringListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView textCarCount,
      @NonNull AppCompatTextView textInCount, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textShape) {
    this.rootView = rootView;
    this.image = image;
    this.textCarCount = textCarCount;
    this.textInCount = textInCount;
    this.textName = textName;
    this.textShape = textShape;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EnclosureMonitoringListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The row is not attached, and the root's layout width and height
    // attributes get no container to turn them into layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnclosureMonitoringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row itself. Attaching happens separately
    // below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.enclosure_monitoring_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnclosureMonitoringListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the constructor.
    // Lookups run in the order image, text_car_count, text_in_count, text_name, text_shape, so
    // when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_car_count;
      AppCompatTextView textCarCount = ViewBindings.findChildViewById(rootView, id);
      if (textCarCount == null) {
        break missingId;
      }

      id = R.id.text_in_count;
      AppCompatTextView textInCount = ViewBindings.findChildViewById(rootView, id);
      if (textInCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_shape;
      AppCompatTextView textShape = ViewBindings.findChildViewById(rootView, id);
      if (textShape == null) {
        break missingId;
      }

      // Only reached with all five views non-null, which is what lets every public field be marked
      // NonNull.
      return new EnclosureMonitoringListItemBinding((LinearLayoutCompat) rootView, image,
          textCarCount, textInCount, textName, textShape);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry. It
    // throws Resources.NotFoundException itself if the id is unknown to the view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
