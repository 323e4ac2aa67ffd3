/*
 * Holds a mutable id and status, plus the id and name of a bs entry and a bsCovered entry.
 */
package brameTra.fix.model

data class LoadPointOverlyBean(var id: Int, var bsId: Int, var bsName: String, var bsCoveredId: Int, var bsCoveredName: String, var status: Int)
