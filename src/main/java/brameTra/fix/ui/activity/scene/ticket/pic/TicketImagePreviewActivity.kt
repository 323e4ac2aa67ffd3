/*
 * Shows a swipeable full-screen gallery of the ticket images passed in the intent under "urls",
 * and keeps the window title in step with the image on screen. initView reads the parcelable list
 * once and copies each bean's imgUrl, in the same order, into the list given to PageAdapter, so
 * pager index i always matches beans[i]. currentPos is the only state shared between the first
 * title setup and the page-change listener.
 */
package brameTra.fix.ui.activity.scene.ticket.pic

import androidx.viewpager.widget.ViewPager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.model.TicketImagePreviewBean
import brameTra.fix.vm.HelpVm
import brameTra.widget.PageAdapter
import net.peldevia.bsms.databinding.ActivityTicketImagePreviewBinding

class TicketImagePreviewActivity : BaseActivity<HelpVm, ActivityTicketImagePreviewBinding>() {

    /**
     * Zero-based index of the visible page. It starts at 0, so the preview always opens on the
     * first image.
     */
    private var currentPos = 0


    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        val beans = intent.getParcelableArrayListExtra<TicketImagePreviewBean>("urls")
        val imgUrls = arrayListOf<String>()
        if (!beans.isNullOrEmpty()) {
            // The title is the bean's title followed by a one-based counter. For example, the
            // first of three images gives "<title>(1/3)".
            title = StringUtil.contact(
                beans[currentPos].title,
                "(",
                (currentPos + 1).toString(),
                "/",
                beans.size.toString(),
                ")"
            )

            for (bean in beans) {
                imgUrls.add(bean.imgUrl)
            }

        } else {
            title = title
        }

        val adapter = PageAdapter(imgUrls, this)
        v.viewPager.adapter = adapter
        v.viewPager.currentItem = currentPos

        v.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPos = position
                // beans is a nullable local captured by the listener, so it is checked again here
                // before indexing.
                if (!beans.isNullOrEmpty()) {
                    val bean = beans[currentPos]
                    title = StringUtil.contact(
                        bean.title,
                        "(",
                        (currentPos + 1).toString(),
                        "/",
                        beans.size.toString(),
                        ")"
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
