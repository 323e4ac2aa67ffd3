/*
 * Wraps the adapter_expend_sub_add layout in a holder of six typed views under a root
 * LinearLayout. The inflate overloads build the view tree from the layout and pass it to bind,
 * which can also be called on a tree inflated elsewhere. bind fills the fields in a fixed order
 * and builds the holder only when every lookup succeeds, so callers can use each field without
 * null checks. The first missing child stops binding with a NullPointerException that names its
 * resource.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterExpendSubAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUndertake;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlUndertake;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only way to build a holder, and bind calls it only after all six
   * lookups succeed. The root is kept apart from the children and returned by getRoot.
   */
  private AdapterExpendSubAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etUndertake,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout rlUndertake,
      @NonNull TextView tvEndDate, @NonNull TextView tvExpend, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etUndertake = etUndertake;
    this.llDate = llDate;
    this.rlUndertake = rlUndertake;
    this.tvEndDate = tvEndDate;
    this.tvExpend = tvExpend;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterExpendSubAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpendSubAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. attachToRoot stays
    // false so that inflate returns the new root rather than the parent; attaching, when asked
    // for, is done by addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_expend_sub_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpendSubAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_undertake;
      EditText etUndertake = ViewBindings.findChildViewById(rootView, id);
      if (etUndertake == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_undertake;
      RelativeLayout rlUndertake = ViewBindings.findChildViewById(rootView, id);
      if (rlUndertake == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterExpendSubAddBinding((LinearLayout) rootView, etUndertake, llDate,
          rlUndertake, tvEndDate, tvExpend, tvStartDate);
    }
    // Reached only through a break. id still holds the last id tried, which is the first missing
    // one, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
