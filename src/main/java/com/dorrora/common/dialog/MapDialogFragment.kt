/*
 * Offers a bottom sheet for one location read from the "lat", "lng" and "address" arguments. Each
 * of the three map buttons passes all three values to the matching ActionListener method and
 * dismisses, while cancel only dismisses. A callback fires only if setOnMapClickListener was
 * called first, since a null listener is skipped.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment

class MapDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mLat: Double = 0.0
    private var mLng: Double = 0.0
    private var mAddress: String = ""
    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onBaiduMapCLick(lat: Double, lng: Double, address: String)
        fun onGaoDeMapClick(lat: Double, lng: Double, address: String)
        fun onGoogleMapClick(lat: Double, lng: Double, address: String)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_map
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full width, height fitted to content, pinned to the bottom, with a bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments must exist and include "address", or the !! checks throw; a missing lat or lng
        // reads as 0.0.
        mLat = arguments!!.getDouble("lat")
        mLng = arguments!!.getDouble("lng")
        mAddress = arguments!!.getString("address")!!
        findViewById<TextView>(R.id.btn_baidu).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_gaode).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_google).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)

    }

    /**
     * Every branch dismisses the dialog, whether or not a listener is set.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_baidu -> {
                mListener?.onBaiduMapCLick(mLat, mLng, mAddress)
                dismiss()
            }
            R.id.btn_gaode -> {
                mListener?.onGaoDeMapClick(mLat, mLng, mAddress)
                dismiss()
            }

            R.id.btn_google -> {
                mListener?.onGoogleMapClick(mLat, mLng, mAddress)
                dismiss()
            }

            R.id.btn_cancel -> {
                dismiss()
            }
        }
    }

    fun setOnMapClickListener(mListener: ActionListener) {
        this.mListener = mListener
    }
}
