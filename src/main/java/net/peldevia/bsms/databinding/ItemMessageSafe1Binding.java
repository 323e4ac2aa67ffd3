/*
 * Binds the item_message_safe_1 layout, exposing its two text views and its LinearLayoutCompat
 * root. inflate creates the view tree and hands it to bind. bind finds both views by id, in order,
 * and either returns the binding or throws a NullPointerException naming the first id not found.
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

public final class ItemMessageSafe1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemMessageSafe1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSafe1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSafe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches only on request, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.item_message_safe_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSafe1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Leaving this block by break means id still holds the lookup that failed, for example
    // R.id.tv_user_name when only the company-name view exists.
    missingId: {
      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ItemMessageSafe1Binding((LinearLayoutCompat) rootView, tvCompanyName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
