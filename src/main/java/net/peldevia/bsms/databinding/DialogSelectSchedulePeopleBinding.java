/*
 * Gives typed access to the close image, search and confirm text views, driver edit text and list
 * of the dialog_select_schedule_people layout. Either inflate overload produces the view tree and
 * hands it to bind. bind resolves the five children in a fixed order and constructs the binding
 * only when all of them exist, so its fields are never null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogSelectSchedulePeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etDriver;

  @NonNull
  public final RecyclerView rvSchedulePeople;

  /**
   * Private, so the only path to an instance is bind, which passes views it has already checked.
   */
  private DialogSelectSchedulePeopleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etDriver,
      @NonNull RecyclerView rvSchedulePeople) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etDriver = etDriver;
    this.rvSchedulePeople = rvSchedulePeople;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSchedulePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no generated layout parameters, so its own layout
    // attributes are dropped until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSchedulePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_schedule_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSchedulePeopleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // If btn_close, btn_search and btn_sure are all found but et_driver is missing, id holds
      // R.id.et_driver on exit and rv_schedule_people is never searched.
      id = R.id.et_driver;
      AppCompatEditText etDriver = ViewBindings.findChildViewById(rootView, id);
      if (etDriver == null) {
        break missingId;
      }

      id = R.id.rv_schedule_people;
      RecyclerView rvSchedulePeople = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulePeople == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new DialogSelectSchedulePeopleBinding((FrameLayout) rootView, btnClose, btnSearch,
          btnSure, etDriver, rvSchedulePeople);
    }
    // id is the view that failed, turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
