/*
 * Binds the views of the activity_transport_report_detail layout, eight child views under a
 * LinearLayoutCompat root, to typed final fields. Both inflate overloads end in bind, which can
 * also be called on its own with a root that is already inflated. bind checks each view in a fixed
 * order and builds the object only when every one is present. If one is missing, it throws and
 * names that view's resource.
 */
package net.peldevia.bsms.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTransportReportDetailBinding implements ViewBinding {
  /**
   * Held as LinearLayoutCompat because bind casts the root to that class; getRoot hands back this
   * same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llFee;

  @NonNull
  public final LinearLayoutCompat llLiter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvTotalLitre;

  /**
   * Reachable only through bind, so each argument has already been checked against null.
   */
  private ActivityTransportReportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View line, @NonNull LinearLayoutCompat llFee, @NonNull LinearLayoutCompat llLiter,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvTotalLitre) {
    this.rootView = rootView;
    this.line = line;
    this.llFee = llFee;
    this.llLiter = llLiter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvTotalLitre = tvTotalLitre;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument overload to get layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root and not the parent. Attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transport_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportReportDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view in the
    // order line, ll_fee, ll_liter, rv_list, srl_refresh, tv_fee, tv_get_money, tv_total_litre.
    // For example, if only tv_fee is absent, five lookups succeed and the error names tv_fee.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayoutCompat llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayoutCompat llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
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

      id = R.id.tv_total_litre;
      AppCompatTextView tvTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitre == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast fails with ClassCastException for a
      // root of any other class.
      return new ActivityTransportReportDetailBinding((LinearLayoutCompat) rootView, line, llFee,
          llLiter, rvList, srlRefresh, tvFee, tvGetMoney, tvTotalLitre);
    }
    // The resource name gives the exception a readable identifier in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
