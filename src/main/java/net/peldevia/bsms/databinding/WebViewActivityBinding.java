/*
 * Binds a layout whose root view is itself the WebView and which has no variables and no
 * observables. The constructor maps that one view, passes it to the superclass as webView, tags
 * the root and calls invalidateAll. After that, executeBindings only clears the dirty flag.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewActivityBinding extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings resets it.
     */
    private long mDirtyFlags = -1;

    public WebViewActivityBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Count 1 with no id lookups: index 0 is the root, which is the WebView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private WebViewActivityBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (WebView) objArr[0]
        );
        // webView and the root are the same view, so this clears the plain tag used during
        // mapping; setRootTag then records this binding on that same view.
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
