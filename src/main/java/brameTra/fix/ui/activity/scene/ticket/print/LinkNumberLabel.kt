/*
 * Builds a display label for a link tag from its number, adding the title in brackets only when
 * one exists.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.utils.StringUtil

import brameTra.fix.model.LinkTagsItemListBean

internal object LinkNumberLabel : Function1<LinkTagsItemListBean, CharSequence> {
    /**
     * For example, number 2 with title X gives 第2联(X), while a null or empty title gives 第2联.
     */
    override fun invoke(bean: LinkTagsItemListBean): CharSequence =
        if (bean.linkTitle.isNullOrEmpty()) StringUtil.contact("第", bean.linkNumber.toString(), "联")!! else StringUtil.contact("第", bean.linkNumber.toString(), "联(", bean.linkTitle, ")")!!
}
