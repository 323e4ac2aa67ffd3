/*
 * Static map helpers. They convert raw GPS fixes to Baidu coordinates through the Baidu SDK, turn
 * Baidu points into GCJ-02 with a local formula in toGcj, and open the Baidu, Gaode or Google map
 * app by URI to navigate. Each launcher adds FLAG_ACTIVITY_NEW_TASK, so any Context, not only an
 * activity, can start it.
 */
package com.baidu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.io.File;

/**
 * Map helpers: GPS to Baidu coordinates, and navigation handed to the installed Baidu or Gaode map app.
 */
public class Utils {

    /** Whether the app's data folder exists, i.e. the package is installed. */
    public static boolean isInstallByread(String packageName) {
        // Only checks for the package's folder under /data/data; the package manager is not asked.
        return new File("/data/data/" + packageName).exists();
    }

    /** A raw GPS (WGS-84) point in Baidu map coordinates. */
    public static LatLng gpsConverter(LatLng sourceLatLng) {
        // BaiduLbs calls this on every fix; the input must be WGS-84, as the platform reports it.
        return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(sourceLatLng).convert();
    }

    /** Opens the Baidu map app's route from origin to destination (both Baidu coordinates). */
    public static void baiDuNaviActivity(Context context, LatLng origin, String originName, LatLng destination,
                                         String destinationName, String mode, String region, String originRegion,
                                         String destinationRegion, String originUid, String destinationUid, String appName) {
        // Origin and destination are packed as "latlng:lat,lng|name:..." values, mode and region
        // are passed on unchanged, and src carries appName.
        Uri uri = Uri.parse("baidumap://map/direction").buildUpon()
                .appendQueryParameter("origin", "latlng:" + origin.latitude + "," + origin.longitude + "|name:" + originName)
                .appendQueryParameter("destination", "latlng:" + destination.latitude + "," + destination.longitude + "|name:" + destinationName)
                .appendQueryParameter("mode", mode)
                .appendQueryParameter("region", region)
                .appendQueryParameter("src", appName).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the Gaode map app's driving route; the Baidu coordinates are turned into Gaode's (GCJ-02) first. */
    public static void openGaodeMapToGuide(Context context, LatLng origin, LatLng destination, String destinationName) {
        // Gaode expects GCJ-02, so both ends go through toGcj; in each array, index 0 is latitude
        // and index 1 is longitude.
        double[] from = toGcj(origin), to = toGcj(destination);
        Uri uri = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("slat", String.valueOf(from[0])).appendQueryParameter("slon", String.valueOf(from[1]))
                .appendQueryParameter("dlat", String.valueOf(to[0])).appendQueryParameter("dlon", String.valueOf(to[1]))
                .appendQueryParameter("dname", destinationName)
                .appendQueryParameter("dev", "0").appendQueryParameter("t", "0").build();
        // setPackage limits the intent to the Gaode app, so startActivity throws
        // ActivityNotFoundException when that app is not installed.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage("com.autonavi.minimap")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens Google Maps turn-by-turn navigation to the destination (Baidu coordinates, turned into GCJ-02 as Google shows China). */
    public static void goNaviByGoogleMap(Context context, LatLng destination, String destinationName) {
        double[] to = toGcj(destination);
        // The navigation URI takes "lat,lng" right after q=; destinationName is not put into it.
        Uri uri = Uri.parse("google.navigation:q=" + to[0] + "," + to[1]);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage("com.google.android.apps.maps")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A Baidu (BD-09) point in the coordinates Google Maps shows China in (GCJ-02). */
    public static LatLng baiduToGoogle(LatLng bd) {
        double[] gcj = toGcj(bd);
        return new LatLng(gcj[0], gcj[1]);
    }

    private static double[] toGcj(LatLng bd) {
        // Removes the fixed shift (0.0065 in longitude, 0.006 in latitude), then corrects the
        // radius and the angle with small sine and cosine terms. For example, lat 0.006 and lng
        // 1.0065 give x=1, y=0 and z=1; cos(x*xPi) is -0.5, so theta is 0.0000015 and the result
        // is about lat 0.0000015, lng 1.0.
        double xPi = Math.PI * 3000.0 / 180.0, x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // Returned as {latitude, longitude}, with the sine part as latitude.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
