/*
 * Bundles detail data, a loading flag and an error message; the defaults mean no data, not loading
 * and no error.
 */
package quasara.view.liquid_level

import quasara.data.model.LiquidLevelModel

data class LiquidLevelDetailState(
    val data: LiquidLevelModel.Detail? = null,
    val loading: Boolean = false,
    val errorMessage: String? = null
)
