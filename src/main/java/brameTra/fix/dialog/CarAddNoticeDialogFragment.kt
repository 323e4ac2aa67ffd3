/*
 * Non-cancelable centered notice that shows a device id, car number and GPS time taken from
 * arguments, each built from a label string and the argument value. Two panels share the dialog:
 * the tips icon swaps the info panel for the tips panel and btn_close_1 swaps back, so both
 * layouts are kept as fields for onClick. The set and close buttons only forward to
 * ActionListener. No click branch dismisses, so closing is up to the host.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil

import net.peldevia.bsms.R

class CarAddNoticeDialogFragment: BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null

    private var mLlInfo: LinearLayoutCompat? = null
    private var mLlTips: LinearLayoutCompat? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = DpUtil.dp2px(300)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun getLayoutId(): Int = R.layout.dialog_car_add_notice

    override fun canCancel(): Boolean = false

    override fun getDialogStyle(): Int = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments nothing is bound: the texts stay as laid out, the panel fields stay
        // null and no click listener is attached.
        if(arguments == null) return
        mLlInfo = findViewById(R.id.ll_info)
        mLlTips = findViewById(R.id.ll_tips)
        // Bundle.getString yields null for a missing key, and the value is still handed to
        // StringUtil.contact as is.
        val deviceId = arguments!!.getString("deviceId")
        val tvDeviceId = findViewById<TextView>(R.id.tv_device_id)
        tvDeviceId.text = StringUtil.contact(this.getString(com.dorrora.scene.R.string.text_9_9_0_28), deviceId)
        val carNum = arguments!!.getString("carNum")
        val tvCarNum = findViewById<TextView>(R.id.tv_car_num)
        tvCarNum.text = StringUtil.contact(this.getString(com.dorrora.scene.R.string.text_9_0_0_179), carNum)
        val gpsTime = arguments!!.getString("gpsTime")
        val tvGpsTime = findViewById<TextView>(R.id.tv_gps_time)
        tvGpsTime.text = StringUtil.contact(this.getString(com.dorrora.scene.R.string.text_9_9_0_29), gpsTime)
        findViewById<ImageView>(R.id.img_tips).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_set).setOnClickListener(this)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_close_1).setOnClickListener(this)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * One handler serves the four views registered above, dispatched by id. Clicks on set or close
     * are dropped when no listener has been registered.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.img_tips -> {
                mLlInfo?.visibility = View.GONE
                mLlTips?.visibility = View.VISIBLE
            }
            R.id.btn_set -> {
                mListener?.onSetClick()
            }
            R.id.btn_close_1 -> {
                mLlInfo?.visibility = View.VISIBLE
                mLlTips?.visibility = View.GONE
            }
            com.dorrora.carapply.R.id.btn_close -> {
                mListener?.onCloseClick()
            }
        }
    }

    interface ActionListener {
        fun onSetClick()
        fun onCloseClick()
    }
}
