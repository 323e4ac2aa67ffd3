/*
 * Shows a dialog asking for a new name for a point of type 1 or 3. The name field is prefilled
 * from the fragment arguments and the dialog is labelled with the loading_point or unloading_point
 * string. onActivityCreated builds the tip text with its bracketed part styled, sets the field
 * hint, and wires cancel and confirm to onClick. Confirm trims the entered name and refuses an
 * empty one with a toast. Otherwise it hands the name to the ActionListener and dismisses.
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
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil

class PointStatusNameDialogFragment:BaseDialogFragment(),View.OnClickListener{
    private var mEtPointName: EditText? = null
    private var mListener: ActionListener? = null
    /**
     * Set from the pointType argument. onClick uses it only to pick the toast text, and any value
     * other than 1 gets the type-3 message.
     */
    private var mPointType:Int = 1
    /**
     * Same placement as the status dialog: 303dp wide, content height, centred and raised 100dp by
     * the negative y offset.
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
        // With no arguments the method stops here, so no texts are set and neither button gets a
        // listener.
        val args = arguments ?: return
        val pointName = args.getString("pointName")
        val pointType = args.getInt("pointType")
        mPointType = pointType
        val tvTips = findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips)
        val tvPointTips = findViewById<TextView>(net.peldevia.bsms.R.id.tv_point_tips)
        mEtPointName = findViewById<EditText>(net.peldevia.bsms.R.id.et_load_name)
        when (pointType) {
            1 -> {
                // This template takes two values, the point label then the name.
                val tips = String.format(
                    getString(com.dorrora.scene.R.string.text_9_4_0_77),
                    getString(com.dorrora.scene.R.string.loading_point), pointName
                )
                val ssb = SpannableStringBuilder(tips)
                // style the part between the square brackets
                val start = tips.indexOf("[")
                val end = tips.indexOf("]")
                // The range covers the first '[' through the first ']' inclusive. For "[A1] here",
                // start 0 and end 3 give the range 0 until 4.
                ssb.setSpan(
                    TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_8),
                    start,
                    end + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvTips.text = ssb
                tvPointTips.text = getString(com.dorrora.scene.R.string.text_9_4_0_70)
                mEtPointName?.hint = getString(com.dorrora.scene.R.string.text_9_4_0_74)
            }
            3 -> {
                // Same steps as type 1, using the unloading_point label and the type-3 tip and
                // hint strings.
                val tips = String.format(
                    getString(com.dorrora.scene.R.string.text_9_4_0_77),
                    getString(com.dorrora.common.R.string.unloading_point), pointName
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
        }
        // Prefilling means confirming without edits sends the current name back, trimmed.
        mEtPointName?.setText(pointName)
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
                val pointLoadName = mEtPointName?.text.toString().trim()
                // Input made only of whitespace counts as empty after trimming. The toast reuses
                // the field's hint string, and returning keeps the dialog open.
                if (pointLoadName.isEmpty()) {
                    if (mPointType == 1)
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_4_0_74), 3)
                    else
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_4_0_75), 3)
                    return
                }

                // The listener only ever gets a non-empty trimmed name. With no listener set,
                // confirm just closes the dialog.
                mListener?.onSureClick(pointLoadName)
                dismiss()
            }
        }
    }

    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_point_status_name


    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun canCancel() = true

    interface ActionListener {

        /**
         * Called only from the confirm branch, after the empty check has passed.
         */
        fun onSureClick(pointName:String)
    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }
}
