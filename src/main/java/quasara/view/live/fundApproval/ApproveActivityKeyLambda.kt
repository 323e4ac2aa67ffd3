/*
 * Turns an (index, item) key function into a key lookup by index over items.
 */
package quasara.view.live.fundApproval

internal class ApproveActivityKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
