/*
 * Shows a link tag as its number alone, so 3 becomes "3".
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.model.LinkTagsItemListBean

internal object LinkNumberText : Function1<LinkTagsItemListBean, CharSequence> {
    override fun invoke(it: LinkTagsItemListBean): CharSequence {
        return "${it.linkNumber}"
    }
}
