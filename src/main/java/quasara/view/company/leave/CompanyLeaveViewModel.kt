/*
 * Wraps the repository's exit-company call for one company key and returns its response as a Flow
 * passed through handlerDataFlow().
 */
package quasara.view.company.leave

import quasara.data.model.ApiEmptyResponse
import quasara.data.repository.UserRepository
import quasara.framework.viewmodel.AppViewModel
import kotlinx.coroutines.flow.Flow

class CompanyLeaveViewModel(
    private val companyKey: String
) : AppViewModel() {
    
    fun exit(): Flow<ApiEmptyResponse> {
        return UserRepository.getInstance().exitCompany(companyKey).handlerDataFlow()
    }
    
}
