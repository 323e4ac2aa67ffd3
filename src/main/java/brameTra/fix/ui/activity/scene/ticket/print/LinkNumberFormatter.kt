/*
 * Turns a link tag item into its bare link number as text.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.fix.model.LinkTagsItemListBean

/**
 * 联号格式化
 */
internal object LinkNumberFormatter : Function1<LinkTagsItemListBean, CharSequence> {
    override fun invoke(it: LinkTagsItemListBean): CharSequence = it.linkNumber.toString()
}
