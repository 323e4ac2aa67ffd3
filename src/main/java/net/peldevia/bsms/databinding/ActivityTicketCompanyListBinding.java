/*
 * Binds activity_ticket_company_list, giving typed access to a switch container and its image, an
 * add button, a RecyclerView, a SmartRefreshLayout and two text views. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves the seven children by id in a fixed
 * order and builds the instance only when all are found. Otherwise it throws, naming the first id
 * not found. bind can also wrap a tree already inflated from this layout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTicketCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bgSwitch;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so every instance comes from bind with all seven children present.
   */
  private ActivityTicketCompanyListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgSwitch, @NonNull AppCompatTextView btnAdd,
      @NonNull AppCompatImageView imgSwitch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.bgSwitch = bgSwitch;
    this.btnAdd = btnAdd;
    this.imgSwitch = imgSwitch;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching, so the
    // manual attach below is the only one.
    View root = inflater.inflate(R.layout.activity_ticket_company_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCompanyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing; for
    // example, if srl_refresh is absent, four lookups succeed, id stays R.id.srl_refresh, and
    // tv_status and tv_tips are never searched.
    missingId: {
      id = R.id.bg_switch;
      LinearLayoutCompat bgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bgSwitch == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The generic lookup casts to SmartRefreshLayout on assignment; a view with this id but a
      // different class throws ClassCastException here.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, even
      // though every child was found.
      return new ActivityTicketCompanyListBinding((LinearLayoutCompat) rootView, bgSwitch, btnAdd,
          imgSwitch, rvList, srlRefresh, tvStatus, tvTips);
    }
    // getResourceName gives the full package:type/entry name of the id left set by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
