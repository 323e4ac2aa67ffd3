/*
 * Concrete binding for one page row in the role permission list. It shows the page's name, a
 * switch for its status and an image view, and sends row and switch clicks to the handler. setPage
 * and setHandler record dirty bits 0x1 and 0x2 and request a rebind, invalidateAll sets 0x4, and
 * executeBindings snapshots the bits and refreshes only what they cover. The page's integer fields
 * are compared with 1 to choose the checked state and the visibility.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.PageModel;
import quasara.view.ui.role.permission.page.RolePermissionPageHandler;

import com.google.android.material.switchmaterial.SwitchMaterial;


public class RolePermissionPageItemBinding extends RolePermissionPageSetupListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final SwitchMaterial mboundView2;
  @NonNull
  private final ImageView mboundView3;

  @Nullable
	private final View.OnClickListener mCallback2;
  @Nullable
	private final View.OnClickListener mCallback1;

  // dirty flag
  private long mDirtyFlags = -1;

  public RolePermissionPageItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private RolePermissionPageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // With zero local field slots nothing in the row is observed, so the row only updates when
    // setPage is called again.
    super(component, root, 0
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SwitchMaterial) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
    mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It attaches the click listeners, and because 0x4 & 0x5 is
        // non-zero, it also makes the first pass read the page.
        mDirtyFlags = 0x4L;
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
  public void setPage(@Nullable PageModel.Page Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable RolePermissionPageHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x2 is in neither mask, so a new handler changes no view; clicks read mHandler when they
      // fire.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set during binding survive for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // page
    PageModel.Page Page = mPage;
    // page.authName
    String PageAuthName = null;
    // page.status == 1
    boolean pageStatusInt1 = false;
    // page.haveSwitch == 1 ? View.VISIBLE : View.GONE
    int pageHaveSwitchVisibility = 0;
    // page.haveSub == 1 ? View.VISIBLE : View.GONE
    int pageHaveSubVisibility = 0;

    // 0x5 covers a new page (0x1) or a full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
        // page.haveSwitch
        int pageHaveSwitch = 0;
        // page.haveSub
        int pageHaveSub = 0;
        // page.status
        int pageStatus = 0;

        // With a null page every field keeps its default: the text is null and the status and
        // flags are 0, so the switch is unchecked and both the switch and the image view are GONE.
        if (Page != null) {
            // read page.authName
            PageAuthName = Page.getAuthName();
            // read page.haveSwitch
            pageHaveSwitch = Page.isHaveSwitch();
            // read page.haveSub
            pageHaveSub = Page.isHaveSub();
            // read page.status
            pageStatus = Page.getStatus();
        }
        // read page.haveSwitch == 1
        boolean pageHaveSwitch1 = (pageHaveSwitch) == (1);
        // read page.haveSub == 1
        boolean pageHaveSubInt1 = (pageHaveSub) == (1);
        // read page.status == 1
        pageStatusInt1 = (pageStatus) == (1);
        // These bits are added to the local snapshot only, recording which side of each visibility
        // choice was taken; mDirtyFlags is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (pageHaveSwitch1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (pageHaveSubInt1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read page.haveSwitch == 1 ? View.VISIBLE : View.GONE
        pageHaveSwitchVisibility = pageHaveSwitch1 ? View.VISIBLE : View.GONE;
        // read page.haveSub == 1 ? View.VISIBLE : View.GONE
        pageHaveSubVisibility = pageHaveSubInt1 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The root row gets callback 1 and the switch gets callback 2, attached once per full
        // rebind.
        this.mboundView0.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
    // Example: a page with status 1, haveSwitch 1 and haveSub 0 gets its name text, a checked and
    // visible switch, and a GONE image view. Any value other than 1, such as 2, counts as off.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, PageAuthName);
        CompoundButtonBindingAdapter.setChecked(this.mboundView2, pageStatusInt1);
        this.mboundView2.setVisibility(pageHaveSwitchVisibility);
        this.mboundView3.setVisibility(pageHaveSubVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Both cases read mHandler and mPage at click time, so a rebound row reports its current page;
    // nothing happens while no handler is set.
    switch(sourceId) {
      case 2: {
        // handler
        RolePermissionPageHandler Handler = mHandler;
        // page
        PageModel.Page Page = mPage;
        // view
        View View = callbackArg_0;
        // handler != null
        boolean HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {
            // Only the switch click passes the clicked view to the handler, in addition to the
            // page.
            Handler.onSwitchClick(View, Page);
        }
        break;
      }
      case 1: {
        // handler
        RolePermissionPageHandler Handler = mHandler;
        // page
        PageModel.Page Page = mPage;
        // handler != null
        boolean HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {
            Handler.onItemClick(Page);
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
