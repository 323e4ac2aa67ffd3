/*
 * Pairs unload and load overlay lists, either of which may be null rather than empty.
 */
package brameTra.view.model

data class PointOverlapErrorBean(
    val unloadOverLayInfos: List<UnloadOverLayInfos>?,
    val bsOverLayInfos: List<LoadOverLayInfos>?
)
