/*
 * Shows a dialog for a point of type 1 or 3, labelled with the loading_point or unloading_point
 * string and named by the fragment arguments, with the bracketed part of its tip text styled.
 * onActivityCreated fills the texts and wires the cancel, confirm and modify buttons to onClick.
 * The modify button switches isUseBsUnload from 1 to 0 and shows the name field. Confirm then
 * passes that flag to the registered ActionListener, adds the trimmed name only in the 0 state,
 * and dismisses the dialog.
 */
package brameTra.view.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

class PointStatusDialogFragment:BaseDialogFragment(),View.OnClickListener{
    private var mLlPointName: LinearLayoutCompat? = null
    private var mBtnModify: TextView? = null
    private var mEtPointName: EditText? = null
    private var mListener: ActionListener? = null
    /**
     * Starts at 1 and only the modify button sets it to 0. onClick reads it to decide whether the
     * typed name is checked and sent, or null is sent instead.
     */
    private var isUseBsUnload:Int = 1
    /**
     * Read from the pointType argument. Only 1 and 3 get their own tip texts and hint. Any other
     * value leaves those as the layout has them, and an empty name then gets the type-3 toast.
     */
    private var mPointType:Int = 1
    /**
     * Fixes the dialog at 303dp wide and content height, centred, then lifts it 100dp above centre
     * through the negative y offset. The edited params are written back so the window applies
     * them.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = DpUtil.dp2px(303)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.y = -DpUtil.dp2px(100)
        window?.attributes = params
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments nothing is filled in and no click listeners are attached, so the
        // buttons do nothing.
        val args = arguments ?: return
        val pointName = args.getString("pointName")
        mPointType = args.getInt("pointType")
        val tvTips = findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips)
        val tvPointTips = findViewById<TextView>(net.peldevia.bsms.R.id.tv_point_tips)
        mEtPointName = findViewById<EditText>(net.peldevia.bsms.R.id.et_load_name)
        mLlPointName = findViewById<LinearLayoutCompat>(net.peldevia.bsms.R.id.ll_point_name)
        mBtnModify = findViewById<TextView>(net.peldevia.bsms.R.id.btn_modify_name)
        if (mPointType == 1) {
            // The point label is passed twice with the name between them, so the template takes
            // three values in that order.
            val tips = String.format(
                getString(com.dorrora.scene.R.string.text_9_4_0_76),
                getString(com.dorrora.scene.R.string.loading_point),
                pointName,
                getString(com.dorrora.scene.R.string.loading_point)
            )
            val ssb = SpannableStringBuilder(tips)
            // style the part between the square brackets
            val start = tips.indexOf("[")
            val end = tips.indexOf("]")
            // The span runs from the first '[' to one past the first ']', so both brackets are
            // styled. For "Go to [A1] now", start 6 and end 9 give the range 6 until 10, covering
            // "[A1]".
            ssb.setSpan(
                TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_8),
                start,
                end + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvTips.text = ssb
            tvPointTips.text = getString(com.dorrora.scene.R.string.text_9_4_0_70)
            mEtPointName?.hint = getString(com.dorrora.scene.R.string.text_9_4_0_74)

        } else if (mPointType == 3) {
            // Same steps as type 1, with the unloading_point label and the type-3 tip and hint
            // strings.
            val tips = String.format(
                getString(com.dorrora.scene.R.string.text_9_4_0_76),
                getString(com.dorrora.common.R.string.unloading_point),
                pointName,
                getString(com.dorrora.common.R.string.unloading_point)
            )
            val ssb = SpannableStringBuilder(tips)
            // style the part between the square brackets
            val start = tips.indexOf("[")
            val end = tips.indexOf("]")
            ssb.setSpan(
                TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_8),
                start,
                end + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvTips.text = ssb
            tvPointTips.text = getString(com.dorrora.scene.R.string.text_9_4_0_78)
            mEtPointName?.hint = getString(com.dorrora.scene.R.string.text_9_4_0_75)
        }
        // The field is prefilled for every type, so editing starts from the current name.
        mEtPointName?.setText(pointName)
        mBtnModify?.setOnClickListener(this)
        val btnCancel =
            findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener(this)
        val btnSure =
            findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                // In state 1 the field is ignored and null is sent. After modify, the trimmed text
                // must be non-empty.
                if (isUseBsUnload == 0) {
                    val pointName = mEtPointName?.text.toString().trim()
                    // An empty name shows the same string that serves as the field's hint, and the
                    // dialog stays open.
                    if (pointName.isEmpty()) {
                        if (mPointType == 1)
                            ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_4_0_74), 3)
                        else
                            ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_4_0_75), 3)
                        return
                    }

                    // With no listener set, confirming only closes the dialog.
                    mListener?.onSureClick(isUseBsUnload, pointName)
                } else mListener?.onSureClick(isUseBsUnload, null)
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_modify_name -> {
                // The modify button hides itself, so this switch happens at most once per dialog.
                isUseBsUnload = 0
                mLlPointName?.visibility = View.VISIBLE
                mBtnModify?.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_point_status


    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun canCancel() = true

    /**
     * onSureClick receives isUseBsUnload as 1 or 0, and a name that is non-null and non-empty only
     * when the flag is 0.
     */
    interface ActionListener {

        fun onCancelClick()

        fun onSureClick(isUseBsUnload: Int,pointName:String?)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
