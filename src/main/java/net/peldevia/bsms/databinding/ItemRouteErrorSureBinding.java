/*
 * Binds the item_route_error_sure layout to typed references for its LinearLayoutCompat root and
 * five AppCompatTextView children, including btnSet. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated view straight to bind. bind looks up every child id
 * before building the object and throws if any is absent. Once an instance exists, each public
 * field is therefore non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRouteErrorSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatTextView tvBsName;

  @NonNull
  public final AppCompatTextView tvJobDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUnloadingSite;

  private ItemRouteErrorSureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatTextView tvBsName,
      @NonNull AppCompatTextView tvJobDate, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvUnloadingSite) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.tvBsName = tvBsName;
    this.tvJobDate = tvJobDate;
    this.tvStatus = tvStatus;
    this.tvUnloadingSite = tvUnloadingSite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteErrorSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteErrorSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. LayoutInflater then still uses
    // parent to build layout params, but it returns the inflated item rather than the parent,
    // which is what bind needs. Attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.item_route_error_sure, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteErrorSureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched. The code after the block then reports the first missing view in lookup order.
    missingId: {
      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.tv_bs_name;
      AppCompatTextView tvBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBsName == null) {
        break missingId;
      }

      id = R.id.tv_job_date;
      AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unloading_site;
      AppCompatTextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemRouteErrorSureBinding((LinearLayoutCompat) rootView, btnSet, tvBsName,
          tvJobDate, tvStatus, tvUnloadingSite);
    }
    // For example, if tv_job_date is absent, id is still R.id.tv_job_date here, and
    // getResourceName turns it into a name of the form package:id/tv_job_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
