/*
 * Applies a company-list response to the activity. On success, it picks a company and writes its
 * id, name and label text into the activity. On a nonzero errorCode, it shows errorStr as a toast.
 * A null or empty result list leaves the activity unchanged.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import brameTra.fix.model.VotesCompanyBean

private class CompanyDataCallback(
    private var companyId: Int?,
    private val activity: TicketPrintWorkShiftNewActivity
) : Function1<BaseResult<Any?, MutableList<VotesCompanyBean>>, Unit> {
    override fun invoke(result: BaseResult<Any?, MutableList<VotesCompanyBean>>) {
        // An errorCode of zero means success.
        if (result.errorCode == 0) {
            result.results?.apply {
                if (isNotEmpty()) {
                    if (companyId == null) {
                        // Without a preset company, only a single result is picked automatically
                        if (size == 1) {
                            first().apply {
                                activity.mCompanyId = id
                                activity.mCompanyName = name
                                activity.v.tvCompany.text = activity.mCompanyName
                            }
                        }
                    } else {
                        // Every item whose id equals companyId is applied in turn, and items with
                        // a null id are skipped. If several items match, the last one wins.
                        forEach { v ->
                            v.id?.let {
                                if (companyId == it) {
                                    activity.mCompanyId = v.id
                                    activity.mCompanyName = v.name
                                    activity.v.tvCompany.text = v.name
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtil.showText(activity.mContext, result.errorStr, 2)
        }
    }
}
