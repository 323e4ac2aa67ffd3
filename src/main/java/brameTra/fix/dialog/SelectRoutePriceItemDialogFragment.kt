/*
 * Shows a bottom-anchored dialog listing the RoutePriceItemBean entries passed under "list" in its
 * arguments. Tapping an entry hands it to the listener set through setOnActionListener and closes
 * the dialog, so one entry is picked each time the dialog opens. The isUnit argument chooses which
 * of two titles is shown.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import brameTra.fix.adapter.route.RoutePriceItemAdapter
import brameTra.fix.model.RoutePriceItemBean

class SelectRoutePriceItemDialogFragment : BaseDialogFragment() {

    private val mAdapter by lazy { RoutePriceItemAdapter() }
    private var mListener:ActionListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Sets full width, content height and bottom gravity; writing the attributes back to the
        // window applies them.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            window.attributes = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments the method returns here, so the list, the title, the item click
        // handler and the close button are never set up.
        val data = arguments?: return
        val list = data.getParcelableArrayList<RoutePriceItemBean>("list")

        val rv = findViewById<RecyclerView>(com.dorrora.scene.R.id.rv_status)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // The tapped position indexes the adapter's data, so the bean reported is the one shown in
        // that row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as RoutePriceItemBean
            mListener?.onItemClick(bean)
            dismiss()
        }
        // isUnit defaults to 0; only 1 shows the unit title, and any other value shows the other
        // title.
        when(data.getInt("isUnit",0)){
            1 -> {
                findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = getString(com.dorrora.scene.R.string.select_unit)
            }
            else -> {
                findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = getString(com.dorrora.scene.R.string.text_9_0_0_611)
            }
        }
        mAdapter.setNewInstance(list)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean = true

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog


    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_select_route_price_item

    /**
     * Receives the one tapped entry.
     */
    interface ActionListener {
        fun onItemClick(bean:RoutePriceItemBean)
    }
}
