/*
 * Concrete binding for the junior dialog. It maps the layout's views into an array, privately
 * keeps the root frame and the material button whose click reaches onJuniorDialogOkButtonClick,
 * and wires that button to the presenter. A 64-bit dirty-flag word records what needs rebinding:
 * setPresenter and invalidateAll set bits and request a rebind, and executeBindings later copies
 * and clears the word under the object's lock before touching views. Clicks go through one shared
 * OnClickListener with source id 1, which reads mPresenter at the moment of the click.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.role.permission.Presenter;

import net.peldevia.bsms.R;
import net.peldevia.bsms.generated.callback.OnClickListener;

public class RolePermissionSetupActivityJuniorDialogBindingImpl extends RolePermissionSetupActivityJuniorDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed array slots 2 to 4. Slots 0
        // and 1 hold the root and the bound button, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public RolePermissionSetupActivityJuniorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array using
        // sViewsWithIds together with the binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RolePermissionSetupActivityJuniorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on each bound view. setRootTag then records this binding on the
        // root so it can be recovered from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One listener instance with source id 1 is reused across rebinds; its clicks return
        // through _internalCallbackOnClick.
        mCallback39 = new OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; of the two bits, only 0x2 drives a view update in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for presenter. Any other id leaves state untouched and returns
        // false, telling the caller the variable was not accepted.
        if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is recorded, but no view depends on it. Because the click handler
            // reads mPresenter when a click happens, a new presenter takes effect without
            // rebinding the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a setter running on another thread
            // mid-pass re-dirties the word for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;

        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        Presenter presenter = mPresenter;



        // With no presenter set, the click is ignored.
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            presenter.onJuniorDialogOkButtonClick();
        }
    }
    /**
     * Starts as all ones and is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
