/*
 * Keeps a car-turn detail screen in step with a CarTurnDetailViewModel and forwards two button
 * clicks to a CarTurnDetailPresenter. Setters and observable change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * same lock, reads only the model fields whose bits are set, re-registers listeners on them, and
 * writes only the views those bits cover. An integer turn state from the model picks stop, forward
 * or reverse styling for the top image and the confirm button. Two observable booleans style the
 * left and right buttons.
 */
package net.peldevia.bsms.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.car.CarTurnDetailPresenter;
import quasara.view.ui.car.CarTurnDetailViewModel;
import quasara.widget.RefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

/**
 * Implementing the callback listener lets both click wrappers built in the constructor funnel into
 * _internalCallbackOnClick, told apart by the id each was created with.
 */
public class CarTurnDetailFragmentBinding extends CarTurnDetailBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry ids but no binding expressions are looked up by id into fixed slots 8
        // to 10 of the bindings array; slots 0 to 7 hold the views that bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final MaterialButton leftButton;
    private final MaterialButton rightButton;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * Bits of pending work: 0x1 to 0x40 mark observable slots 0 to 6, 0x80 a new model, 0x100 a
     * new handler and 0x200 a full invalidate. Higher bits are set only inside executeBindings to
     * pick branches. It is read and written only while holding the lock on this.
     */
    private long mDirtyFlags;

    public CarTurnDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array whose indices
        // match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CarTurnDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (quasara.widget.RefreshLayout) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // This value is short-lived: invalidateAll at the end of the constructor replaces it with
        // 0x200, which each model-reading mask in executeBindings includes, so the first pass
        // binds every view.
        this.mDirtyFlags = -1L;
        this.imgTop.setTag(null);
        this.confirmButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.leftButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.leftButton.setTag(null);
        this.rightButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.rightButton.setTag(null);
        this.startTimeLabel.setTag(null);
        this.endTimeLabel.setTag(null);
        this.dateLabel.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        firstClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration in
        // executeBindings, so each case must cast to the type registered there: slot 0 holds
        // getTotalCount, 1 getSpeed, 2 getLeftSelected, 3 getAlarmId, 4 getRotateSpeed, 5
        // getRightSelected and 6 getDuration.
        switch (localFieldId) {
            case 0:
                return onChangeTurnCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeSpeed((ObservableFloat) object, fieldId);
            case 2:
                return onChangeRightSelected((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeWarningCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeTurnSpeed((ObservableFloat) object, fieldId);
            case 5:
                return onChangeLeftSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeText((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeTurnCount(ObservableInt object,
                                      int fieldId) {
        // fieldId 0 is what an observable field reports when its value is set; any other id
        // returns false and leaves the flags alone. Returning true lets the base class schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeed(ObservableFloat object,
                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is tested only by mask 0x282, so a new speed rewrites dateLabel and
                // nothing else.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightSelected(ObservableBoolean object,
                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 2 is registered to getLeftSelected, so bit 0x4 feeds mask 0x284 and
                // restyles leftButton.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWarningCount(ObservableInt object,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 3 holds getAlarmId; bit 0x8 is in masks 0x288 and 0x2c8, so a new turn
                // state refreshes the top image, the confirm button's color and its text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTurnSpeed(ObservableFloat object,
                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is tested by mask 0x290, which rewrites endTimeLabel with the rotate
                // speed.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftSelected(ObservableBoolean object,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 5 is registered to getRightSelected, so bit 0x20 feeds mask 0x2a0 and
                // restyles rightButton.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> object,
                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 6 holds getDuration; bit 0x40 is only in mask 0x2c8, so a new duration
                // rebuilds the confirm button text without touching its color or the top image.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable CarTurnDetailPresenter Handler) {
        // No mask in executeBindings tests 0x100. The click callbacks read turnHandler when they
        // fire, so the handler can be set before or after the model.
        this.turnHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable CarTurnDetailViewModel Model) {
        // Bit 0x80 is in every model mask, so a new model rereads every observable, and
        // updateRegistration moves the listeners from the old model's fields to the new ones.
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x200 is in each model-reading mask
            // and in the listener mask, so one pass rewrites every view and attaches the click
            // listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the id given to the OnClickListener wrapper: 1 for leftButton and 2 for
        // rightButton. A click with no handler set does nothing.
        switch (sourceId) {
            case 1: {
                // Copying the field to a local keeps the null check and the call on the same
                // object if setHandler runs meanwhile.
                CarTurnDetailPresenter handler = turnHandler;
                if (handler != null) {
                    handler.onClickFirstButton();
                }
                break;
            }
            case 2: {
                CarTurnDetailPresenter handler = turnHandler;
                if (handler != null) {
                    handler.onClickSecondButton();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CarTurnDetailViewModel model = viewModel;
        String stateText = null;
        String alarmCountText;
        int leftButtonColor;
        Drawable leftButtonIcon;
        int turnState;
        String turnText;
        boolean stopped;
        String rotateSpeedText;
        Drawable rightButtonIcon;
        int rightButtonColor;
        String speedText;
        // Mask 0x2ff covers the observable bits, the model bit and the invalidate bit, so a pass
        // triggered only by setHandler skips all model reads.
        if ((dirtyFlags & 0x2ffL) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                ObservableInt alarmCount;
                if (model != null) {
                    alarmCount = model.getTotalCount();
                } else {
                    alarmCount = null;
                }
                updateRegistration(0, alarmCount);
                // A null model or field counts as 0, and the number is followed by a line break
                // and a fixed suffix; a count of 7 gives "7", a newline, then the suffix, later
                // shown in startTimeLabel.
                alarmCountText = (alarmCount != null ? alarmCount.get() : 0) + "\n\u544a\u8b66\u6b21\u6570";
            } else {
                alarmCountText = null;
            }
            if ((dirtyFlags & 0x282L) != 0L) {
                ObservableFloat speed;
                if (model != null) {
                    speed = model.getSpeed();
                } else {
                    speed = null;
                }
                updateRegistration(1, speed);
                // A float is appended in Java's default form, so 12.5f gives "12.5" before the
                // line break and suffix, and a missing model gives "0.0".
                speedText = (speed != null ? speed.get() : 0.0F) + "\n\u5343\u7c73/\u65f6";
            } else {
                speedText = null;
            }
            long leftSelectedDirty = dirtyFlags & 0x284L;
            if (leftSelectedDirty != 0L) {
                ObservableBoolean leftSelected;
                if (model != null) {
                    leftSelected = model.getLeftSelected();
                } else {
                    leftSelected = null;
                }
                updateRegistration(2, leftSelected);
                boolean isLeftSelected;
                if (leftSelected != null) {
                    isLeftSelected = leftSelected.get();
                } else {
                    isLeftSelected = false;
                }
                if (leftSelectedDirty != 0L) {
                    if (isLeftSelected) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000000L;
                    }
                }
                // Selection picks the text color, theme_color or color_6f7c86, and the matching
                // arrow drawable; the same color later tints the icon.
                if (isLeftSelected) {
                    leftButtonColor = ViewDataBinding.getColorFromResource(leftButton, R.color.theme_color);
                } else {
                    leftButtonColor = ViewDataBinding.getColorFromResource(leftButton, R.color.color_6f7c86);
                }
                leftButtonIcon = isLeftSelected
                        ? AppCompatResources.getDrawable(leftButton.getContext(),
                        R.drawable.ic_triangle_arrow_selected)
                        : AppCompatResources.getDrawable(leftButton.getContext(),
                        R.drawable.ic_triangle_arrow_unselected);
            } else {
                leftButtonIcon = null;
                leftButtonColor = 0;
            }
            // Turn state and duration text are read together because the confirm button caption
            // needs both; mask 0x2c8 is 0x288 plus the duration bit 0x40.
            if ((dirtyFlags & 0x2c8L) != 0L) {
                ObservableInt turnStateField;
                ObservableField<String> stateTextField;
                if (model != null) {
                    turnStateField = model.getAlarmId();
                    stateTextField = model.getDuration();
                } else {
                    turnStateField = null;
                    stateTextField = null;
                }
                updateRegistration(3, turnStateField);
                updateRegistration(6, stateTextField);
                if (turnStateField != null) {
                    turnState = turnStateField.get();
                } else {
                    turnState = 0;
                }
                turnText = stateTextField != null ? stateTextField.get() : null;
                // State 1 means stopped. Any other value goes on to the forward or reverse choice
                // below, where 2 is forward and every other value is reverse.
                stopped = turnState == 1;
                // When the turn state or model changed, a non-stopped state sets 0x10000 and
                // 0x1000000, so the next block computes the confirm color and the top image.
                if ((dirtyFlags & 0x288L) != 0L) {
                    if (stopped) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                    }
                }
                // Under the wider 0x2c8 mask, a non-stopped state sets 0x100000 so a direction
                // label is computed; a stopped state is given its fixed label later.
                if ((dirtyFlags & 0x2c8L) != 0L) {
                    if (stopped) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                turnText = null;
                turnState = 0;
                stopped = false;
            }
            if ((dirtyFlags & 0x290L) != 0L) {
                ObservableFloat rotateSpeed;
                if (model != null) {
                    rotateSpeed = model.getRotateSpeed();
                } else {
                    rotateSpeed = null;
                }
                updateRegistration(4, rotateSpeed);
                // Formatted the same way as speed, with its own suffix; this text goes to
                // endTimeLabel.
                rotateSpeedText = (rotateSpeed != null ? rotateSpeed.get() : 0.0F) + "\n\u8f6c/\u5206";
            } else {
                rotateSpeedText = null;
            }
            long rightSelectedDirty = dirtyFlags & 0x2a0L;
            if (rightSelectedDirty != 0L) {
                ObservableBoolean rightSelected;
                if (model != null) {
                    rightSelected = model.getRightSelected();
                } else {
                    rightSelected = null;
                }
                updateRegistration(5, rightSelected);
                boolean isRightSelected;
                if (rightSelected != null) {
                    isRightSelected = rightSelected.get();
                } else {
                    isRightSelected = false;
                }
                if (rightSelectedDirty != 0L) {
                    if (isRightSelected) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    }
                }
                Context context = rightButton.getContext();
                rightButtonIcon = isRightSelected
                        ? AppCompatResources.getDrawable(context,
                        R.drawable.ic_triangle_arrow_selected)
                        : AppCompatResources.getDrawable(context,
                        R.drawable.ic_triangle_arrow_unselected);
                // Gives the same result as the left button: theme_color when selected,
                // color_6f7c86 otherwise.
                rightButtonColor = ViewDataBinding.getColorFromResource(rightButton,
                        isRightSelected ? R.color.theme_color : R.color.color_6f7c86);
            } else {
                rightButtonIcon = null;
                rightButtonColor = 0;
            }
        } else {
            rightButtonIcon = null;
            alarmCountText = null;
            speedText = null;
            turnText = null;
            rotateSpeedText = null;
            leftButtonIcon = null;
            rightButtonColor = 0;
            turnState = 0;
            leftButtonColor = 0;
            stopped = false;
        }
        int confirmColor;
        Drawable topDrawable;
        String directionText;
        // Entered only for a non-stopped state, since the three bits in this mask are set only in
        // the non-stopped branches. For example, state 2 gives the forward drawable, theme_color
        // and the first label, while states 0 or 3 give the reverse drawable, color_ef5a5a and the
        // second label.
        if ((dirtyFlags & 0x1110000L) != 0L) {
            boolean forward = turnState == 2;
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags |= forward ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= forward ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= forward ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                topDrawable = AppCompatResources.getDrawable(imgTop.getContext(),
                        forward ? R.drawable.img_car_turn_forward : R.drawable.img_car_turn_reverse);
            } else {
                topDrawable = null;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (forward) {
                    directionText = "\u6b63\u8f6c";
                } else {
                    directionText = "\u53cd\u8f6c";
                }
            } else {
                directionText = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                confirmColor = ViewDataBinding.getColorFromResource(confirmButton,
                        forward ? R.color.theme_color : R.color.color_ef5a5a);
            } else {
                confirmColor = 0;
            }
        } else {
            topDrawable = null;
            directionText = null;
            confirmColor = 0;
        }
        // For state 1 the stop drawable and color_f39f32 fill the values that the previous block
        // left null and 0. When neither the turn state nor the model changed, these views are not
        // written, so the nulls from the else branch are never applied.
        long turnStateDirty = dirtyFlags & 0x288L;
        if (turnStateDirty != 0L) {
            if (stopped) {
                confirmColor = ViewDataBinding.getColorFromResource(confirmButton, R.color.color_f39f32);
            }
            if (stopped) {
                topDrawable = AppCompatResources.getDrawable(imgTop.getContext(), R.drawable.img_car_turn_stop);
            }
        } else {
            topDrawable = null;
            confirmColor = 0;
        }
        long stateTextDirty = dirtyFlags & 0x2c8L;
        if (stateTextDirty != 0L) {
            // A stopped state takes a fixed label. For example, state 1 with duration text D gives
            // that label, a fixed separator, then D.
            if (stopped) {
                directionText = "\u505c\u8f6c";
            }
            String directionLabel = directionText + "\uff1a";
            stateText = directionLabel + turnText;
        }
        // batch finished
        if (turnStateDirty != 0L) {
            // The image and text color are written together, and only when the turn state, the
            // model or a full invalidate is pending; a duration-only change leaves them as they
            // are.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imgTop, topDrawable);
            this.confirmButton.setTextColor(confirmColor);
        }
        if (stateTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, stateText);
        }
        // Listeners are attached only on a full invalidate; they need no rebinding because they
        // read turnHandler at click time.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.leftButton.setOnClickListener(firstClickListener);
            this.rightButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            this.leftButton.setTextColor(leftButtonColor);
            this.leftButton.setIcon(leftButtonIcon);
            // The icon is tinted with the text color so arrow and label always match;
            // convertColorToColorStateList wraps the single int as a state list.
            this.leftButton.setIconTint(Converters.convertColorToColorStateList(leftButtonColor));
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            this.rightButton.setTextColor(rightButtonColor);
            this.rightButton.setIcon(rightButtonIcon);
            this.rightButton.setIconTint(Converters.convertColorToColorStateList(rightButtonColor));
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // startTimeLabel receives the total-count text, endTimeLabel the rotate speed and
            // dateLabel the speed.
            TextViewBindingAdapter.setText(this.startTimeLabel, alarmCountText);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            TextViewBindingAdapter.setText(this.endTimeLabel, rotateSpeedText);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(this.dateLabel, speedText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
