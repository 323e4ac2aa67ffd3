/*
 * Binds the dialog_route_home_select layout: a LinearLayoutCompat root with nine required child
 * views. These include a RecyclerView list, two image views and two LinearLayoutCompat containers
 * with button-style names. Construction always runs through bind, either directly or from an
 * inflate overload, and bind checks all nine IDs before creating the object. The result only holds
 * references; nothing here sets listeners or adapters, so that is left to the code that owns the
 * binding.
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

public final class DialogRouteHomeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * A container rather than a text view, so any listener for it is attached to the whole
   * LinearLayoutCompat rather than to a single text or image view; btnMark has the same type.
   */
  @NonNull
  public final LinearLayoutCompat btnFence;

  @NonNull
  public final LinearLayoutCompat btnMark;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatImageView imgFence;

  @NonNull
  public final AppCompatImageView imgTraffic;

  /**
   * The bound list. Nothing here assigns its adapter or layout manager, so the caller has to do so
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvShowFence;

  @NonNull
  public final AppCompatTextView tvTrafficSwitch;

  private DialogRouteHomeSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnClose, @NonNull LinearLayoutCompat btnFence,
      @NonNull LinearLayoutCompat btnMark, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatImageView imgFence, @NonNull AppCompatImageView imgTraffic,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvShowFence,
      @NonNull AppCompatTextView tvTrafficSwitch) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFence = btnFence;
    this.btnMark = btnMark;
    this.btnMore = btnMore;
    this.imgFence = imgFence;
    this.imgTraffic = imgTraffic;
    this.rvList = rvList;
    this.tvShowFence = tvShowFence;
    this.tvTrafficSwitch = tvTrafficSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment, when requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_route_home_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteHomeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the nine null checks jump straight to the error path with id
    // still set to the ID that failed. Lookups go in the order the fields are declared, so when
    // several views are missing, the first in that order is the one reported; for example,
    // btn_close is reported before tv_traffic_switch.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fence;
      LinearLayoutCompat btnFence = ViewBindings.findChildViewById(rootView, id);
      if (btnFence == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      LinearLayoutCompat btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_fence;
      AppCompatImageView imgFence = ViewBindings.findChildViewById(rootView, id);
      if (imgFence == null) {
        break missingId;
      }

      id = R.id.img_traffic;
      AppCompatImageView imgTraffic = ViewBindings.findChildViewById(rootView, id);
      if (imgTraffic == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_show_fence;
      AppCompatTextView tvShowFence = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFence == null) {
        break missingId;
      }

      id = R.id.tv_traffic_switch;
      AppCompatTextView tvTrafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose top element is another type
      // fails here even when every child was found.
      return new DialogRouteHomeSelectBinding((LinearLayoutCompat) rootView, btnClose, btnFence,
          btnMark, btnMore, imgFence, imgTraffic, rvList, tvShowFence, tvTrafficSwitch);
    }
    // The exception is a NullPointerException carrying the resource name of the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
