/*
 * Holds the batch price editor's unit lists and two permission flags, where 1 allows.
 */
package brameTra.fix.model

/** Units for batch price editing and whether the user may set loading / unloading prices (1 = yes). */
data class BatchPriceUnitBean(
    var isHasBsPriceAuth: Int = 0,
    var isHasUnloadPriceAuth: Int = 0,
    var inOutList: List<UnitItem> = emptyList(),
    var unitList: List<UnitItem> = emptyList(),
) {
    /**
     * One unit: its id and display name.
     */
    data class UnitItem(var unitId: Int = 0, var unitName: String? = null)
}
