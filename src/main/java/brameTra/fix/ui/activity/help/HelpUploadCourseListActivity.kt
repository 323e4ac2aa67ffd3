/*
 * Shows the user's uploaded tutorials as a paged, pull-to-refresh list and opens a picture viewer
 * from an item's images. Refresh and load-more both set mPage and then call
 * vm.articleTutorialWithMyList. Results come back through vm.mArticleMyApprovelListData, observed
 * in initData, and either replace or extend the list depending on the page. Tapping a picture
 * passes the item's image list, the tapped index and a brand-plus-model title to
 * ImagePreviewActivity.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.HelpUploadCourseListAdapter
import brameTra.fix.model.HelpUploadCourseListBean
import brameTra.fix.vm.HelpVm
import net.peldevia.bsms.databinding.ActivityHelpUploadCourseListBinding

class HelpUploadCourseListActivity : BaseRecyclerViewActivity<HelpVm, ActivityHelpUploadCourseListBinding, HelpUploadCourseListBean, HelpUploadCourseListAdapter>(),HelpUploadCourseListAdapter.ActionListener{


   override fun initClick() {

   }

   override fun initData() {
      onRefreshData()
      vm.mArticleMyApprovelListData.observe(this, Observer {
         if (it.errorCode == 0){
            // mPage is read when the response arrives, so it must still hold the page that was
            // requested. onRefreshData and onLoadMoreData set it before each request.
            setNewOrAddData(mPage == 1,it.results,it.endMark == 1)
         }else{
            // On error the page counter is rolled back, so a failed load-more requests that page
            // again on the next try.
            if (mPage > 1) mPage--
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
         }
      })
   }

   private fun getData(){
      vm.articleTutorialWithMyList(mPage)
   }


   /**
    * Current page, counted from 1. It is reset to 1 on refresh and raised by one before each
    * load-more request.
    */
   private var mPage = 1
   override fun onRefreshData() {
      mPage = 1
      getData()
   }

   override fun onLoadMoreData() {
      mPage++
      getData()
   }

   override fun getRecycleViewId()= net.peldevia.bsms.R.id.rv_list



   override fun getSmartRefreshLayout()= com.dorrora.maintain.R.id.refreshView

   override fun initView() {
      super.initView()
      setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_112))
      mAdapter = HelpUploadCourseListAdapter()
      mAdapter.setOnActionListener(this)
      initRecyclerView(LinearLayoutManager(this))
   }

   override fun onChildItemPicClick(picPosition: Int, bean: HelpUploadCourseListBean) {
      // Nothing opens when the item has no images.
      if (!bean.imageArr.isNullOrEmpty()){
         val pic = bean.imageArr as ArrayList<String>
         // The viewer's title joins the item's car brand and car model.
         val title = StringUtil.contact(bean.carBrand,bean.carModel)
         getPics(pic,picPosition,title)
      }
   }

   private fun getPics(imageList: ArrayList<String>, position:Int,title:String){
      val intent = Intent(this, ImagePreviewActivity::class.java)
      intent.putExtra("position", position)
      intent.putStringArrayListExtra("urls", imageList)
      intent.putExtra("title",title)
      startActivity(intent)
   }

}
