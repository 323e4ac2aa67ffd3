/*
 * Inflates the myselectcar_activity_layout resource, or wraps a tree already inflated from it, and
 * returns one object holding typed references to its LinearLayout root and seven child views. Both
 * inflate overloads end in bind, the only place children are looked up. The private constructor
 * just stores what bind found, so every instance has all eight references set, and they stay
 * fixed.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class MyselectcarActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvMyCar;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvMySelectCarNum;

  @NonNull
  public final TextView tvMySelectCurrentType;

  @NonNull
  public final TextView tvMySelectInTimes;

  @NonNull
  public final TextView tvMySelectRange;

  @NonNull
  public final TextView tvNewAdd;

  private MyselectcarActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvMyCar, @NonNull TextView messageTitle,
      @NonNull TextView tvMySelectCarNum, @NonNull TextView tvMySelectCurrentType,
      @NonNull TextView tvMySelectInTimes, @NonNull TextView tvMySelectRange,
      @NonNull TextView tvNewAdd) {
    this.rootView = rootView;
    this.alvMyCar = alvMyCar;
    this.messageTitle = messageTitle;
    this.tvMySelectCarNum = tvMySelectCarNum;
    this.tvMySelectCurrentType = tvMySelectCurrentType;
    this.tvMySelectInTimes = tvMySelectInTimes;
    this.tvMySelectRange = tvMySelectRange;
    this.tvNewAdd = tvNewAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyselectcarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyselectcarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and the returned
    // view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.myselectcar_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyselectcarActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding that view's id. Lookups stop at the
    // first miss, so if message_title and tv_new_add were both absent, only message_title is
    // named.
    missingId: {
      id = R.id.alv_my_car;
      // Matching is by id alone, so a view with this id that is not an AutoListView fails the
      // assignment with ClassCastException before the null check is reached.
      AutoListView alvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (alvMyCar == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_select_car_num;
      TextView tvMySelectCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectCarNum == null) {
        break missingId;
      }

      id = R.id.tv_my_select_current_type;
      TextView tvMySelectCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectCurrentType == null) {
        break missingId;
      }

      id = R.id.tv_my_select_in_times;
      TextView tvMySelectInTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectInTimes == null) {
        break missingId;
      }

      id = R.id.tv_my_select_range;
      TextView tvMySelectRange = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelectRange == null) {
        break missingId;
      }

      id = R.id.tv_new_add;
      TextView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all seven children
      // were found.
      return new MyselectcarActivityLayoutBinding((LinearLayout) rootView, alvMyCar, messageTitle,
          tvMySelectCarNum, tvMySelectCurrentType, tvMySelectInTimes, tvMySelectRange, tvNewAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
