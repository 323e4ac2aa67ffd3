/*
 * Binds the item_message_switch_2 layout: an image view, a text view, a RecyclerView and a name
 * text view under a LinearLayoutCompat root. inflate creates the tree and hands it to bind. bind
 * resolves the four ids in order and throws a NullPointerException naming the first one missing.
 * The RecyclerView is only referenced here; nothing in this class sets its adapter or layout
 * manager.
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

public final class ItemMessageSwitch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnJump;

  @NonNull
  public final AppCompatTextView btnSet;

  /**
   * findChildViewById searches the subtrees of the root's children, so this list is found even
   * when it sits inside inner layouts.
   */
  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMessageSwitch2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnJump, @NonNull AppCompatTextView btnSet,
      @NonNull RecyclerView rvSwitch, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.btnSet = btnSet;
    this.rvSwitch = rvSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSwitch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSwitch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached, so bind gets the root
    // itself. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_switch_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSwitch2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // For example, with btn_jump and btn_set present but rv_switch absent, id holds R.id.rv_switch
    // at the break and tv_name is not searched.
    missingId: {
      id = R.id.btn_jump;
      AppCompatImageView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.rv_switch;
      RecyclerView rvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemMessageSwitch2Binding((LinearLayoutCompat) rootView, btnJump, btnSet, rvSwitch,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
