package quasara.view.live.fundApproval

import quasara.data.model.ApiEmptyResponse
import kotlinx.coroutines.flow.update

/**
 * Shows the response error text before flagging success, so success is set even when errorStr
 * carries an error.
 */
internal suspend fun FundApprovalViewModel.handleUpdateResponse(response: ApiEmptyResponse) {
    updateMessage(response.errorStr)
    success.update { true }
}
