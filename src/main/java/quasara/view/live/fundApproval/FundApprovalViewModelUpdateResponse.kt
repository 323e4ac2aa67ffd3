package quasara.view.live.fundApproval

import quasara.data.model.ApiEmptyResponse
import kotlinx.coroutines.flow.update

/**
 * Shows the response text, and flags success only when errorCode is 0.
 */
internal suspend fun FundApprovalViewModel.handleUpdateResponse(response: ApiEmptyResponse) {
    updateMessage(response.errorStr)
    if (response.errorCode == 0) success.update { true }
}
