/*
 * Shows a bottom sheet that lists expenditure groups on the left and the selected group's
 * subcategories on the right, loaded from the server each time the fragment resumes. Tapping a
 * left group puts that group's subList in the right list and stores the group's index in
 * mCurrentGroupPos. The footer click, the right-item click and each reload all read that index.
 * Tapping a right item hands the group and the subcategory to the registered ActionListener and
 * closes the dialog, while the footer opens AddSubcategoryNewActivity for the current group.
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
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ExpenditureTypeLeftAdapter
import brameTra.fix.adapter.ExpenditureTypeRightAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.ui.activity.AddSubcategoryNewActivity

import net.peldevia.bsms.R

class ExpenditureTypeDialogFragment : BaseDialogFragment() {

    private var mDisposable: Disposable? = null
    private var mListener: ActionListener? = null
    /**
     * Index into mLeftAdapter.data of the selected group. It survives reloads and getData clamps
     * it, so it stays valid when the server returns fewer groups.
     */
    private var mCurrentGroupPos = 0
    /**
     * Mode value sent as the first argument of selectAllList.
     */
    private var mIsSetting = 0

    private lateinit var mLeftAdapter: ExpenditureTypeLeftAdapter
    private lateinit var mRightAdapter: ExpenditureTypeRightAdapter

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attributes = window?.attributes
        val displayMetrics = mContext.resources.displayMetrics
        attributes?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog takes 65% of the screen height, so a 2000px screen gives a 1300px sheet
            // anchored to the bottom edge.
            height = (displayMetrics.heightPixels * 0.65).toInt()
            gravity = Gravity.BOTTOM
        }
        window?.attributes = attributes
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_expenditure_type
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val expendTypeId = arguments?.getInt("expendTypeId") ?: 0
        // An expendTypeId of 1 maps to setting mode 2, and anything else maps to 0. getData can
        // still override this with 1 when isNull is 2 or isShowOil is set. Without an arguments
        // bundle, expendTypeId defaults to 0.
        mIsSetting = if (expendTypeId == 1) 2 else 0

        initView()

        // The position is stored before the right list is swapped, so later footer and right-item
        // clicks resolve against the same group that is shown.
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mCurrentGroupPos = position
            val bean = mLeftAdapter.data[position] as ExpenditureTypeBean
            mRightAdapter.setNewInstance(bean.subList as MutableList<ExpenditureTypeBean.SubList>)
            mLeftAdapter.updateItem(position)
        }
    }

    private fun initView() {
        mLeftAdapter = ExpenditureTypeLeftAdapter()

        findViewById<RecyclerView>(R.id.rv_left).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mLeftAdapter
        }

        findViewById<RecyclerView>(R.id.rv_right).run {
            // The right adapter is created here, inside initView, and must exist before the
            // child-click listener below is attached to it.
            mRightAdapter = ExpenditureTypeRightAdapter()

            layoutManager = LinearLayoutManager(mContext)
            adapter = mRightAdapter

            val rightAddView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_expenditure_type_footer, null)
            mRightAdapter.addFooterView(rightAddView)
            rightAddView.setOnClickListener {
                // mCurrentGroupPos indexes into the left data, so with no groups loaded a toast is
                // shown instead of opening the add screen.
                if (mLeftAdapter.data.size == 0) {
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_712), 3)
                    return@setOnClickListener
                }
                val intent = Intent(mContext, AddSubcategoryNewActivity::class.java)
                intent.putExtra("type",
                        (mLeftAdapter.data[mCurrentGroupPos] as ExpenditureTypeBean).type)
                intent.putExtra("groupName",
                        (mLeftAdapter.data[mCurrentGroupPos] as ExpenditureTypeBean).expendDesc)
                intent.putExtra("isAdd", true)
                mContext.startActivity(intent)
            }

            // The group passed on is the one at mCurrentGroupPos rather than one looked up from
            // the item, so it relies on the right list belonging to that group.
            mRightAdapter.setOnItemClickListener { _, _, position ->
                val info = mRightAdapter.data[position] as ExpenditureTypeBean.SubList

                mListener?.onRightClick(mLeftAdapter.data[mCurrentGroupPos] as ExpenditureTypeBean, info)
                dismiss()
            }
        }

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Only taps on the img_tips child open the popup; other child views are ignored.
        mRightAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.img_tips) {

                showPopRight(view)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also covers the return from AddSubcategoryNewActivity, so
        // subcategories added there show up.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the latest request is disposed, because each getData call overwrites mDisposable.
        mDisposable?.dispose()
    }

    private fun getData() {
        var financeSelect: Int? = null
        var index: Int? = null
        var isShowOil = arguments?.getBoolean("isShowOil", false) ?: false
        // Only isNull == 2 changes the request, giving index -1, financeSelect 1 and mode 1;
        // otherwise both optional parameters stay null. Without arguments the value is null and
        // matches no branch.
        when (arguments?.getInt("isNull", 0)) {
            2 -> {
                index = -1
                financeSelect = 1
                mIsSetting = 1
            }
        }
        // isShowOil forces mode 1 whatever expendTypeId set, and this is applied again on every
        // reload.
        if (isShowOil) {
            mIsSetting = 1
        }

        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
                .selectAllList(mIsSetting, index, financeSelect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        mLeftAdapter.setNewInstance(it.results as MutableList<ExpenditureTypeBean>)
                        // On an empty result the left list is cleared, but the right list and
                        // mCurrentGroupPos keep their old values.
                        if (it.results.isNotEmpty()) {
                            if (mCurrentGroupPos == -1) {
                                mCurrentGroupPos = 0
                            }
                            // Clamp example: if group 4 was selected and the server now returns 3
                            // groups, the selection moves to index 2.
                            if (it.results.size <= mCurrentGroupPos) {
                                mCurrentGroupPos = it.results.size - 1
                            }
                            mRightAdapter.setNewInstance(it.results[mCurrentGroupPos].subList as MutableList<ExpenditureTypeBean.SubList>)
                            mLeftAdapter.updateItem(mCurrentGroupPos)
                        }
                    } else {
                        // A non-zero errorCode shows errorStr and leaves both lists as they were.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Network or parsing failures show the throwable's message.
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    interface ActionListener {
        fun onRightClick(groupBean: ExpenditureTypeBean, bean: ExpenditureTypeBean.SubList)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    private fun showPopRight(v: View) {
        val popLayout: View = View.inflate(mContext, R.layout.view_inventory_tips_dialog, null)
        val arrow = popLayout.findViewById<ImageView>(R.id.img_arrow)

        val popupWindow = PopupWindow(popLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val xy = IntArray(2)
        v.getLocationOnScreen(xy)//获取在屏幕上的绝对坐标
        // The arrow is moved to the tapped icon's screen x, so it points at the icon across the
        // full-width popup.
        arrow.x = xy[0].toFloat()
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // With a background drawable set, a tap outside the popup closes it.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(v)
    }
}
