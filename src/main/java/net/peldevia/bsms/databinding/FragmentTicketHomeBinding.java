/*
 * Binds the ticket home layout, whose root is a ConstraintLayout, to typed references for a
 * refresh container from the SmartRefreshLayout library, three RecyclerViews, an image view, a
 * check box, two frame layouts, a nested ConstraintLayout and a text view. inflate creates the
 * view tree and passes its root to bind. bind resolves ten child ids in sequence and throws on the
 * first one missing. Only bind calls the private constructor, so each public field is non-null
 * once an instance exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentTicketHomeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, narrowed to ConstraintLayout, and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTicket;

  @NonNull
  public final AppCompatCheckBox cbSwitch;

  /**
   * A ConstraintLayout found inside the tree by its own id; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final FrameLayout flMy;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView titleView;

  private FragmentTicketHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTicket, @NonNull AppCompatCheckBox cbSwitch,
      @NonNull ConstraintLayout ctl, @NonNull FrameLayout flMy, @NonNull FrameLayout flTitle,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnTicket = btnTicket;
    this.cbSwitch = cbSwitch;
    this.ctl = ctl;
    this.flMy = flMy;
    this.flTitle = flTitle;
    this.refreshView = refreshView;
    this.rvClassify = rvClassify;
    this.rvData = rvData;
    this.rvMenu = rvMenu;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTicketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. The manual addView below makes
    // the method return the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_ticket_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_ticket;
      AppCompatImageView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      // The id ctl is looked up among the views under rootView, so it must be declared on a
      // descendant in the layout.
      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fl_my;
      FrameLayout flMy = ViewBindings.findChildViewById(rootView, id);
      if (flMy == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // This id is R.id.refreshView, in camel case unlike most ids here. The layout must declare
      // exactly that name, or the lookup returns null and bind throws with this id.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was given a view of
      // another type.
      return new FragmentTicketHomeBinding((ConstraintLayout) rootView, btnTicket, cbSwitch, ctl,
          flMy, flTitle, refreshView, rvClassify, rvData, rvMenu, titleView);
    }
    // getResourceName converts the failed id into a package:id/entry name. For example, a missing
    // rv_menu is reported as id/rv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
