/*
 * Builds a copy label from a link tag item and adds the title in parentheses only when one is
 * present.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.utils.StringUtil

import brameTra.fix.model.LinkTagsItemListBean

object LinkNumStrFormatter : (LinkTagsItemListBean) -> CharSequence {

    override fun invoke(bean: LinkTagsItemListBean): CharSequence {
        // For example, number 2 with title "A" gives 第2联(A), while a null or empty title gives
        // 第2联.
        return if (bean.linkTitle.isNullOrEmpty()) {
            StringUtil.contact("第", "${bean.linkNumber}", "联")!!
        } else {
            StringUtil.contact("第", "${bean.linkNumber}", "联(", bean.linkTitle, ")")!!
        }
    }
}
