/*
 * Holds the eleven views of car_fuelsense_detail_fragment that carry ids, for a subclass to
 * supply; this class adds no binding logic. A subclass passes the views along with its local field
 * count, and after construction the public fields never change, since all are final.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import quasara.widget.RefreshLayout;

/**
 * Base binding of car_fuelsense_detail_fragment: the views with ids, set once in the constructor.
 */
public abstract class CarTurnBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final LinearLayout ll01;
    public final MaterialButton mbTime;
    public final RecyclerView recyclerview;
    public final RefreshLayout refreshLayout;
    public final TextView tvAddOil;
    public final TextView tvCarNum;
    public final TextView tvRealOilVolume;
    public final TextView tvSelectTime;
    public final TextView tvTotalOil;
    public final TextView tvTotalOilConsumption;

    /**
     * The views arrive already found and cast by the subclass; nothing here checks them for null,
     * so a null passed in stays null in its field.
     */
    protected CarTurnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout ll01
            , MaterialButton mbTime
            , RecyclerView recyclerview
            , RefreshLayout refreshLayout
            , TextView tvAddOil
            , TextView tvCarNum
            , TextView tvRealOilVolume
            , TextView tvSelectTime
            , TextView tvTotalOil
            , TextView tvTotalOilConsumption
    ) {
        // The super call comes first, as Java requires, handing the component, root and local
        // field count to ViewDataBinding before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ll01 = ll01;
        this.mbTime = mbTime;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvAddOil = tvAddOil;
        this.tvCarNum = tvCarNum;
        this.tvRealOilVolume = tvRealOilVolume;
        this.tvSelectTime = tvSelectTime;
        this.tvTotalOil = tvTotalOil;
        this.tvTotalOilConsumption = tvTotalOilConsumption;
    }
}
