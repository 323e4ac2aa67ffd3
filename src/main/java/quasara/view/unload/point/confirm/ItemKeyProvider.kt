package quasara.view.unload.point.confirm

import quasara.data.model.UnloadPointModel

// Maps a list index to the key the caller derives from that index and its item.
class ItemKeyProvider(val key: Function2<Int, UnloadPointModel,
        Any>, val items: List<UnloadPointModel>) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException when index is outside the list's range.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
