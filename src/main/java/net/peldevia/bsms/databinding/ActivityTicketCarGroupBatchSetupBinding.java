/*
 * Binds the activity_ticket_car_group_batch_setup layout, whose five required children include two
 * RecyclerViews, rv_group and rv_switch. inflate builds the tree, and bind turns each id into a
 * typed final field, throwing on the first one absent. The binding only holds the views and sets
 * no adapters or listeners.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTicketCarGroupBatchSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnGroup;

  @NonNull
  public final AppCompatEditText etGroup;

  /**
   * rvGroup and rvSwitch share a type and differ only by id, so each is matched purely by
   * R.id.rv_group or R.id.rv_switch.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Private, so instances come only from bind, with every argument already found non-null.
   */
  private ActivityTicketCarGroupBatchSetupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnGroup, @NonNull AppCompatEditText etGroup,
      @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvSwitch, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.etGroup = etGroup;
    this.rvGroup = rvGroup;
    this.rvSwitch = rvSwitch;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCarGroupBatchSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarGroupBatchSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; the optional attach
    // is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_ticket_car_group_batch_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarGroupBatchSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The five ids are checked in the order btn_group, et_group, rv_group, rv_switch, tv_num, so a
    // missing rv_switch is reported even if tv_num is also missing.
    missingId: {
      id = R.id.btn_group;
      AppCompatTextView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_switch;
      RecyclerView rvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityTicketCarGroupBatchSetupBinding((LinearLayoutCompat) rootView, btnGroup,
          etGroup, rvGroup, rvSwitch, tvNum);
    }
    // The reported name is that of the id held when the break fired. getResourceName throws
    // Resources.NotFoundException if that id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
