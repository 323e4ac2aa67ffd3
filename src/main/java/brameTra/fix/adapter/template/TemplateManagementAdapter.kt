/*
 * Lists data templates, each with a title and a nested two-column grid of image keys. For every
 * bound row, convert splits imageKeys on commas and wraps each piece in a KeyValue holding its
 * index and the template id. It then builds a fresh DayDateAdapter and GridLayoutManager for the
 * inner RecyclerView.
 */
package brameTra.fix.adapter.template

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.dataTemplates.adapter.DayDateAdapter
import brameTra.dataTemplates.model.DataTemplates
import brameTra.scanningGun.model.KeyValue
import net.peldevia.bsms.R

class TemplateManagementAdapter() :
    BaseQuickAdapter<DataTemplates, BaseViewHolder>(R.layout.item_template_management),LoadMoreModule {

    init {
        // The child with id view reports both clicks and long clicks to the adapter's child
        // listeners.
        addChildLongClickViewIds(R.id.view)
        addChildClickViewIds(R.id.view)
    }

    override fun convert(holder: BaseViewHolder, item: DataTemplates) {
        holder.setText(R.id.tv_txt,item.title)
        val list = arrayListOf<KeyValue>()
        // An empty imageKeys still yields one entry, with an empty key.
        val split = item.imageKeys.split(",")
        split.forEachIndexed { index, s ->
            val keyValue = KeyValue()
            keyValue.value = index
            keyValue.key = s
            keyValue.templateId = item.templateId
            list.add(keyValue)
        }


        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val adapter =DayDateAdapter(list, context)
        val manager = GridLayoutManager(context,2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                // && binds tighter than ||, so templates 1 and 2 give every key a full row, while
                // template 3 widens only the first key. For example, keys "a,b,c" with id 3 give
                // spans 2, 1, 1.
                return if (  list[pos].value == 0 && item.templateId==3|| item.templateId==2
                    || item.templateId==1
                ) {
                    2
                } else
                    1
            }

        }
        rvList.layoutManager = manager

        rvList.adapter = adapter
    }


}
