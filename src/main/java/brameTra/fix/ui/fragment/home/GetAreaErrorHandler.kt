package brameTra.fix.ui.fragment.home

// Failures while loading the area are ignored.
object GetAreaErrorHandler : (Throwable) -> Unit {
    /**
     * The throwable is dropped, so callers see no error and no retry happens.
     */
    override fun invoke(throwable: Throwable) {
    }
}
