/*
 * Lets the user pick template list entries up to a limit and passes them to TemplateAddActivity.
 * The limit is the templateId extra, 1 when absent; once the adapter reports that many selected,
 * only already-selected rows still reach updateItem. Confirming requires at least one pick, pads
 * the list with blank InformationSelectBean entries up to the limit and sends it as pics. A
 * FINISH_ACTIVITY event carrying the matching message closes the screen.
 */
package brameTra.fix.ui.activity.template

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import brameTra.fix.adapter.template.InformationSelectAdapter
import brameTra.fix.ext.templateList
import brameTra.fix.model.InformationSelectBean
import brameTra.fix.vm.TemplateVm
import net.peldevia.bsms.databinding.ActivityInformationSelectBinding

/**
 *Describe:信息模板图片信息选择页面
 */
class InformationSelectActivity : BaseActivity<TemplateVm, ActivityInformationSelectBinding>() {
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_223))

        val adapter = InformationSelectAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = adapter

        val list = templateList(this)
        adapter.setNewInstance(list)

        val templateId = intent.getIntExtra("templateId", 1)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Below the limit any row goes to the adapter; at the limit, for example templateId 3
            // with 3 selected, tapping an unselected row only shows the toast.
            if (templateId > adapter.getCurrentSelectSize()) {
                adapter.updateItem(position, bean.isSelected)
            } else {
                if (bean.isSelected) {
                    adapter.updateItem(position, bean.isSelected)
                } else {
                    ToastUtil.showText(this, String.format(getString(R.string.text_9_0_0_787), templateId), 3)
                }
            }
        }

        v.btnConfirm.setOnClickListener {
            val intent = Intent(this, TemplateAddActivity::class.java)
            val selectList = adapter.getSelectList()
            if (selectList.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_602), 3)
                return@setOnClickListener
            }
            //补足空位
            if (templateId > selectList.size) {
                // The range is fixed when the loop starts, so adding items does not shrink it;
                // templateId 4 with 1 pick adds 3 blanks, giving 4 entries.
                for (i in 0 until (templateId - selectList.size)) {
                    selectList.add(InformationSelectBean())
                }
            }

            intent.putExtra("pics", selectList)
            intent.putExtra("templateId", templateId)
            startActivity(intent)
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.FINISH_ACTIVITY -> {
                // Any other FINISH_ACTIVITY message leaves this screen open.
                if ("模版" == msg.msg) {
                    finish()
                }
            }
            else -> {}
        }
    }
}
