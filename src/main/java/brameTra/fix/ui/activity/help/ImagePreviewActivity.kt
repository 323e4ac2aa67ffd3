/*
 * Pages through a list of image URLs passed in the intent, opening at the given index and showing
 * a "current/total" indicator counted from 1. initView reads the "urls", "title" and "position"
 * extras and hands the URLs to PageAdapter. A page-change listener keeps currentPos and the
 * indicator in step as the user swipes.
 */
package brameTra.fix.ui.activity.help

import androidx.viewpager.widget.ViewPager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.vm.HelpVm
import brameTra.widget.PageAdapter
import net.peldevia.bsms.databinding.ActivityImagePreviewBinding

class ImagePreviewActivity : BaseActivity<HelpVm, ActivityImagePreviewBinding>(){

   /**
    * Index of the page shown, starting from the "position" extra, or 0 when that extra is absent.
    */
   private var currentPos = 0
   override fun initClick() {

   }

   override fun initView() {
      QMUIStatusBarHelper.translucent(this)
      val urls = intent.getStringArrayListExtra("urls")
      val title = intent.getStringExtra("title")
      currentPos = intent.getIntExtra("position", 0)
      setTitle(title)

      val adapter = PageAdapter(urls,this)
      v.viewPager.adapter = adapter
      v.viewPager.currentItem = currentPos
      if (!urls.isNullOrEmpty())
         // Position 2 in a list of 5 shows "3/5". With no URLs the indicator is left unset.
         v.tvIndicator.text = StringUtil.contact((currentPos+1).toString(),"/",urls.size.toString())

      v.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
         override fun onPageScrollStateChanged(state: Int) {

         }

         override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
         ) {

         }

         override fun onPageSelected(position: Int) {
            currentPos = position
            if (!urls.isNullOrEmpty())
               v.tvIndicator.text = StringUtil.contact((currentPos+1).toString(),"/",urls.size.toString())
         }
      })
   }

   override fun initData() {

   }
}
