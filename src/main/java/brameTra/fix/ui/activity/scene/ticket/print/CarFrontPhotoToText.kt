package brameTra.fix.ui.activity.scene.ticket.print

/** Transform: { it } — returns the car front photo string unchanged, as text. */
internal object CarFrontPhotoToText : (String) -> CharSequence {
    /**
     * Nothing is copied or trimmed, so an empty photo string becomes empty text.
     */
    override fun invoke(it: String): CharSequence = it
}
