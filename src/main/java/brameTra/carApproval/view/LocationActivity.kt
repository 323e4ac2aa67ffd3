/*
 * Lets the user pick a point on the Baidu map. The screen centres on the incoming place, and each
 * map tap replaces the selection with a new PoiInfo at that point. The tap also fills the place's
 * address later through reverse geocoding. Save returns whatever selection is current; mPoiInfo is
 * the one piece of shared state, written by taps and read by Save.
 */
package brameTra.carApproval.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.dorrora.common.utils.OnPubCallBack
import net.peldevia.bsms.databinding.ActivityLocationBinding

/**
 * Picks a place on the map. Opens on the place passed as "PoiInfo"; a tap on the map moves the
 * place there and looks up its address; Save returns the place as "data" (RESULT_OK).
 */
class LocationActivity : AppCompatActivity() {
    private lateinit var v: ActivityLocationBinding
    private var mPoiInfo: PoiInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(v.root)
        mPoiInfo = intent.getParcelableExtra("PoiInfo")
        // With no incoming place or location, the map keeps its default view.
        mPoiInfo?.location?.let { v.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLng(it)) }
        v.mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) = pick(point)

            // Taps on map labels are ignored; only plain map taps change the place.
            override fun onMapPoiClick(poi: MapPoi) {
            }
        })
        v.tvSave.setOnClickListener {
            // The extra is null when no place came in and none was tapped; a Save right after a
            // tap may carry the place before its address lookup has finished.
            setResult(RESULT_OK, Intent().putExtra("data", mPoiInfo))
            finish()
        }
    }

    private fun pick(point: LatLng) {
        val poi = PoiInfo()
        poi.location = point
        mPoiInfo = poi
        BaiduGeoCode.reverseGeoCode(point, object : OnPubCallBack {
            override fun onSuccess(msg: String, `object`: Any) {
                poi.address = `object`.toString()
            }

            override fun onError(status: Int, msg: String) {
            }
        })
    }
}
