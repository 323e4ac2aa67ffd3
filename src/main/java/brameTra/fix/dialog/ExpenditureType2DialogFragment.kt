/*
 * Shows a bottom sheet with a searchable list of subtypes for the "type" argument, fetched from
 * subTypeSelectList each time the dialog resumes. onActivityCreated builds the adapter and wires
 * the search box, the close icon, the tips icons and a button that opens
 * AddSubcategoryNewActivity. onResume then reloads the list, so a subtype added in that activity
 * appears when the user comes back. The row whose id equals the "subType" argument is marked
 * checked and scrolled into view. Tapping a row reports it through ActionListener.onRightClick and
 * dismisses.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ExpenditureTypeRightAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ext.searchList
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.ui.activity.AddSubcategoryNewActivity

import net.peldevia.bsms.R

class ExpenditureType2DialogFragment : BaseDialogFragment() {

    private var mListener: ActionListener? = null

    private lateinit var mRightAdapter: ExpenditureTypeRightAdapter

    private var mRvRight: RecyclerView? = null
    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun getLayoutId(): Int = R.layout.dialog_expenditure_type_2

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments initView is skipped, and onResume then skips getData because
        // mRightAdapter is not initialised.
        if (arguments==null) return
        initView()
    }

    private fun initView() {
        // arguments is non-null here, and getInt returns 0 when "type" is absent, so type is 0
        // rather than null. The same value goes to the activity and to the request in getData.
        val type: Int? = arguments?.getInt("type", 0)
        val typeName = arguments?.getString("typeName")
        mRvRight= findViewById(R.id.rv_right)
        mRightAdapter = ExpenditureTypeRightAdapter()
        mRvRight?.layoutManager = LinearLayoutManager(mContext)
        mRvRight?.adapter = mRightAdapter
        //+分组
        findViewById<LinearLayoutCompat>(R.id.btn_child_group).setOnClickListener {
            val intent = Intent(mContext, AddSubcategoryNewActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("groupName",typeName)
            intent.putExtra("isAdd",true)
            mContext.startActivity(intent)
        }
        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mRightAdapter.data[position] as ExpenditureTypeBean.SubList
            mListener?.onRightClick(item)
            dismiss()
        }

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.img_tips -> {showPopRight(view) }
            }
        }
        //搜索框输入
        findViewById<EditText>(com.dorrora.scene.R.id.et_keyword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit runs the adapter's filter with the whole current text, so clearing the box
            // filters with an empty string.
            override fun afterTextChanged(s: Editable?) {
                //过滤列表
                mRightAdapter.filter.filter(s.toString())

            }

        })
    }

    override fun onResume() {
        super.onResume()
        if (!::mRightAdapter.isInitialized) return
        // getInt defaults to 0, so with no "subType" entry only a subtype whose id is 0 gets
        // checked.
        getData(arguments?.getInt("subType", 0))
    }

    private fun getData(subType:Int?) {
        val type: Int? = arguments?.getInt("type", 0)
        RetrofitManager.retrofit.create(ApiService::class.java).
        subTypeSelectList(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.errorCode==0){
                        val rightList = it.results
                        var index = -1
                        if (!rightList.isNullOrEmpty()) {
                            //构建右侧数据
                            rightList!!.forEachIndexed { i, subList ->
                                if (subType!=null && subList.id == subType){
                                    subList.isChecked = true
                                    index = i
                                }
                            }

                            // The same list goes to setNewInstance, appendList and searchList. The
                            // empty branch below passes empty lists to the first two, so the
                            // previous rows are replaced.
                            mRightAdapter.setNewInstance(rightList as MutableList<ExpenditureTypeBean.SubList>)
                            mRightAdapter.appendList(rightList)

                            searchList(rightList)

                        } else {
                            mRightAdapter.setNewInstance(ArrayList())
                            mRightAdapter.appendList(ArrayList())
                        }
                        // post defers the scroll to a later main-thread pass, after the adapter
                        // has taken the new data. index stays -1 when nothing matched or the list
                        // was empty, and then no scroll happens.
                        if (index!=-1) mRvRight?.post { mRvRight?.smoothScrollToPosition(index) }
                    } else {
                        // A nonzero errorCode leaves the adapter's current list untouched and only
                        // shows errorStr.
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                }
            )

    }

    /**
     * 设置右侧点击回调
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     *右侧点击回调接口
     */
    interface ActionListener {
        fun onRightClick(bean: ExpenditureTypeBean.SubList?)
    }

    /**
     * 右侧点击tips问号
     */
    private fun showPopRight(viewMore: View) {
        val popRootView = View.inflate(requireContext(), R.layout.view_inventory_tips_dialog, null)
        val imgArrow: ImageView = popRootView.findViewById(R.id.img_arrow)
        val popView: PopupWindow = PopupWindow(
            popRootView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val location = IntArray(2)
        //控件在窗体的XY坐标
        viewMore.getLocationOnScreen(location)
        // The arrow moves to the icon's screen x, while the popup itself spans the full width
        // below the icon.
        imgArrow.x = location[0].toFloat()

        // A background drawable is set along with isOutsideTouchable so that a touch outside the
        // popup can close it.
        popView.setBackgroundDrawable(ColorDrawable())
        popView.isOutsideTouchable = true
        popView.showAsDropDown(viewMore)
    }

}
