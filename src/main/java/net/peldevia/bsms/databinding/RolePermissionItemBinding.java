/*
 * Binds one selectable role entry. The title shows the role's group name, and the title color and
 * circle icon reflect whether role.isSelected() returns 1. A click on the frame passes the current
 * role and position to the handler's onRoleSelect. Setters store a variable, set its dirty bit and
 * request a rebind, and executeBindings updates views only for the bits it finds set. Position and
 * handler have no bound expressions and are read only at click time.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public class RolePermissionItemBinding extends RolePermissionBaseBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the role, bit 2 the position, bit 4 the handler and bit 8 the listener setup;
     * starting at -1 keeps bindings pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout boundFrame;
    private final android.widget.TextView titleView;
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public RolePermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root frame, the title and the icon; none of them is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RolePermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of mask 9, so the first pass attaches the listener and also fills in
            // the title, color and icon.
            mDirtyFlags = 8L;
        }
        requestRebind();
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

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 2 is outside masks 8 and 9, so a new position changes no view and is read on the
            // next click.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setRole(quasara.data.model.RoleModel.Role Role) {
        this.role = Role;
        synchronized (this) {
            // Bit 1 falls in mask 9, so a new role redraws the title, color and icon.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHandler(quasara.view.ui.role.permission.RolePermissionHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Like the position bit, the handler bit matches no mask and only affects later
            // clicks.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A single listener with source id 1 serves the whole row, so sourceId is not consulted here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        quasara.view.ui.role.permission.RolePermissionHandler handler = this.handler;
        quasara.data.model.RoleModel.Role role = this.role;
        java.lang.Integer position = this.position;
        boolean handlerJavaLangObjectNull = false;
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        handlerJavaLangObjectNull1 = (handler) != (null);
        handlerJavaLangObjectNull = handlerJavaLangObjectNull1;
        if (handlerJavaLangObjectNull) {
            // A null handler ignores the click; role and position are passed unchecked and may be
            // null.
            handler.onRoleSelect(role, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roleGetGroupName = null;
        int roleIsSelected0isSelected1Var = 0;
        int titleViewAndroidColorColor3794ffColor43494E = 0;
        boolean roleIsSelected01 = false;
        android.graphics.drawable.Drawable iconViewAndroidDrawableIcCircleSelectedIconViewAndroidDrawableIcCircleUnselected = null;

        // localize variables for thread safety
        quasara.data.model.RoleModel.Role role = this.role;


        if ((dirtyFlags & 9) != 0) {


            // A null role keeps the selection value at 0 and the name null, so the row shows as
            // unselected with a null title.
            if (role != null) {
                // read role.isSelected()
                roleIsSelected0isSelected1Var = role.isSelected();
                // read role.getGroupName()
                roleGetGroupName = role.getGroupName();
            }


            // read role.isSelected() == 1
            roleIsSelected01 = (roleIsSelected0isSelected1Var) == (1);
            if ((dirtyFlags & 9) != 0) {
                if (roleIsSelected01) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }


            // selected roles get the highlight color and the checked circle
            titleViewAndroidColorColor3794ffColor43494E = roleIsSelected01
                    ? ViewDataBinding.getColorFromResource(titleView, R.color.color_3794ff)
                    : ViewDataBinding.getColorFromResource(titleView, R.color.color_43494E);
            // For isSelected() of 1 this picks color_3794ff and ic_circle_selected; 0, or any
            // other value such as 2, picks color_43494E and ic_circle_unselected.
            // AppCompatResources loads the drawable through the icon's own context.
            iconViewAndroidDrawableIcCircleSelectedIconViewAndroidDrawableIcCircleUnselected = roleIsSelected01
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_circle_selected)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_circle_unselected);
        }
        if ((dirtyFlags & 8) != 0) {

            this.boundFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 9) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roleGetGroupName);
            // Text, color and icon are written together under mask 9, so all three reflect the
            // same role.
            this.titleView.setTextColor(titleViewAndroidColorColor3794ffColor43494E);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIcCircleSelectedIconViewAndroidDrawableIcCircleUnselected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
