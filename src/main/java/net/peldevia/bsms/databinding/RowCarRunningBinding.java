/*
 * Binds the row_car_running layout's eight child views and its LinearLayout root to typed final
 * fields. inflate builds the layout, attaches it when requested, and then calls bind, which a
 * caller can also use on its own root. The children are looked up in a fixed order, and the first
 * missing id ends the search with a NullPointerException that names it. A returned object has all
 * eight fields non-null, among them a nested LinearLayout and a plain View.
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

public final class RowCarRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView ivArr;

  /**
   * A LinearLayout inside the row, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View, so only View methods such as background or visibility are available
   * without a cast.
   */
  @NonNull
  public final View vCarStatus;

  private RowCarRunningBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull ImageView ivArr, @NonNull LinearLayout llLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvCarStatus, @NonNull TextView tvTimer, @NonNull TextView tvUserName,
      @NonNull View vCarStatus) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.ivArr = ivArr;
    this.llLayout = llLayout;
    this.tvAddress = tvAddress;
    this.tvCarStatus = tvCarStatus;
    this.tvTimer = tvTimer;
    this.tvUserName = tvUserName;
    this.vCarStatus = vCarStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so the parent only shapes layout parameters; addView
    // below runs only when attachToParent is true and needs parent non-null.
    View root = inflater.inflate(R.layout.row_car_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarRunningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return to the error path, with id holding the id that
    // was just searched.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // The lookup is cast to LinearLayout through the assignment, so a view of another class
      // under ll_layout throws ClassCastException instead of breaking out.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_car_status;
      // Last lookup; for example, if all seven earlier views exist but v_car_status does not, id
      // remains R.id.v_car_status for the message.
      View vCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (vCarStatus == null) {
        break missingId;
      }

      // The cast requires row_car_running's root to be a LinearLayout.
      return new RowCarRunningBinding((LinearLayout) rootView, carNum, ivArr, llLayout, tvAddress,
          tvCarStatus, tvTimer, tvUserName, vCarStatus);
    }
    // getResourceName makes the thrown message name the missing view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
