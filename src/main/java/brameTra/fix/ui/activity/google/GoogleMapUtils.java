/*
 * Places a flat marker at the first point of a route and zooms the camera there. It then moves the
 * marker along the route one point at a time, using a Handler on the calling thread. setAnimation
 * needs at least one point because it reads index 0.
 */
package brameTra.fix.ui.activity.google;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class GoogleMapUtils {

    public static void setAnimation(GoogleMap map, List<LatLng> directionPoint, Bitmap bitmap) {

        final Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(directionPoint.get(0)).
                        flat(true));
        // Zoom level 10, centred on the start point; the camera does not follow the marker after
        // this.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(directionPoint.get(0), 10));

        animateMarker(map, marker, directionPoint, false);
    }

    private static void animateMarker(GoogleMap map, final Marker marker, final List<LatLng> directionPoint,
                               final boolean hideMarker) {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        map.getProjection();
        // The loop ends on time, not on points. Each run moves one point, so at about 16 ms per
        // run a 50-point route reaches its end in about 0.8 s, and the marker rests there until
        // the 30 s are up. Points beyond roughly 1875 are never reached.
        final long duration = 30 * 1000;

        final Interpolator interpolator = new LinearInterpolator();

        // Steps the marker through the points, one per frame, until the duration has passed
        handler.post(new Runnable() {
            int i = 0;

            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);

                if (i < directionPoint.size()) {
                    marker.setPosition(directionPoint.get(i));
                }

                i++;

                // Once t reaches 1 the loop stops and the marker is hidden or shown according to
                // hideMarker; setAnimation passes false, so the marker ends visible.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

}
