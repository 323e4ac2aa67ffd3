/*
 * Binds the item_message_switch_1 layout, exposing three AppCompatTextViews and the
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind checks btn_charge, tv_name and
 * tv_select_people in that order and stops at the first one missing with a NullPointerException
 * that names it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemMessageSwitch1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, so bind requires the view with id btn_charge to be one, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnCharge;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSelectPeople;

  private ItemMessageSwitch1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCharge, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSelectPeople) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.tvName = tvName;
    this.tvSelectPeople = tvSelectPeople;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSwitch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root picks up the parent's layout params without being attached; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_switch_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSwitch1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If btn_charge is missing, id stays R.id.btn_charge and neither later view is looked up.
    missingId: {
      id = R.id.btn_charge;
      AppCompatTextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_people;
      AppCompatTextView tvSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeople == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ItemMessageSwitch1Binding((LinearLayoutCompat) rootView, btnCharge, tvName,
          tvSelectPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
