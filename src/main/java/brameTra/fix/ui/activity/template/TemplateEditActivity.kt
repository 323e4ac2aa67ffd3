/*
 * Opens an existing template for editing and rebuilds its preview from the parcelable
 * DataTemplates passed as "data". The stored comma-separated imageKeys are turned into picture
 * items with getImgKey. The template id picks the same list or grid layout used when adding.
 * Tapping any item launches InformationSelectEditActivity with the current items, and a returned
 * "pics" list replaces them. The finish button sends the edited name and the joined keys through
 * TemplateVm.printUpdate. A zero error code on mPrintAddData posts FINISH_ACTIVITY and closes the
 * screen.
 */
package brameTra.fix.ui.activity.template

import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.RvItemTouchHelper
import com.dorrora.common.widget.ItemDecoration
import brameTra.dataTemplates.model.DataTemplates
import brameTra.fix.adapter.template.TemplateAddPreviewAdapter
import brameTra.fix.ext.getImgKey
import brameTra.fix.model.InformationSelectBean
import brameTra.fix.vm.TemplateVm
import net.peldevia.bsms.databinding.ActivityTemplateAddBinding
import org.greenrobot.eventbus.EventBus

class TemplateEditActivity : BaseActivity<TemplateVm, ActivityTemplateAddBinding>() {
    private lateinit var mAdapter: TemplateAddPreviewAdapter
    private var mId: Int? = null
    private var data: DataTemplates? = null
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.preview))
        data = intent.getParcelableExtra("data")
        // Clearing the list first keeps a repeated initView from appending the keys a second time,
        // so for imageKeys "k1,k2" the list ends with exactly two items.
        list.clear()
        data?.run {
            mId = id
            v.etName.setText(title)
            imageKeys?.split(",")?.forEach {
                list.add(getImgKey(it, this@TemplateEditActivity))
            }
            // mAdapter is only created when data is present, and initClick relies on it, so the
            // "data" extra must be supplied. templateId must also be non-null, or the !! throws.
            mAdapter = TemplateAddPreviewAdapter(templateId!!)

            val layoutManager = if (templateId == 2 ||templateId == 1) {
                LinearLayoutManager(this@TemplateEditActivity)
            } else {
                GridLayoutManager(this@TemplateEditActivity, 2)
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
            v.rvList.addItemDecoration(ItemDecoration(this@TemplateEditActivity, noteColor, 1.5f, 1.5f))
            mAdapter.setNewInstance(list)
        }
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts. A result
     * other than RESULT_OK leaves the current items unchanged.
     */
    private val mActivityStart = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == RESULT_OK) {
            val pics = data?.getParcelableArrayListExtra<InformationSelectBean>("pics")

            mAdapter.setNewInstance(pics)

        }
    }
    override fun initClick() {
        v.btnFinish.setOnClickListener {
            commit()
        }
        mAdapter.setOnItemClickListener { _, _, _ ->
            val intent = Intent(this, InformationSelectEditActivity::class.java)
            // The adapter's data is passed as an ArrayList extra so the picker starts from the
            // current items in their current order.
            val tempList = mAdapter.data as ArrayList<InformationSelectBean>
            intent.putParcelableArrayListExtra("tempList", tempList)
            intent.putExtra("templateId", data?.templateId)

            mActivityStart.launch(intent)
        }
    }

    private val list = ArrayList<InformationSelectBean>()

    private fun commit() {
        // Without an id from the loaded template, nothing is sent and no message is shown.
        val templateId = mId ?: return
        val templateName = v.etName.text.toString()
        if (templateName.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }
        vm.printUpdate(templateId, mAdapter.data.joinToString(",") { it.key ?: "" }, templateName)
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
