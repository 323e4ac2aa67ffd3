/*
 * Listens to the orientation sensor and passes the first value of each reading to an AngleListener
 * when it moves by more than one unit from the previous reading. start gets the sensor service and
 * registers at UI rate. stop uses the manager that start obtained, so it must follow start. Set
 * the listener before start, because onSensorChanged calls it directly.
 */
package brameTra.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor sensor;
    private Context context;
    /**
     * Updated on every reading, reported or not. So slow drift such as 10.0, then 10.8, then 11.6
     * never fires, while a wrap from 359.5 to 0.3 does fire.
     */
    private float lastAngle;
    private AngleListener listener;

    public interface AngleListener {
        void onAngleChanged(float angle);
    }

    public OrientationSensor(Context context) {
        this.context = context;
    }

    public void setListener(AngleListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        if (sensor != null) {
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings that arrive before start has assigned the manager are ignored.
        if (sensorManager == null) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float angle = event.values[0];
            if (Math.abs(angle - lastAngle) > 1) {
                listener.onAngleChanged(angle);
            }

            lastAngle = angle;
        }
    }
}
