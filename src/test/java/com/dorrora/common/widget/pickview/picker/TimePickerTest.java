/*
 * Tests TimePicker's confirm path in a bare Activity. BasePicker.sDefaultDialogCreator is set to
 * build a DatePickerDialog. The picker is built with a callback that stores the confirmed date,
 * given a selected time and shown. Its month wheel is then moved and confirm is clicked.
 */
package com.dorrora.common.widget.pickview.picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorrora.common.R;
import com.dorrora.common.dialog.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The shared date picker: what the wheels show when confirmed is what the screen gets, within the month's days. */
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @After
    public void tearDown() {
        // sDefaultDialogCreator is static, so it is reset after each test.
        BasePicker.sDefaultDialogCreator = null;
    }

    @Test
    public void confirmingHandsBackTheWheelsDateKeptInsideTheMonth() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasePicker.sDefaultDialogCreator = (BasePicker.IDialogCreator) DatePickerDialog::new;
        Date[] picked = new Date[1];
        TimePicker picker = new TimePicker.Builder(activity, 31, (p, date) -> picked[0] = date).setContainsStarDate(true).create();
        picker.setSelectedDate(format.parse("2024-01-31 10:20:45").getTime());
        picker.show();

        // the user turns the month wheel (year, month, day, hour, minute) from January to February
        ((NumberPicker) ((ViewGroup) picker.view()).getChildAt(1)).setValue(2);
        Dialog dialog = (Dialog) picker.dialog();
        dialog.findViewById(R.id.btn_confirm).performClick();

        assertEquals("2024-02-29 10:20:00", format.format(picked[0]));
    }
}
