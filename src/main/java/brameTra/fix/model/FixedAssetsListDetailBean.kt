package brameTra.fix.model

/**
 * Where an asset is held: inventory of unitName in a warehouse at lat/lng, from a supplier.
 */
data class FixedAssetsListDetailBean(
    var warehouseName: String? = null,
    var inventory: Double = 0.0,
    var unitName: String? = null,
    var supplierName: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
)
