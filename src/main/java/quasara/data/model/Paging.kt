/*
 * Immutable paging state bundled with a GPS type and a master flag.
 */
package quasara.data.model

data class Paging(
    val page: Int, val size: Int, val pageMax: Int, val countTotal: Int, val gpsType: Int, val master:Boolean
)
