/*
 * Holds a fence edit point's position, which setLatLng can move, and its kind, which has no setter
 * and stays as constructed.
 */
package brameTra.model;

import com.baidu.mapapi.model.LatLng;

/**
 * A draggable point of a fence being edited: type 4 is a vertex, type 5 the midpoint between two vertices.
 */
public class LoadMarkerBean {

    private LatLng latLng;
    private int type;

    public LoadMarkerBean(LatLng latLng, int type) {
        this.latLng = latLng;
        this.type = type;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getType() {
        return type;
    }
}
