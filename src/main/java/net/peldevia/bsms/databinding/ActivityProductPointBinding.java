/*
 * Gives typed access to the views of the activity_product_point layout: a RecyclerView with its
 * SmartRefreshLayout, a LinearLayoutCompat, three SelectDownView pickers and seven
 * AppCompatTextView fields. Callers reach it through inflate, which builds the tree from the
 * layout and forwards it to bind, or by calling bind on a tree they already hold. bind checks
 * thirteen ids one by one and only constructs the object when every one resolves, so each public
 * field is non-null for the lifetime of an instance. getRoot hands back the LinearLayoutCompat
 * that was passed to bind.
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

public final class ActivityProductPointBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLiter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownLoad;

  @NonNull
  public final SelectDownView sunDownUnload;

  /**
   * The seven text views from here to tvUnloadingTonnage are looked up after the list, the refresh
   * layout and the pickers, so a missing list is reported before any missing text view.
   */
  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvLoadingTonnage;

  @NonNull
  public final AppCompatTextView tvTotalLitre;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  @NonNull
  public final AppCompatTextView tvUnloadingTonnage;

  /**
   * Private, so instances only come from bind, after each of the thirteen children has been found.
   * The fields are final and assigned once here, and nothing in this class replaces them.
   */
  private ActivityProductPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLiter, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownLoad, @NonNull SelectDownView sunDownUnload,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvLoadingTonnage,
      @NonNull AppCompatTextView tvTotalLitre, @NonNull AppCompatTextView tvUnloadPrice,
      @NonNull AppCompatTextView tvUnloadingTonnage) {
    this.rootView = rootView;
    this.llLiter = llLiter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownDate = sunDownDate;
    this.sunDownLoad = sunDownLoad;
    this.sunDownUnload = sunDownUnload;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvLoadPrice = tvLoadPrice;
    this.tvLoadingTonnage = tvLoadingTonnage;
    this.tvTotalLitre = tvTotalLitre;
    this.tvUnloadPrice = tvUnloadPrice;
    this.tvUnloadingTonnage = tvUnloadingTonnage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from a parent and is returned
   * detached, ready to be set as content.
   */
  @NonNull
  public static ActivityProductPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets the inflater build matching layout params. Attachment
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path out of inflate goes through bind, so the same missing-view check applies to
    // freshly inflated trees.
    return bind(root);
  }

  @NonNull
  public static ActivityProductPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in alphabetical order of their id names, and the first null jumps past
    // the constructor call to the throw. For example, if ll_liter is absent, id stays
    // R.id.ll_liter and none of the other twelve lookups runs.
    missingId: {
      id = R.id.ll_liter;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails here with ClassCastException instead of producing a null.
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

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_load;
      SelectDownView sunDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (sunDownLoad == null) {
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

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_loading_tonnage;
      AppCompatTextView tvLoadingTonnage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTonnage == null) {
        break missingId;
      }

      id = R.id.tv_total_litre;
      AppCompatTextView tvTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitre == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      id = R.id.tv_unloading_tonnage;
      AppCompatTextView tvUnloadingTonnage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingTonnage == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityProductPointBinding((LinearLayoutCompat) rootView, llLiter, rvList,
          srlRefresh, sunDownDate, sunDownLoad, sunDownUnload, tvFee, tvGetMoney, tvLoadPrice,
          tvLoadingTonnage, tvTotalLitre, tvUnloadPrice, tvUnloadingTonnage);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message reads
    // like "Missing required view with ID: <package>:id/ll_liter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
