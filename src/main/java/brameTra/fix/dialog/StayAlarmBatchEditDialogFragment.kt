/*
 * Collects two values, from et_value and et_idle_value, for a batch of items whose keys arrive as
 * a comma-separated "vkeys" argument. onActivityCreated shows the key count in tv_num and attaches
 * a text watcher to each field, which keeps the sure button enabled while at least one field has
 * text. Clicking sure hands both texts and the unchanged vkeys string to the ActionListener and
 * dismisses; cancel only dismisses.
 */
package brameTra.fix.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil

class StayAlarmBatchEditDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mListener: ActionListener? = null

    private var mEtValue: EditText? = null

    private var mEtIdleValue: EditText? = null

    /**
     * The raw comma-separated key string from the arguments, kept so that the sure click can
     * return it unchanged.
     */
    private var mVkeys: String? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes;
        params.width = DpUtil.dp2px(315);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.attributes = params;
    }

    /**
     * 返回是否允许取消对话框
     * @return Boolean
     */
    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_stay_alarm_batch_edit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle =arguments ?: return
        val tvNumber = findViewById<TextView>(com.dorrora.maintain.R.id.tv_num)
        mEtValue=findViewById(net.peldevia.bsms.R.id.et_value)
        mEtIdleValue=findViewById(net.peldevia.bsms.R.id.et_idle_value)
        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener(this)
        val btnSure = findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        btnSure.setOnClickListener(this)
        mVkeys=bundle.getString("vkeys")
        // The count is the number of comma-separated parts, so "a,b,c" shows 3. An empty string
        // still splits into one part and shows 1; only a missing vkeys takes the 0 branch.
        val vkeys = mVkeys?.split(",")
        if (vkeys?.isNotEmpty() == true){
            tvNumber.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_662),vkeys.size)
        }else{
            tvNumber.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_662),0)
        }

        mEtValue?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Sure stays enabled while either field has text. With this field empty, the result
            // depends on the idle field; any character here, even a space, enables it. Both fields
            // empty disables it and switches its text to the disabled color.
            override fun afterTextChanged(text: Editable?) {
                if ( text.toString().isEmpty()){
                    if ( mEtIdleValue?.text.toString().isEmpty()){
                        btnSure.isEnabled = false
                        btnSure.setTextColor(Color.parseColor("#7F7F7F"))
                    }else{
                        btnSure.isEnabled = true
                        btnSure.setTextColor(Color.parseColor("#3794FF"))
                    }
                }else{
                    btnSure.isEnabled = true
                    btnSure.setTextColor(Color.parseColor("#3794FF"))
                }
            }

        })
        mEtIdleValue?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // This watcher mirrors the first one with the fields swapped, so the both-empty check
            // gives the same result whichever field changed last.
            override fun afterTextChanged(text: Editable?) {
                if (text.toString().isEmpty()){
                    if ( mEtValue?.text.toString().isEmpty()){
                        btnSure.isEnabled = false
                        btnSure.setTextColor(Color.parseColor("#7F7F7F"))
                    }else{
                        btnSure.isEnabled = true
                        btnSure.setTextColor(Color.parseColor("#3794FF"))
                    }
                }else{
                    btnSure.isEnabled = true
                    btnSure.setTextColor(Color.parseColor("#3794FF"))
                }
            }

        })
    }

    /**
     * Dispatches by view id, because both buttons share this fragment as their click listener.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_cancel ->{
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure->{
                // Both texts are passed as strings, so a field left blank arrives as "" when the
                // user filled only the other one, together with the original mVkeys.
                val value = mEtValue?.text
                val idleValue = mEtIdleValue?.text
                mListener?.onSureClick(value.toString(),idleValue.toString(),mVkeys)
                dismiss()
            }
        }
    }

    interface ActionListener{
        fun onSureClick(value:String,idleValue:String,vkeys:String?)
    }

    fun setOnActionListener(listener: ActionListener){
        mListener = listener
    }

}
