// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Metadata;

public class MapMarker {
    private GeoCoordinates coordinates;
    private MapImage image;
    private Metadata metadata;

    public MapMarker(GeoCoordinates coordinates, MapImage image) {
        this.coordinates = coordinates;
        this.image = image;
    }

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public MapImage getImage() {
        return image;
    }

    public void setImage(MapImage image) {
        this.image = image;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
