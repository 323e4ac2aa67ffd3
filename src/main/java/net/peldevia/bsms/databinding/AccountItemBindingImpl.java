/*
 * Binds one account row. The model's car number, mobile and user name fill three text views, a
 * chip shows only for a master account, and long presses on the info area go to the handler. Each
 * setter stores its value, raises a bit in mDirtyFlags under the object lock and requests a
 * rebind; executeBindings later takes and clears those bits and updates only the views they cover.
 * Bit 0x01 marks the model, 0x02 the handler and 0x04 a full invalidate, which the constructor
 * triggers so the first pass sets every view and the listener.
 */
package net.peldevia.bsms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.AccountModel;
import quasara.view.ui.account.AccountGroupListener;

import com.google.android.material.chip.Chip;


public class AccountItemBindingImpl extends AccountListChildItemBinding  implements net.peldevia.bsms.generated.callback.OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the avatar and divider are looked up by id, into slots 6 and 7 of the eight-slot
        // array that mapBindings fills; slots 0 to 5 hold the views this class binds itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.peldevia.bsms.R.id.iv_avatar, 6);
        sViewsWithIds.put(net.peldevia.bsms.R.id.divider, 7);
    }

    private final LinearLayout accountLayout;
    private final ConstraintLayout infoLayout;
    private final Chip masterChip;
    private final android.view.View.OnLongClickListener longClickListener;
    private long mDirtyFlags = -1;

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root row layout, 1 the info area, 2 the master chip and 3 to 5 the text views;
     * the superclass receives slots 7 down to 3 in that order.
     */
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        this.accountLayout = ((LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use.
        this.accountLayout.setTag(null);

        this.infoLayout = ((ConstraintLayout) bindings[1]);
        this.infoLayout.setTag(null);

        this.masterChip = ((Chip) bindings[2]);
        this.masterChip.setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);

        // Source id 1 routes a long press back into _internalCallbackOnLongClick on this object.
        longClickListener = new net.peldevia.bsms.generated.callback.OnLongClickListener(this, 1);

        // Bit 0x04 also falls inside mask 0x05, so the first pass fills the text views as well as
        // installing the listener, even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them; 0x04 alone reaches every branch of
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x04L;
        }
        requestRebind();
    }

    /**
     * With zero local fields nothing is registered, so no change ever arrives here to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass of executeBindings has consumed the bits.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // raises fresh bits and a new rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewVisibility8 = 0;
        String userName = null;
        boolean viewVisibility = false;
        String mobile = null;
        String carNum = null;
        int viewVisibility0 = 0;
        boolean isEmpty = false;

        AccountModel.AccountGroup.Account account = this.mModel;

        // With a null model every value keeps its default: a null car number makes isEmpty true
        // and hides the title, and viewVisibility stays false and hides the chip.
        if ((dirtyFlags & 0x05L) != 0) {
            if (account != null) {
                // The chip shows only when isMaster returns exactly 1; 0 or any other value hides
                // it.
                viewVisibility = account.isMaster() == 1;
                userName = account.getUserName();
                carNum = account.getCarNum();
                mobile = account.getMobile();
            }
            if ((dirtyFlags & 0x05L) != 0) {
                if (viewVisibility) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x08L;
                }
            }

            viewVisibility0 = viewVisibility ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and a zero-length string alike, so either one hides
            // the title view.
            isEmpty = TextUtils.isEmpty(carNum);
            if ((dirtyFlags & 0x05L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            viewVisibility8 = isEmpty ? View.GONE : View.VISIBLE;
        }

        // Only a full invalidate installs the listener. Model or handler changes leave it in
        // place, because the handler is read when the press happens.
        if ((dirtyFlags & 0x04L) != 0) {
            this.infoLayout.setOnLongClickListener(this.longClickListener);
        }

        // Null values are passed through as well, so text left from an earlier model is cleared
        // rather than kept.
        if ((dirtyFlags & 0x05L) != 0) {
            this.masterChip.setVisibility(viewVisibility0);
            TextViewBindingAdapter.setText(this.titleView, carNum);
            this.titleView.setVisibility(viewVisibility8);
            TextViewBindingAdapter.setText(this.subtitleView, mobile);
            TextViewBindingAdapter.setText(this.statusView, userName);
        }
    }

    @Override
    public void setModel(AccountModel.AccountGroup.Account account) {
        // The field is written before the flag, so the rebind requested here sees the new model.
        this.mModel = account;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHandler(AccountGroupListener handler) {
        // No branch of executeBindings tests bit 0x02; the new handler takes effect at the next
        // long press.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int _localFieldCount, android.view.View callbackArg0) {
        AccountGroupListener handler = this.mHandler;
        AccountModel.AccountGroup.Account account = this.mModel;

        boolean handlerOnLongClick = false;

        boolean handlerAccount = (handler != null);
        if (handlerAccount) {
            handlerOnLongClick = handler.onAccountLongClick(account);
        }
        return handlerOnLongClick;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
