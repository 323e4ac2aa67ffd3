/*
 * Sends three kinds of share-URL requests through one shared listener. Each request method builds
 * a new request object, tags it with a SearchType and wraps its option. It then passes them, with
 * the current listener, to the inherited three-argument a and returns that call's boolean.
 * Location and POI-detail shares use the same request class f and differ only in tag and wrapper.
 */
package com.baidu.platform.core.f;

import com.baidu.mapapi.search.share.LocationShareURLOption;
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.PoiDetailShareURLOption;
import com.baidu.mapapi.search.share.RouteShareURLOption;
import com.baidu.platform.base.SearchType;

public class h extends com.baidu.platform.base.a implements a {
    /**
     * The request methods read this without locking. It is written only between a.lock() and
     * a.unlock().
     */
    OnGetShareUrlResultListener b = null;

    @Override
    public void a(OnGetShareUrlResultListener onGetShareUrlResultListener) {
        a.lock();
        b = onGetShareUrlResultListener;
        a.unlock();
    }

    @Override
    public boolean a(LocationShareURLOption locationShareURLOption) {
        com.baidu.platform.base.d simpleShareRequest = new f();
        simpleShareRequest.a(SearchType.LOCATION_SEARCH_SHARE);
        return a(new b(locationShareURLOption), this.b, simpleShareRequest);
    }

    @Override
    public boolean a(RouteShareURLOption routeShareURLOption) {
        com.baidu.platform.base.d routeShareRequest = new d();
        routeShareRequest.a(SearchType.ROUTE_PLAN_SHARE);
        return a(new e(routeShareURLOption), this.b, routeShareRequest);
    }

    @Override
    public boolean a(PoiDetailShareURLOption poiDetailShareURLOption) {
        com.baidu.platform.base.d simpleShareRequest = new f();
        simpleShareRequest.a(SearchType.POI_DETAIL_SHARE);
        return a(new c(poiDetailShareURLOption), this.b, simpleShareRequest);
    }

    @Override
    public void a() {
        a.lock();
        this.b = null;
        a.unlock();
    }
}
