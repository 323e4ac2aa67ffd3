/*
 * Shows a preview of the pictures chosen for a new template and saves them under a name the user
 * types in. The template id from the intent picks the layout and defaults to 1 when the extra is
 * absent. The "pics" list fills an adapter that is attached to an item-touch helper. The finish
 * button sends the name and the joined picture keys through TemplateVm.printAdd. When
 * mPrintAddData reports error code 0, a FINISH_ACTIVITY event is posted on EventBus and the screen
 * closes, and a toast with the result text is shown either way.
 */
package brameTra.fix.ui.activity.template

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.RvItemTouchHelper
import com.dorrora.common.widget.ItemDecoration
import brameTra.fix.adapter.template.TemplateAddPreviewAdapter
import brameTra.fix.model.InformationSelectBean
import brameTra.fix.vm.TemplateVm
import net.peldevia.bsms.databinding.ActivityTemplateAddBinding
import org.greenrobot.eventbus.EventBus

class TemplateAddActivity : BaseActivity<TemplateVm, ActivityTemplateAddBinding>() {
    private lateinit var mAdapter: TemplateAddPreviewAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.preview))
        val templateId =
            intent.getIntExtra("templateId", 1)
        val pics = intent.getParcelableArrayListExtra<InformationSelectBean>("pics")
        mAdapter = TemplateAddPreviewAdapter(templateId)
        // Ids 1 and 2 get a single column and any other id gets a two-column grid. Only id 3 also
        // widens its first item, so with id 4 every cell is half width.
        val layoutManager = if (templateId == 1 || templateId == 2) {
            LinearLayoutManager(this)
        } else {
            GridLayoutManager(this, 2)
        }
        if (templateId == 3) {
            (layoutManager as? GridLayoutManager)?.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // the first item spans both columns
                        return if (position == 0) 2 else 1
                    }
                }
        }
        v.rvList.layoutManager = layoutManager
        v.rvList.adapter = mAdapter
        val callback = RvItemTouchHelper(mAdapter)
        ItemTouchHelper(callback).attachToRecyclerView(v.rvList)
        val noteColor = Color.parseColor("#D6DBE0")
        v.rvList.addItemDecoration(ItemDecoration(this, noteColor, 1.5f, 1.5f))
        mAdapter.setNewInstance(pics)


    }

    override fun initClick() {
        v.btnFinish.setOnClickListener {
            commit()
        }

    }

    private fun commit() {
        val templateName = v.etName.text.toString()
        if (templateName.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }
        val templateId = intent.getIntExtra("templateId", 1)
        // Keys are joined in the adapter's current order, and a null key becomes an empty slot, so
        // keys a, null, c give "a,,c". The id is read from the intent again here, with the same
        // default of 1 used in initView.
        vm.printAdd(null, mAdapter.data.joinToString(",") { it.key ?: "" }, templateId, templateName)
    }

    override fun initData() {
        vm.mPrintAddData.observe(this) {
            if (it.errorCode == 0) {
                EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY, "模版"))
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
}
