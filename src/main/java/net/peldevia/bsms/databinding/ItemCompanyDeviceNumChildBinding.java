/*
 * Binds the item_company_device_num_child layout, a LinearLayoutCompat root holding one image view
 * and two text views. Both inflate overloads build the view tree and hand it to bind, which finds
 * the three children by id in order. bind throws with the resource name of the first child it
 * cannot find, and otherwise builds a binding whose fields are final and set once.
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

public final class ItemCompanyDeviceNumChildBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  private ItemCompanyDeviceNumChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvDeviceNum) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvCompanyName = tvCompanyName;
    this.tvDeviceNum = tvDeviceNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDeviceNumChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDeviceNumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, is done by the branch
    // below.
    View root = inflater.inflate(R.layout.item_company_device_num_child, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDeviceNumChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if logo is found but tv_company_name is not, id holds R.id.tv_company_name,
    // tv_device_num is skipped, and the message ends in id/tv_company_name.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new ItemCompanyDeviceNumChildBinding((LinearLayoutCompat) rootView, logo, tvCompanyName,
          tvDeviceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
