/*
 * Holds the customer-case search state and exposes a paged company list built from it, plus a
 * toggle of a company's work task.
 */
package quasara.view.case_

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import quasara.data.model.CompanyModel
import quasara.data.repository.CompanyRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class CustomerCaseViewModel : ComposeViewModel() {
    //true 企业，false 线索
    val isEnterpriseEdition = MutableStateFlow(false)
    val keyword = MutableStateFlow("")

    val list = Pager(PagingConfig(pageSize = 20)) {
        // Reads both flows only when the pager creates a source, so changed values apply after the
        // next refresh: true gives account type 2, false gives 1.
        CompanyListSource(if (isEnterpriseEdition.value) 2 else 1, keyword.value)
    }.flow.cachedIn(viewModelScope)

    fun update(item: CompanyModel): Flow<Boolean> = flow {
        commonHandle(
            CompanyRepository.getInstance()
                .updateWorkTask(item.companyKey, if (item.workTask == 1) 0 else 1)
        ).collect {
            emit(true)
        }
    }
}
