/*
 * One track point, whose coordinates are overwritten after gpsConverter conversion.
 */
package brameTra.trackGuide.model;

public class TrackLatLng {
  public double lat;
  public double lng;
}
