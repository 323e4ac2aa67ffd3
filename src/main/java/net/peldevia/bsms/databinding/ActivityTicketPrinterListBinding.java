/*
 * Binds the activity_ticket_printer_list layout to typed fields: its LinearLayoutCompat root plus
 * a text view, two linear layouts, a progress bar and a RecyclerView. Both inflate overloads end
 * in bind, which searches the tree once per child, so callers then read the public fields instead
 * of repeating lookups. Because the constructor is private, an instance exists only after bind has
 * found all five children.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTicketPrinterListBinding implements ViewBinding {
  /**
   * Reached through getRoot, whose return type narrows View to LinearLayoutCompat and spares
   * callers a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOpenBt;

  @NonNull
  public final LinearLayoutCompat llBt;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTicketPrinterListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOpenBt, @NonNull LinearLayoutCompat llBt,
      @NonNull LinearLayoutCompat llSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnOpenBt = btnOpenBt;
    this.llBt = llBt;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and passing the parent only lets it build the root's
    // layout params. Attaching is done by hand below, so attachToParent set to true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_ticket_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrinterListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If ll_bt is absent, id still holds R.id.ll_bt when the block is left, and the later views
      // are never searched.
      id = R.id.btn_open_bt;
      AppCompatTextView btnOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBt == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayoutCompat llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; another root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityTicketPrinterListBinding((LinearLayoutCompat) rootView, btnOpenBt, llBt,
          llSearch, progressBar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
