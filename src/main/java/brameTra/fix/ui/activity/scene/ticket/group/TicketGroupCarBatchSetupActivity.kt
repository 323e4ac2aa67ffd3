/*
 * Applies batch settings to the ticket groups whose ids arrive in the intent. The screen has a
 * searchable list of car groups and a horizontal row of two switch items. initData builds the
 * switch items, joins the incoming ids into one comma-separated string, loads the car-group detail
 * and observes three view-model results. A switch tap or the group button opens a tips dialog, and
 * extCarGroupUpdate is sent only when that dialog is confirmed. mCurrentSwitchPos carries the
 * tapped switch index from the click handler to the mCarGroupUpdate2Data observer.
 */
package brameTra.fix.ui.activity.scene.ticket.group

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R

import brameTra.fix.adapter.ticket.group.TicketGroupCarDetailAdapter
import brameTra.fix.adapter.ticket.group.TicketVehicleBatchSwitchAdapter
import brameTra.fix.model.VehicleBatchSwitchBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.databinding.ActivityTicketCarGroupBatchSetupBinding

class TicketGroupCarBatchSetupActivity : BaseActivity<TicketVm, ActivityTicketCarGroupBatchSetupBinding>(),
    View.OnClickListener, TicketGroupCarDetailAdapter.ActionListener {
    /**
     * Comma-joined group ids from the intent, e.g. ids [3, 7] give "3,7". It stays null when the
     * list is empty, and both update requests send it.
     */
    var mGroupIdsStr: String? = null
    private lateinit var mAdapter: TicketGroupCarDetailAdapter
    private lateinit var mSwitchAdapter: TicketVehicleBatchSwitchAdapter
    /**
     * Number of incoming group ids; it is shown in tvNum and formatted into every dialog tip.
     */
    private var mGroupNums = 0
    /**
     * Stays -1 until a switch item is tapped, and the success observer skips the item update while
     * it is -1.
     */
    private var mCurrentSwitchPos = -1   //当前选中的开关项下标

    override fun initView() {
        setTitle(getString(R.string.edit_group))
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = TicketGroupCarDetailAdapter(this)
        v.rvGroup.adapter = mAdapter

        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit on the whole current text, so clearing the field passes an
                // empty query to the filter.
                mAdapter.filter.filter(s.toString())
            }

        })

        mSwitchAdapter = TicketVehicleBatchSwitchAdapter()
        v.rvSwitch.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        v.rvSwitch.adapter = mSwitchAdapter
    }

    override fun initClick() {
        v.btnGroup.setOnClickListener(this)
        mAdapter.setOnActionListener(this)
        mSwitchAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mSwitchAdapter.data[position] as VehicleBatchSwitchBean
            // Saved before the dialog opens so the result observer knows which item to update; it
            // is set even if the dialog is dismissed without confirming.
            mCurrentSwitchPos = position
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // A switch item with id 1 sends 1 and any other id sends 0, together with the
                    // joined group ids.
                    vm.extCarGroupUpdate(null, if(data.id==1)1 else 0,
                        mGroupIdsStr,null)
                }
            })
            val bundle = Bundle()
            // The tip text depends on the tapped item's id, and each tip is formatted with the
            // group count.
            if(data.id==1){
              val tips=String.format(getString(R.string.text_9_0_0_482),mGroupNums)
                bundle.putString("tips",tips)
            }else{
                val tips=String.format(getString(R.string.text_9_0_0_483),mGroupNums)
                bundle.putString("tips",tips)
            }
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")

        }
    }

    override fun initData() {
       var switchList=ArrayList<VehicleBatchSwitchBean>()
        // The two switch items carry ids 0 and 1 and both start unselected; the click handler maps
        // that id to the value it sends.
        switchList.add(VehicleBatchSwitchBean(false,getString(R.string.text_8_5_04),0))
        switchList.add(VehicleBatchSwitchBean(false,getString(R.string.text_8_5_03),1))
        mSwitchAdapter.setNewInstance(switchList)

        val groupIds = intent.getIntegerArrayListExtra("groupIds")
        // The extra must be present, because a missing list throws here. The isNullOrEmpty check
        // below therefore only guards against an empty list.
        mGroupNums= groupIds!!.size
        v.tvNum.text = "${mGroupNums}个分组"
        if (!groupIds.isNullOrEmpty()) {
            val sb = StringBuilder()
            for (groupId in groupIds) {
                // Each id gets a leading comma, and the first comma is cut off below, e.g. [3, 7]
                // builds ",3,7" and then "3,7".
                sb.append(",").append(groupId)
            }
            mGroupIdsStr = sb.toString()
            if(mGroupIdsStr!!.isNotEmpty()){
                mGroupIdsStr = mGroupIdsStr!!.substring(1)
            }
        }

        // The detail list is requested once. Its observer replaces the adapter data only when
        // errorCode is 0, and uses an empty list when authReturnList is null or empty.
        vm.extCarGroupDetail(null, false)
        vm.mCarGroupDetailData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results?.authReturnList.isNullOrEmpty()) {
                    mAdapter.data = arrayListOf()
                } else {
                    mAdapter.data = it.results!!.authReturnList!!
                }
            }
        }

        vm.mCarGroupUpdateData.observe(this){
            // The toast is shown whatever the outcome; showTextApi receives the errorCode along
            // with the message.
            ToastUtil.showTextApi(this@TicketGroupCarBatchSetupActivity, it.errorStr, it.errorCode)
        }

        vm.mCarGroupUpdate2Data.observe(this){
            if (it.errorCode == 0) {
                // The switch item is updated only on success, and the toast below is shown in
                // every case.
                if(mCurrentSwitchPos!=-1){
                    mSwitchAdapter.updateItemSingle(mCurrentSwitchPos)
                }

            }
            ToastUtil.showTextApi(this@TicketGroupCarBatchSetupActivity, it.errorStr, it.errorCode)
        }
    }


    override fun onClick(v: View) {
        if (v.id == net.peldevia.bsms.R.id.btn_group) {
            // At least one car group must be selected; otherwise a toast is shown and no dialog
            // opens.
            if (mAdapter.getSelectCarGroupIds().isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_247), 3)
                return
            }
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // When every car group is selected, "0" is sent instead of the id list. The
                    // second argument is null, unlike in the switch request.
                    vm.extCarGroupUpdate(null, null,
                        mGroupIdsStr,
                        if(mAdapter.isAllSelect()) "0" else mAdapter.getSelectCarGroupIds())
                }
            })
            val bundle = Bundle()
            val tips=String.format(getString(R.string.text_9_0_0_481),mGroupNums)
            bundle.putString("tips",tips)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    /**
     * Header taps are passed to the adapter's updateItem with the group position; child item
     * clicks do nothing here.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mAdapter.updateItem(groupPosition)
    }

    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {

    }


}
