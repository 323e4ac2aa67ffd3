/*
 * Shows a centered dialog for choosing two load points, a main one and an overlying one. Each is
 * picked through a nested LoadPointPageDialogFragment. The starting values come from the arguments
 * keys id, bsId, bsName, bsCoveredId and bsCoveredName. The main picker reports back through this
 * class's own onLoadPointClick, while the overlay picker uses an anonymous listener, so the two
 * choices land in separate fields. sure() checks both choices before passing id, bsId and
 * bsOverlyId to ActionListener and dismissing.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.dialog.LoadPointPageDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Bs
import com.dorrora.common.utils.DpUtil

class LoadPointOverlySetDialogFragment : BaseDialogFragment(), View.OnClickListener, LoadPointPageDialogFragment.ActionListener {

    /**
     * mId is handed back unchanged. mBsId and mBsOverlyId hold the current choices; they are null
     * until set and become null again if a picker returns a null item.
     */
    private var mId: Int? = null
    private var mBsId: Int? = null
    private var mBsOverlyId: Int? = null

    private var mTvLoad: TextView? = null
    private var mTvLoadOverly: TextView? = null

    private var mListener: ActionListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val p = window?.attributes
        p?.width = DpUtil.dp2px(302 )
        p?.height = WindowManager.LayoutParams.WRAP_CONTENT
        p?.gravity = Gravity.CENTER
        window?.attributes = p
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments
        mTvLoad = findViewById(R.id.tv_load)
        mTvLoad?.setOnClickListener(this)

        mTvLoadOverly = findViewById(R.id.tv_load_overly)
        mTvLoadOverly?.setOnClickListener(this)
        // Without arguments, all three ids stay null and both labels keep their layout text, so
        // sure() refuses until both points are picked.
        if (bundle != null) {
            mId = bundle.getInt("id")
            mBsId = bundle.getInt("bsId")
            val bsName = bundle.getString("bsName")

            mBsOverlyId = bundle.getInt("bsCoveredId")
            val bsCoveredName = bundle.getString("bsCoveredName")

            mTvLoad?.text = bsName
            mTvLoadOverly?.text = bsCoveredName
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_cancel -> dismiss()
            R.id.btn_sure -> sure()
            R.id.tv_load -> {
                val fragment = LoadPointPageDialogFragment()
                fragment.setOnLoadPointClickListener(this)
                val bundle = Bundle()
                // Passes the current main choice, or 0 when there is none, under "loadId". Both
                // pickers are shown on childFragmentManager with the same tag.
                bundle.putInt("loadId",mBsId ?: 0)
                fragment.arguments = bundle
                fragment.show(childFragmentManager,"LoadPointPageDialogFragment")
            }
            R.id.tv_load_overly -> {
                val fragment = LoadPointPageDialogFragment()
                // An anonymous listener is used here, so the overlay result writes mBsOverlyId and
                // its label rather than the main fields that onLoadPointClick sets.
                fragment.setOnLoadPointClickListener(object : LoadPointPageDialogFragment.ActionListener{
                    override fun onLoadPointClick(item: Bs?) {
                        mBsOverlyId = item?.id
                        mTvLoadOverly?.text = item?.bsName
                    }
                })
                val bundle = Bundle()
                bundle.putInt("loadId",mBsOverlyId ?: 0)
                fragment.arguments = bundle
                fragment.show(childFragmentManager,"LoadPointPageDialogFragment")
            }
        }
    }

    /**
     * Checks the main point first, then the overlay. The first missing one shows a toast and
     * returns without dismissing. Past both checks, the two ids are non-null when passed to the
     * listener.
     */
    private fun sure(){
        if (mBsId == null){
            ToastUtil.showTextApi(requireContext(),getString(com.dorrora.scene.R.string.select_decoration),3)
            return
        }
        if (mBsOverlyId == null){
            ToastUtil.showTextApi(requireContext(),getString(com.dorrora.scene.R.string.text_9_11_0_06),3)
            return
        }
        mListener?.onSureClick(mId,mBsId!!,mBsOverlyId!!)
        dismiss()
    }

    fun setActionListener(listener: ActionListener){
        mListener = listener
    }

    interface ActionListener{
        fun onSureClick(id: Int?,bsId: Int,bsOverlyId: Int)
    }

    /**
     * Callback from the main picker. A null item clears mBsId and the label text.
     */
    override fun onLoadPointClick(item: Bs?) {
        mBsId = item?.id
        mTvLoad?.text = item?.bsName
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_load_point_overly_set
    }
}
