/*
 * Caches references to the set button, the switch image and the name label of the
 * item_sign_set_switch_img layout. A caller either inflates the layout through one of the inflate
 * methods or passes an existing view to bind. Both paths end in bind, which resolves the three IDs
 * in order and either builds the binding or throws naming the first one it cannot find.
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

public final class ItemSignSetSwitchImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSet;

  /**
   * btnSwitch is an image view, not a checkable widget, so any on/off state it shows must be set
   * and tracked by the caller.
   */
  @NonNull
  public final AppCompatImageView btnSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSignSetSwitchImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatImageView btnSwitch,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.btnSwitch = btnSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSetSwitchImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates with no parent and no attach; the root's XML layout
    // params are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSetSwitchImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so attaching is decided only by the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_sign_set_switch_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSetSwitchImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any missing view. Because btn_set is checked
    // first, a layout lacking both btn_set and tv_name reports btn_set.
    missingId: {
      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSignSetSwitchImgBinding((LinearLayoutCompat) rootView, btnSet, btnSwitch,
          tvName);
    }
    // The resource name is resolved through the root's Resources, so the message shows the
    // readable ID name instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
