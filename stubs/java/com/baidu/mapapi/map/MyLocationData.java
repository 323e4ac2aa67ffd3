// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

/** The user's position for the location layer, which the stand-in map does not draw. */
public class MyLocationData {
    public static class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        /**
         * Builder values are dropped here; Baidu's MyLocationData carries latitude, longitude,
         * accuracy and direction.
         */
        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
