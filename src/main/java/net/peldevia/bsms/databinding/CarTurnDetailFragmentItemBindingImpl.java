/*
 * Binds one turn-log entry to a row layout: it shows the start and end times, turns the start and
 * end coordinates into address text through decodeGeoAddress, and picks a status label and color
 * from the entry's alarmId. setItem and setPresenter store a variable, set a dirty bit and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. A click anywhere on the row goes through one callback object into
 * _internalCallbackOnClick, which hands the current item to the presenter.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class CarTurnDetailFragmentItemBindingImpl extends CarTurnDetailFragmentItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and mapped to slots 6 to 9 of the bindings array; slots 0 to
        // 5 hold the bound views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_start, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.tag_end, 8);
        sViewsWithIds.put(R.id.img_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public CarTurnDetailFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per view index 0 to 9, are resolved once before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarTurnDetailFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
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
        // Clearing the tags on the bound views leaves them free to carry ordinary view tags after
        // binding.
        this.mboundView0.setTag(null);
        this.tvFromAddress.setTag(null);
        this.tvFromTime.setTag(null);
        this.tvStatusDesc.setTag(null);
        this.tvToAddress.setTag(null);
        this.tvToTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because every view block in executeBindings tests a mask
                // that contains it (0x5 or 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match the ones setItem and setPresenter pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            // The cast throws ClassCastException if the value has another type.
            setItem((quasara.data.model.Car.TurnLog) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.ui.car.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.Car.TurnLog Item) {
        // The field is written before the dirty bit is set, so a bind that sees bit 0x1 reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.ui.car.Presenter Presenter) {
        // Bit 0x2 is tested by no block in executeBindings, so a new presenter causes no view
        // update; it is read only when the row is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking a snapshot and clearing the flags under the lock means a setter that runs
            // during the bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemAlarmId1 = false;
        boolean itemAlarmId2 = false;
        java.lang.String itemTimeFrom = null;
        java.lang.String itemTimeTo = null;
        double itemToLat = 0.0;
        quasara.data.model.Car.TurnLog item = mItem;
        com.baidu.mapapi.model.LatLng itemBuildFromLat = null;
        quasara.view.ui.car.Presenter presenter = mPresenter;
        com.baidu.mapapi.model.LatLng itemBuildToLatToLng = null;
        int itemAlarmId = 0;
        double itemFromLng = 0.0;
        double itemToLng = 0.0;
        int colorFromResource = 0;
        java.lang.String itemAlarmId2Text = null;
        int tvStatusDescTextColor = 0;
        java.lang.String tvStatusDescText = null;
        double itemFromLat = 0.0;

        // This block runs on bit 0x1 (item) or 0x4 (full refresh); a null item leaves every local
        // at its default, so times are null, coordinates are 0.0 and alarmId is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.timeFrom
                itemTimeFrom = item.getTimeFrom();
                // read item.alarmId
                itemAlarmId = item.getAlarmId();
                // read item.fromLng
                itemFromLng = item.getFromLng();
                // read item.fromLat
                itemFromLat = item.getFromLat();
                // read item.timeTo
                itemTimeTo = item.getTimeTo();
                // read item.toLat
                itemToLat = item.getToLat();
                // read item.toLng
                itemToLng = item.getToLng();
            }


            // read item.alarmId == 1
            itemAlarmId1 = (itemAlarmId) == (1);
            // read build(item.fromLat, item.fromLng)
            itemBuildFromLat = quasara.lbs.LatLngKt.build(itemFromLat, itemFromLng);
            // read build(item.toLat, item.toLng)
            itemBuildToLatToLng = quasara.lbs.LatLngKt.build(itemToLat, itemToLng);
            // Derived bits record which branch of the alarmId == 1 choices is taken: 0x10 and
            // 0x100 for the alarmId 1 branch, or 0x8 and 0x80 when the alarmId == 2 choice is
            // still open.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAlarmId1) {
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

        if ((dirtyFlags & 0x88L) != 0) {

                // read item.alarmId == 2
                itemAlarmId2 = (itemAlarmId) == (2);
                // 0x8 feeds the color choice and 0x80 feeds the text choice; both are always set
                // together, so alarmId == 2 is computed once for both.
                if((dirtyFlags & 0x8L) != 0) {
                    if(itemAlarmId2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(itemAlarmId2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: alarmId 2 gives theme_color, while alarmId 0 or 3 gives color_ef5a5a.
                if ((dirtyFlags & 0x8L) != 0) {
                    // read item.alarmId == 2 ? @color/theme_color : @color/color_ef5a5a
                    colorFromResource = itemAlarmId2 ? getColorFromResource(tvStatusDesc, R.color.theme_color) : getColorFromResource(tvStatusDesc, R.color.color_ef5a5a);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read item.alarmId == 2 ? "正转" : "反转"
                    itemAlarmId2Text = itemAlarmId2 ? "正转" : "反转";
                }
        }
        // Final choice: alarmId 1 gives color_f39f32 and "停转". Otherwise the alarmId == 2 results
        // are used, so 2 yields "正转" and every other value, including a null item's 0, yields
        // "反转".
        if ((dirtyFlags & 0x5L) != 0) {

            if(itemAlarmId1) {
                    tvStatusDescTextColor = getColorFromResource(tvStatusDesc, R.color.color_f39f32);
            }
            else {
                    tvStatusDescTextColor = colorFromResource;
            }
            if(itemAlarmId1) {
                    tvStatusDescText = "停转";
            }
            else {
                    tvStatusDescText = itemAlarmId2Text;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh because the callback object never
            // changes.
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // decodeGeoAddress receives the LatLng built from the coordinates; with a null item
            // that is build(0.0, 0.0).
            quasara.bind.adapter.TextViewAdapterKt.decodeGeoAddress(this.tvFromAddress, itemBuildFromLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromTime, itemTimeFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDesc, tvStatusDescText);
            // The text color is set directly on the view rather than through a binding adapter.
            this.tvStatusDesc.setTextColor(tvStatusDescTextColor);
            quasara.bind.adapter.TextViewAdapterKt.decodeGeoAddress(this.tvToAddress, itemBuildToLatToLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToTime, itemTimeTo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        quasara.data.model.Car.TurnLog item = mItem;
        // presenter
        quasara.view.ui.car.Presenter presenter = mPresenter;



        // Item and presenter are read at click time, so the click passes whatever item is bound
        // now, which may be null; if there is no presenter, the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.alarmId == 1 ? ... : colorFromResource
        flag 4 (0x10L): item.alarmId == 1 ? @color/color_f39f32 : ...
        flag 5 (0x20L): item.alarmId == 2 ? ... : @color/color_ef5a5a
        flag 6 (0x40L): item.alarmId == 2 ? @color/theme_color : ...
        flag 7 (0x80L): item.alarmId == 1 ? ... : itemAlarmId2Text
        flag 8 (0x100L): item.alarmId == 1 ? "停转" : ...
        flag 9 (0x200L): item.alarmId == 2 ? ... : "反转"
        flag 10 (0x400L): item.alarmId == 2 ? "正转" : ...
    flag mapping end*/
}
