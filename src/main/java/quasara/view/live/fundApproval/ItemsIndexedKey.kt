/*
 * Turns an (index, item) key function into an index-only key by looking up items[index].
 */
package quasara.view.live.fundApproval

class ItemsIndexedKey(
    private val key: (index: Int,item: String) -> Any,
    private val items: List<String>,
): (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])

    }
}
