/*
 * Shows a non-cancelable dialog that loads a list of functions from the network into a
 * three-column grid, lets the user pick one, and opens the pick in a web view. On creation the
 * buttons, grid and adapter are wired up and getData runs. The reply fills the adapter, and each
 * item tap records the current pick. The confirm button needs a pick before it launches anything.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ShowFuncBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ShowFunctionAdapter
import brameTra.view.WebviewActivity

import net.peldevia.bsms.R

class ExperienceDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mAdapter: ShowFunctionAdapter
    /**
     * Holds the last tapped item. It stays null until the first tap, so until then confirm shows a
     * toast instead of launching.
     */
    private var mCurrentFunc: ShowFuncBean? = null

    override fun canCancel(): Boolean = false

    override fun getDialogStyle(): Int = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun getLayoutId(): Int = R.layout.dialog_experience

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp = window?.attributes
        // The width is fixed at 302dp converted to pixels, while the height follows the content.
        lp?.width = DpUtil.dp2px(302)
        lp?.height=ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        // The changed attributes are written back to the window so that they take effect.
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.btn_jump).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        mAdapter = ShowFunctionAdapter()
        findViewById<RecyclerView>(R.id.rv_func).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mAdapter
        }
        getData()
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position];
            mAdapter.updateItem(position, bean.isChecked)
            mCurrentFunc = bean
        }

    }

    private fun getData() {
        // The request runs on the IO scheduler and its result comes back on the main thread, where
        // the adapter and toasts may be touched.
        RetrofitManager.getRetrofit().create(CommonApiService::class.java).experienceWelcomeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An errorCode of 0 counts as success, and any other code shows the server's
                    // errorStr.
                    if (it.errorCode == 0) {
                        // setNewInstance replaces the adapter's whole list with the results.
                        mAdapter.setNewInstance(it.results as MutableList<ShowFuncBean>)
                    } else
                        ToastUtil.showText(mContext, it.errorStr, 2)
                },
                {
                    // Request or parsing failures show the throwable's message instead.
                    ToastUtil.showText(mContext, it.message, 2)
                }
            )
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_jump -> {
                // Skip closes the dialog without needing a pick.
                dismiss()
            }
            R.id.btn_sure -> {
                if (mCurrentFunc == null)
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.text_9_0_0_690), 3)
                else {
                    // The pick's title and url go to the web view under the keys "title" and
                    // "url". This dialog is not dismissed here, so it is still showing when the
                    // user comes back.
                    val intent = Intent(context, WebviewActivity::class.java)
                    intent.putExtra("title", mCurrentFunc?.titleShow)
                    intent.putExtra("url", mCurrentFunc?.url)
                    intent.putExtra("isHide", false);
                    startActivity(intent);
                }

            }
        }
    }
}
