/*
 * Maps the activity_transport_by_work_shift layout onto twelve public final view fields plus a
 * private root. inflate builds the tree and forwards its root to bind. bind checks each required
 * id in a fixed order, returning a populated binding when all are found and otherwise throwing
 * with the name of the first missing id. Bindings hold only these references, so each inflate or
 * bind call yields an independent object.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransportByWorkShiftBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayoutCompat rather than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownWorkShift;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvTotalOutput;

  @NonNull
  public final View view;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityTransportByWorkShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownDriver, @NonNull SelectDownView sunDownMore,
      @NonNull SelectDownView sunDownWorkShift, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvTotalOutput, @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownDate = sunDownDate;
    this.sunDownDriver = sunDownDriver;
    this.sunDownMore = sunDownMore;
    this.sunDownWorkShift = sunDownWorkShift;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvKm = tvKm;
    this.tvTotalOutput = tvTotalOutput;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportByWorkShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportByWorkShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind must
    // receive; the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_transport_by_work_shift, parent, false);
    // Callers passing true must also pass a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided its root is a LinearLayoutCompat and all twelve
   * ids are present below it with matching classes.
   */
  @NonNull
  public static ActivityTransportByWorkShiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // One break target serves every check, and id is set before each search, so on exit it holds
    // the first id whose lookup returned null.
    missingId: {
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_driver;
      SelectDownView sunDownDriver = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDriver == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      // Looked up after sun_down_more, so a tree lacking both is reported as missing
      // sun_down_more.
      id = R.id.sun_down_work_shift;
      SelectDownView sunDownWorkShift = ViewBindings.findChildViewById(rootView, id);
      if (sunDownWorkShift == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_total_output;
      AppCompatTextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      // The final required view; it is typed only as View, so any view class with this id
      // satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; same-typed neighbours such as the
      // SelectDownView fields would compile if swapped but point at the wrong views.
      return new ActivityTransportByWorkShiftBinding((LinearLayoutCompat) rootView, ll, rvList,
          srlRefresh, sunDownDate, sunDownDriver, sunDownMore, sunDownWorkShift, tvFee, tvGetMoney,
          tvKm, tvTotalOutput, view);
    }
    // Turns the integer id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
