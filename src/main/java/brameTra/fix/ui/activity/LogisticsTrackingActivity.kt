/*
 * Loads card reissue logistics data through the view model and shows the recipient, reissued card
 * count, courier, shipping time and a list of tracking entries. initData sends the request with
 * vm.logisticsTracking and observes mLogisticsTrackingData. On errorCode 0 it fills the header
 * views, hands the entry list to the adapter and stores changeCardUrl; any other code shows the
 * error. The web button reads that stored URL, so it opens WebviewActivity only after a successful
 * response has supplied a non-empty URL.
 */
package brameTra.fix.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.DividerItem8Decoration
import com.dorrora.scene.R
import brameTra.fix.adapter.LogisticsTrackingAdapter
import brameTra.fix.model.LogisticsTrackingBean
import brameTra.fix.vm.MessageVm
import brameTra.view.WebviewActivity
import net.peldevia.bsms.databinding.ActivityLogisticsTrackingBinding

/**
 * 物流跟踪
 */
class LogisticsTrackingActivity :
    BaseActivity<MessageVm, ActivityLogisticsTrackingBinding>() {

    private lateinit var mAdapter: LogisticsTrackingAdapter
    /**
     * Set only from a successful response. While it is null or empty, tapping the web button does
     * nothing.
     */
    private var mWebUrl: String? = null

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_92))

        mAdapter = LogisticsTrackingAdapter()
        v.rvLogistics.layoutManager = LinearLayoutManager(this)
        v.rvLogistics.adapter = mAdapter
        v.rvLogistics.addItemDecoration(DividerItem8Decoration(this))
    }

    override fun initClick() {
        v.btnWeb.setOnClickListener {
            try {
                if (!mWebUrl.isNullOrEmpty()) {
                    val intent = Intent(mContext, WebviewActivity::class.java)
                    // WebviewActivity receives the fixed title "视频教程" under "title" and the stored
                    // URL under "url".
                    intent.putExtra("title", "视频教程")
                    intent.putExtra("url", mWebUrl)
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                e.fillInStackTrace()
            }

        }
    }

    override fun initData() {
        vm.logisticsTracking(29, false)
        vm.mLogisticsTrackingData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    // A successful response whose results are null leaves the screen unchanged.
                    it.results?.let { resultData ->
                        mWebUrl = resultData.changeCardUrl
                        // Addressee and mobile are passed to StringUtil.contact with a two-space
                        // separator between them. The courier line below uses the same separator.
                        v.tvLink.text = StringUtil.contact(
                            resultData.addressee,
                            "  ",
                            resultData.mobile
                        )
                        // simNum and sendTime are turned into text with toString and placed after
                        // their fixed labels.
                        v.tvNum.text = StringUtil.contact(
                            "补卡数量：",
                            resultData.simNum.toString()
                        )
                        v.tvLogistics.text = StringUtil.contact(
                            resultData.expName,
                            "  ",
                            resultData.courierNumber
                        )
                        v.tvSendTime.text = StringUtil.contact(
                            "发货时间：",
                            resultData.sendTime.toString()
                        )

                        // 填写数据 数据
                        mAdapter.setNewInstance(resultData.list)
                    }
                }
                else -> ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }


}
