/*
 * Shows one tutorial's detail: a title built from car brand and model, a three-column grid of
 * images and an optional share button. initView reads the id from the intent, initData requests
 * the detail with it, and the observer fills mTitleStr, mImgList and mShareUrl. The click handlers
 * read these fields later. Tapping an image hands the whole list, the tapped position and the
 * title to the preview screen.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R as SceneR
import brameTra.fix.adapter.HelpExamplePicAdapter
import brameTra.fix.vm.HelpVm
import brameTra.widget.ShareDialog
import net.peldevia.bsms.databinding.ActivityHelpExampleBinding

class HelpExampleActivity : BaseActivity<HelpVm,ActivityHelpExampleBinding>() {

    private var mImgList: ArrayList<String>? = null
    private var mTitleStr: String? = null
    private lateinit var mAdapter: HelpExamplePicAdapter
    /**
     * Stays empty unless a loaded detail has isShare 1, which is also the only case where this
     * code makes the share button visible.
     */
    private var mShareUrl = ""
    private var mId = 0

    override fun initView() {
        setTitle(getString(SceneR.string.text_9_0_0_111))

        mAdapter=HelpExamplePicAdapter()
        v.rvPic.setLayoutManager(GridLayoutManager(this, 3))
        v.rvPic.adapter = mAdapter
        mId = intent.getIntExtra("id", 0)
    }

    override fun initClick() {
        v.btnShare.setOnClickListener {
            ShareDialog(
                this, this,
                mShareUrl, getString(SceneR.string.let_is_experience_it),
                getString(SceneR.string.really_worry),
                "http://" + BaseConfig.API_HOST() + "/web/image/logo72.png", 2
            ).show()
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            getPics(position)
        }

    }

    private fun getPics(position: Int) {
        // Ignores taps before any images have loaded, or when the detail had none, so no preview
        // opens with an empty list.
        if (!mImgList.isNullOrEmpty()) {
            val i = Intent(this, ImagePreviewActivity::class.java)
            i.putExtra("position", position)
            i.putStringArrayListExtra("urls", mImgList)
            i.putExtra("title", mTitleStr)
            startActivity(i)
        }
    }

    override fun initData() {
        vm.articleTutorialDetail(mId)
        vm.mArticleTutorialDetailData.observe(this){
            if (it.errorCode == 0){
                val results = it.results
                if (results != null) {
                    mTitleStr = StringUtil.contact(results.carBrand, results.carModel)
                    v.tvTitle.text=mTitleStr
                    mImgList = results.imageList as ArrayList<String>?
                    mAdapter.setNewInstance(mImgList as MutableList<String>?)
                    // Any isShare value other than 1 hides the button and leaves mShareUrl
                    // unchanged.
                    if (results.isShare == 1) {
                        v.btnShare.visibility = View.VISIBLE
                        mShareUrl = results.shareUrl
                    } else {
                        v.btnShare.visibility = View.GONE
                    }
                }
            }
        }
    }

}
