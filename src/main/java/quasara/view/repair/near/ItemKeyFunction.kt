package quasara.view.repair.near

import quasara.data.model.MaintainModel

// Maps a list index to the key of the item at that position.
class ItemKeyFunction(
    private val key: (MaintainModel) -> Any,
    private val items: List<MaintainModel>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index falls outside the captured list; indexes must
     * come from that same list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
