/*
 * Pager factory that builds a new FundApprovalList source on every call, since an invalidated
 * PagingSource cannot be reused.
 */
package quasara.view.live.fundApproval

import androidx.paging.PagingSource

import quasara.data.model.MyFundApprovalModel

//申请列表适配器提供的数据源.
internal object FundApprovalPagingSourceFactory : () -> PagingSource<Int, MyFundApprovalModel> {
    override fun invoke(): PagingSource<Int, MyFundApprovalModel> = FundApprovalViewModel.FundApprovalList()
}
