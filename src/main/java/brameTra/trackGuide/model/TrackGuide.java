/*
 * Data record for one track guide parsed from JSON, with the track points held as a JSON string in
 * guides.
 */
package brameTra.trackGuide.model;

public class TrackGuide {
    public int id;
    public int companyId;
    public String name;
    public String createTime;
    public String modifyTime;
    public int distance;
    /**
     * Boxed, so these coordinates may be null.
     */
    public Double startLat;
    public Double startLng;
    public Double endLat;
    public Double endLng;
    public String guides;
}
