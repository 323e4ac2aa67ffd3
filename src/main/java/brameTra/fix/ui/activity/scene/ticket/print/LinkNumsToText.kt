package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.model.LinkTagsItemListBean

/** Transform: { it.linkNumber.toString() } — maps a tag item to its link number string. */
internal object LinkNumsToText : (LinkTagsItemListBean) -> CharSequence {
    /**
     * The number is rendered with toString, so no padding or grouping is applied.
     */
    override fun invoke(it: LinkTagsItemListBean): CharSequence = it.linkNumber.toString()
}
