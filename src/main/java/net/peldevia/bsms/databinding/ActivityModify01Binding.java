/*
 * Gives typed access to the activity_modify_01 layout. Under a LinearLayoutCompat root it holds a
 * save control, reason and remark edit fields, a nested LinearLayoutCompat and four text views.
 * The inflate overloads build the tree and call bind, which resolves all eight children in order
 * and throws on the first one absent. The public final fields are non-null and cannot be
 * reassigned after construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityModify01Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * Shares its type with the root, but it is a separate child found by its ll_unload id, not the
   * root itself.
   */
  @NonNull
  public final LinearLayoutCompat llUnload;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvTicketNumber;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvUnload;

  /**
   * Five parameters are AppCompatTextView and two are AppCompatEditText, so bind must pass them in
   * this exact order; a swap would still compile but would bind the wrong widgets.
   */
  private ActivityModify01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etReason,
      @NonNull AppCompatEditText etRemark, @NonNull LinearLayoutCompat llUnload,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvTicketNumber,
      @NonNull AppCompatTextView tvTicketType, @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.llUnload = llUnload;
    this.tvMaterial = tvMaterial;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketType = tvTicketType;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModify01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModify01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; when attachToParent is
    // true the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModify01Binding bind(@NonNull View rootView) {
    int id;
    // Order is btn_save, et_reason, et_remark, ll_unload, tv_material, tv_ticket_number,
    // tv_ticket_type, tv_unload. If et_remark is absent, id holds R.id.et_remark at the break, so
    // that view is reported and the remaining five are never searched.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayoutCompat llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      AppCompatTextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException even after all eight children were found.
      return new ActivityModify01Binding((LinearLayoutCompat) rootView, btnSave, etReason, etRemark,
          llUnload, tvMaterial, tvTicketNumber, tvTicketType, tvUnload);
    }
    // Reached only through a break, with id naming the first view not found; the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
