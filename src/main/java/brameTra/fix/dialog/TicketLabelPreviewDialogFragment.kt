/*
 * Shows a centered dialog that fetches one ticket label's preview data by id and renders it in the
 * label widget that matches the requested type. onActivityCreated reads the arguments and binds
 * the six widget fields from the layout. It then calls getInfo, which requests the data on an IO
 * thread and handles the reply on the main thread. Before the reply reaches a widget, it gets the
 * open parameters and a caption numbered from the position; that widget is then made visible and
 * scaled to 0.8. The subscription is kept in mDisposable and disposed in onDestroy, and the
 * confirm button only dismisses.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.TicketApiService
import brameTra.fix.widget.Ticket01View
import brameTra.fix.widget.Ticket02View
import brameTra.fix.widget.Ticket03View
import brameTra.fix.widget.Ticket06View
import brameTra.fix.widget.Ticket08View
import brameTra.fix.widget.Ticket09View

/**
 * @description （预览工单标签）
 */
class TicketLabelPreviewDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Label id sent to the preview request; it stays 0 when the argument is absent.
     */
    private var mId: Int = 0
    /**
     * Chooses the widget that displays the result in getInfo; a value with no matching branch
     * leaves every widget untouched.
     */
    private var mType = 0
    private var mDisposable: Disposable? = null
    /**
     * Bound in onActivityCreated; getInfo changes the visibility and data of at most one of these
     * six, chosen by mType.
     */
    var mTtvYf: Ticket01View? = null
    var mTtvZx: Ticket02View? = null
    var mTtvXd: Ticket03View? = null
    var mTtvShift: Ticket06View? = null
    var mTtvKz: Ticket09View? = null
    var mTtvLc: Ticket08View? = null

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_ticket_label_preview
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Sets the slide-in animation and a 303dp-wide window, centered and then moved up by 100dp.
     * Each step does nothing when the window is null, and the params are assigned back at the end
     * so the changes reach the window.
     */
    override fun setWindowAttributes(w: Window?) {
        w?.setWindowAnimations(R.style.bottomToTopAnim)
        val windowParams = w?.attributes
        windowParams?.width = DpUtil.dp2px(303)
        windowParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams?.gravity = Gravity.CENTER
        windowParams?.y = -DpUtil.dp2px(100)
        w?.attributes = windowParams
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before binding views, so no request is made and the
        // button gets no listener.
        val bundleIn = arguments ?: return
        mId = bundleIn.getInt("id", 0)
        mType = bundleIn.getInt("type", 0)
        val openParams = bundleIn.getString("openParams")
        val position = bundleIn.getInt("position", 0)
        val linkTitleText = bundleIn.getString("linkTitle")
        mTtvYf = findViewById(net.peldevia.bsms.R.id.ttv_yf)
        mTtvZx = findViewById(net.peldevia.bsms.R.id.ttv_zx)
        mTtvXd = findViewById(net.peldevia.bsms.R.id.ttv_xd)
        mTtvShift = findViewById(net.peldevia.bsms.R.id.ttv_hour)
        mTtvKz = findViewById(net.peldevia.bsms.R.id.ttv_kz)
        mTtvLc = findViewById(net.peldevia.bsms.R.id.ttv_lc)
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener(this)
        // Runs after the views are bound because the response handler writes into those fields.
        getInfo(openParams, position, linkTitleText)
    }

    private fun getInfo(openParams: String?, position: Int?, linkTitleText: String?) {
        // The Disposable is kept so onDestroy can stop a reply that arrives after the dialog is
        // gone.
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
                .getLinkTagPreviewData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A nonzero errorCode is treated as failure: the server's message is shown
                    // only while the fragment still has a context, and rendering is skipped.
                    if (it.errorCode != 0) {
                        context?.let { it1 -> ToastUtil.showTextApi(it1, it.errorStr, it.errorCode) }
                        return@subscribe
                    }
                    // A null results body is ignored without any message.
                    val data = it.results
                    if (data != null) {
                        data.openParams = openParams
                        // position is 0-based, so position 2 yields the caption number 3.
                        data.coupletNumber = StringUtil.contact("第", "${position?.plus(1)}", "联")
                        data.coupletNumberText = linkTitleText
                        // Types 6, 7, 10, 11 and 12 share one widget; any other value, such as 4
                        // or 5, matches no branch and nothing is shown.
                        when (mType) {
                            1 -> {
                                mTtvYf?.visibility = View.VISIBLE
                                mTtvYf?.setData(data, data.address)
                                // Scales the widget and its text to 80% on both axes.
                                mTtvYf?.scaleViewAndTextView(mTtvYf!!, 0.8f, 0.8f)
                            }
                            2 -> {
                                mTtvZx?.visibility = View.VISIBLE
                                mTtvZx?.setData(data, data.address)
                                mTtvZx?.scaleViewAndTextView(mTtvZx!!, 0.8f, 0.8f)
                            }
                            3 -> {
                                mTtvXd?.visibility = View.VISIBLE
                                mTtvXd?.setData(data, data.address)
                                mTtvXd?.scaleViewAndTextView(mTtvXd!!, 0.8f, 0.8f)
                            }
                            6, 7, 10, 11, 12 -> {
                                mTtvShift?.visibility = View.VISIBLE
                                mTtvShift?.setData(data, data.address)
                                mTtvShift?.scaleViewAndTextView(mTtvShift!!, 0.8f, 0.8f)
                            }
                            9 -> {
                                mTtvKz?.visibility = View.VISIBLE
                                mTtvKz?.setData(data, data.address)
                                mTtvKz?.scaleViewAndTextView(mTtvKz!!, 0.8f, 0.8f)
                            }
                            8 -> {
                                mTtvLc?.visibility = View.VISIBLE
                                mTtvLc?.setData(data, data.address)
                                mTtvLc?.scaleViewAndTextView(mTtvLc!!, 0.8f, 0.8f)
                            }
                        }
                    }
                }, {

                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDisposable is null when no request was made, and then nothing is disposed.
        mDisposable?.dispose()
    }

    /**
     * Only the confirm button is handled; it closes the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_sure ->
                dismiss()
        }
    }
}
