/*
 * Builds a link tag item's display label: 第N联 without a title, or 第N联(title) when one is present.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.utils.StringUtil
import brameTra.fix.model.LinkTagsItemListBean

/**
 * 联号格式化
 */
internal object LinkNumberLabelFormatter : Function1<LinkTagsItemListBean, CharSequence> {
    override fun invoke(bean: LinkTagsItemListBean): CharSequence = when {
        // Null and empty titles both take the short form, so number 2 with no title gives 第2联.
        bean.linkTitle.isNullOrEmpty() -> StringUtil.contact(
            "第", bean.linkNumber.toString(), "联"
        )
        else -> StringUtil.contact(
            "第", bean.linkNumber.toString(), "联(", bean.linkTitle, ")"
        )
    }
}
