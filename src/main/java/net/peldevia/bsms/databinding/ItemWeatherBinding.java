/*
 * Wraps the item_weather layout: an image view imgWeather and three text views, tvDate, tvTemp and
 * tvWeather, under a LinearLayoutCompat root. inflate creates the layout and hands it to bind.
 * bind looks up each id in turn and stops at the first missing view. Otherwise it builds a binding
 * whose getRoot returns that root.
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

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only non-text view here. ViewBindings returns the found view through an unchecked cast, so
   * a view of another class under img_weather fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final AppCompatImageView imgWeather;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWeather;

  private ItemWeatherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgWeather, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvWeather) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no container layout params until the caller adds its root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent yields matching layout params. The manual addView keeps root as
    // the inflated layout, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the fixed order img_weather, tv_date, tv_temp, tv_weather, and the first
      // null decides which id the exception reports.
      id = R.id.img_weather;
      AppCompatImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new ItemWeatherBinding((LinearLayoutCompat) rootView, imgWeather, tvDate, tvTemp,
          tvWeather);
    }
    // getResourceName turns the id left by the break into a readable name, so the message names
    // the first missing view, such as one ending in id/tv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
