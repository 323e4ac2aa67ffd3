/*
 * Mutable pair that ties a Baidu map Marker to a HomeTrack, so both travel together and either can
 * be replaced through its setter.
 */
package brameTra.main.model;

import com.baidu.mapapi.map.Marker;

import brameTra.carManger.model.HomeTrack;

public class HomeMarkerUpdateBean {
    private Marker marker;
    private HomeTrack bean;

    public HomeMarkerUpdateBean( Marker marker,HomeTrack bean) {
        this.marker = marker;
        this.bean = bean;
    }


    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public HomeTrack getBean() {
        return bean;
    }

    public void setBean(HomeTrack bean) {
        this.bean = bean;
    }
}
