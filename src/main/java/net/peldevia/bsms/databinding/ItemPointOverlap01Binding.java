/*
 * Binds the item_point_overlap_01 layout, whose root is a LinearLayoutCompat, to typed fields for
 * btnDelete, btnModify, imgSwitch and tvName. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up all four children by id in declaration order and builds the
 * binding only when none is missing. Otherwise it throws an exception that names the first missing
 * id.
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

public final class ItemPointOverlap01Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnDelete and btnModify are typed as AppCompatTextView, so any click handling must be set on
   * text views rather than buttons.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all four
   * lookups have returned views.
   */
  private ItemPointOverlap01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatImageView imgSwitch, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.imgSwitch = imgSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointOverlap01Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointOverlap01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only shapes layout params. Attaching happens solely
    // through the addView below.
    View root = inflater.inflate(R.layout.item_point_overlap_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointOverlap01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a break leaves the failing id in place for the error
    // message.
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemPointOverlap01Binding((LinearLayoutCompat) rootView, btnDelete, btnModify,
          imgSwitch, tvName);
    }
    // For example, if btn_delete and btn_modify are found but img_switch is not, id equals
    // R.id.img_switch, and the search never reaches tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
