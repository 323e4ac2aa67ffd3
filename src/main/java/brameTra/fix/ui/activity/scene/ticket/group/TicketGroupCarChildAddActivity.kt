/*
 * Creates a new car group: it asks TicketVm for the car list with no group id, shows it in a
 * filterable TicketGroupCarDetailAdapter, and on save sends the typed name, the chosen car ids and
 * the switch state through extCarGroupAdd. mAdapter is lateinit and assigned only in initView, so
 * initClick and initData depend on initView having run first. Adapter callbacks refresh the
 * selected-count label. The save result comes back on mCarGroupUpdateData, which closes the screen
 * on success.
 */
package brameTra.fix.ui.activity.scene.ticket.group

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ticket.group.TicketGroupCarDetailAdapter
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketCarGroupChildAddBinding

/**
 * @description 新增车辆组
 */
class TicketGroupCarChildAddActivity : BaseActivity<TicketVm, ActivityTicketCarGroupChildAddBinding>(),
    View.OnClickListener, TicketGroupCarDetailAdapter.ActionListener {

    /**
     * True while the llQx panel is expanded; each btn_qx click flips it.
     */
    private var isShow = false
    private lateinit var mAdapter: TicketGroupCarDetailAdapter


    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.app_pda_49))
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = TicketGroupCarDetailAdapter(this)
        v.rvGroup.adapter = mAdapter
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the adapter's filter with the whole current text, not just the
                // changed part.
                mAdapter.filter.filter(s.toString())
            }
        })

    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
        mAdapter.setOnActionListener(this)
        v.btnQx.setOnClickListener(this)
    }

    override fun initData() {
        // No group id is passed because the group does not exist yet; the answer arrives through
        // mCarGroupDetailData below.
        vm.extCarGroupDetail(null, false)
        vm.mCarGroupDetailData.observe(this) {
            // A non-zero errorCode leaves the adapter's current data untouched.
            if (it.errorCode == 0) {
                val list = it.results?.authReturnList
                if (!list.isNullOrEmpty()) {
                    mAdapter.data = list
                    updateNum()
                } else {
                    // This branch skips updateNum, so the count label keeps whatever text it had
                    // before.
                    mAdapter.data = mutableListOf()
                }
            }
        }
        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            // The toast is shown on both success and failure, with errorCode passed along.
            ToastUtil.showTextApi(this,it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_qx -> {
                // An open panel collapses: blue text, arrow turned 90 degrees, panel hidden; a
                // closed one expands with the opposite look.
                if (isShow) {
                    this.v.tvQx.text = getString(com.dorrora.scene.R.string.text_9_11_0_28)
                    this.v.tvQx.setTextColor(Color.parseColor("#3794FF"))
                    this.v.imgQx.rotation = 90f
                    this.v.imgQx.setImageResource(R.drawable.ic_right_arrow_blue)
                    this.v.llQx.visibility = View.GONE
                } else {
                    this.v.tvQx.text = getString(com.dorrora.common.R.string.put_away)
                    this.v.tvQx.setTextColor(Color.parseColor("#43494E"))
                    this.v.imgQx.rotation = 180f
                    this.v.imgQx.setImageResource(R.drawable.arrow_down)
                    this.v.llQx.visibility = View.VISIBLE
                }
                // The flag flips only after the views change, so the next click does the reverse.
                isShow = !isShow
            }
            R.id.btn_save -> {
                commitChild()
            }
        }
    }

    private fun commitChild() {
        val groupName = this.v.etName.text.toString()
        // The name is checked before the selection. Each failed check shows a level-3 toast and
        // returns before any request is sent.
        if (groupName.isEmpty()) {
            ToastUtil.showText(this,getString(com.dorrora.scene.R.string.app_pda_50), 3)
            return
        }
        if(mAdapter.getSelectCarGroupIds().isEmpty()){
            ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        // When every car is selected, "0" is sent instead of the id list. For example, with all
        // cars ticked carIds is "0"; otherwise it is the adapter's id string.
        val carIds = if(mAdapter.isAllSelect()) "0" else mAdapter.getSelectCarGroupIds()
        // The switch becomes status 1 when checked and 0 when not.
        vm.extCarGroupAdd(carIds, groupName, if(v.cbSwitch.isChecked) 1 else 0)
    }

    /**
     * A header click toggles the whole group through updateItem, then the count is redrawn.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mAdapter.updateItem(groupPosition)
        updateNum()
    }


    /**
     * This callback does not touch the adapter's data; it only refreshes the count.
     */
    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {
        updateNum()
    }

    private fun updateNum(){
        // The label is the group text followed by the count in brackets, so 3 selected cars gives
        // "...(3)".
        v.tvNums.text = StringUtil.contact(arrayOf(getString(com.dorrora.scene.R.string.authorized_user_group),"(",mAdapter.getSelectNums().toString(),")"))

    }

}
