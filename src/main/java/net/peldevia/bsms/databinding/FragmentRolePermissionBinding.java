/*
 * Binds the fragment_role_permission layout: a LinearLayoutCompat root with an image button, three
 * text buttons, two edit texts, two RecyclerViews, a linear section and two text views. inflate
 * delegates to bind, which resolves the eleven child views by ID in a fixed sequence and either
 * constructs the binding with all of them or throws naming the first ID not found. Fields are
 * final and assigned once, so callers share the same view instances for the binding's lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * View binding implementation for {@code R.layout.fragment_role_permission}.
 */
public final class FragmentRolePermissionBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot; bind casts whatever root it receives to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnQr;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Filled from the ID btn_save_1, kept separate from btnSave, which comes from btn_save.
   */
  @NonNull
  public final AppCompatTextView btnSave1;

  @NonNull
  public final AppCompatEditText etExtGroup;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final LinearLayoutCompat llTicketGroup;

  /**
   * Resolved from the ID rv__ext_group, with the double underscore, while rvGroup comes from
   * rv_group.
   */
  @NonNull
  public final RecyclerView rvExtGroup;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private FragmentRolePermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnQr, @NonNull AppCompatTextView btnReset,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSave1,
      @NonNull AppCompatEditText etExtGroup, @NonNull AppCompatEditText etGroup,
      @NonNull LinearLayoutCompat llTicketGroup, @NonNull RecyclerView rvExtGroup,
      @NonNull RecyclerView rvGroup, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.btnQr = btnQr;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSave1 = btnSave1;
    this.etExtGroup = etExtGroup;
    this.etGroup = etGroup;
    this.llTicketGroup = llTicketGroup;
    this.rvExtGroup = rvExtGroup;
    this.rvGroup = rvGroup;
    this.tvDes = tvDes;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachment, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_role_permission, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRolePermissionBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.btn_qr;
      AppCompatImageView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_1;
      AppCompatTextView btnSave1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.et_ext_group;
      AppCompatEditText etExtGroup = ViewBindings.findChildViewById(rootView, id);
      if (etExtGroup == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.ll_ticket_group;
      LinearLayoutCompat llTicketGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTicketGroup == null) {
        break missingId;
      }

      // A view that exists under this ID but is not a RecyclerView causes a ClassCastException on
      // assignment, not the missing-view error.
      id = R.id.rv__ext_group;
      RecyclerView rvExtGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvExtGroup == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Only reachable when all eleven lookups found a view.
      return new FragmentRolePermissionBinding((LinearLayoutCompat) rootView, btnQr, btnReset,
          btnSave, btnSave1, etExtGroup, etGroup, llTicketGroup, rvExtGroup, rvGroup, tvDes,
          tvGroupName);
    }
    // Names the missing view through its resource name so the failure points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
