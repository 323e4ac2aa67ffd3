/*
 * Holds typed references to the five text views of the item_message_safe_0 layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads pass the inflated tree to bind. bind looks up each
 * view by id under the root and builds the binding only when all five are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find. Callers read the public
 * fields after inflate or bind returns, and use getRoot for the row's top-level view.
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

public final class ItemMessageSafe0Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvLocationTime;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSignalTime;

  private ItemMessageSafe0Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvLocationTime, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvSignalTime) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCompanyName = tvCompanyName;
    this.tvLocationTime = tvLocationTime;
    this.tvNum = tvNum;
    this.tvSignalTime = tvSignalTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSafe0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSafe0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done
    // separately below, so attachToParent true needs a non-null parent for parent.addView to work.
    View root = inflater.inflate(R.layout.item_message_safe_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSafe0Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The lookup order decides which id is reported: if tv_car_num is found but tv_company_name is
    // not, id still holds R.id.tv_company_name when the block is left, and that name goes into the
    // message.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      AppCompatTextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_signal_time;
      AppCompatTextView tvSignalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemMessageSafe0Binding((LinearLayoutCompat) rootView, tvCarNum, tvCompanyName,
          tvLocationTime, tvNum, tvSignalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
