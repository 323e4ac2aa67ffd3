/*
 * Edits an existing car group whose id comes from the "id" intent extra, which defaults to 0 when
 * absent. initData loads that group's detail, fills in the name, status switch and car list, and
 * wires the save result to close the screen on success. On save, commit checks the name and
 * selection, then sends the name, status, id string and car ids through extCarGroupUpdate. As with
 * creation, mAdapter is set in initView and must exist before initClick and initData use it.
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
import net.peldevia.bsms.databinding.ActivityTicketCarGroupEditBinding

/**
 * @description 修改组
 */
class TicketGroupCarEditActivity : BaseActivity<TicketVm, ActivityTicketCarGroupEditBinding>(),
    View.OnClickListener, TicketGroupCarDetailAdapter.ActionListener {

    private var isShow = false
    private lateinit var mAdapter: TicketGroupCarDetailAdapter


    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.app_pda_51))
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = TicketGroupCarDetailAdapter(this)
        v.rvGroup.adapter = mAdapter
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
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
        // The same "id" extra is read again in commit, so both calls refer to the same group.
        vm.extCarGroupDetail(intent.getIntExtra("id", 0), false)
        vm.mCarGroupDetailData.observe(this) {
            if (it.errorCode == 0) {
                val data = it.results
                v.etName.setText(data.groupName)
                // Only status 1 ticks the switch; any other value leaves it unchecked.
                v.cbSwitch.isChecked = data.status == 1
                val list = data?.authReturnList
                // When the list is null or empty, the adapter is cleared and the count label is
                // not refreshed.
                if (!list.isNullOrEmpty()) {
                    mAdapter.data = list
                    updateNum()
                } else {
                    mAdapter.data = mutableListOf()
                }
            }
        }

        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            // The message is shown whether or not the update succeeded.
            ToastUtil.showTextApi(this,it.errorStr, it.errorCode)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_qx -> {
                // The panel's open or closed state decides which text, colour, arrow angle and
                // visibility are applied.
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
                // The flag is toggled after the views change so that the next click reverses them.
                isShow = !isShow
            }
            R.id.btn_save -> {
                commit()
            }
        }

    }

    private fun commit() {
        val name = this.v.etName.text.toString()
        // An empty name stops the save before the selection is checked.
        if (name.isEmpty()) {
            ToastUtil.showText(this,getString(com.dorrora.scene.R.string.app_pda_50), 3)
            return
        }
        if(mAdapter.getSelectCarGroupIds().isEmpty()){
            ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }
        // The checked switch maps to 1 and unchecked to 0, matching how initData reads status ==
        // 1.
        val status = if(v.cbSwitch.isChecked) 1 else 0
        // The id is sent as a string; an absent extra yields "0".
        val id = intent.getIntExtra("id", 0).toString()
        // If every car is selected, "0" replaces the explicit id list; otherwise the adapter's
        // joined ids are sent.
        val carIds = if(mAdapter.isAllSelect()) "0" else mAdapter.getSelectCarGroupIds()
        vm.extCarGroupUpdate(name, status, id, carIds)
    }

    override fun onHeadChildClick(groupPosition: Int) {
        // A header tap toggles that group's selection in the adapter before the count is redrawn.
        mAdapter.updateItem(groupPosition)
        updateNum()
    }


    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {
        // Only the count is refreshed here; the adapter tracks the child selection itself.
        updateNum()
    }

    private fun updateNum(){
        // This builds the label text plus "(n)" from the adapter's current selected count.
        v.tvNums.text = StringUtil.contact(arrayOf(getString(com.dorrora.scene.R.string.authorized_user_group),"(",mAdapter.getSelectNums().toString(),")"))
    }

}
