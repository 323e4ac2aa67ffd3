/*
 * Binds the item_message_stay_alarm_child layout, giving typed access to one AppCompatImageView
 * and three AppCompatTextViews under a LinearLayoutCompat root. inflate builds the views and
 * delegates to bind. bind resolves the four ids in order and throws a NullPointerException naming
 * the first one absent. The private constructor runs only after all four are found, so every
 * public field is non-null.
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

public final class ItemMessageStayAlarmChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is an image view, not text: bind expects the view with id img_select to be an
   * AppCompatImageView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCurrentValue;

  @NonNull
  public final AppCompatTextView tvIdleValue;

  private ItemMessageStayAlarmChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvCurrentValue, @NonNull AppCompatTextView tvIdleValue) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvCarName = tvCarName;
    this.tvCurrentValue = tvCurrentValue;
    this.tvIdleValue = tvIdleValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageStayAlarmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageStayAlarmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached, so bind receives the
    // root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_message_stay_alarm_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageStayAlarmChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // With img_select and tv_car_name found but tv_current_value absent, the break leaves id equal
    // to R.id.tv_current_value, and tv_idle_value is never searched.
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_idle_value;
      AppCompatTextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      return new ItemMessageStayAlarmChildBinding((LinearLayoutCompat) rootView, imgSelect,
          tvCarName, tvCurrentValue, tvIdleValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
