/*
 * Binds the item_message_switch_2_child layout, whose LinearLayoutCompat root holds a single
 * AppCompatTextView. inflate builds the view and calls bind. bind looks up that one id and throws
 * a NullPointerException with its resource name if the view is absent.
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

public final class ItemMessageSwitch2ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSwitchName;

  private ItemMessageSwitch2ChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSwitchName) {
    this.rootView = rootView;
    this.tvSwitchName = tvSwitchName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSwitch2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSwitch2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached; a null parent is
    // only valid with attachToParent false.
    View root = inflater.inflate(R.layout.item_message_switch_2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSwitch2ChildBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the check throws directly when tv_switch_name
    // is not found under the root.
    int id = R.id.tv_switch_name;
    AppCompatTextView tvSwitchName = ViewBindings.findChildViewById(rootView, id);
    if (tvSwitchName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayoutCompat.
    return new ItemMessageSwitch2ChildBinding((LinearLayoutCompat) rootView, tvSwitchName);
  }
}
