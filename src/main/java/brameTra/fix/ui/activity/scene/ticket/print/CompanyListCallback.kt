package brameTra.fix.ui.activity.scene.ticket.print

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult

import brameTra.fix.model.VotesCompanyBean

/**
 * Callback for company list queries.
 * With a companyId: selects the company whose id matches it.
 * Without a companyId: selects the company only if the list has exactly one entry.
 */
internal class CompanyListCallback(
    private val companyId: Int?,
    private val activity: TicketStockyardPrintActivity
) : (BaseResult<Any, List<VotesCompanyBean>>) -> Unit {

    override fun invoke(result: BaseResult<Any, List<VotesCompanyBean>>) {
        if (result.errorCode == 0) {
            val list = result.results
            // A null or empty list on success leaves the current selection and label untouched,
            // with no toast.
            if (list.isNullOrEmpty()) return
            if (companyId == null) {
                // Only one company available: select it
                if (list.size == 1) {
                    val bean = list[0]
                    activity.mCompanyId = bean.id
                    activity.mCompanyName = bean.name
                    activity.v.tvCompany.text = activity.mCompanyName
                }
            } else {
                // Select the company matching the given id
                for (bean in list) {
                    // Every match is applied in list order, so a duplicate id leaves the last
                    // match selected.
                    if (bean.id == companyId) {
                        activity.mCompanyId = bean.id
                        activity.mCompanyName = bean.name
                        activity.v.tvCompany.text = bean.name
                    }
                }
            }
        } else {
            // Only failures show a toast; success with no match stays silent.
            ToastUtil.showText(activity.mContext, result.errorStr, 2)
        }
    }
}
