/*
 * Pager factory that builds a new MyFundApprovalList source on every call, since an invalidated
 * PagingSource cannot be reused.
 */
package quasara.view.live.fundApproval

import androidx.paging.PagingSource

import quasara.data.model.MyFundApprovalModel

//我的请求列表适配器提供的数据源.
internal object MyFundApprovalListFactory : () -> PagingSource<Int, MyFundApprovalModel> {
    override fun invoke(): PagingSource<Int, MyFundApprovalModel> = FundApprovalViewModel.MyFundApprovalList()
}
