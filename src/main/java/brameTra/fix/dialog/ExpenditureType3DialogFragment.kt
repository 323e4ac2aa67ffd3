/*
 * A bottom dialog lets the user pick an expenditure category from two lists: groups on the left
 * and the selected group's sub-items on the right. Each onResume fetches the groups from the
 * server and refills both lists, keeping the selected group index where it still fits. Tapping a
 * group swaps the right list to that group's subList. Tapping a sub-item hands both the group and
 * the sub-item to the ActionListener, then dismisses. A footer on the right list opens a screen to
 * add a sub-category to the current group.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ExpenditureTypeLeftAdapter
import brameTra.fix.adapter.ExpenditureTypeRightAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.ui.activity.AddSubcategoryNewActivity

import net.peldevia.bsms.R

/**
 * 功能描述:类别选择弹框
 **/

class ExpenditureType3DialogFragment : BaseDialogFragment() {

    private lateinit var mLeftAdapter: ExpenditureTypeLeftAdapter
    private lateinit var mRightAdapter: ExpenditureTypeRightAdapter

    private var mListener: ActionListener? = null

    /**
     * Index into mLeftAdapter.data of the selected group. It is shared by the group tap, the
     * footer, the sub-item tap and getData, so it must stay within the current list size; getData
     * clamps it after each fetch.
     */
    private var mCurrentGroupPos = 0

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        val dm = mContext.resources.displayMetrics
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The dialog takes 65% of the screen height. For example, a 2000 px tall display gives a
        // 1300 px dialog anchored to the bottom.
        params?.height = (dm.heightPixels * 0.65).toInt()
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int = R.layout.dialog_expenditure_type

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run first because both adapters are lateinit; setting the listener before
        // they are assigned would throw UninitializedPropertyAccessException.
        initView()

        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentGroupPos = position
            val groupBean = mLeftAdapter.data[position] as ExpenditureTypeBean
            // The cast assumes subList is a mutable list at runtime. The right list is fully
            // replaced, not merged.
            mRightAdapter.setNewInstance(groupBean.subList as MutableList<ExpenditureTypeBean.SubList>)
            mLeftAdapter.updateItem(mCurrentGroupPos)
        }
    }

    private fun initView() {
        mLeftAdapter = ExpenditureTypeLeftAdapter()
        val mRecyclerLeft = findViewById<RecyclerView>(R.id.rv_left)
        mRecyclerLeft.layoutManager = LinearLayoutManager(mContext)
        mRecyclerLeft.adapter = mLeftAdapter

        val mRecyclerRight = findViewById<RecyclerView>(R.id.rv_right)
        mRightAdapter = ExpenditureTypeRightAdapter()
        mRecyclerRight.layoutManager = LinearLayoutManager(mContext)
        mRecyclerRight.adapter = mRightAdapter

        //添加底部添加类别
        val footer =
            LayoutInflater.from(mContext).inflate(R.layout.item_expenditure_type_footer, null)!!
        mRightAdapter.addFooterView(footer)

        //添加分类
        footer.setOnClickListener {
            // With no groups loaded, mLeftAdapter.data[mCurrentGroupPos] would throw
            // IndexOutOfBoundsException, so a toast is shown instead.
            if (mLeftAdapter.data.size == 0) {
                ToastUtil.showText(
                    requireContext(),
                    getString(com.dorrora.scene.R.string.text_9_0_0_712),
                    3
                )
                return@setOnClickListener
            }
            // The add screen receives the current group's type and expendDesc (as "groupName"),
            // plus isAdd = true.
            val intent = Intent(mContext, AddSubcategoryNewActivity::class.java)
            intent.putExtra(
                "type",
                (mLeftAdapter.data[mCurrentGroupPos] as ExpenditureTypeBean).type
            )
            intent.putExtra(
                "groupName",
                (mLeftAdapter.data[mCurrentGroupPos] as ExpenditureTypeBean).expendDesc
            )
            intent.putExtra("isAdd", true)
            mContext.startActivity(intent)
        }

        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            val clickBean = mRightAdapter.data[position] as ExpenditureTypeBean.SubList
            // The listener is optional; the dialog is dismissed after any sub-item tap, whether or
            // not a listener is set.
            if (mListener != null) {
                mListener!!.onRightClick(
                    mLeftAdapter.data[mCurrentGroupPos] as ExpenditureTypeBean,
                    clickBean
                )
            }
            dismiss()
        }

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }

        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only the tips icon inside a sub-item row reacts; other child views registered in
                // the adapter are ignored here.
                R.id.img_tips -> {//说明
                    showPopRight(view)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation reloads the lists each time the dialog
        // resumes, including after returning from the add screen.
        getData()
    }

    private fun getData() {
        val observable = RetrofitManager.retrofit
            .create(ApiService::class.java)
            .selectExpendTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Work runs on the io scheduler and results are delivered on the main thread, so the
        // adapters are only touched on the UI thread.
        observable.subscribe(
            { result: BaseResult<Any, List<ExpenditureTypeBean>> ->
                if (result.errorCode == 0) {
                    // The left list is replaced even when the result is empty, which clears stale
                    // groups. The right list is then cleared as well.
                    mLeftAdapter.setNewInstance(result.results as MutableList<ExpenditureTypeBean>)
                    if (result.results.isNotEmpty()) {
                        //右侧默认显示第一组的数据
                        if (mCurrentGroupPos == -1) {
                            mCurrentGroupPos = 0
                        }
                        // The clamp keeps the selection valid when the list shrinks. For example,
                        // with index 4 selected and a refetch returning 3 groups, the index
                        // becomes 2.
                        if (result.results.size <= mCurrentGroupPos) {
                            mCurrentGroupPos = result.results.size - 1
                        }
                        mRightAdapter.setNewInstance(result.results[mCurrentGroupPos].subList as MutableList<ExpenditureTypeBean.SubList>)
                        mLeftAdapter.updateItem(mCurrentGroupPos)
                    } else {
                        mRightAdapter.setNewInstance(mutableListOf())
                    }
                } else {
                    // On a non-zero errorCode only a toast is shown; both lists keep their
                    // previous contents.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }) { throwable: Throwable ->
            ToastUtil.showText(
                mContext,
                throwable.message,
                2
            )
        }
    }

    //弹框分组回调
    interface ActionListener {
        /**
         * Called at most once per sub-item tap, right before the dialog dismisses.
         */
        fun onRightClick(groupBean: ExpenditureTypeBean, bean: ExpenditureTypeBean.SubList)
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    private fun showPopRight(viewMore: View) {
        val viewRight: View =
            View.inflate(mContext, R.layout.view_inventory_tips_dialog, null)
        val mTriangle = viewRight.findViewById<ImageView>(R.id.img_arrow)
        val mPopWind = PopupWindow(
            viewRight,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The popup spans the full width, so the arrow image is moved to the icon's screen x to
        // point at it. The popup then opens just below the icon.
        val xy = IntArray(2)
        viewMore.getLocationOnScreen(xy)
        val x = xy[0].toFloat()
        mTriangle.x = x
        // The empty ColorDrawable background, together with outside touch enabled and the
        // focusable flag, lets a tap outside close the popup.
        mPopWind.setBackgroundDrawable(ColorDrawable())
        mPopWind.isOutsideTouchable = true
        mPopWind.showAsDropDown(viewMore)
    }
}
