package quasara.view.dispatch.detail

/**
 * Adapts a key taking index and item into one taking only the index.
 */
class DispatchLogKey(private val key: (Int, Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Index must be within items, or this throws.
        return key.invoke(index, items[index])
    }
}
