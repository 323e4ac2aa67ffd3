/*
 * Holds typed references to the views of the activity_pay_bank layout so callers never look them
 * up by id. Either inflate overload turns the layout into a view tree and hands its root to bind.
 * bind searches for fifteen child views in a fixed order and builds the object through the private
 * constructor. Since bind is the only caller of that constructor, every public field is set once
 * and points into the tree returned by getRoot(). A layout lacking any of those ids makes bind
 * throw rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityPayBankBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view object that was passed to bind, not a copy or a
   * lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCopyAccount;

  @NonNull
  public final AppCompatImageView btnCopyAll;

  @NonNull
  public final AppCompatImageView btnCopyBankName;

  @NonNull
  public final AppCompatImageView btnCopyBankNumber;

  @NonNull
  public final AppCompatImageView btnCopyCpName;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * Unlike the other btn fields, this one is an AppCompatTextView, so it takes text rather than an
   * image drawable.
   */
  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatImageView imgPay;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankNumber;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvPayMoney;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored without any further check.
   */
  private ActivityPayBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCopyAccount, @NonNull AppCompatImageView btnCopyAll,
      @NonNull AppCompatImageView btnCopyBankName, @NonNull AppCompatImageView btnCopyBankNumber,
      @NonNull AppCompatImageView btnCopyCpName, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatImageView imgPay,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvBankNumber, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvDeviceNum, @NonNull AppCompatTextView tvPayMoney,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnCopyAccount = btnCopyAccount;
    this.btnCopyAll = btnCopyAll;
    this.btnCopyBankName = btnCopyBankName;
    this.btnCopyBankNumber = btnCopyBankNumber;
    this.btnCopyCpName = btnCopyCpName;
    this.btnDelete = btnDelete;
    this.btnPay = btnPay;
    this.imgPay = imgPay;
    this.tvAccount = tvAccount;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvPayMoney = tvPayMoney;
    this.tvPhone = tvPhone;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a LinearLayoutCompat without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no LayoutParams for the root, so the root's layout_*
   * attributes take effect only once a container gives it params of its own.
   */
  @NonNull
  public static ActivityPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams even when attachToParent is false; passing true with a null
   * parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, because inflate with attach true returns
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_pay_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws while its root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated some other way; each lookup searches the views below
   * rootView.
   */
  @NonNull
  public static ActivityPayBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only reaching the return at the end leaves the block normally; every null lookup skips all
    // later lookups.
    missingId: {
      id = R.id.btn_copy_account;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this id but another class throws ClassCastException instead of giving null.
      AppCompatImageView btnCopyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAccount == null) {
        break missingId;
      }

      // Example: if btn_copy_account is found but btn_copy_all is not, id keeps R.id.btn_copy_all,
      // the exception names it, and btn_copy_bank_name and the later ids are never searched.
      id = R.id.btn_copy_all;
      AppCompatImageView btnCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.btn_copy_bank_name;
      AppCompatImageView btnCopyBankName = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyBankName == null) {
        break missingId;
      }

      id = R.id.btn_copy_bank_number;
      AppCompatImageView btnCopyBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyBankNumber == null) {
        break missingId;
      }

      id = R.id.btn_copy_cp_name;
      AppCompatImageView btnCopyCpName = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCpName == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_pay;
      AppCompatImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      AppCompatTextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      AppCompatTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed, so a root of another class
      // throws ClassCastException at this point.
      return new ActivityPayBankBinding((LinearLayoutCompat) rootView, btnCopyAccount, btnCopyAll,
          btnCopyBankName, btnCopyBankNumber, btnCopyCpName, btnDelete, btnPay, imgPay, tvAccount,
          tvBankName, tvBankNumber, tvCompanyName, tvDeviceNum, tvPayMoney, tvPhone);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable id name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view reaches the caller as this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
