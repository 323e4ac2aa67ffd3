/*
 * Abstract data-binding base for the payment-choice dialog. It exposes the left and right option
 * rows and keeps the payment view model and the action presenter as bindable fields, which the
 * getters read back. inflate loads choose_payment_dialog without a parent, so the caller attaches
 * the root itself; the setters are left to the subclass.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pay.PayViewModel;
import app.pay.PaymentActions;

import net.peldevia.bsms.R;

public abstract class ChoosePaymentDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout leftOption;

  @NonNull
  public final LinearLayout rightOption;

  /**
   * Held as a Bindable property; PaymentOptionBinding's setter marks it dirty so that both
   * checkboxes rebind.
   */
  @Bindable
  protected PayViewModel mPayment;

  @Bindable
  protected PaymentActions mPresenter;

  protected ChoosePaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, LinearLayout leftOption, LinearLayout rightOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftOption = leftOption;
    this.rightOption = rightOption;
  }

  @NonNull
  public static ChoosePaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ChoosePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.choose_payment_dialog, null, false, component);
  }

  public abstract void setPresenter(@Nullable PaymentActions presenter);

  public abstract void setPayment(@Nullable PayViewModel payment);

  @Nullable
  public PaymentActions getPresenter() {
    return mPresenter;
  }

  @Nullable
  public PayViewModel getPayment() {
    return mPayment;
  }
}
