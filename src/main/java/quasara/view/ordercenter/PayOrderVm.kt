/*
 * Exposes order-center network requests to the UI. Each public method wraps one ApiService call in
 * a block and hands it to the inherited launch, together with the LiveData field declared just
 * above it and false. Callers observe a field and then trigger its method, and the field's type
 * names the payload expected inside BaseResult. Adding and updating a bill header share
 * mNoResultData, so both feed one stream. No state is kept beyond these LiveData fields, and no
 * method depends on another having run first.
 */
package quasara.view.ordercenter

import androidx.lifecycle.MutableLiveData
import quasara.data.model.CompanyHeaderDetailBean
import quasara.data.model.CompanyHeaderListBean
import quasara.data.model.PayItem
import quasara.data.model.PayOrderCenterLabel
import quasara.data.model.PayOrderDetailBean
import quasara.data.model.RenewalHistoryOrder
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.model.PayOrderCarBean
import brameTra.user.view.ApiService

class PayOrderVm : BaseViewModel() {

    /**
     * Paired with getLabels; its payload is a nullable list of labels.
     */
    var mGetLabelsData: MutableLiveData<BaseResult<Any, List<PayOrderCenterLabel>?>> =
        MutableLiveData()
    fun getLabels() {
        launch(
            {
                // Builds an ApiService implementation from the shared Retrofit instance on every
                // call, as every method here does; the block is handed to launch without being run
                // here.
                RetrofitManager.getRetrofit().create(ApiService::class.java).getLabels()
            },
            mGetLabelsData,
            false
        )
    }

    var mRenewOrderListData: MutableLiveData<BaseResult<Any, List<RenewalHistoryOrder>?>> =
        MutableLiveData()
    /**
     * Page and size pass straight through, and the nullable date range, vkey and payStatus are
     * forwarded unchanged, nulls included.
     */
    fun renewOrderList(page: Int, size: Int, dateFrom: String?, dateTo: String?, vkey: String?, payStatus: Int?) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .renewOrderList(page, size, dateFrom, dateTo, vkey, payStatus)
            },
            mRenewOrderListData,
            false
        )
    }

    var mUserOrderDetailData: MutableLiveData<BaseResult<Any, PayOrderDetailBean?>> =
        MutableLiveData()
    /**
     * Looks up one order by its order number; the result is paired with mUserOrderDetailData.
     */
    fun userOrderDetail(orderNum: String) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .userOrderDetail(orderNum)
            },
            mUserOrderDetailData,
            false
        )
    }

    var mBillHeaderListData: MutableLiveData<BaseResult<Any, List<CompanyHeaderListBean>?>> =
        MutableLiveData()
    fun billHeaderList(page: Int, size: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .billHeaderList(page, size)
            },
            mBillHeaderListData,
            false
        )
    }

    /**
     * The payload is typed Any because the UI reads no body from add or update; both methods write
     * here, so an observer cannot tell which call produced a value.
     */
    var mNoResultData: MutableLiveData<BaseResult<Any, Any>> =
        MutableLiveData()
    fun billHeaderAdd(
        customerName: String, taxNumber: String, tel: String,
        bank: String, accountNumber: String) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .billHeaderAdd(customerName, taxNumber, tel, bank, accountNumber)
            },
            mNoResultData,
            false
        )
    }

    /**
     * Same request as billHeaderAdd, plus the id of the header being changed.
     */
    fun billHeaderUpdate(
        id: Int, customerName: String, taxNumber: String, tel: String,
        bank: String, accountNumber: String) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .billHeaderUpdate(id, customerName, taxNumber, tel, bank, accountNumber)
            },
            mNoResultData,
            false
        )
    }


    var mBillHeaderDetailData: MutableLiveData<BaseResult<Any, CompanyHeaderDetailBean?>> =
        MutableLiveData()
    /**
     * Fetches a single company header by its id.
     */
    fun billHeaderDetail(id: Int) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .billHeaderDetail(id)
            },
            mBillHeaderDetailData,
            false
        )
    }

    var mRecordsHistoryOrderData: MutableLiveData<BaseResult<Any, List<PayItem>?>> =
        MutableLiveData()
    /**
     * payItemId is always required, while payStatus and both dates are nullable filters passed
     * through unchanged.
     */
    fun recordsHistoryOrder(page: Int, size: Int, payItemId: Int, payStatus: Int?, dateFrom: String?,
                  dateTo: String?) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .recordsHistoryOrder(page, size, payItemId, payStatus, dateFrom, dateTo)
            },
            mRecordsHistoryOrderData,
            false
        )
    }
    var mGetCarInfoListByOrderNumData: MutableLiveData<BaseResult<Any, List<PayOrderCarBean>?>> =
        MutableLiveData()
    /**
     * orderNums is forwarded unchanged as one nullable string.
     */
    fun getCarInfoListByOrderNum(orderNums: String?) {
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .getCarInfoListByOrderNum(orderNums)
            },
            mGetCarInfoListByOrderNumData,
            false
        )
    }
}
