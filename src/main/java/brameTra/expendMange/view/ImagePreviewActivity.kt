/*
 * Shows a swipeable preview of the image list passed in the "urls" extra, opening at "position"
 * with an "n/total" indicator. A page-change listener keeps currentPos and the indicator in step
 * with the visible page. The delete button removes that index from a local copy and returns the
 * rest under "imgUrls" with result code 1002, then finishes.
 */
package brameTra.expendMange.view

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.vm.HelpVm
import brameTra.widget.PageAdapter
import net.peldevia.bsms.databinding.ActivityImagePreviewExpendBinding

/**
 * 图片预览界面
 */
class ImagePreviewActivity:BaseActivity<HelpVm, ActivityImagePreviewExpendBinding>() {
    private lateinit var pagerAdapter: PageAdapter
    /**
     * Separate mutable copy, so deletion edits this list rather than the one handed to the
     * adapter.
     */
    private val urlsImgs = arrayListOf<String>()
    private var currentPos = 0
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        val urls = intent.getStringArrayListExtra("urls")
        if (!urls.isNullOrEmpty()){
            urlsImgs.addAll(urls)
        }
        currentPos = intent.getIntExtra("position",0)
        pagerAdapter = PageAdapter(urls, this)
        v.viewPager.adapter = pagerAdapter
        v.viewPager.currentItem = currentPos
        if (!urls.isNullOrEmpty()) {
            // The indicator is one-based: position 0 of three images shows "1/3".
            v.tvIndicator.text=StringUtil.contact((currentPos+1).toString(),"/",urls.size.toString())
        }

        v.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Tracking the selected page here is what makes delete remove the image currently
                // on screen.
                currentPos = position
                if (!urls.isNullOrEmpty()) {
                    v.tvIndicator.text=StringUtil.contact((currentPos+1).toString(),"/",urls.size.toString())
                }
            }

        })
    }

    override fun initClick() {
        v.btnDelete.setOnClickListener {
            // For example, with [a, b, c] and page 1 showing, b is removed and [a, c] is returned.
            urlsImgs.removeAt(currentPos)
            val intent = Intent()
            intent.putStringArrayListExtra("imgUrls",urlsImgs)
            setResult(1002,intent)
            finish()
        }
    }

    override fun initData() {

    }
}
