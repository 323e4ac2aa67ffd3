package brameTra.fix.ui.activity.scene.ticket.print

/** Transform: { it } — returns the image string unchanged, as text. */
internal object ImagesToText : (String) -> CharSequence {
    /**
     * Nothing is copied or trimmed, so an empty image string becomes empty text.
     */
    override fun invoke(it: String): CharSequence = it
}
