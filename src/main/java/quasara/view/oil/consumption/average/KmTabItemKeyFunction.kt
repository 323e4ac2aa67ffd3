/*
 * Maps a list index to a key by applying key to the item there.
 */
package quasara.view.oil.consumption.average

import quasara.data.model.Car

class KmTabItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<Car.Detail?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
