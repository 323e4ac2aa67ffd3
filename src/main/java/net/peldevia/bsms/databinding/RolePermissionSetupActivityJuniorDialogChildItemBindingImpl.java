/*
 * Concrete binding for a child row. It shows the item's group name in a text view, colours that
 * text and picks a circle icon according to whether the item is selected, and makes the whole row
 * frame clickable. Each setter ORs a bit into mDirtyFlags (item 0x1, group position 0x2, presenter
 * 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings copies and clears the flags
 * under the lock. It recomputes text, colour and drawable when 0x1 or 0x8 is set, and attaches the
 * click listener on 0x8. A click reads the current presenter, item and position and forwards them.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.permission.Presenter;

import net.peldevia.bsms.R;
import net.peldevia.bsms.generated.callback.OnClickListener;

public class RolePermissionSetupActivityJuniorDialogChildItemBindingImpl extends RolePermissionSetupActivityJuniorDialogChildItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is reached through binding tags rather than ids, so no id table is
        // needed. mapBindings gets 3 slots: frame, text and icon.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public RolePermissionSetupActivityJuniorDialogChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RolePermissionSetupActivityJuniorDialogChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A single reusable listener with source id 1 routes the frame's clicks to
        // _internalCallbackOnClick.
        mCallback59 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which both the 0x9 and 0x8 tests in executeBindings match. A full
                // invalidation therefore refreshes the row content and reattaches the listener.
                mDirtyFlags = 0x8L;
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
        // Variable ids: 2 is item, 1 is groupPosition and 7 is presenter. An unknown id returns
        // false and changes nothing; a value of the wrong type for a known id fails at the cast.
        if (2 == variableId) {
            setItem((RoleModel.Role) variable);
        }
        else if (1 == variableId) {
            setGroupPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RoleModel.Role Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is one of the two bits in the 0x9 mask, so a new item refreshes text, colour and
            // icon on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setGroupPosition(@Nullable java.lang.Integer GroupPosition) {
        this.mGroupPosition = GroupPosition;
        synchronized(this) {
            // No view depends on 0x2; the position is read from the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Likewise, 0x4 updates no view; a click uses whatever presenter is stored at that
            // moment.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupName = null;
        int itemIsSelected = 0;
        boolean itemIsSelectedInt1 = false;
        RoleModel.Role item = mItem;
        java.lang.Integer groupPosition = mGroupPosition;
        Presenter presenter = mPresenter;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIcCircleSelectedMboundView2AndroidDrawableIcCircleUnselected = null;
        int itemIsSelectedMboundView1AndroidColorColor3794ffMboundView1AndroidColorColor43494E = 0;

        // Mask 0x9 combines the item bit 0x1 and the invalidate bit 0x8. Both resource lookups run
        // only in this branch, so colour and icon are re-resolved only on a new item or a full
        // invalidation.
        if ((dirtyFlags & 0x9L) != 0) {



                // isSelected is an int and only the value 1 counts as selected; 0 or 2 both give
                // the grey colour and the unselected icon. A null item leaves the name null and
                // the selection 0, so the row shows as unselected with no text.
                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }


                // read (item.isSelected()) == (1)
                itemIsSelectedInt1 = (itemIsSelected) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsSelectedInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.isSelected() == 1 ? @drawable/ic_circle_selected : @drawable/ic_circle_unselected
                mboundView2AndroidDrawableIcCircleSelectedMboundView2AndroidDrawableIcCircleUnselected = AppCompatResources.getDrawable(mboundView2.getContext(), (itemIsSelectedInt1) ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected);
                // read item.isSelected() == 1 ? @color/color_3794ff : @color/color_43494E
                itemIsSelectedMboundView1AndroidColorColor3794ffMboundView1AndroidColorColor43494E = ((itemIsSelectedInt1) ? (getColorFromResource(mboundView1, R.color.color_3794ff)) : (getColorFromResource(mboundView1, R.color.color_43494E)));
        }

        // Only invalidateAll sets 0x8, so the click listener is attached on the first pass and
        // after full invalidations, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback59);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The text goes through the binding adapter, while the colour and drawable are applied
            // directly from the values chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGroupName);
            this.mboundView1.setTextColor(itemIsSelectedMboundView1AndroidColorColor3794ffMboundView1AndroidColorColor43494E);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcCircleSelectedMboundView2AndroidDrawableIcCircleUnselected);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        Presenter presenter = mPresenter;
        // item
        RoleModel.Role item = mItem;
        // groupPosition
        java.lang.Integer groupPosition = mGroupPosition;



        // A click with no presenter does nothing. When a presenter is set, item and groupPosition
        // are forwarded even if either is still null.
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            presenter.onJuniorDialogItemClick(item, groupPosition);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): groupPosition
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isSelected() == 1 ? @color/color_3794ff : @color/color_43494E
        flag 5 (0x20L): item.isSelected() == 1 ? @color/color_3794ff : @color/color_43494E
        flag 6 (0x40L): item.isSelected() == 1 ? @drawable/ic_circle_selected : @drawable/ic_circle_unselected
        flag 7 (0x80L): item.isSelected() == 1 ? @drawable/ic_circle_selected : @drawable/ic_circle_unselected
    flag mapping end*/
}
