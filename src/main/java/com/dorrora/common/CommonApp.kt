/*
 * Acts as the application object. On startup it stores itself in a companion field for global
 * access, installs default refresh headers and footers for SmartRefreshLayout, initialises
 * CrashHandler and sets class-wide picker styling, in that order. The companion also forwards
 * event messages to the Event singleton. Two helpers read the device's telephony phone type and UI
 * mode.
 */
package com.dorrora.common

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication

import com.dorrora.common.event.Event
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.CrashHandler
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.widget.DefaultCenterDecoration
import com.dorrora.common.widget.pickview.widget.PickerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A subclass that overrides onCreate must call super.onCreate, or instance and the defaults below
 * are never set.
 */
open class CommonApp : MultiDexApplication() {

    companion object {
        /**
         * This is assigned only in onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CommonApp

        /** For Kotlin callers that write CommonApp.getInstance(); Java reads the static field instance. */
        @JvmName("app")
        fun getInstance(): CommonApp = instance

        fun post(eventMessage: EventMessage) {
            Event.getInstance().post(eventMessage)
        }
    }

    fun isTv(ctx: Context): Boolean {
        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // This returns true whenever the device reports no phone radio type, whatever its UI mode.
        return telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE
    }


    fun checkScreenIsPhone(ctx: Context):Boolean{
        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val phoneType = telephonyManager.phoneType
        val uiModeManager = ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Either a television UI mode or a missing phone type yields false. A device without
        // telephony therefore never counts as a phone, even outside television mode.
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION || phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            return false;
        }
        return true;
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before the other setup steps, so code they run can already read
        // instance.
        instance = this
        initSmartRefreshLayout()
        CrashHandler.getInstance().init(this)
        CrashHandler.getInstance().collectDeviceInfo(this)

        //配置picker 样式
        initDefaultPicker()
    }

    private fun initSmartRefreshLayout() {
        // These static creators are picked up by SmartRefreshLayouts created afterwards.
        // Installing them here puts them in place before any screen builds one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }


    private fun initDefaultPicker() {
        // These are class-wide fields written once at startup, so pickers that read them later all
        // share these values.
        PickerView.sDefaultVisibleItemCount = 5
        PickerView.sDefaultItemSize = 50
        PickerView.sDefaultIsCirculation = true
        PickerView.sDefaultDrawIndicator = true
        PickerView.sOutTextSize = 14

        PickerView.sCenterTextSize = 18

        PickerView.sCenterColor = Color.parseColor("#3794FF")
        PickerView.sOutColor = Color.parseColor("#A9B0B6")

        // The literal exceeds Int range, so Kotlin types it as Long. toInt() keeps its 32 bits as
        // the ARGB Int -1.
        BasePicker.sDefaultPickerBackgroundColor = 0xffffffff.toInt()
        BasePicker.sDefaultCanceledOnTouchOutside = false

        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#E6F2FF")
        // The drawable is resolved through the application context when the process starts.
        DefaultCenterDecoration.sDefaultDrawable = ContextCompat.getDrawable(this, R.drawable.bg_date_picker)


    }
}
