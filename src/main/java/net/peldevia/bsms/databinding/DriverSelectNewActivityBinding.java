/*
 * Holds the root LinearLayout of the driver_select_new_activity layout and eight children: a
 * search button, a text input, a search row, a RecyclerView, an RTextView and three text views.
 * Both inflate overloads inflate without attaching, add the view to the parent only on request,
 * and pass the root to bind. bind looks up each child by id in declaration order and builds the
 * binding only when all eight are present. Otherwise it throws with the resource name of the first
 * id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;

import net.peldevia.bsms.R;

public final class DriverSelectNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lvDriver;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private DriverSelectNewActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull EditText edContent, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView lvDriver, @NonNull RTextView tvCancel, @NonNull TextView tvClose,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.edContent = edContent;
    this.llSearch = llSearch;
    this.lvDriver = lvDriver;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSelectNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, so the caller keeps control of attachment.
    View root = inflater.inflate(R.layout.driver_select_new_activity, parent, false);
    if (attachToParent) {
      // The single-argument overload never attaches; a true flag with a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectNewActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run in this order, so if btn_find and tv_title are both absent, the error names
      // btn_find.
      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // lv_driver is looked up as a RecyclerView; a view of another type at this id fails with a
      // ClassCastException.
      id = R.id.lv_driver;
      RecyclerView lvDriver = ViewBindings.findChildViewById(rootView, id);
      if (lvDriver == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel has to be an RTextView here, not a plain TextView.
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups returned non-null views to reach this line, which keeps the NonNull
      // fields true.
      return new DriverSelectNewActivityBinding((LinearLayout) rootView, btnFind, edContent,
          llSearch, lvDriver, tvCancel, tvClose, tvNoData, tvTitle);
    }
    // The id holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
