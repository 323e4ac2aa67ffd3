/*
 * Binds the ticket home layout, whose ConstraintLayout root holds eleven required views: two image
 * views, a checkbox switch, an inner ConstraintLayout, two FrameLayouts, a SmartRefreshLayout,
 * three RecyclerViews and a title text view. inflate builds the view tree and calls bind. bind
 * finds each child by ID in declaration order and either returns a binding with all eleven fields
 * set or throws, naming the first ID it could not find. Callers read the public final fields
 * directly; the binding holds no other state.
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

public final class ActivityTicketHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnTicket;

  @NonNull
  public final AppCompatCheckBox cbSwitch;

  /**
   * A separate ConstraintLayout found below the root by ID; getRoot returns the outer one, not
   * this.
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

  private ActivityTicketHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnTicket,
      @NonNull AppCompatCheckBox cbSwitch, @NonNull ConstraintLayout ctl,
      @NonNull FrameLayout flMy, @NonNull FrameLayout flTitle,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvMenu,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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

  @NonNull
  public static ActivityTicketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root takes parent's layout params but is attached only when attachToParent is true; a null
    // parent with that flag set fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ticket_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each of the eleven lookups sets id first, so a break leaves id on the missing view and
      // skips every later lookup; if rv_data is absent, btn_back through rv_classify were found
      // and rv_menu and titleView are never searched.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityTicketHomeBinding((ConstraintLayout) rootView, btnBack, btnTicket, cbSwitch,
          ctl, flMy, flTitle, refreshView, rvClassify, rvData, rvMenu, titleView);
    }
    // Only reachable via break missingId; the message carries the full resource name of the ID
    // held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
