package brameTra.fix.ui.activity.scene.ticket.print

/** Transform: { it } — returns the other photo string unchanged, as text. */
internal object OtherPhotoToText : (String) -> CharSequence {
    /**
     * Nothing is copied or trimmed, so an empty photo string becomes empty text.
     */
    override fun invoke(it: String): CharSequence = it
}
