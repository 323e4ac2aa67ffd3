/*
 * Creates a fresh StockPicAdapter on every invoke call.
 */
package brameTra.maintain

import com.dorrora.inventory.adapter.StockPicAdapter

object ReturnGoodsPicAdapterFactory: () -> StockPicAdapter {
    override fun invoke(): StockPicAdapter {
        return StockPicAdapter()
    }
}
