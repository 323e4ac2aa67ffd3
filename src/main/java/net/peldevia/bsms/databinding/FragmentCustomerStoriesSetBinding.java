/*
 * Binds the fragment_customer_stories_set layout, rooted in a NestedScrollView, and exposes
 * fourteen required descendants as typed final fields. These are a save text view, two checkboxes,
 * five edit texts, an image view and its LinearLayoutCompat container, three radio buttons and a
 * radio group. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * every child by id in a fixed order and constructs the binding only if none is missing. The first
 * missing child ends the search with a NullPointerException naming its id. A root of another type
 * fails on the final cast.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentCustomerStoriesSetBinding implements ViewBinding {
  /**
   * getRoot returns this scroll view. It is the outermost view of the inflated layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatCheckBox cbCollect;

  @NonNull
  public final AppCompatCheckBox cbTask;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCompany;

  @NonNull
  public final AppCompatEditText etFenceLimit;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etWorkMinuteSet;

  /**
   * This image view and llCompanyAvatar are separate lookups, so both ids must exist in the layout
   * even though they are likely nested.
   */
  @NonNull
  public final AppCompatImageView ivCompanyAvatar;

  @NonNull
  public final LinearLayoutCompat llCompanyAvatar;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbInfo;

  @NonNull
  public final RadioButton rbPhoneInfo;

  /**
   * The group is bound by its own id, separately from rbClose, rbInfo and rbPhoneInfo, so each
   * button and the group can be read independently.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * Only bind calls this, after every lookup has succeeded, so callers may use all fields without
   * null checks.
   */
  private FragmentCustomerStoriesSetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatCheckBox cbCollect,
      @NonNull AppCompatCheckBox cbTask, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etFenceLimit,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etWorkMinuteSet,
      @NonNull AppCompatImageView ivCompanyAvatar, @NonNull LinearLayoutCompat llCompanyAvatar,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbInfo, @NonNull RadioButton rbPhoneInfo,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbCollect = cbCollect;
    this.cbTask = cbTask;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etFenceLimit = etFenceLimit;
    this.etMobile = etMobile;
    this.etWorkMinuteSet = etWorkMinuteSet;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.llCompanyAvatar = llCompanyAvatar;
    this.rbClose = rbClose;
    this.rbInfo = rbInfo;
    this.rbPhoneInfo = rbPhoneInfo;
    this.rg = rg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerStoriesSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerStoriesSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the layout's root, not the parent.
    // That root is what bind must receive, while the parent still determines its layout params.
    View root = inflater.inflate(R.layout.fragment_customer_stories_set, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerStoriesSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, bypassing the return, with id left at the
    // failing view. Lookups stop at the first miss. For instance, if et_mobile and rg are both
    // absent, only et_mobile is named, and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      AppCompatCheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cb_task;
      AppCompatCheckBox cbTask = ViewBindings.findChildViewById(rootView, id);
      if (cbTask == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company;
      AppCompatEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_fence_limit;
      AppCompatEditText etFenceLimit = ViewBindings.findChildViewById(rootView, id);
      if (etFenceLimit == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_work_minute_set;
      AppCompatEditText etWorkMinuteSet = ViewBindings.findChildViewById(rootView, id);
      if (etWorkMinuteSet == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      AppCompatImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_company_avatar;
      LinearLayoutCompat llCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_info;
      RadioButton rbInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbInfo == null) {
        break missingId;
      }

      id = R.id.rb_phone_info;
      RadioButton rbPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbPhoneInfo == null) {
        break missingId;
      }

      // The id rg also appears in the production-set layout. Lookups are scoped to this rootView,
      // so the two layouts do not interfere.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Reached only when all fourteen children exist. The cast throws a ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentCustomerStoriesSetBinding((NestedScrollView) rootView, btnSave, cbCollect,
          cbTask, etAddress, etCompany, etFenceLimit, etMobile, etWorkMinuteSet, ivCompanyAvatar,
          llCompanyAvatar, rbClose, rbInfo, rbPhoneInfo, rg);
    }
    // The resource name resolves to package:type/entry, for example net.peldevia.bsms:id/cb_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
