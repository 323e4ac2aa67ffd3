/*
 * Maps a link tag item to the decimal text of its linkNumber value.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.model.LinkTagsItemListBean

private object AddVotesLinkNumsText : Function1<LinkTagsItemListBean, CharSequence> {
    override fun invoke(p1: LinkTagsItemListBean): CharSequence = p1.linkNumber.toString()
}
