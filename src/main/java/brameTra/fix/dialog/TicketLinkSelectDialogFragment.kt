/*
 * Lets the user pick which numbered link entries of a ticket to print from a checklist, and
 * reports the choice through ActionListener. onActivityCreated reads the title, list and
 * preselection from the arguments, marks items via listData, then hands the list to the adapter.
 * The preselection comes from the linkNumStr argument, else from a saved comma-separated string
 * kept per company and type, else every item is checked. Confirm joins the checked link numbers
 * with commas, refuses an empty selection, and passes the full list and that string to the
 * listener before dismissing.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.ticket.print.TicketLinkSelectAdapter
import brameTra.fix.model.LinkTagsItemListBean

/**
 * @description （工单连打选择对话框）
 */
class TicketLinkSelectDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set only through setActionListener; if it is never set, confirm just dismisses.
     */
    private var mListener: ActionListener? = null
    /**
     * Assigned only when arguments exist, and the button listeners are attached after it, so
     * onClick always finds it initialised.
     */
    private lateinit var mAdapter: TicketLinkSelectAdapter

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_ticket_link_select
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(w: Window?) {
        w?.setWindowAnimations(R.style.bottomToTopAnim)
        val windowParams = w?.attributes
        windowParams?.width = DpUtil.dp2px(315)
        windowParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams?.gravity = Gravity.CENTER
        w?.attributes = windowParams
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning here leaves the adapter unset and both buttons without listeners.
        val bundleIn = arguments ?: return
        val tvTitle = findViewById<TextView>(com.dorrora.maintain.R.id.tv_title)
        val title = bundleIn.getString("title")
        val linkNumStr = bundleIn.getString("linkNumStr")
        val type = bundleIn.getInt("type")
        // Null when no list was passed; listData and the adapter then both receive null.
        val list: MutableList<LinkTagsItemListBean>? = bundleIn.getParcelableArrayList("list")
        tvTitle.text = StringUtil.contact("选择", title, "联数")
        val rvList = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = TicketLinkSelectAdapter()
        rvList.adapter = mAdapter

        // Marks items before setNewInstance so the first render already shows the preselection.
        listData(linkNumStr, list, type)
        mAdapter.setNewInstance(list)
        // Hands the tapped item's current isChecked state and its position to the adapter's
        // updateItem.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            mAdapter.updateItem(position, item.isChecked)
        }

        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener(this)
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener(this)
    }

    /**
     * Only sets isChecked to true and never clears it, so flags that were already true in the
     * passed list stay true.
     */
    private fun listData(linkNumStr: String?, list: MutableList<LinkTagsItemListBean>?, type: Int) {
        // A null or empty argument falls back to the stored selection.
        if (linkNumStr == null || linkNumStr.isEmpty()) {
            // The key is companyKey, then "_link_", then the type; company K with type 3 gives
            // K_link_3.
            val sp = SpUtil.getInstance().getStringValueNull(
                    StringUtil.contact(BaseUser.currentUser.companyKey, "_link_", type.toString())
            )
            val split = sp?.split(",")
            // Only a missing stored value (sp null) reaches this branch, because splitting even an
            // empty string yields one element; every item is then checked.
            if (split.isNullOrEmpty()) {
                list?.forEach {
                    it.isChecked = true
                }
            } else {
                list?.forEach {
                    split.forEach { value ->
                        if (it.linkNumber.toString() == value) {
                            it.isChecked = true
                        }
                    }
                }
            }
        } else {
            // For "1,3", the items whose linkNumber is 1 or 3 are checked.
            val split = linkNumStr.split(",")
            list?.forEach {
                split.forEach { value ->
                    if (it.linkNumber.toString() == value) {
                        it.isChecked = true
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel ->
                dismiss()
            net.peldevia.bsms.R.id.btn_sure -> {
                // The order follows the adapter list, not the order of taps: checked items 1 and 3
                // give "1,3".
                val selectStr = mAdapter.data.filter { it.isChecked }.joinToString(",") {
                    it.linkNumber.toString()
                }
                // An empty string means no item is checked; a toast is shown and the dialog stays
                // open.
                if (selectStr.isEmpty()) {
                    ToastUtil.showText(requireContext(), "请选择打印联数", 3)
                    return
                }

                // The whole list, unchecked items included, is passed along with the selection
                // string.
                mListener?.onSureClick(mAdapter.data, selectStr)
                dismiss()
            }
        }
    }

    /**
     * Callback for the confirm result; it is called once per successful confirm, right before
     * dismiss.
     */
    interface ActionListener {
        fun onSureClick(
                list: MutableList<LinkTagsItemListBean>,
                selectStr: String?
        )
    }

    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

}
