/*
 * Binds the dialog_select_out_car_group layout to ten typed fields: a close image, a manager
 * container and a manager text view, a search text view, an edit text, two radio buttons, a radio
 * group, a list and a title. The inflate overloads create the tree and delegate to bind. bind
 * resolves all ten children in declaration order, and the instance exists only once every lookup
 * has succeeded. Callers can therefore use any field without a null check for as long as they hold
 * the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogSelectOutCarGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etCarGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RecyclerView rvCarNumGroup;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every argument was found.
   */
  private DialogSelectOutCarGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull TextView btnSearch, @NonNull EditText etCarGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rgStatus,
      @NonNull RecyclerView rvCarNumGroup, @NonNull AppCompatTextView tvManager,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.etCarGroup = etCarGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvCarNumGroup = rvCarNumGroup;
    this.tvManager = tvManager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOutCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOutCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_out_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOutCarGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Lookups stop at the first failure. With btn_close, btn_manager, btn_search and
      // et_car_group present but rb_1 missing, the block exits with id equal to R.id.rb_1, and
      // rb_2 through tv_title are never searched.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_group;
      EditText etCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (etCarGroup == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      // rg_status is found on its own; nothing here checks how rb_1 and rb_2 relate to this group.
      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rv_car_num_group;
      RecyclerView rvCarNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNumGroup == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      AppCompatTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException before any field is
      // set.
      return new DialogSelectOutCarGroupBinding((FrameLayout) rootView, btnClose, btnManager,
          btnSearch, etCarGroup, rb1, rb2, rgStatus, rvCarNumGroup, tvManager, tvTitle);
    }
    // id still names the view whose lookup failed, so the message identifies exactly one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
