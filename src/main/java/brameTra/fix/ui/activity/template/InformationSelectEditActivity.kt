/*
 * Reopens the template entry picker with earlier picks marked and returns the new picks to the
 * caller instead of starting another screen. Entries whose key matches a key in the tempList extra
 * start selected; a null or empty tempList leaves every entry unselected. Selection is capped by
 * the templateId extra, 1 when absent, using the same click rules as InformationSelectActivity.
 * Confirming sends pics and templateId back with RESULT_OK, then finishes.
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
 *Describe:信息模板图片信息选择页面（ 编辑）
 */
class InformationSelectEditActivity : BaseActivity<TemplateVm, ActivityInformationSelectBinding>() {
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_223))

        val adapter = InformationSelectAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = adapter

        val selList = intent.getParcelableArrayListExtra<InformationSelectBean>("tempList")

        val list = templateList(this)
        if (!selList.isNullOrEmpty()) {
            selList.forEach { selBean ->
                val key = selBean.key
                // Every list entry with a matching key is marked, so repeated keys can mark more
                // than one row; keys with no match are ignored.
                list.forEach {
                    if (key == it.key) {
                        it.isSelected = true
                    }
                }
            }
        }
        // Preselected entries count toward the limit, so with templateId 2 and two earlier picks,
        // tapping an unselected row only shows the toast.
        adapter.setNewInstance(list)

        val templateId = intent.getIntExtra("templateId", 1)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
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
            val intent = Intent()
            val selectList = adapter.getSelectList()
            if (selectList.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_602), 3)
                return@setOnClickListener
            }
            //补足空位
            if (templateId > selectList.size) {
                // The padding range is computed once; templateId 3 with 2 picks appends one blank
                // entry.
                for (i in 0 until (templateId - selectList.size)) {
                    selectList.add(InformationSelectBean())
                }
            }

            intent.putExtra("pics", selectList)
            intent.putExtra("templateId", templateId)
            // The caller gets the padded list under pics; leaving without confirming sets no
            // result data.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.FINISH_ACTIVITY -> {
                // Other FINISH_ACTIVITY messages are ignored.
                if ("模版" == msg.msg) {
                    finish()
                }
            }
            else -> {}
        }
    }
}
