/*
 * Binds the activity_ticket_printer_paper_list layout: a LinearLayoutCompat root with an add
 * button, a RecyclerView, a SmartRefreshLayout, four text views and one plain View. Creation runs
 * one way only, inflate to bind to the private constructor, and bind resolves all eight children
 * before any field is set, so a half-filled binding is never returned.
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

public final class ActivityTicketPrinterPaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * These four text views are checked by bind one id at a time, so a single missing id fails the
   * whole binding even when the others exist.
   */
  @NonNull
  public final AppCompatTextView tvPaperNumbers;

  @NonNull
  public final AppCompatTextView tvPrintNumbers;

  @NonNull
  public final AppCompatTextView tvPrinterNumbers;

  @NonNull
  public final AppCompatTextView tvWishPapers;

  /**
   * Typed as View, so bind accepts any widget class for R.id.view.
   */
  @NonNull
  public final View view;

  private ActivityTicketPrinterPaperListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvPaperNumbers,
      @NonNull AppCompatTextView tvPrintNumbers, @NonNull AppCompatTextView tvPrinterNumbers,
      @NonNull AppCompatTextView tvWishPapers, @NonNull View view) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvPaperNumbers = tvPaperNumbers;
    this.tvPrintNumbers = tvPrintNumbers;
    this.tvPrinterNumbers = tvPrinterNumbers;
    this.tvWishPapers = tvWishPapers;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrinterPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not yet in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrinterPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only provides layout params, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_ticket_printer_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrinterPaperListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Eight lookups run in this order; with tv_print_numbers and view both absent, the block is
      // left at tv_print_numbers, so only that name is reported.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.tv_paper_numbers;
      AppCompatTextView tvPaperNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNumbers == null) {
        break missingId;
      }

      id = R.id.tv_print_numbers;
      AppCompatTextView tvPrintNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNumbers == null) {
        break missingId;
      }

      id = R.id.tv_printer_numbers;
      AppCompatTextView tvPrinterNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterNumbers == null) {
        break missingId;
      }

      id = R.id.tv_wish_papers;
      AppCompatTextView tvWishPapers = ViewBindings.findChildViewById(rootView, id);
      if (tvWishPapers == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declarations;
      // the cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityTicketPrinterPaperListBinding((LinearLayoutCompat) rootView, btnAdd,
          rvList, srlRefresh, tvPaperNumbers, tvPrintNumbers, tvPrinterNumbers, tvWishPapers, view);
    }
    // The message carries the resource name of the first missing id, not the raw int, for example
    // one ending in id/tv_print_numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
