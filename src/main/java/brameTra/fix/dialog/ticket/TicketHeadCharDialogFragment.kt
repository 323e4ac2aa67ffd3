/*
 * Shows a full-width bottom dialog with two eight-column grids of single-character plate heads
 * that the user can pick from. The upper grid comes from the preference string under
 * "ticket_head_char", split into one item per character. The lower grid is a fixed list of 34
 * characters. Tapping an item sends it to the registered ActionListener and then dismisses the
 * dialog: upper-grid taps go to onCommonListClick, and lower-grid taps go to onListClick. The
 * clear button sends an empty string through onListClick. setOnActionListener must be called
 * before the user taps, otherwise taps only dismiss.
 */
package brameTra.fix.dialog.ticket

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.framework.widget.SpaceItemDecoration
import quasara.utils.dip
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.SpUtil
import brameTra.fix.adapter.ticket.car.TicketHeadCharAdapter

/**
 * 票头车牌类型
 */
class TicketHeadCharDialogFragment: BaseDialogFragment() {

    /**
     * Pins the window to the bottom at full width with wrapped height. The !! throws if the dialog
     * has no window.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_ticket_head_char

    private lateinit var mAdapter: TicketHeadCharAdapter
    private var mListener: ActionListener? = null
    private lateinit var mHeadAdapter: TicketHeadCharAdapter

    /**
     * Both grids are built here, after the layout is attached, because findViewById needs the
     * inflated view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.mHeadAdapter = TicketHeadCharAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_common).apply {
            // Eight columns, so the 34 fixed characters fill four full rows plus a fifth row of
            // two.
            layoutManager = GridLayoutManager(requireContext(), 8)
            addItemDecoration(SpaceItemDecoration(6.dip(this@TicketHeadCharDialogFragment.resources).toInt()))
            adapter = mHeadAdapter
        }

        // A stored value of "苏浙" becomes ["苏", "浙"]. If the value is null or empty, no data is set
        // and the upper grid stays empty.
        val ticketHeadChar = SpUtil.getInstance().getStringValue("ticket_head_char")
        if (!ticketHeadChar.isNullOrEmpty()) {
            val list = ArrayList<String>()
            ticketHeadChar.forEach {
                list.add(it.toString())
            }
            mHeadAdapter.apply {
                setNewInstance(list)
            }
        }
        // The position indexes the adapter's current data list, so the value is the character that
        // was tapped.
        mHeadAdapter.setOnItemClickListener { adapter, view, position ->
            val value = mHeadAdapter.data[position]
            mListener?.onCommonListClick(value)
            dismiss()
        }

        this.mAdapter = TicketHeadCharAdapter()
        findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 8)
            adapter = mAdapter
            addItemDecoration(SpaceItemDecoration(6.dip(this@TicketHeadCharDialogFragment.resources).toInt()))
        }
        mAdapter.setNewInstance(getList())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val value = mAdapter.data[position]
            mListener?.onListClick(value)
            dismiss()
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Clearing reuses onListClick with an empty string rather than a separate callback.
        findViewById<TextView>(com.dorrora.scene.R.id.btn_clear).setOnClickListener {
            mListener?.onListClick("")
            dismiss()
        }
    }

    /**
     * getList appends to this field without clearing it and hands the same instance to the
     * adapter.
     */
    private val mStrList = ArrayList<String>()
    private fun getList(): ArrayList<String> {
        mStrList.add("苏")
        mStrList.add("浙")
        mStrList.add("沪")
        mStrList.add("澳")
        mStrList.add("川")
        mStrList.add("鄂")
        mStrList.add("甘")
        mStrList.add("赣")
        mStrList.add("港")
        mStrList.add("贵")
        mStrList.add("桂")
        mStrList.add("黑")
        mStrList.add("吉")
        mStrList.add("冀")
        mStrList.add("津")
        mStrList.add("晋")
        mStrList.add("京")
        mStrList.add("辽")
        mStrList.add("鲁")
        mStrList.add("蒙")
        mStrList.add("闽")
        mStrList.add("宁")
        mStrList.add("青")
        mStrList.add("琼")
        mStrList.add("陕")
        mStrList.add("台")
        mStrList.add("皖")
        mStrList.add("湘")
        mStrList.add("新")
        mStrList.add("渝")
        mStrList.add("豫")
        mStrList.add("粤")
        mStrList.add("云")
        mStrList.add("藏")
        return mStrList
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * The two callbacks tell the receiver whether the character came from the stored upper grid or
     * the fixed lower grid.
     */
    interface ActionListener {
        fun onListClick(headChar: String)
        fun onCommonListClick(headChar: String)
    }
}
