/*
 * Holds the root LinearLayoutCompat of the activity_route_price_edit layout and seven child views:
 * text views, an image view, a RecyclerView and a nested LinearLayoutCompat. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and builds the binding through the private constructor only when all seven exist. Callers
 * then reach the views through the public final fields and the root through getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityRoutePriceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityRoutePriceEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView imgStatus, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSave = btnSave;
    this.imgStatus = imgStatus;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but adds the view only when attachToParent is
   * true. That path requires a non-null parent.
   */
  @NonNull
  public static ActivityRoutePriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_route_price_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePriceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_all, btn_save, img_status, rv_list, tv_date, tv_name, tv_total, and the first
    // one not found ends the block with id still set to it. For example, if tv_date and tv_total
    // are both absent, the first four lookups succeed and the fifth breaks out. The exception then
    // names tv_date alone.
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityRoutePriceEditBinding((LinearLayoutCompat) rootView, btnAll, btnSave,
          imgStatus, rvList, tvDate, tvName, tvTotal);
    }
    // getResourceName turns the int id into a readable name in the package:type/entry form, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
