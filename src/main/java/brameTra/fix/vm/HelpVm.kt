/*
 * Six request methods each build an ApiService from RetrofitManager and hand a request lambda, a
 * matching MutableLiveData field and false to the inherited launch. Screens observe those fields
 * for results. Each method feeds exactly one field, so calls are independent and need no order.
 * List requests fix the page size at 20.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.CourseListBean
import brameTra.fix.model.CourseListDetailBean
import brameTra.fix.model.FeedbackListBean
import brameTra.fix.model.HelpFeedbackBean
import brameTra.fix.model.HelpUploadCourseListBean

/**
 * Description: 帮助视图模型
 */
class HelpVm : BaseViewModel() {
    /**
     * These are var, so assigning a new MutableLiveData leaves observers on the old instance
     * without later results. Observe after any reassignment.
     */
    var mArticleGroupListData = MutableLiveData<BaseResult<Any, List<HelpFeedbackBean>>>()
    var mFeedbackTypeListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<FeedbackListBean>>>()
    var mCourseListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<CourseListBean>>>()
    var mArticleTutorialDetailData = MutableLiveData<BaseResult<Any, CourseListDetailBean>>()
    var mUploadCourseData = MutableLiveData<BaseResult<Any, Any>>()
    var mArticleMyApprovelListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<HelpUploadCourseListBean>>>()

    fun articleGroupList() {
        // A new ApiService proxy is created on every call rather than cached.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java).articleGroupList()
        }, mArticleGroupListData, false)
    }

    /**
     * Only the page number varies. For example, page 2 asks for the second batch of 20.
     */
    fun feedbackTypeList(page: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .feedbackTypeList(page, 20)
        }, mFeedbackTypeListData, false)
    }

    /**
     * The articleId selects which article's courses are paged, 20 per page.
     */
    fun courseList(articleId: Int, page: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .courseList(articleId, page, 20)
        }, mCourseListData, false)
    }

    fun articleTutorialDetail(id: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .articleTutorialDetail(id)
        }, mArticleTutorialDetailData, false)
    }

    /**
     * All images travel as one String, so any joining of several images happens before this call.
     */
    fun uploadCourse(
        carModel: Int,//车型id
        carBrand: String,
        model: String,
        images: String
    ) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .uploadCourse(carModel, carBrand, model, images)
        }, mUploadCourseData, false)
    }

    /**
     * Results land in mArticleMyApprovelListData, whose name does not match this method's name.
     */
    fun articleTutorialWithMyList(page: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .articleTutorialWithMyList(page, 20)
        }, mArticleMyApprovelListData, false)
    }

}
