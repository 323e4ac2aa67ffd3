/*
 * Holds typed references to the views of the activity_expend_log_list layout, whose top-level view
 * is a LinearLayout. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each child view by ID in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first ID it could not find. All fields
 * are final and are set once in the private constructor, so a binding never points at other views
 * after creation.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityExpendLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llLiter;

  @NonNull
  public final TextView name;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTotalLitre;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  private ActivityExpendLogListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
      @NonNull AutoListView list, @NonNull LinearLayout llLiter, @NonNull TextView name,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownMore, @NonNull RelativeLayout topBar,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTotalLitre, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.list = list;
    this.llLiter = llLiter;
    this.name = name;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownMore = sunDownMore;
    this.topBar = topBar;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTotalLitre = tvTotalLitre;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpendLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root stays detached until the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpendLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent; bind needs that root to find the children. The optional parent still lets
    // the inflater resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_expend_log_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendLogListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and leaves id holding the ID that was
    // being searched. For example, if iv_add is found but list is not, id equals R.id.list at the
    // throw, and the message names that resource.
    missingId: {
      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayout llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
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

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_litre;
      TextView tvTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitre == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views; the cast requires rootView
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityExpendLogListBinding((LinearLayout) rootView, ivAdd, list, llLiter, name,
          sunDownCar, sunDownDate, sunDownMore, topBar, tvMoneyUnit, tvTotalLitre, tvTotalPrice,
          tvTotalQty);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
