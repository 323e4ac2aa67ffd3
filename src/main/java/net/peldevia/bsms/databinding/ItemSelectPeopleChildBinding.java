/*
 * Holds typed references to the seven child views of the item_select_people_child layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads inflate the layout and then call bind, and
 * bind can also wrap a view that already exists. bind looks up every required child by id and
 * passes them to the private constructor, or throws if any child is absent, so every public field
 * is non-null once an instance exists.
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

public final class ItemSelectPeopleChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatImageView imgPeople;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemSelectPeopleChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnModify, @NonNull AppCompatImageView imgPeople,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatImageView imgSwitch,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.imgPeople = imgPeople;
    this.imgStatus = imgStatus;
    this.imgSwitch = imgSwitch;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemSelectPeopleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPeopleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than the
    // parent, and that root is what bind needs; the parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_select_people_child, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPeopleChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing one;
    // for example, if btn_modify is found but img_people is not, the message names img_people and
    // the later ids are never checked.
    missingId: {
      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.img_people;
      AppCompatImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ItemSelectPeopleChildBinding((LinearLayoutCompat) rootView, btnModify, imgPeople,
          imgStatus, imgSwitch, tvMobile, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
