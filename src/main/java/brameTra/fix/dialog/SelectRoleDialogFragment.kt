/*
 * Shows a bottom-anchored dialog that loads role groups from the server for the group id and type
 * in its arguments, and lets the user pick roles inside expandable groups. Roles whose ids were
 * also passed in start out selected. Arguments are read in onActivityCreated before getData runs,
 * because the request needs the id and type. Save hands the adapter's selected children to the
 * listener registered through setOnRoleClickListener, then closes the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.SelectRoleAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.SelectRoleBean
import net.peldevia.bsms.R

class SelectRoleDialogFragment : BaseDialogFragment() {

    /**
     * Group id sent with the role request; Bundle.getInt yields 0 when the key is absent.
     */
    private var subAuthGroupId: Int? = null
    /**
     * Ids of roles to show as already selected; null or empty means nothing is pre-selected.
     */
    private var mIdList: ArrayList<Int>? = null
    /**
     * Type sent with the role request, read from the "type" argument with the same 0 default.
     */
    private var mType:Int? = null

    private val mAdapter by lazy { SelectRoleAdapter(requireContext()) }
    private var mListener:ActionListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        // Sets full width, content height and bottom gravity; assigning the attributes back to the
        // window is what applies these changes.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            window.attributes = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        subAuthGroupId = arguments?.getInt("id")
        mIdList = arguments?.getIntegerArrayList("idList")
        mType = arguments?.getInt("type")

        val rv = findViewById<RecyclerView>(R.id.rv_role)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        // Tapping a group header toggles whether that group's children are shown.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        // The child's current isSelected value is passed to the adapter together with its group
        // and child positions, and the adapter updates that child.
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val item = mAdapter.getData()[groupPosition] as SelectRoleBean
            val subItem = item.subList[childPosition]
            mAdapter.updateChildItem(groupPosition,childPosition,subItem.isSelected)
        }

        // Adds 1dp gray dividers; the 0-size, null-drawable pair in the middle leaves that kind of
        // row without a divider.
        rv.addItemDecoration(GroupedLinearItemDecoration(mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(),com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(),com.dorrora.scene.R.drawable.gray_divider)
        ))
        rv.adapter = mAdapter

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        // Save reports the adapter's current selection and then closes; with no listener set it
        // only closes.
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            mListener?.onRoleSelect(mAdapter.getSelectRoles())
            dismiss()
        }
        // Clears the selection but keeps the dialog open.
        findViewById<TextView>(com.dorrora.scene.R.id.btn_clear).setOnClickListener { mAdapter.clearSelect() }

        getData()
    }

    private fun getData() {
        RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .authUserGroupSubList(subAuthGroupId!!, mType!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-zero errorCode shows the server's message and leaves the list as it was.
                if (it.errorCode != 0)
                    ToastUtil.showText(mContext, it.errorStr, 2)
                else if (it.results == null || it.results.isEmpty()) {
                    mAdapter.setData(ArrayList())
                } else {
                    mAdapter.setData(it.results)
                    if (mIdList.isNullOrEmpty()) {
                        mAdapter.setData(it.results)
                    } else{
                        // mark the roles whose ids were passed in as selected
                        mIdList!!.forEach { idItem ->
                            it.results.forEach {  bean ->
                                bean.subList.forEach { subBean ->
                                    if (idItem == subBean.id) {
                                        // Matching is by id across every group. With ids [3, 7],
                                        // each child with id 3 gets isSelected = 1, an id found in
                                        // no child changes nothing, and flags that are already 1
                                        // are never cleared.
                                        subBean.isSelected = 1
                                    }
                                }
                            }
                        }
                        mAdapter.setData(it.results)
                    }
                }
            }, {
                // A failed request shows the throwable's message and leaves the list unchanged.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnRoleClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = com.dorrora.carapply.R.style.MyLoadingDialog


    override fun getLayoutId(): Int = R.layout.dialog_select_role

    /**
     * Receives the selected children when Save is tapped.
     */
    interface ActionListener {
        fun onRoleSelect(roleList:List<SelectRoleBean.SubList>)
    }
}
