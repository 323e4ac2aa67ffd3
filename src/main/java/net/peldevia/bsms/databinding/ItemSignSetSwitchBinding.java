/*
 * Binds the four child views of the item_sign_set_switch layout: an expand image, a set button, a
 * name label and a switch-status label. The inflate overloads create and optionally attach the
 * tree, then call bind. bind fills the private constructor, or stops at the first ID it cannot
 * find and throws with that ID's resource name.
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

public final class ItemSignSetSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSwitchStatus;

  private ItemSignSetSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSwitchStatus) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnSet = btnSet;
    this.tvName = tvName;
    this.tvSwitchStatus = tvSwitchStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params during inflation, so whichever
    // container adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView rather than by the inflater. This keeps the
    // returned root the inflated view itself instead of the parent, which bind then needs.
    View root = inflater.inflate(R.layout.item_sign_set_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSetSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the view that failed.
    // For example, a missing tv_name leaves id equal to R.id.tv_name even though btn_expand and
    // btn_set were already found.
    missingId: {
      id = R.id.btn_expand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_switch_status;
      AppCompatTextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ItemSignSetSwitchBinding((LinearLayoutCompat) rootView, btnExpand, btnSet, tvName,
          tvSwitchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
