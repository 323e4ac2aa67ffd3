/*
 * Shows a bottom dialog where the user picks groups, one filter option, one status and any number
 * of areas, then hands these choices back through IOnSureClickListener and closes.
 * onActivityCreated reads the preselected filter and status ids from the arguments, wires the
 * buttons and four lists, and starts two requests. getData fills the group list and builds the
 * filter and status chips, and getAreaData builds the area picker, whose callback appends area
 * chips. Taps on chips update mCurrentFilter and mCurrentStatus, and the confirm button reads
 * those fields and the adapters. setAreaList has to be called before the dialog is created if it
 * should seed the area chips.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.widget.citypicker.AreaPickerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.HomeAreaSelectAdapter
import brameTra.fix.adapter.HomeFilterSelectAdapter
import brameTra.fix.adapter.HomeGroupAdapter
import brameTra.fix.adapter.HomeStatusSelectAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.HomeFilterBean
import brameTra.fix.model.HomeGroupBean

import net.peldevia.bsms.R

/**
 * Also receives header taps from the group adapter through HomeGroupAdapter.ActionListener, which
 * it passes straight back to that adapter.
 */
class HomeFilterDialogFragment : BaseDialogFragment(), View.OnClickListener, HomeGroupAdapter.ActionListener {

    private var mTvExpand: TextView? = null
    private var mImgExpand: ImageView? = null
    private var mEtGroup: EditText? = null
    /**
     * Created in onActivityCreated; the later calls in this class all run after that point.
     */
    private lateinit var mGroupAdapter: HomeGroupAdapter

    //openList 为 显示出的列表 closeList为 折叠的列表
    private val mCloseList = mutableListOf<HomeGroupBean>()
    /**
     * mCloseList holds a copy of the first two groups, and it is only refreshed when the server
     * returns at least two groups.
     */
    private val mOpenList = mutableListOf<HomeGroupBean>()

    private var mListener: IOnSureClickListener? = null
    /**
     * False at start, so the first tap on btn_expand collapses the list rather than expanding it.
     */
    private var isExpand = false
    private lateinit var mFilterAdapter: HomeFilterSelectAdapter
    /**
     * Null when the dialog has no arguments, and -1 when the argument key is missing; -1 matches
     * no chip id, so no chip starts selected.
     */
    private var mCurrentFilter: Int? = null
    private var mCurrentStatus: Int? = null //状态
    private var mCurrentAreaIds: String? = null //区域选择
    private var mAreaList: List<HomeFilterBean>? = null //区域选择
    private var areaPickerView: AreaPickerView? = null
    private var mIntArray: IntArray? = null //存放三级路径的list
    private lateinit var mHomeAreaAdapter: HomeAreaSelectAdapter
    private lateinit var mStatusAdapter: HomeStatusSelectAdapter


    /**
     * Fills the screen width and 75% of its height at the bottom; on a 2000 px tall display the
     * window is 1500 px high.
     */
    override fun setWindowAttributes(dialogWindow: Window?) {
        dialogWindow?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = dialogWindow?.attributes
        val d = mContext.resources.displayMetrics
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = (d.heightPixels * 0.75).toInt()
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_filter
    }


    /**
     * getData is called before mFilterAdapter and mStatusAdapter are assigned below. Its result is
     * delivered on the main thread, so it can only run after this method returns, when both
     * adapters exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mCurrentFilter = arguments?.getInt("filterId", -1)
        mCurrentStatus = arguments?.getInt("statusId", -1)
        findViewById<ImageView>(R.id.btn_dismiss).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.btn_expand).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_area).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_clear).setOnClickListener(this)
        mTvExpand = findViewById(R.id.tv_expand)
        mImgExpand = findViewById(R.id.img_expand)
        mEtGroup = findViewById(R.id.et_group)
        mGroupAdapter = HomeGroupAdapter(requireContext())
        findViewById<RecyclerView>(R.id.rv_group).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mGroupAdapter
        }
        getData()
        findViewById<RecyclerView>(R.id.rv_filter).apply {
            layoutManager = FlexboxLayoutManager(this@HomeFilterDialogFragment.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            mFilterAdapter = HomeFilterSelectAdapter()
            adapter = mFilterAdapter
        }
        findViewById<RecyclerView>(R.id.rv_status).apply {
            layoutManager = FlexboxLayoutManager(this@HomeFilterDialogFragment.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            mStatusAdapter = HomeStatusSelectAdapter()
            adapter = mStatusAdapter
        }
        findViewById<RecyclerView>(R.id.rv_area).apply {
            layoutManager = FlexboxLayoutManager(this@HomeFilterDialogFragment.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            mHomeAreaAdapter = HomeAreaSelectAdapter()
            adapter = mHomeAreaAdapter
        }
        mGroupAdapter.setOnActionListener(this)
        // Each tap stores the tapped chip's id as the filter sent on confirm, replacing any
        // earlier choice.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            val bean = mFilterAdapter.data[position]
            mFilterAdapter.updateItem(position, bean.isChecked)
            mCurrentFilter = bean.id
        }
        mStatusAdapter.setOnItemClickListener { _, _, position ->
            val bean = mStatusAdapter.data[position]
            mStatusAdapter.updateItem(position, bean.isChecked)
            mCurrentStatus = bean.id
        }
        // Tapping an area chip removes it, so the chips act as a removable list of picked areas.
        mHomeAreaAdapter.setOnItemClickListener { _, _, position ->
            mHomeAreaAdapter.removeAt(position)
        }
        // Chips passed in through setAreaList are shown right away, and a null or empty list
        // starts with no chips.
        if (mAreaList == null || mAreaList?.isEmpty() == true) {
            mHomeAreaAdapter.setNewInstance(mutableListOf())
        } else {
            mHomeAreaAdapter.setNewInstance(mAreaList as MutableList<HomeFilterBean>)
        }
        getAreaData()
    }

    /**
     * On errorCode 0 this replaces the groups, caches them, and rebuilds both chip lists. On any
     * other code or a network error it only shows a toast, so the filter and status lists stay
     * empty.
     */
    private fun getData() {
        val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
        val observable = apiService.selectCarGroupSimple(0).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            if (result.errorCode == 0) {
                val results = result.results
                if (results.isNullOrEmpty()) {
                    mGroupAdapter.setData(mutableListOf())
                } else {
                    mOpenList.clear()
                    mOpenList.addAll(results)
                    // The full group list is saved as JSON under the key HomeFilter on every
                    // successful load.
                    SpUtil.getInstance()
                        .setStringValue("HomeFilter", Gson().toJson(result.results))
                    // With fewer than two groups mCloseList is left as it was, so collapsing then
                    // shows an empty list.
                    if (mOpenList.size >= 2) {
                        mCloseList.clear()
                        mCloseList.addAll(mOpenList.subList(0, 2))
                    }
                    mGroupAdapter.setData(mOpenList)
                }
                // Filter ids run from 1 to 5, plus 6 for some accounts. Only id 3 changes its
                // label by account type. For example, account type 9 gets ids 1, 2, 3 (the else
                // label), 4, 5 and 6.
                val filterList = mutableListOf<HomeFilterBean>()
                filterList.add(HomeFilterBean(1, getString(R.string.text_9_0_0_1130), false))
                filterList.add(HomeFilterBean(2, getString(R.string.text_9_0_0_1131), false))
                when (BaseUser.currentUser.accountType) {
                    12 -> {
                        filterList.add(HomeFilterBean(3, getString(R.string.text_9_0_0_1132), false))
                    }
                    13 -> {
                        filterList.add(HomeFilterBean(3, getString(R.string.text_9_0_0_1133), false))
                    }
                    14 -> {
                        filterList.add(HomeFilterBean(3, getString(R.string.text_9_0_0_1134), false))
                    }
                    else -> {
                        filterList.add(
                            HomeFilterBean(
                                3,
                                "${getString(R.string.text_9_0_0_252)}↑",
                                false
                            )
                        )
                    }
                }
                filterList.add(HomeFilterBean(4, getString(R.string.text_9_0_0_1135), false))
                filterList.add(HomeFilterBean(5, getString(R.string.text_9_0_0_1136), false))
                if (BaseUser.currentUser.accountType == 2 || BaseUser.currentUser.accountType == 9) {
                    filterList.add(HomeFilterBean(6, getString(R.string.text_9_0_0_1137), false))
                }
                mFilterAdapter.setNewInstance(filterList)
                // Re-applies the incoming filter id by passing that chip's current checked state
                // to updateItem, the same call a tap makes.
                filterList.forEachIndexed { index, homeFilterBean ->
                    if (homeFilterBean.id == mCurrentFilter) {
                        mFilterAdapter.updateItem(index, homeFilterBean.isChecked)
                    }
                }
                // Status ids are 0, 1 and 2, in the same order as the chips shown.
                val statusList = mutableListOf<HomeFilterBean>()
                statusList.add(HomeFilterBean(0, getString(R.string.dispatch_02), false))
                statusList.add(HomeFilterBean(1, getString(R.string.online), false))
                statusList.add(HomeFilterBean(2, getString(R.string.offline), false))
                mStatusAdapter.setNewInstance(statusList)
                statusList.forEachIndexed { index, homeFilterBean ->
                    if (homeFilterBean.id == mCurrentStatus) {
                        mStatusAdapter.updateItem(index, homeFilterBean.isChecked)
                    }
                }
            } else {
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, { t ->
            ToastUtil.showText(mContext, t.message, 2)
        })
    }

    /**
     * Only takes effect if called before onActivityCreated, because that method reads mAreaList
     * once.
     */
    fun setAreaList(mAreaList: List<HomeFilterBean>?) {
        this.mAreaList = mAreaList
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_dismiss -> dismiss()
            R.id.btn_search -> {
                // Passes the typed text to the group adapter's filter; empty text is passed as is.
                val etString = mEtGroup?.text.toString()
                mGroupAdapter.filter.filter(etString)
            }
            R.id.btn_expand -> {
                // The collapsed view shows at most the two cached groups, and the arrow turns to
                // 90 degrees. Expanding restores mOpenList and turns the arrow to 270 degrees.
                if (!isExpand) { //折叠
                    val expandList = if (mCloseList.size >= 2) mCloseList.subList(0, 2)
                    else mutableListOf()
                    mGroupAdapter.setData(expandList)
                    mTvExpand?.text = getString(R.string.text_9_0_0_1096)
                    mImgExpand?.rotation = 90f
                } else {
                    mGroupAdapter.setData(mOpenList)
                    mTvExpand?.text = getString(R.string.text_9_0_0_1097)
                    mImgExpand?.rotation = 270f
                }
                isExpand = !isExpand
            }
            R.id.btn_sure -> {
                // An empty areaIds leaves mCurrentAreaIds unchanged, which is null in a new
                // dialog.
                if (mHomeAreaAdapter.areaIds.isNotEmpty()) {
                    mCurrentAreaIds = mHomeAreaAdapter.areaIds
                }
                // When every group is selected, the string "0" is sent instead of the list of
                // selected group ids.
                if (mGroupAdapter.isAllSelect) {
                    mListener?.onSureClick(
                        "0",
                        mCurrentFilter,
                        mCurrentStatus,
                        mCurrentAreaIds,
                        mHomeAreaAdapter.data
                    )
                } else {
                    mListener?.onSureClick(
                        mGroupAdapter.selectCarGroupIds,
                        mCurrentFilter,
                        mCurrentStatus,
                        mCurrentAreaIds,
                        mHomeAreaAdapter.data
                    )
                }
                // The listener is called before dismiss, so it receives the values while the
                // adapters are still alive.
                dismiss()
            }
            R.id.btn_area -> {
                // areaPickerView exists only after getAreaData has succeeded. Before that, both
                // calls do nothing because of the null-safe call.
                areaPickerView?.setSelect(null)
                areaPickerView?.show()
            }
            R.id.btn_clear -> {
                // Only the area chips are cleared; the filter, status and group choices stay.
                mHomeAreaAdapter.removeAll()
            }

        }
    }

    /**
     * Builds the picker from the region tree returned by the server. Each pick adds one chip and
     * does not check for duplicates.
     */
    private fun getAreaData() {
        val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
        val observable = apiService.optionalRegionList().subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
        // A failed region request is shown as a toast; areaPickerView then stays null and the
        // area button shows nothing.
        observable.subscribe({ addressResult ->
            val results = addressResult.results
            areaPickerView = AreaPickerView(mContext, R.style.Dialog, results)
            // ints holds one index per level of the region tree, and mIntArray keeps the last path
            // picked.
            areaPickerView?.setAreaPickerViewCallback { ints: IntArray ->
                mIntArray = ints
                when (ints.size) {
                    // The chip name joins the three level names with no separator, and the id is
                    // the deepest level's id. For example, ints [1, 0, 2] gives the names of
                    // results[1], its subList[0] and that item's subList[2], plus the id of the
                    // last one.
                    3 -> {
                        val firList = results[ints[0]]
                        val secList = results[ints[0]].subList[ints[1]]
                        val thirdList = results[ints[0]]
                            .subList[ints[1]].subList[ints[2]]
                        val name =
                            "${firList.name}${secList.name}${thirdList.name}"

                        val id =
                            results[ints[0]]
                                .subList[ints[1]].subList[ints[2]].id
                        mHomeAreaAdapter.addData(HomeFilterBean(id, name))
                    }
                    // With a two-level path the id is that of the second-level entry.
                    2 -> {
                        val firList = results[ints[0]]
                        val secList = results[ints[0]].subList[ints[1]]
                        val name = "${firList.name}${secList.name}"
                        val id = results[ints[0]].subList[ints[1]].id
                        mHomeAreaAdapter.addData(HomeFilterBean(id, name))
                    }
                    else -> {
                        // Any other path length uses only the first index and its top-level entry.
                        val name = results[ints[0]].name
                        val id = results[ints[0]].id
                        mHomeAreaAdapter.addData(HomeFilterBean(id, name))
                    }
                }
            }
        }, { t ->
            ToastUtil.showText(mContext, t.message, 2)
        })
    }

    /**
     * Receives the selected group ids ("0" for all) and the chosen filter id and status id, each
     * null or -1 when none came in. It also gets the joined area ids and the current area chip
     * list.
     */
    interface IOnSureClickListener {
        fun onSureClick(
            groupIds: String, mCurrentFilter: Int?, mCurrentStatus: Int?,
            mCurrentAreaIds: String?, mAreaList: List<HomeFilterBean>?
        )
    }

    /**
     * Forwards the tapped header position to the group adapter, which updates that group's row.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mGroupAdapter.updateItem(groupPosition)
    }

}
