/*
 * Binds the views of the activity_transport_report layout to typed final fields, so callers use
 * them without looking each one up again. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * all thirteen child views and only then calls the private constructor. The object holds nothing
 * but these references, and they are set once in the constructor.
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

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTransportReportBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the layout root to that class, so getRoot can
   * return it without another cast.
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
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The four SelectDownView fields are looked up by their own ids in the order car, load, time,
   * unload, and a missing one stops bind at that point.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownLoad;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvTotalLitre;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityTransportReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llFee, @NonNull LinearLayoutCompat llLiter,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownLoad, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownUnload, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvTotalLitre) {
    this.rootView = rootView;
    this.line = line;
    this.llFee = llFee;
    this.llLiter = llLiter;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownLoad = sunDownLoad;
    this.sunDownTime = sunDownTime;
    this.sunDownUnload = sunDownUnload;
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
  public static ActivityTransportReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so LayoutInflater
    // returns the layout root itself and not the parent. Parent is still used for layout
    // parameters, and attaching happens by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transport_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view fails only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransportReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in the order listed. For example, if ll_liter is absent, line and ll_fee are found, id holds
    // R.id.ll_liter, and the exception names that entry.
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

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_load;
      SelectDownView sunDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (sunDownLoad == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_unload;
      SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnload == null) {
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

      // Reached only when all thirteen lookups returned non-null views. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayoutCompat.
      return new ActivityTransportReportBinding((LinearLayoutCompat) rootView, line, llFee, llLiter,
          llOperation, rvList, srlRefresh, sunDownCar, sunDownLoad, sunDownTime, sunDownUnload,
          tvFee, tvGetMoney, tvTotalLitre);
    }
    // Turns the id left behind by the break into its full resource name for the exception text, so
    // the failure names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
