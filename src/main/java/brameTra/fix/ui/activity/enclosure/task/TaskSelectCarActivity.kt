/*
 * Lets the user choose vehicles from a grouped, collapsible list and returns their keys to the
 * caller. getData asks FenceVm for the grouped cars and pre-checks every car whose vkey appears in
 * the incoming "carKeys" extra. Each change made from a header, a child row, the select-all button
 * or text clearing then recounts the adapter and refreshes the Sure label and the select-all icon.
 * Pressing Sure only sets mBtnSave and clears the search; the result is written and the screen
 * closed in handleEvent, once a CLICK event arrives while that flag is set.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivitySelectSpotCheckCarBinding
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import brameTra.fix.adapter.enclosure.TaskSelectCarAdapter
import brameTra.fix.model.TaskCarGroupBean
import brameTra.fix.vm.FenceVm

/*
 *选择车辆
*/
class TaskSelectCarActivity : BaseActivity<FenceVm, ActivitySelectSpotCheckCarBinding>(),
    TaskSelectCarAdapter.IOnGroupSelectClickListener {
    //车辆列表数据
    private var mCarList: ArrayList<TaskCarGroupBean> = ArrayList()
    //搜索关键字
    private var mKeyWord: String = ""
    //全选标志
    private var mAllSelect = false
    /**
     * Lazy, so the adapter is built on first use in initView, after the activity exists to serve
     * as its context and group-select listener.
     */
    private val mAdapter: TaskSelectCarAdapter by lazy { TaskSelectCarAdapter(this) }
    /**
     * Set by the Sure button and read in handleEvent, so a CLICK event ends the screen only after
     * Sure was pressed; reset once the result is sent.
     */
    private var mBtnSave = false

    override fun initView() {
        setTitle(getString(R.string.select_vehicle))
        // The list is looked up with findViewById against a resource class from another package
        // rather than through the binding.
        val recyclerView = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_car_group)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            // Only an emptied field is handled: the adapter filter is reset and the select-all
            // state is recomputed over the whole list; non-empty text filters nothing until the
            // search button is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        recyclerView.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this, R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this, R.drawable.gray_divider)
            )
        )

    }

    override fun initClick() {
        mAdapter.setOnHeaderClickListener(object :
            GroupedRecyclerViewAdapter.OnHeaderClickListener {
            override fun onHeaderClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int
            ) {
                // The header tap toggles that group between expanded and collapsed.
                if (mAdapter.isExpand(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition)
                } else {
                    mAdapter.expandGroup(groupPosition)
                }
            }

        })
        mAdapter.setOnChildClickListener(object :
            GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ) {
                // The child's current isChecked value is handed to updateChildItem, which decides
                // the row's new state inside the adapter.
                val infoListBean =
                    (mAdapter.getData().get(groupPosition) as TaskCarGroupBean).carSimpleListInfoList
                        .get(childPosition)
                mAdapter.updateChildItem(
                    groupPosition,
                    childPosition,
                    infoListBean.isChecked
                )
                // With 3 of 5 cars selected, the pieces passed are "(3", "/", "5)" and the OK
                // string.
                v.btnSure.setText(
                    StringUtil.contact(
                        "(" + mAdapter.getSelectNum(),
                        "/",
                        mAdapter.getTotal().toString() + ")", getString(R.string.ok)
                    )
                )
                // The icon shows selected only when every car is chosen; one unchecked car
                // anywhere clears mAllSelect.
                if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                }

            }

        })
        v.btnAll.setOnClickListener {
            // The adapter gets the flag as it was before this tap, and the flag is flipped only
            // afterwards.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            } else v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            v.btnSure.setText(
                StringUtil.contact(
                    "(" + mAdapter.getSelectNum(),
                    "/",
                    mAdapter.getTotal().toString() + ")", getString(R.string.ok)
                )
            )
        }
        // Filtering runs only from this button, using whatever is in the field, including an empty
        // string.
        v.btnSearch.setOnClickListener {
            val str = v.etCarNum.text.toString()
            mAdapter.filter.filter(str)
        }
        v.btnSure.setOnClickListener {
            mBtnSave = true
            // Clearing the field also fires onTextChanged, so the select-all state is recomputed
            // over the unfiltered list.
            v.etCarNum.setText("")
            mAdapter.filter.filter("")
        }
    }


    private fun getData() {
        vm.selectCarListByGroup(false)
        // Keys chosen on an earlier visit; may be null or empty, in which case nothing starts
        // checked.
        var carKeysList = intent.getStringArrayListExtra("carKeys")
        // The request is sent before the observer is registered; LiveData still hands the observer
        // the latest value once it is attached.
        vm.mCarGroup2Data.observe(this) {
            if (it.errorCode == 0) {
                // A null or empty result leaves the list and button text unchanged and shows no
                // message.
                if (it.results != null && it.results.isNotEmpty()) {
                    mCarList = it.results as ArrayList<TaskCarGroupBean>
                    for (mCarListItem in mCarList) {
                        for (carListInfo in mCarListItem.carSimpleListInfoList) {
                            if (carKeysList != null && carKeysList.isNotEmpty()) {
                                // Each car is compared with every passed key, so a duplicate key
                                // just sets the same flag again.
                                for (car in carKeysList) {
                                    if (carListInfo.vkey == car) {
                                        carListInfo.isChecked = true
                                    }
                                }
                            }
                        }
                        // A group is pre-checked only when all of its cars are; a group with no
                        // cars also counts as checked, since all is true on an empty list.
                        if (mCarListItem.carSimpleListInfoList.all { it.isChecked }) {
                            mCarListItem.isChecked = true
                        }
                    }
                    mAdapter.setData(mCarList)
                    v.btnSure.setText(
                        StringUtil.contact(
                            "(" + mAdapter.getSelectNum(),
                            "/",
                            mAdapter.getTotal().toString() + ")", getString(R.string.ok)
                        )
                    )
                    // Same rule as on a child tap: selected icon only when every car is chosen.
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
                    }
                }

            } else {
                // A non-zero error code shows the server's message and leaves the list as it was.
                ToastUtil.showText(mContext, it.errorStr, 2)
            }


        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Applies a group checkbox through the adapter, then refreshes the count label and the
     * select-all icon.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        v.btnSure.setText(
            StringUtil.contact(
                "(" + mAdapter.getSelectNum(),
                "/",
                mAdapter.getTotal().toString() + ")",
                getString(R.string.ok)
            )
        )
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            // CLICK events arriving before Sure is pressed are ignored.
            if (!mBtnSave) return
            v.btnSure.setText(
                StringUtil.contact(
                    "(" + mAdapter.getSelectNum(),
                    "/",
                    mAdapter.getTotal().toString() + ")", getString(R.string.ok)
                )
            )
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(net.peldevia.bsms.R.drawable.ic_circle_selected)
            }
            // The keys come from the adapter's current selection; an empty selection still returns
            // an empty list.
            val selectCarKeyList = mAdapter.getSelectCarKeyList()
            val intent = Intent()

            intent.putStringArrayListExtra("carKeys", selectCarKeyList as ArrayList<String>)
            // Result code 100 carries the keys under the same "carKeys" name that getData reads.
            setResult(100, intent)
            finish()
            // Cleared so another CLICK event arriving while the activity is finishing does not
            // send a second result.
            mBtnSave = false
        }
    }

}
