/*
 * Shows a centered help dialog with a tip text and an optional list of video entries. Tapping an
 * entry's look button opens WebviewActivity with that entry's title and url, and the know button
 * closes the dialog. setShowData has to run before the views are built, because onActivityCreated
 * reads mTips and mList only once, to fill the text and to decide whether the video section
 * appears.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import brameTra.fix.adapter.LineHelpVideoAdapter
import brameTra.fix.model.LineVideoBean
import brameTra.view.WebviewActivity

class LineColorHelpDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var mTips: String? = null

    private var mList: List<LineVideoBean>? = null
    private var mAdapter: LineHelpVideoAdapter? = null
    /**
     * Only stores the values. Calling this after onActivityCreated changes nothing on screen,
     * because only that step copies them into the views.
     */
    fun setShowData(tips: String,mList: List<LineVideoBean>){
        this.mTips = tips
        this.mList = mList
    }
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val p = window?.attributes
        // The width is fixed at 302dp and the height follows the content.
        p?.width = DpUtil.dp2px(302 )
        p?.height = WindowManager.LayoutParams.WRAP_CONTENT
        p?.gravity = Gravity.CENTER
        window?.attributes = p
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<TextView>(R.id.btn_know).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_speed).text = mTips
        val rvVideo = findViewById<RecyclerView>(R.id.rv_video)
        val tvVideo = findViewById<TextView>(R.id.tv_video)
        val line = findViewById<View>(R.id.line2)

        mAdapter = LineHelpVideoAdapter()
        rvVideo.layoutManager = LinearLayoutManager(mContext)
        rvVideo.adapter = mAdapter
        // Looks up the tapped row's item by adapter position. Only btn_look_line reacts; child
        // clicks on any other view id are ignored.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
                val item = mAdapter!!.data[position]

                when (view.id) {
                    R.id.btn_look_line -> {
                        var intent = Intent(mContext,WebviewActivity::class.java)
                        intent.putExtra("title",item.title)
                        intent.putExtra("url",item.url)
                        startActivity(intent)
                    }
                }
            }

        // A null or empty list hides the list, its label and its divider together, so no empty
        // section remains. Otherwise all three are shown and the adapter receives the list.
        if (mList.isNullOrEmpty()){
            rvVideo.visibility = View.GONE
            tvVideo.visibility = View.GONE
            line.visibility = View.GONE
        }else{
            rvVideo.visibility = View.VISIBLE
            tvVideo.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            mAdapter?.setNewInstance(mList as MutableList<LineVideoBean>)
        }


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_know -> dismiss()

        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_line_color_help
    }
}
