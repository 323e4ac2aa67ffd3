/*
 * Lets the user pick vehicles from a grouped list and hands the chosen vkeys to
 * MassSendActionActivity. initData asks MessageVm for the grouped data and fills
 * MassSendPersonAdapter. Header, child, group and select-all clicks change the selection in the
 * adapter, then recompute the "(selected/total)" label and the select-all icon from getSelectNum
 * and getTotal. The confirm button does not navigate by itself: it sets mBtnSave and clears the
 * search. The hand-off happens only when handleEvent later receives EventCode.CLICK while mBtnSave
 * is still true.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.adapter.MassSendPersonAdapter
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.ActivityMassSendSelectBinding

class MassSendSelectActivity : BaseActivity<MessageVm, ActivityMassSendSelectBinding>(),
    MassSendPersonAdapter.IOnGroupSelectClickListener {

    private val mAdapter: MassSendPersonAdapter by lazy { MassSendPersonAdapter(this) }
    /**
     * Tracks whether every item is selected, and drives the select-all icon. btnAll passes the
     * current value to allSelect and only then flips it.
     */
    private var mAllSelect = false

    /**
     * Set by btnSure and read in the CLICK branch of handleEvent. It is cleared only after
     * navigation succeeds, so an empty selection leaves it set.
     */
    private var mBtnSave = false

    override fun initView() {
        title = getString(R.string.text_9_0_0_44)
        v.rvPersonGroup.layoutManager=LinearLayoutManager(this)
        v.rvPersonGroup.adapter=mAdapter
        // In the grouped-adapter decoration, headers and children get 1dp gray dividers, and
        // footers get size 0 with no drawable.
        val decoration = GroupedLinearItemDecoration(mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(this, R.drawable.gray_divider))
        v.rvPersonGroup.addItemDecoration(decoration)
        mAdapter.setOnGroupSelectClickListener(this)
        v.etPerson.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only an emptied field re-filters while typing. Non-empty text is applied solely
                // by btnSearch.
                if (TextUtils.isEmpty(p0.toString())) {
                    mAdapter.getFilter().filter("")
                }
                // The icon is recomputed from counts after each edit. For example, 3 selected of 5
                // gives the unselected icon and mAllSelect false.
                if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener(object : GroupedRecyclerViewAdapter.OnHeaderClickListener {
            override fun onHeaderClick(adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int) {
                if (mAdapter.isExpand(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition)
                } else {
                    mAdapter.expandGroup(groupPosition)
                }
            }
        })
        mAdapter.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
                // The cast assumes every getData element is a CarGroupMyBean. The child's current
                // isChecked is passed to updateChildItem.
                val children = (mAdapter.getData()[groupPosition] as CarGroupMyBean).carSimpleListInfoList[childPosition]
                mAdapter.updateChildItem(groupPosition, childPosition, children.isChecked)
                // The pieces "(2", "/", "7)" and the ok string go to StringUtil.contact when 2 of
                // 7 items are selected.
                v.btnSure.text = StringUtil.contact("("+mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString()+")",getString(R.string.ok))
                if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                }
            }
        })

        v.btnSearch.setOnClickListener {

            mAdapter.getFilter().filter(v.etPerson.text.toString())
        }
        v.btnSure.setOnClickListener {
            // Clearing the field also fires onTextChanged with empty text, so the filter is reset
            // twice.
            mBtnSave=true
            v.etPerson.setText("")
            mAdapter.getFilter().filter("")
        }
        v.btnAll.setOnClickListener {
            // allSelect receives the state from before the toggle. The icon below shows the
            // toggled state.
            mAdapter.allSelect(mAllSelect)
            mAllSelect=!mAllSelect
            if (mAllSelect) {
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }else{
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            }

            v.btnSure.text  = StringUtil.contact("("+mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString()+")",getString(R.string.ok))
        }
    }

    private fun getData() {
        vm.selectCarListByGroup(false)
    }

    override fun initData() {
        getData()
        // With errorCode 0 but null or empty results, the adapter keeps its previous data and the
        // label is not updated. Any other errorCode shows errorStr in a toast.
        vm.mSelectUserData.observe(this) {
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    mAdapter.setData(it.results)
                    v.btnSure.text  = StringUtil.contact("("+mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString()+")",getString(R.string.ok))
                }
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }

        }
    }

    /**
     * The adapter calls this when a group's select control is used. The group is updated first, so
     * the counts below include the change.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.text  = StringUtil.contact("("+mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString()+")",getString(R.string.ok))
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when(msg.code){
            EventCode.FINISH_ACTIVITY->{
               finish()
            }
            EventCode.CLICK->{
                // A CLICK event does nothing here unless btnSure was pressed beforehand.
                if (mBtnSave){
                    v.btnSure.text  = StringUtil.contact("("+mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString()+")",getString(R.string.ok))
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                    var  list=mAdapter.getSelectVkeyList()

                    // On an empty selection it returns before clearing mBtnSave, so a later CLICK
                    // event tries again.
                    if (list.isEmpty()){
                        ToastUtil.showText(this, getString(R.string.text_9_0_0_704), 3)
                        return
                    }
                    // Each key is prefixed with a comma and the first character is dropped. For
                    // example, keys a and b build ",a,b", which becomes "a,b". The list is known
                    // to be non-empty, so substring(1) always has a character to drop.
                    val builder =StringBuilder()
                    list.forEach {
                        builder.append(",")
                        builder.append(it.vkey)
                    }
                    val vkeys=builder.toString().substring(1)
                    val intent=Intent(this, MassSendActionActivity::class.java)
                    intent.putExtra("vkeys",vkeys)
                    startActivity(intent)
                    mBtnSave=false
                }

            }
            else -> {}
        }
    }
}
