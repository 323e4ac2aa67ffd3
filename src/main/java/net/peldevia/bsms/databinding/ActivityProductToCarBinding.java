/*
 * Exposes the views of the activity_product_to_car layout as typed fields: two LinearLayoutCompat
 * sections, a RecyclerView in a SmartRefreshLayout, four SelectDownView pickers, three
 * AppCompatTextView fields and one plain View. inflate creates the tree from the layout and passes
 * it to bind, and bind also accepts a tree built elsewhere. bind looks up twelve ids under the
 * root and constructs the object only when every one is found, which keeps every public field
 * non-null on a live instance. getRoot returns the LinearLayoutCompat the lookups started from.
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

public final class ActivityProductToCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llLiter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * sunDownCar and sunDownCarGroup are separate views with separate ids. sun_down_car sorts first,
   * so it is checked before sun_down_car_group.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final AppCompatTextView tvLoadNum;

  @NonNull
  public final AppCompatTextView tvTotalCar;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  /**
   * Declared as plain View, so any class of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all twelve
   * lookups succeed.
   */
  private ActivityProductToCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHead, @NonNull LinearLayoutCompat llLiter,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownCarGroup,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownMore,
      @NonNull AppCompatTextView tvLoadNum, @NonNull AppCompatTextView tvTotalCar,
      @NonNull AppCompatTextView tvUnloadNum, @NonNull View view) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llLiter = llLiter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
    this.sunDownMore = sunDownMore;
    this.tvLoadNum = tvLoadNum;
    this.tvTotalCar = tvTotalCar;
    this.tvUnloadNum = tvUnloadNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root's layout attributes have no parent to produce layout params, and the
   * tree comes back unattached.
   */
  @NonNull
  public static ActivityProductToCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // left to the addView below, and attachToParent set to true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_product_to_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout missing any of the twelve ids fails
    // immediately instead of leaving a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityProductToCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are resolved in alphabetical order of their names, and the first null jumps past the
    // constructor to the throw. For example, if only the view with id view is missing, the other
    // eleven lookups all succeed, and id is R.id.view when the block is left.
    missingId: {
      id = R.id.ll_head;
      // The generic lookup casts to LinearLayoutCompat, so a view of another class with this id
      // throws ClassCastException rather than being reported as missing.
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      AppCompatTextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = R.id.tv_total_car;
      AppCompatTextView tvTotalCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCar == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // the root element is not a LinearLayoutCompat.
      return new ActivityProductToCarBinding((LinearLayoutCompat) rootView, llHead, llLiter, rvList,
          srlRefresh, sunDownCar, sunDownCarGroup, sunDownDate, sunDownMore, tvLoadNum, tvTotalCar,
          tvUnloadNum, view);
    }
    // getResourceName gives the package:type/entry form of the failing id, such as
    // <package>:id/ll_head, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
