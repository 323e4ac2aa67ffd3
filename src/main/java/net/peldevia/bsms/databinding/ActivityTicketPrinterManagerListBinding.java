/*
 * Binds the activity_ticket_printer_manager_list layout: a LinearLayoutCompat root holding a text
 * view, a RecyclerView, a SmartRefreshLayout and one child typed only as View. Creation runs from
 * inflate to bind, which resolves each child id once and hands the results to the private
 * constructor, so every public field is non-null for the life of the instance.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTicketPrinterManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Declared as plain View, so any widget class carrying R.id.view satisfies bind; callers needing
   * a narrower type must cast.
   */
  @NonNull
  public final View view;

  private ActivityTicketPrinterManagerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnMore, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull View view) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrinterManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrinterManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root itself; the parent
    // only supplies layout params and must be non-null whenever attachToParent is set.
    View root = inflater.inflate(R.layout.activity_ticket_printer_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrinterManagerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids such as rv_list and view also appear in other layouts; the lookups search only below
      // this rootView, so the same id resolves to this layout's own child.
      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityTicketPrinterManagerListBinding((LinearLayoutCompat) rootView, btnMore,
          rvList, srlRefresh, view);
    }
    // getResourceName expands the int id, for example R.id.srl_refresh, into its full resource
    // name ending in id/srl_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
