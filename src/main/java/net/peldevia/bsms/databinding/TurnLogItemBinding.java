/*
 * Binds one Car.TurnLog to a list row. executeBindings fills five text views with the start and
 * end coordinates, the two times and a state label whose text and color depend on alarmId. A click
 * anywhere on the row passes the current turnLog to CarTurnDetailPresenter.onTurnClick. setTurnLog
 * and setPresenter only set dirty bits under the lock and request a rebind; nothing is observed,
 * so a TurnLog changed in place appears only after setTurnLog or invalidateAll is called again.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.Car;
import quasara.view.ui.car.CarTurnDetailPresenter;

import net.peldevia.bsms.R;

public class TurnLogItemBinding extends CarTurnDetailFragmentItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression (tag_start, space, tag_end, img_next) go to slots 6
     * to 9, which the constructor passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag_start, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.tag_end, 8);
        sViewsWithIds.put(R.id.img_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 5 are the bound text views
     * and slots 6 to 9 are the id-only views.
     */
    public TurnLogItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TurnLogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this row registers no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.descView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // A full bind on creation attaches the click listener in the 0x4 pass.
        invalidateAll();
    }

    /**
     * 0x4 is inside the 0x5 text mask as well as the listener test, so this one bit redraws every
     * text view and reattaches the click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x1 is in the 0x5 mask, so a new turnLog redraws all five text views on the next pass.
     */
    @Override
    public void setTurnLog(@Nullable Car.TurnLog turnLog) {
        this.turnLog = turnLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * 0x2 is in no mask of executeBindings, so a presenter change redraws nothing; the click
     * handler reads the presenter fresh.
     */
    @Override
    public void setPresenter(@Nullable CarTurnDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Reads presenter and turnLog at click time; a null presenter ignores the click, while a null
     * turnLog is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        CarTurnDetailPresenter presenter = this.presenter;
        // turnLog
        Car.TurnLog turnLog = this.turnLog;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onTurnClick(turnLog);
        }
    }

    /**
     * Takes and clears the flags under the lock, then redraws from turnLog only when 0x1 or 0x4 is
     * set, and attaches the click listener only on 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // turnLog
        Car.TurnLog turnLog = this.turnLog;
        // turnLog.alarmId == 1
        boolean turnLogAlarmId1 = false;
        // turnLog != null
        boolean turnLogJavaLangObjectNull = false;
        // turnLog.timeTo
        java.lang.String turnLogTimeTo = null;
        // turnLog.fromLat
        double turnLogFromLat = 0;
        // turnLog.toLat
        double turnLogToLat = 0;
        // turnLog.fromLng
        double turnLogFromLng = 0;
        // turnLog.toLng
        double turnLogToLng = 0;
        // turnLog.timeFrom
        java.lang.String turnLogTimeFrom = null;
        // turnLog.alarmId
        int turnLogAlarmId = 0;
        // LocationUtil.toLatLng(turnLog.fromLat,turnLog.fromLng)
        com.baidu.mapapi.model.LatLng locationUtilToLatLngTurnLogFromLatTurnLogFromLng = null;
        // LocationUtil.toLatLng(turnLog.toLat,turnLog.toLng)
        com.baidu.mapapi.model.LatLng locationUtilToLatLngTurnLogToLatTurnLogToLng = null;

        // A null turnLog leaves the defaults: null times, alarmId 0 and zero coordinates, so the
        // row gets the fallback state and two (0, 0) points.
        turnLogJavaLangObjectNull = (turnLog) != (null);
        if ((dirtyFlags & 0x5L) != 0) {
            if (turnLogJavaLangObjectNull) {
                turnLogTimeFrom = turnLog.getTimeFrom();
                turnLogAlarmId = turnLog.getAlarmId();
                turnLogFromLng = turnLog.getFromLng();
                turnLogFromLat = turnLog.getFromLat();
                turnLogTimeTo = turnLog.getTimeTo();
                turnLogToLat = turnLog.getToLat();
                turnLogToLng = turnLog.getToLng();
            }

            turnLogAlarmId1 = (turnLogAlarmId) == (1);
            // The coordinates go straight into Baidu LatLng objects, which are built even when
            // turnLog is null.
            locationUtilToLatLngTurnLogFromLatTurnLogFromLng = new com.baidu.mapapi.model.LatLng(turnLogFromLat, turnLogFromLng);
            locationUtilToLatLngTurnLogToLatTurnLogToLng = new com.baidu.mapapi.model.LatLng(turnLogToLat, turnLogToLng);
            // alarmId 1 selects bits 0x10 and 0x100 and skips the 0x88 block below. Any other
            // value selects 0x8 and 0x80, so that block computes the fallback color and label.
            if ((dirtyFlags & 0x5L) != 0) {
                if (turnLogAlarmId1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished
        java.lang.String unitViewJavaLangStringIfAlarmId2ElseTurnLog = null;
        int unitViewTextColor = 0;
        boolean turnLogAlarmId2 = false;
        int unitViewTextColorJavaLangObjectNullUnitViewColorColor_theme_colorUnitViewColorColor_ef5a5a = 0;
        java.lang.String presenterTurnLogAlarmId1TurnLogTimeToTurnLogTimeTo = null;

        if ((dirtyFlags & 0x88L) != 0) {
            // read turnLog.alarmId == 2
            turnLogAlarmId2 = (turnLogAlarmId) == (2);
            if ((dirtyFlags & 0x8L) != 0) {
                if(turnLogAlarmId2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if(turnLogAlarmId2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x8L) != 0) {
                // read turnLog.alarmId == 2 ? @color/theme_color : @color/color_ef5a5a
                unitViewTextColorJavaLangObjectNullUnitViewColorColor_theme_colorUnitViewColorColor_ef5a5a = ((turnLogAlarmId2) ? (getColorFromResource(unitView, R.color.theme_color)) : (getColorFromResource(unitView, R.color.color_ef5a5a)));
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read turnLog.alarmId == 2 ? 正转 : 反转
                presenterTurnLogAlarmId1TurnLogTimeToTurnLogTimeTo = ((turnLogAlarmId2) ? ("正转") : ("反转"));
            }
        }

        // Worked cases: alarmId 1 gives "停转" in color_f39f32; alarmId 2 gives "正转" in theme_color;
        // any other value, such as 0 from a null turnLog, gives "反转" in color_ef5a5a.
        if ((dirtyFlags & 0x5L) != 0) {
            // turnLog.alarmId == 1 ? 停转 : (turnLog.alarmId == 2 ? 正转 : 反转)
            unitViewJavaLangStringIfAlarmId2ElseTurnLog = ((turnLogAlarmId1) ? ("停转") : (presenterTurnLogAlarmId1TurnLogTimeToTurnLogTimeTo));
            // turnLog.alarmId == 1 ? @color/color_f39f32 : unitViewTextColorJavaLangObjectNullUnitViewColorColor_theme_colorUnitViewColorColor_ef5a5a
            unitViewTextColor = ((turnLogAlarmId1) ? (getColorFromResource(unitView, R.color.color_f39f32)) : (unitViewTextColorJavaLangObjectNullUnitViewColorColor_theme_colorUnitViewColorColor_ef5a5a));
        }
        // The click listener is attached only on a full rebind because it reads its data at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The start and end points go to decodeGeoAddress on titleView and descView, while the
            // two times are set as plain text.
            quasara.bind.adapter.TextViewAdapterKt.decodeGeoAddress(this.titleView, locationUtilToLatLngTurnLogFromLatTurnLogFromLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, turnLogTimeFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, unitViewJavaLangStringIfAlarmId2ElseTurnLog);
            this.unitView.setTextColor(unitViewTextColor);
            quasara.bind.adapter.TextViewAdapterKt.decodeGeoAddress(this.descView, locationUtilToLatLngTurnLogToLatTurnLogToLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, turnLogTimeTo);
        }
    }
    // dirty flag: 0x1 turnLog, 0x2 presenter, 0x4 rebind all; higher bits select the state text and color branches
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
