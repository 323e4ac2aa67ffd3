/*
 * Gives typed access to the fifteen views of the activity_pay_order_apply layout, including eight
 * editable text fields. inflate creates the tree and passes its root to bind. bind finds each view
 * below that root in a fixed order and hands them all to the private constructor. If any id is
 * absent, no instance is made and bind throws, naming the first id it failed to find.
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

public final class ActivityPayOrderApplyBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot() returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnIdentify and btnSave are text views, so setting text or click listeners works on them as on
   * any AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnIdentify;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * etAccount through etRemark are the eight AppCompatEditText fields; the binding holds
   * references only, so any text is read from the views themselves.
   */
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etBank;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * A container inside the root; bind requires the container to exist but does not look up
   * anything inside it.
   */
  @NonNull
  public final LinearLayoutCompat llDevice;

  @NonNull
  public final AppCompatTextView tvCompanyHeader;

  @NonNull
  public final AppCompatTextView tvDeviceNums;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderNums;

  /**
   * Private, and called only by bind after all fifteen lookups have returned non-null views.
   */
  private ActivityPayOrderApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnIdentify, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etBank, @NonNull AppCompatEditText etCompanyName,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etMobile,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llDevice, @NonNull AppCompatTextView tvCompanyHeader,
      @NonNull AppCompatTextView tvDeviceNums, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvOrderNums) {
    this.rootView = rootView;
    this.btnIdentify = btnIdentify;
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.llDevice = llDevice;
    this.tvCompanyHeader = tvCompanyHeader;
    this.tvDeviceNums = tvDeviceNums;
    this.tvMoney = tvMoney;
    this.tvOrderNums = tvOrderNums;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, as the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_* attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityPayOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPayOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root; attaching in the inflater would return
    // parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_pay_order_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a LinearLayoutCompat holding
   * every required id.
   */
  @NonNull
  public static ActivityPayOrderApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before the lookup, so the value left at a break always belongs to the view
    // that was missing.
    missingId: {
      id = R.id.btn_identify;
      AppCompatTextView btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      AppCompatEditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // A view of the wrong class under this id throws ClassCastException at this assignment
      // rather than giving null.
      id = R.id.ll_device;
      LinearLayoutCompat llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.tv_company_header;
      AppCompatTextView tvCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHeader == null) {
        break missingId;
      }

      id = R.id.tv_device_nums;
      AppCompatTextView tvDeviceNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNums == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_nums;
      AppCompatTextView tvOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNums == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another class throws
      // ClassCastException here.
      return new ActivityPayOrderApplyBinding((LinearLayoutCompat) rootView, btnIdentify, btnSave,
          etAccount, etAddress, etBank, etCompanyName, etEmail, etMobile, etNumber, etRemark,
          llDevice, tvCompanyHeader, tvDeviceNums, tvMoney, tvOrderNums);
    }
    // Example: if btn_identify and btn_save exist but et_account does not, id is R.id.et_account
    // and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return path; a missing view reaches the caller as this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
