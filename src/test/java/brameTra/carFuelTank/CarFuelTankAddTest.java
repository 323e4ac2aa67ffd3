/*
 * Opens the tank form with a type extra, taps a shape, types the sizes and checks the litres the
 * form shows and the type its data reports. The capacity field follows each size edit, so each
 * check reads it straight after the last setText. The tapped shape, not the extra passed on
 * opening, decides the saved type.
 */
package brameTra.carFuelTank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brameTra.carFuelTank.view.CarFuelTankAddActivity;
import net.peldevia.bsms.R;

/** The tank form: the capacity follows the chosen shape and the entered sizes (cm, litres). */
@RunWith(RobolectricTestRunner.class)
public class CarFuelTankAddTest {

    /**
     * Builds the activity through setup, so it is created, started and resumed before any view is
     * touched; the type goes in as the "type" extra.
     */
    private CarFuelTankAddActivity open(int type) {
        return Robolectric.buildActivity(CarFuelTankAddActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static void enter(CarFuelTankAddActivity form, String length, String width, String height) {
        ((EditText) form.findViewById(R.id.et_width)).setText(width);
        ((EditText) form.findViewById(R.id.et_height)).setText(height);
        ((EditText) form.findViewById(R.id.et_length)).setText(length);
    }

    private static String litres(CarFuelTankAddActivity form) {
        return ((EditText) form.findViewById(R.id.et_total_litre)).getText().toString();
    }

    @Test
    public void tappingTheCylinderUsesTheCylinderVolumeAndHidesTheWidth() {
        CarFuelTankAddActivity form = open(1);
        form.findViewById(R.id.fl_cylinder).performClick();
        assertEquals(form.getString(R.string.cylinder_model), ((TextView) form.findViewById(R.id.tv_shape)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.et_width).getVisibility());
        // Width stays blank because the cylinder hides it; only length and height count.
        enter(form, "100", "", "40");
        // Height is the diameter: 20 x 20 x pi x 100 / 1000.
        assertEquals("125.66", litres(form));
        // Opened with type 1, but the cylinder tap makes it 2.
        assertEquals(2, form.getData().type);
    }

    @Test
    public void rectangleAndTrapezoidVolumes() {
        CarFuelTankAddActivity form = open(2);
        form.findViewById(R.id.fl_rectangle).performClick();
        enter(form, "100", "50", "40");
        // 100 x 50 x 40 = 200000 cm³, divided by 1000 gives 200 litres, shown with two decimals.
        assertEquals("200.00", litres(form));
        assertEquals(1, form.getData().type);

        form.findViewById(R.id.fl_d_rectangle).performClick();
        enter(form, "100", "50", "40");
        // Half a cylinder of diameter 40 plus the 100 x 50 x 40 box.
        assertEquals("262.83", litres(form));
        assertEquals(3, form.getData().type);
    }

    @Test
    public void aLoneDecimalPointBeingTypedCountsAsZero() {
        CarFuelTankAddActivity form = open(2);
        form.findViewById(R.id.fl_rectangle).performClick();
        // A field holding only "." must parse as zero rather than fail, since typing ".5" passes
        // through that state.
        enter(form, ".", ".", ".");
        assertEquals(0.0, form.getData().length, 0);
        enter(form, "100", "50", "40");
        assertEquals("200.00", litres(form));
    }
}
