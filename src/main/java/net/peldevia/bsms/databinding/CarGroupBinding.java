/*
 * Holds one car group of role permission details for a subclass to bind; it exposes no views and
 * declares no setter for mCarGroup.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quasara.data.model.RoleModel;

public abstract class CarGroupBinding extends ViewDataBinding {

    protected RoleModel.PermissionsDetail.CarGroup mCarGroup;

    protected CarGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
