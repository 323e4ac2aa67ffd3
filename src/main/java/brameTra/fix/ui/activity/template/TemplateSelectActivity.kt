/*
 * Lets the user pick one of five fixed template layouts from a three-column grid, then continue to
 * InformationSelectActivity with its templateId. Tapping an item stores it in mTemplateSelectBean
 * and passes its position and isSelected flag to the adapter's updateItem. The confirm button
 * reads that stored item, or shows a prompt if nothing has been tapped. The screen closes itself
 * when a FINISH_ACTIVITY event with the message 模版 arrives.
 */
package brameTra.fix.ui.activity.template

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R

import java.util.ArrayList

import brameTra.fix.adapter.template.TemplateSelectAdapter
import brameTra.fix.model.TemplateSelectBean
import brameTra.fix.vm.TemplateVm

import net.peldevia.bsms.databinding.ActivityTemplateSelectBinding

/**
 * 功能描述：模板选择界面
 */
class TemplateSelectActivity : BaseActivity<TemplateVm, ActivityTemplateSelectBinding>() {

    private var mAdapter: TemplateSelectAdapter? = null


    /**
     * Holds the last tapped item. It stays null until the first tap, which is what the confirm
     * button checks.
     */
    private var mTemplateSelectBean: TemplateSelectBean? = null

    override fun initView() {
        title = getString(R.string.text_9_0_0_225)
        mAdapter = TemplateSelectAdapter()
        v.rvList.layoutManager = GridLayoutManager(this, 3)
        v.rvList.adapter = mAdapter
        val list = ArrayList<TemplateSelectBean>()
        list.add(TemplateSelectBean(1, R.mipmap.icon_templete_gray_01, R.mipmap.icon_templete_blue_01, false))
        list.add(TemplateSelectBean(2, R.mipmap.icon_templete_gray_02, R.mipmap.icon_templete_blue_02, false))
        list.add(TemplateSelectBean(3, R.mipmap.icon_templete_gray_03, R.mipmap.icon_templete_blue_03, false))
        list.add(TemplateSelectBean(4, R.mipmap.icon_templete_gray_04, R.mipmap.icon_templete_blue_04, false))
        // The template ids skip 5. The id, not the list position, is what gets passed on.
        list.add(TemplateSelectBean(6, R.mipmap.icon_templete_gray_06, R.mipmap.icon_templete_blue_06, false))
        mAdapter?.setNewInstance(list)
    }

    override fun initClick() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mTemplateSelectBean = if (mAdapter != null && mAdapter!!.data != null) {
                mAdapter!!.data[position]
            } else null
            if (mTemplateSelectBean != null) {
                mAdapter?.updateItem(position, mTemplateSelectBean!!.isSelected)
            }
        }
        v.btnConfirm.setOnClickListener {
            if (mTemplateSelectBean != null) {
                val intent = Intent(this, InformationSelectActivity::class.java)
                intent.putExtra("templateId", mTemplateSelectBean?.templateId)
                startActivity(intent)
            } else {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_604), 3)
            }
        }
    }

    override fun initData() {

    }

    override fun handleEvent(msg: EventMessage) {
        // Only FINISH_ACTIVITY events carrying exactly the text 模版 close this screen, so other
        // finish events are ignored here.
        if (msg.code == EventCode.FINISH_ACTIVITY && "模版" == msg.msg) {
            finish()
        }
    }
}
