/*
 * Wraps the views of the dialog_route_price_edit layout: a LinearLayoutCompat root holding cancel
 * and confirm text views, a RecyclerView and two further text views. The static inflate overloads
 * produce the view tree and pass it to bind. bind looks up each of the five IDs and returns an
 * instance only when all are present. Fields are final and public, so callers read them directly
 * and cannot reassign them.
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

import net.peldevia.bsms.R;

public final class DialogRoutePriceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Not configured here; its adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogRoutePriceEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoutePriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoutePriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // layout's own root rather than the parent, which is what bind expects. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_route_price_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoutePriceEditBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error branch name the exact view that is absent. For
    // example, with rv_list missing, btn_cancel and btn_sure resolve, the break fires with id
    // equal to R.id.rv_list, and tv_date and tv_tips are never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogRoutePriceEditBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          rvList, tvDate, tvTips);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
