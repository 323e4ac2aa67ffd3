/*
 * Click handler that asks the hosting activity to open the map at the item's lat and lng; the cast
 * throws unless the host is DispatchMainActivity.
 */
package quasara.view.dispatch.order

import quasara.data.model.DispatchManageModel
import quasara.view.dispatch.DispatchMainActivity

import com.baidu.mapapi.model.LatLng

class PagerUndoneItemMapAction(
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as DispatchMainActivity).onNavigation2Map(
            LatLng(item.lat, item.lng),
        )
    }
}
