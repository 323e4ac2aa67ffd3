/*
 * Gives the text of a link tag item's number, nothing more.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.model.LinkTagsItemListBean

object AddUnloadVotesLinkNums : (LinkTagsItemListBean) -> CharSequence {

    override fun invoke(bean: LinkTagsItemListBean): CharSequence {
        return "${bean.linkNumber}"
    }
}
