/*
 * Shows a bottom sheet of asset classifications grouped under parent classifications, loaded from
 * the fixed-assets API by keyword. Every onResume and every search press refetches using the last
 * searched keyword, so coming back from the classification management screen reloads the list.
 * Tapping a parent header or a child reports a GoodsClassifyBean.SubList to the listener and
 * dismisses; headers are converted to that type first. The close icon dismisses without notifying
 * anyone.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.adapter.ExpandableClassifySelect2Adapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsClassifyActivity

import net.peldevia.bsms.R

class SelectClassify3DialogFragment : BaseDialogFragment(){

    /**
     * Notified once per pick; closing the dialog never calls it.
     */
    private var mListener: IOnClassifyClickListener? = null
    private var mCheckedClassify: GoodsClassifyBean.SubList? = null
    /**
     * Created in onActivityCreated, which runs before onResume calls getData, so the field is set
     * before the first fetch.
     */
    private lateinit var mAdapter: ExpandableClassifySelect2Adapter
    /**
     * Last keyword sent by search; typing without pressing search leaves it unchanged, so a resume
     * refetches with the old keyword.
     */
    private var mKeyword: String = ""

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val param: WindowManager.LayoutParams = window!!.attributes
        param.width = WindowManager.LayoutParams.MATCH_PARENT
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        param.gravity = Gravity.BOTTOM
        window.attributes = param
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_classify_2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mAdapter = ExpandableClassifySelect2Adapter(requireContext())
        findViewById<RecyclerView>(R.id.rv_classify).apply {
            layoutManager = LinearLayoutManager(mContext)

            adapter = mAdapter

            // Selecting a group header picks the whole classify
            mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
                val bean = mAdapter.data[groupPosition] as GoodsClassifyBean
                // Copies only id and name from the group, so listeners get one type for headers
                // and children; other fields keep whatever SubList() sets.
                mCheckedClassify = GoodsClassifyBean.SubList().apply {
                    id = bean.id
                    name = bean.name
                }
                mListener?.onClassifyClick(mCheckedClassify!!)
                dismiss()
            }

            mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
                val item = mAdapter.data[groupPosition] as GoodsClassifyBean
                val bean = item.subList[childPosition]
                mCheckedClassify = bean
                mListener?.onClassifyClick(bean)
                dismiss()
            }

            addItemDecoration(
                GroupedLinearItemDecoration(
                    mAdapter,
                    DpUtil.dp2px(1),
                    ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                    0,
                    null,
                    DpUtil.dp2px(1),
                    ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
                )
            )
            adapter = mAdapter
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Read only when search is pressed; with no text watcher, clearing the field changes
        // nothing until then.
        val etKeyword = findViewById<EditText>(R.id.et_driver)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            mKeyword = etKeyword.text.toString()
            getData()
        }

        // Opens the management screen without waiting for a result; the list refreshes through
        // onResume when this dialog resumes.
        findViewById<TextView>(R.id.btn_manager).setOnClickListener {
            val intent = Intent(mContext, FixedAssetsClassifyActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        // The keyword is sent with the request rather than applied locally; results are observed
        // on the main thread before touching the adapter.
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
            .assetsTypeList(mKeyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        // A null or empty result leaves the adapter's current rows in place, e.g.
                        // a search with no matches still shows the earlier list.
                        if (!result.results.isNullOrEmpty()) {
                            mAdapter.data = result.results
                        }
                    } else {
                        // A non-zero errorCode only shows errorStr; the displayed data is kept.
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                },
                { e ->
                    ToastUtil.showText(mContext, e.message, 2)
                }
            )
    }

    /**
     * Both click paths pass a non-null bean even though the parameter is nullable.
     */
    interface IOnClassifyClickListener {
        fun onClassifyClick(bean: GoodsClassifyBean.SubList?)
    }

    /**
     * Replaces any earlier listener; set it before showing so picks are delivered.
     */
    fun setOnClassifyClickListener(listener: IOnClassifyClickListener) {
        mListener = listener
    }
}
