/*
 * Maps each string to itself, unchanged, as a CharSequence.
 */
package brameTra.fix.ui.activity.scene.ticket.print

private object AddVotesOtherPhotoText : Function1<String, CharSequence> {
    override fun invoke(p1: String): CharSequence = p1
}
