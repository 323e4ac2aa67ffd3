/*
 * Inflates or wraps the item_ticket_label layout and exposes its six required children as typed
 * fields: two AppCompatImageView, two AppCompatTextView, a MyEditTextView and a RecyclerView.
 * Inflation always finishes in bind, which looks up each child, stops at the first one missing and
 * otherwise calls the private constructor, so a returned binding never has a null field.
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

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemTicketLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatImageView cbStatus;

  @NonNull
  public final MyEditTextView etLabel;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on the list, so the
   * caller must set them.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final AppCompatTextView tvLink;

  private ItemTicketLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDel, @NonNull AppCompatTextView btnPreview,
      @NonNull AppCompatImageView cbStatus, @NonNull MyEditTextView etLabel,
      @NonNull RecyclerView rvChildList, @NonNull AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnPreview = btnPreview;
    this.cbStatus = cbStatus;
    this.etLabel = etLabel;
    this.rvChildList = rvChildList;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so there is no container to build
    // the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand afterward, so inflate returns the layout root
    // rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.item_ticket_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in field order: btn_del, btn_preview, cb_status, et_label, rv_child_list,
    // tv_link. Example: if btn_del and btn_preview exist but cb_status does not, id is
    // R.id.cb_status at the break, the remaining three are skipped, and the exception names
    // cb_status.
    missingId: {
      id = R.id.btn_del;
      AppCompatImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cb_status;
      AppCompatImageView cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_label;
      MyEditTextView etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.rv_child_list;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new ItemTicketLabelBinding((LinearLayoutCompat) rootView, btnDel, btnPreview, cbStatus,
          etLabel, rvChildList, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
