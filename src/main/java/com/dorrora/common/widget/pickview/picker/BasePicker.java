/*
 * Gives each picker a horizontal container for its wheels and resolves its dialog in initDialog.
 * The dialog receives the picker in onCreate and takes view() from it, and show() only forwards to
 * the dialog. Subclasses report the start and stop of each wheel scroll through setScrolling, and
 * canSelected tells whether all wheels have stopped.
 */
package com.dorrora.common.widget.pickview.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrora.common.widget.pickview.dialog.IPickerDialog;
import com.dorrora.common.widget.pickview.dialog.OnPickerChooseListener;

/**
 * Base of the pickers (TimePicker): holds the row of wheels (view()) and the dialog that shows it.
 * The dialog comes from the builder, else from sDefaultDialogCreator, else a plain alert dialog;
 * a builder given dialog(null) gets none, and the caller places view() itself. The app-wide
 * defaults (background colour, touch outside) are set in CommonApp.
 */
public class BasePicker {
    /**
     * Opaque white; read in each constructor, so a change affects only pickers created later.
     */
    public static int sDefaultPickerBackgroundColor = 0xFFFFFFFF;
    public static boolean sDefaultCanceledOnTouchOutside;
    /** Makes the dialog of every picker created afterwards; callers set it just before create(). */
    public static com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator sDefaultDialogCreator;

    public interface IDialogCreator extends IGlobalDialogCreator {
    }

    public interface IGlobalDialogCreator extends com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator {
    }

    public static void setDefaultDialogCreator(com.dorrora.common.widget.pickview.dialog.IGlobalDialogCreator creator) {
        sDefaultDialogCreator = creator;
    }

    protected final Context mContext;
    protected final LinearLayout mPickerContainer;
    private IPickerDialog mDialog;
    // wheels still moving; no choice is taken until they stop
    private int mScrolling;

    protected BasePicker(Context context) {
        mContext = context;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerContainer.setBackgroundColor(sDefaultPickerBackgroundColor);
    }

    /** Builds the dialog: the given one when set (null = none), else the default creator's. */
    protected void initDialog(boolean dialogSet, IPickerDialog dialog) {
        if (!dialogSet) {
            // The global creator is read at this moment, so whichever creator is set when
            // initDialog runs decides the dialog.
            dialog = sDefaultDialogCreator != null ? sDefaultDialogCreator.create(mContext) : new PlainPickerDialog(mContext);
        }
        mDialog = dialog;
        // The dialog gets the picker itself so it can place view() and call back on confirm or
        // cancel; with no dialog, show() does nothing.
        if (mDialog != null) mDialog.onCreate(this);
    }

    public View view() {
        return mPickerContainer;
    }

    public IPickerDialog dialog() {
        return mDialog;
    }

    public void show() {
        if (mDialog != null) mDialog.showDialog();
    }

    /** False while a wheel is still moving, so a confirm tap does not take a half-scrolled value. */
    public boolean canSelected() {
        return mScrolling == 0;
    }

    protected void setScrolling(boolean started) {
        // Counts overlapping scrolls: two wheels moving give 2, and canSelected turns true only
        // when both have stopped; the floor of zero keeps an unmatched stop from going negative.
        mScrolling = Math.max(0, mScrolling + (started ? 1 : -1));
    }

    /** The dialog used when no creator is set: the wheels in an alert dialog with OK and Cancel. */
    private static class PlainPickerDialog implements IPickerDialog {
        private final Context context;
        private AlertDialog dialog;

        PlainPickerDialog(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(final BasePicker picker) {
            // The container is set as the dialog's view, so wheels show inside the dialog whether
            // they are added before or after this call.
            dialog = new AlertDialog.Builder(context)
                    .setView(picker.view())
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        // Confirm and cancel reach the picker only when it implements
                        // OnPickerChooseListener; otherwise the buttons just close the dialog.
                        if (picker instanceof OnPickerChooseListener) ((OnPickerChooseListener) picker).onConfirm();
                    })
                    .setNegativeButton(android.R.string.cancel, (d, which) -> {
                        if (picker instanceof OnPickerChooseListener) ((OnPickerChooseListener) picker).onCancel();
                    })
                    .create();
            // Read when the dialog is built, so changing the static default later leaves existing
            // dialogs as they are.
            dialog.setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside);
        }

        @Override
        public void showDialog() {
            dialog.show();
        }
    }
}
