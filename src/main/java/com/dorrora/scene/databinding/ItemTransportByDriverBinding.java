/*
 * Gives typed access to the eight text views of the item_transport_by_driver layout and its
 * LinearLayoutCompat root. Callers either inflate a fresh tree or pass an existing root to bind.
 * In both cases bind checks every required id in a fixed order before creating the binding. A
 * missing view stops the checks at once and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemTransportByDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarCount;

  @NonNull
  public final AppCompatTextView tvCostPrice;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvLoadKm;

  @NonNull
  public final AppCompatTextView tvOutput;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private ItemTransportByDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarCount, @NonNull AppCompatTextView tvCostPrice,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvLoadKm, @NonNull AppCompatTextView tvOutput,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.tvCarCount = tvCarCount;
    this.tvCostPrice = tvCostPrice;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvLoadKm = tvLoadKm;
    this.tvOutput = tvOutput;
    this.tvReward = tvReward;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportByDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and its layout
    // params unresolved by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportByDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the item root that bind expects, not the
    // parent. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transport_by_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportByDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that a break carries the id that failed. For example,
    // if the first six views are present but tv_reward is absent, the seventh check breaks with id
    // equal to R.id.tv_reward and tv_user_name is never looked up.
    missingId: {
      id = R.id.tv_car_count;
      AppCompatTextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      AppCompatTextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_load_km;
      AppCompatTextView tvLoadKm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadKm == null) {
        break missingId;
      }

      id = R.id.tv_output;
      AppCompatTextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all eight views are found. The root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ItemTransportByDriverBinding((LinearLayoutCompat) rootView, tvCarCount, tvCostPrice,
          tvFee, tvGetMoney, tvLoadKm, tvOutput, tvReward, tvUserName);
    }
    // Resolves the failing id to its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
