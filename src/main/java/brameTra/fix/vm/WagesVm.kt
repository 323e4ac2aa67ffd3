/*
 * Fetches monthly salary data through ApiService.monthSalaryByUserToApp. The target LiveData is
 * typed as a BaseResult of a Total and a list of MonthlySalary. The base class launch runs the
 * call without the loading indicator, and a null month or userKey is forwarded unchanged.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.monthlySalary.model.MonthlySalary
import brameTra.monthlySalary.model.Total

class WagesVm: BaseViewModel() {
    val mMonthSalaryByUserToAppData = MutableLiveData<BaseResult<Total, List<MonthlySalary>>>()

    fun monthSalaryByUserToApp(month:String?,userKey:String?){
        launch(
                block =
                {
                    RetrofitManager.getRetrofit().create(ApiService::class.java)
                            .monthSalaryByUserToApp(month,userKey)
                },

                liveData = mMonthSalaryByUserToAppData,
                isShowLoading = false
        )
    }
}
