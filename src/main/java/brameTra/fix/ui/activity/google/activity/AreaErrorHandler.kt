package brameTra.fix.ui.activity.google.activity

// Errors from the area request are ignored.
object AreaErrorHandler : (Throwable?) -> Unit {
    /**
     * The handler takes a nullable error and does nothing with it, so area request failures stay
     * silent.
     */
    override fun invoke(e: Throwable?) {
    }
}
