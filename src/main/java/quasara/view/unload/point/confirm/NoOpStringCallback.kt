package quasara.view.unload.point.confirm

/**
 * Stateless singleton for a String callback that ignores its argument.
 */
internal object NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
