/*
 * Finishes the liquid-level activity when invoked, serving as the top bar's back callback.
 */
package quasara.view.liquid_level

internal class LiquidLevelBackAction(
    private val activity: LiquidLevelActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
