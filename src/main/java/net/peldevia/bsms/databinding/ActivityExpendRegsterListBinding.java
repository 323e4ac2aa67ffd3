/*
 * Gives typed access to the ten required child views of the activity_expend_regster_list layout,
 * among them three SelectDownView widgets and an AutoListView. Both inflate overloads end in bind,
 * which resolves every id under the root and passes the views to the private constructor. The
 * binding then holds only final references, so callers can use the fields in any order.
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

/**
 * Instances exist only after every listed id has been found, which is why each public field can be
 * used without null checks.
 */
public final class ActivityExpendRegsterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView despite its name, so the view with id iv_add must be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  /**
   * The three SelectDownView fields each need their own id; a view of another class under one of
   * those ids fails at the typed assignment in bind.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTotalInPrice;

  @NonNull
  public final TextView tvTotalOutPrice;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Called only from bind, after all ten lookups have succeeded.
   */
  private ActivityExpendRegsterListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
      @NonNull AutoListView list, @NonNull TextView name, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownMore,
      @NonNull RelativeLayout topBar, @NonNull TextView tvTotalInPrice,
      @NonNull TextView tvTotalOutPrice, @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.list = list;
    this.name = name;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownMore = sunDownMore;
    this.topBar = topBar;
    this.tvTotalInPrice = tvTotalInPrice;
    this.tvTotalOutPrice = tvTotalOutPrice;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the longer overload with a null parent and false.
   */
  @NonNull
  public static ActivityExpendRegsterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpendRegsterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to below, so it must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expend_regster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendRegsterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block and skips the return, so the exception lines after it run only when
    // some lookup came back null.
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

      // The id entry is spelled tv_totalInPrice while the field is tvTotalInPrice; the layout must
      // use exactly this spelling or the lookup fails.
      id = R.id.tv_totalInPrice;
      TextView tvTotalInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInPrice == null) {
        break missingId;
      }

      id = R.id.tv_totalOutPrice;
      TextView tvTotalOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all children are found, so a wrong
      // root class shows up as ClassCastException, not as a missing id.
      return new ActivityExpendRegsterListBinding((LinearLayout) rootView, ivAdd, list, name,
          sunDownCar, sunDownDate, sunDownMore, topBar, tvTotalInPrice, tvTotalOutPrice,
          tvTotalQty);
    }
    // id holds the last id tried, which is the missing one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
