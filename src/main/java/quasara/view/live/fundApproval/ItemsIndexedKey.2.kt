package quasara.view.live.fundApproval

internal class ItemsIndexedKey(
    private val key: (Int, String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * Index must be within items, otherwise the list lookup throws before key is called.
     */
    override operator fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
