/*
 * Maps a link tag item to the text form of its link number.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.model.LinkTagsItemListBean

object BottomLinkNumMapper2 : (LinkTagsItemListBean) -> CharSequence {

    override fun invoke(it: LinkTagsItemListBean): CharSequence {
        return "${it.linkNumber}"
    }
}
