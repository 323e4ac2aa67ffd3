/*
 * Builds one NumberPicker per level in a shared row and keeps, for each level, the option list its
 * wheel is showing. The first level comes from setData. fillFrom rebuilds every later level from
 * the subs of the option chosen on the wheel above it, so any change to a wheel refills all the
 * wheels below. Moving the first wheel also reports its position to the scroll listener, and
 * onConfirm reads every wheel's position and the matching option at once.
 */
package com.dorrora.common.widget.pickview.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dorrora.common.widget.pickview.dataset.OptionDataSet;
import com.dorrora.common.widget.pickview.dialog.IPickerDialog;
import com.dorrora.common.widget.pickview.dialog.OnPickerChooseListener;
import com.dorrora.common.widget.pickview.widget.PickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Option picker: one wheel per level (hierarchy), each level showing the subs of the option chosen
 * on the level before. Confirming hands the chosen positions and options to the
 * OnOptionSelectListener; the first wheel coming to rest reports its position to the
 * OnScrollSelectedListener.
 */
public class OptionPicker extends BasePicker implements OnPickerChooseListener {
    private final OnOptionSelectListener mListener;
    private OnScrollSelectedListener mScrollListener;
    private final NumberPicker[] mWheels;
    /**
     * One list per wheel, at the same index as mWheels. An empty list means that wheel shows a
     * single blank row.
     */
    private final List<List<? extends OptionDataSet>> mLevels = new ArrayList<>();

    private OptionPicker(Builder builder) {
        super(builder.context);
        mListener = builder.listener;
        // A hierarchy of zero or less still gives one wheel.
        mWheels = new NumberPicker[Math.max(1, builder.hierarchy)];
        for (int i = 0; i < mWheels.length; i++) {
            final int level = i;
            NumberPicker wheel = new NumberPicker(mContext);
            wheel.setWrapSelectorWheel(PickerView.sDefaultIsCirculation);
            // Any value change refills the levels below this one, because their lists depend on
            // this choice.
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                fillFrom(level + 1);
                if (level == 0 && canSelected()) notifyScrollStop();
            });
            wheel.setOnScrollListener((view, scrollState) -> {
                // Coming to rest clears the scrolling flag. Only the first wheel reports, so
                // deeper wheels never reach the scroll listener.
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                    setScrolling(false);
                    if (level == 0) notifyScrollStop();
                } else if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    setScrolling(true);
                }
            });
            // Zero width with weight 1 splits the row evenly between the wheels.
            mPickerContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            mWheels[i] = wheel;
            // Seeding an empty list per level lets fillFrom call set() on every index without
            // going out of bounds.
            mLevels.add(Collections.emptyList());
        }
    }

    /** The options of the first level; the later levels follow from their subs. */
    public void setData(List<? extends OptionDataSet> options) {
        // Null is stored as an empty list, so later reads never need a null check.
        mLevels.set(0, options == null ? Collections.<OptionDataSet>emptyList() : options);
        fillFrom(0);
    }

    /** Moves each level to the option whose value is given, level by level; unknown values leave that level as it is. */
    public void setSelectedWithValues(String... values) {
        // Stops at whichever is shorter, the wheels or the values, so extra values are ignored.
        // Levels go top-down because each match refills the levels below, and the next level must
        // be searched in its refreshed list.
        for (int level = 0; level < mWheels.length && level < values.length; level++) {
            List<? extends OptionDataSet> options = mLevels.get(level);
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getValue().equals(values[level])) {
                    mWheels[level].setValue(i);
                    fillFrom(level + 1);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the given level and every deeper one. Each level after the first gets the subs of
     * the option at the wheel above; an empty list above or null subs gives an empty level.
     * Example: level 0 holds [A with subs [A1, A2], B with no subs]. With wheel 0 on B, level 1
     * becomes empty and shows one blank row, and level 2 follows as empty too.
     */
    private void fillFrom(int level) {
        for (int l = level; l < mWheels.length; l++) {
            if (l > 0) {
                List<? extends OptionDataSet> above = mLevels.get(l - 1);
                OptionDataSet chosen = above.isEmpty() ? null : above.get(mWheels[l - 1].getValue());
                List<? extends OptionDataSet> subs = chosen == null ? null : chosen.getSubs();
                mLevels.set(l, subs == null ? Collections.<OptionDataSet>emptyList() : subs);
            }
            List<? extends OptionDataSet> options = mLevels.get(l);
            // There is always at least one label, so an empty level still gives the wheel a 0..0
            // range. The blank first label is overwritten whenever options exist.
            String[] labels = new String[Math.max(1, options.size())];
            labels[0] = "";
            for (int i = 0; i < options.size(); i++) labels[i] = String.valueOf(options.get(i).getCharSequence());
            NumberPicker wheel = mWheels[l];
            // Clearing the old labels first keeps the wheel from indexing a shorter old array
            // while min and max change. Setting max also pulls the current value down into the new
            // range.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
        }
    }

    private void notifyScrollStop() {
        // The listener gets the first wheel's position only when the first level has options, so
        // the blank row of an empty level is never reported.
        if (mScrollListener != null && !mLevels.get(0).isEmpty()) mScrollListener.onSelectedStop(mWheels[0].getValue());
    }

    public void setOnScrollSelectedListener(OnScrollSelectedListener listener) {
        mScrollListener = listener;
    }

    @Override
    public boolean onConfirm() {
        // Positions are read straight from the wheels. An empty level yields position 0 and a null
        // option; for example, three levels with only the first two filled give options [x, y,
        // null].
        int[] positions = new int[mWheels.length];
        OptionDataSet[] options = new OptionDataSet[mWheels.length];
        for (int l = 0; l < mWheels.length; l++) {
            positions[l] = mWheels[l].getValue();
            options[l] = mLevels.get(l).isEmpty() ? null : mLevels.get(l).get(positions[l]);
        }
        if (mListener != null) mListener.onOptionSelect(this, positions, options);
        return true;
    }

    @Override
    public void onCancel() {
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        /**
         * Records whether dialog() was called at all, so a call with null stays distinct from no
         * call. Both values are passed to initDialog.
         */
        private boolean dialogSet;
        private IPickerDialog dialog;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        /** The dialog to show the wheels in; null for none (the caller places view() itself). */
        public Builder dialog(IPickerDialog dialog) {
            this.dialogSet = true;
            this.dialog = dialog;
            return this;
        }

        public OptionPicker create() {
            OptionPicker picker = new OptionPicker(this);
            picker.initDialog(dialogSet, dialog);
            return picker;
        }
    }

    public interface OnOptionSelectListener {
        /**
         * Both arrays have one entry per wheel, in level order.
         */
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public interface OnScrollSelectedListener {
        /**
         * index is the first wheel's position.
         */
        void onSelectedStop(int index);
    }
}
