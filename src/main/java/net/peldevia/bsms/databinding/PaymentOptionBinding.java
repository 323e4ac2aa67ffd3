/*
 * Concrete binding for the payment-choice dialog: it maps eight views, wires four click callbacks
 * to the presenter, and mirrors the payment view model's two observable boolean flags into two
 * checkboxes. Setters and observable changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates just the views whose mask
 * matches. Click callbacks read mPresenter when they fire, so the presenter can be set before or
 * after binding. The bits are 0x1 and 0x2 for the two flags, 0x4 for payment, 0x8 for presenter
 * and 0x10 for a full rebind.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.pay.PayViewModel;
import app.pay.PaymentActions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import net.peldevia.bsms.R;

public class PaymentOptionBinding extends ChoosePaymentDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title label is mapped by id, to slot 7; mapBindings fills the other slots from the
    // layout's own markers.
    sViewsWithIds.put(R.id.label_title, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final AppCompatImageButton mboundView1;
  @NonNull
  private final MaterialCheckBox mboundView3;
  @NonNull
  private final MaterialCheckBox mboundView5;
  @NonNull
  private final MaterialButton mboundView6;

  /**
   * Each callback carries its source id, from 1 to 4, and _internalCallbackOnClick switches on
   * that id to pick the presenter action.
   */
  @Nullable
	private final View.OnClickListener mCallback4;
  @Nullable
	private final View.OnClickListener mCallback1;
  @Nullable
	private final View.OnClickListener mCallback3;
  @Nullable
	private final View.OnClickListener mCallback2;

  // dirty flag
  private long mDirtyFlags = -1;

  public PaymentOptionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  private PaymentOptionBinding(DataBindingComponent component, View root, Object[] bindings) {
    // There are two local field slots: 0 for the first checked flag and 1 for the second, matching
    // updateRegistration and onFieldChange.
    super(component, root, 2
    , (TextView) bindings[7]
    , (LinearLayout) bindings[2]
    , (LinearLayout) bindings[4]
    );
    this.leftOption.setTag(null);
    this.rightOption.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (MaterialCheckBox) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (MaterialCheckBox) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (MaterialButton) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
    mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
    mCallback3 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
    mCallback2 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is the full-rebind bit. It lies in every mask in executeBindings, so the next
        // pass rebinds both checkboxes and attaches the click listeners.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setPayment(@Nullable PayViewModel Payment) {
    this.mPayment = Payment;
    synchronized(this) {
      // 0x4 lies in both checkbox masks, 0x15 and 0x16, so a new view model rereads both flags and
      // re-registers their observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable PaymentActions Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x8 is in no mask, so setting the presenter on its own changes no view; clicks pick it up
      // from mPresenter when they fire.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstCheckedChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onSecondCheckedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onFirstCheckedChanged(ObservableBoolean object, int fieldId) {
    // ObservableBoolean.set notifies with field id 0, the whole-value change, so only that id
    // marks the first checkbox dirty.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondCheckedChanged(ObservableBoolean object, int fieldId) {
    // Bit 0x2 falls only in the 0x16 mask, so a change of the second flag rebinds just the second
    // checkbox.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes made while binding set fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // payment
    PayViewModel Payment = mPayment;
    // payment.firstSelected != null ? payment.firstSelected.get() : false
    boolean paymentFirstCheckedBoolean = false;
    // payment.secondSelected != null ? payment.secondSelected.get() : false
    boolean paymentSecondCheckedBoolean = false;
	// payment != null ? payment.firstSelected : null
    androidx.databinding.ObservableBoolean PaymentFirstChecked = null;
	// payment != null ? payment.secondSelected : null
    androidx.databinding.ObservableBoolean PaymentSecondChecked = null;

    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x15L) != 0) {

                if (Payment != null) {
                    // read payment.firstSelected
                    PaymentFirstChecked = Payment.getAlipayChecked();
                }
                // This runs even when the flag is null, so slot 0 drops any earlier flag and
                // observes only the current one, if there is one.
                updateRegistration(0, PaymentFirstChecked);

                // A null view model or a null flag leaves the value false, so the checkbox shows
                // unchecked.
                if (PaymentFirstChecked != null) {
                    // read payment.firstSelected.get()
                    paymentFirstCheckedBoolean = PaymentFirstChecked.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (Payment != null) {
                    // read payment.secondSelected
                    PaymentSecondChecked = Payment.getWechatChecked();
                }
                updateRegistration(1, PaymentSecondChecked);

                if (PaymentSecondChecked != null) {
                    // read payment.secondSelected.get()
                    paymentSecondCheckedBoolean = PaymentSecondChecked.get();
                }
        }
    }
    // Listeners are attached only on a full rebind; they read the presenter when clicked, so later
    // presenter changes need no reattach.
    if ((dirtyFlags & 0x10L) != 0) {
        this.leftOption.setOnClickListener(mCallback2);
        this.rightOption.setOnClickListener(mCallback3);
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView6.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // Example: after setPayment the snapshot is 0x4; 0x4 & 0x15 is non-zero, so this checkbox
        // takes the first flag's value.
        CompoundButtonBindingAdapter.setChecked(this.mboundView3, paymentFirstCheckedBoolean);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.mboundView5, paymentSecondCheckedBoolean);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Source ids: 4 is the button in slot 6, 1 the image button in slot 1, 3 the right option and
    // 2 the left option. Each case does nothing while no presenter is set.
    switch(sourceId) {
      case 4: {
        // presenter
        PaymentActions Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.observePayParameters();
        }
        break;
      }
      case 1: {
        // presenter
        PaymentActions Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.dismissPaymentDialog();
        }
        break;
      }
      case 3: {
        // presenter
        PaymentActions Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.selectWeChat();
        }
        break;
      }
      case 2: {
        // presenter
        PaymentActions Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.selectAlipay();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
