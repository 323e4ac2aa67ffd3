/*
 * Caches references to the six child views of the item_sign_set_list layout: an expand image, a
 * set button, a name label, a switch-status label, an inner LinearLayoutCompat and a RecyclerView.
 * inflate builds the tree and delegates to bind. bind resolves the children in a fixed order and
 * builds the instance through the private constructor, or throws naming the first missing ID. The
 * fields are final, so one binding always refers to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSignSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final LinearLayoutCompat llList;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it, so the caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvPark;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSwitchStatus;

  private ItemSignSetListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull AppCompatTextView btnSet,
      @NonNull LinearLayoutCompat llList, @NonNull RecyclerView rvPark,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSwitchStatus) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnSet = btnSet;
    this.llList = llList;
    this.rvPark = rvPark;
    this.tvName = tvName;
    this.tvSwitchStatus = tvSwitchStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so a non-null parent contributes layout params
    // only. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSetListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_expand, btn_set, ll_list, rv_park, tv_name,
    // tv_switch_status. Only the first absent one is reported: if both ll_list and tv_name are
    // missing, id holds R.id.ll_list when the break happens.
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

      id = R.id.ll_list;
      LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_park;
      RecyclerView rvPark = ViewBindings.findChildViewById(rootView, id);
      if (rvPark == null) {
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

      // Casting the root assumes the layout's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException instead of the missing-view error.
      return new ItemSignSetListBinding((LinearLayoutCompat) rootView, btnExpand, btnSet, llList,
          rvPark, tvName, tvSwitchStatus);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact layout
    // ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
