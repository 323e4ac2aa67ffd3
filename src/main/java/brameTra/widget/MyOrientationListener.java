/*
 * Wraps the sensor service: start registers for orientation readings at UI rate, stop unregisters,
 * and the first value of each reading is passed on as a heading. Each start needs a matching stop,
 * since a started listener keeps receiving readings.
 */
package brameTra.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Reports the phone's heading (degrees from north) while started, for the direction of the map's own-position mark. */
public class MyOrientationListener implements SensorEventListener {
    private final SensorManager sensorManager;
    private OnOrientationListener onOrientationListener;
    private float lastX;

    public MyOrientationListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        // Without a sensor service or an orientation sensor, start does nothing and no headings
        // arrive.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Example: with lastX at 10, a reading of 10.8 is ignored, while 11.5 is reported and
        // becomes the new lastX.
        float x = event.values[0];
        // Turns of a degree or less are not reported.
        if (Math.abs(x - lastX) > 1.0 && onOrientationListener != null) {
            onOrientationListener.onOrientationChanged(x);
            // lastX changes only when a heading is sent, so small drifts add up until they pass
            // one degree and are then reported together.
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
