/*
 * Binds the dialog_select_out_car_group_cancel layout to nine typed fields: a cancel text view, a
 * close image, a search text view, an edit text, two radio buttons, a radio group, a list and a
 * title. Inflation always finishes in bind, which looks each child up in turn. bind returns a
 * binding only when all nine views are present and otherwise throws with the first missing name.
 * The same rules apply when bind is called on a tree the caller inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogSelectOutCarGroupCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageView btnClose;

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
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogSelectOutCarGroupCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageView btnClose,
      @NonNull TextView btnSearch, @NonNull EditText etCarGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rgStatus,
      @NonNull RecyclerView rvCarNumGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.etCarGroup = etCarGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgStatus = rgStatus;
    this.rvCarNumGroup = rvCarNumGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOutCarGroupCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOutCarGroupCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only shapes the root's layout
    // parameters, and the manual addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_select_out_car_group_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOutCarGroupCancelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // btn_cancel is checked first, so a layout missing both btn_cancel and btn_close reports
      // btn_cancel.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The radio group is looked up separately from rb_1 and rb_2; no link between them is
      // checked here.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root element to be a FrameLayout; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new DialogSelectOutCarGroupCancelBinding((FrameLayout) rootView, btnCancel, btnClose,
          btnSearch, etCarGroup, rb1, rb2, rgStatus, rvCarNumGroup, tvTitle);
    }
    // Reached only through a break, so id holds the last id tried, for example R.id.tv_title when
    // every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
