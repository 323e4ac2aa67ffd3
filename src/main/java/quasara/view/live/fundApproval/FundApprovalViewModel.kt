/*
 * Backs the screens that create, edit, list, approve and reject fund approval requests, holding
 * every form input in a MutableStateFlow that the UI writes and observes. Each submit method
 * checks its fields in a fixed order, stops at the first failure with a message through
 * updateMessage, then encodes the amounts as JSON with Gson and calls AssistantRepository inside
 * launch. When the result flow emits, success becomes true. Type selection moves from fundTypeList
 * into moneyList, while approval edits work on postDatas. Three PagingSource classes page the list
 * endpoints 20 rows at a time from page 1.
 */
package quasara.view.live.fundApproval

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import quasara.data.model.FundApprovalTypeModel
import quasara.data.model.MyFundApprovalModel
import quasara.data.model.User
import quasara.data.model.UserGroupModel
import quasara.data.repository.AssistantRepository
import quasara.data.repository.UserRepository
import quasara.view.base.ComposeViewModel
import com.dorrora.common.model.BaseUser
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class FundApprovalViewModel: ComposeViewModel() {
    /**
     * Set to true whenever a submit flow emits; nothing in this class sets it back to false.
     */
    val success = MutableStateFlow(false)

    val user = MutableStateFlow<User?>(null)

    /**
     * Filled only by addType.
     */
    val chooseFundTypes = mutableListOf<FundApprovalTypeModel>()

    /**
     * Search text, used both as the server-side filter in getAllUserList and as the local filter
     * in filterList.
     */
    val keyword = MutableStateFlow("")

    /**
     * Must be non-blank before sendFundApproval, updateFundApproval or approveRequest will submit;
     * it is sent as receiveTime.
     */
    val useTime = MutableStateFlow("")

    val remarks = MutableStateFlow("")

    val rejectReason = MutableStateFlow("")

    /**
     * Holds the selected types with their amounts; every change assigns a new ArrayList, so
     * collectors are notified.
     */
    val moneyList = MutableStateFlow<ArrayList<FundApprovalTypeModel>>(arrayListOf())

    val userList = MutableStateFlow<List<UserGroupModel>>(listOf())

    /**
     * userList narrowed by keyword; each user load resets it to the full userList.
     */
    val filterUserList = MutableStateFlow<List<UserGroupModel>>(listOf())

    val fundTypeList = MutableStateFlow<List<FundApprovalTypeModel>>(listOf())

    val fundApprovalDetail = MutableStateFlow<MyFundApprovalModel?>(null)

    val userFilter = MutableStateFlow<User?>(null)

    /**
     * 通过日期范围筛选
     */
    val dateFrom = MutableStateFlow<String?>(null)

    /**
     * 通过日期范围筛选
     */
    val dateTo = MutableStateFlow<String?>(null)

    /**
     * Read together with userFilter, dateFrom and dateTo only when the report pager creates a new
     * source, and sent unchanged.
     */
    val status = MutableStateFlow(3)

    /**
     * approveRequest treats 0 as not yet chosen.
     */
    val payType = MutableStateFlow(0)

    val logList = MutableStateFlow<List<ExamineLog>>(listOf())

    /**
     * Amounts being edited during approval; removeFromPostData keeps at least one entry.
     */
    val postDatas = MutableStateFlow<List<MyFundApprovalModel.FundType>>(listOf())

    /**
     * The checks run in order: approver, at least one type, a non-zero amount for each type, then
     * time. For example, if the second of two types has price 0, only a message naming that type
     * is shown and no request is sent.
     */
    fun sendFundApproval() {
        if (user.value == null || user.value!!.userKey.isBlank()) {
            updateMessage("请选择审批人")
            return
        }
        if (moneyList.value.isEmpty()) {
            updateMessage("请添加备用金类型")
            return
        }
        for (m in moneyList.value) {
            if(m.price == 0) {
                updateMessage("请填写${m.name}金额")
                return
            }
        }
        if(useTime.value.isBlank()) {
            updateMessage("请选择用款时间")
            return
        }
        launch {
            val o = AssistantRepository.getInstance().addFundApproval(
                applyUserKey = user.value!!.userKey, numberJson = Gson().toJson(moneyList.value.map {
                    // Each entry is sent with id 0 plus the type id and the entered price.
                    PostData(
                        id = 0,
                        typeId = it.id,
                        price = it.price
                    )
                }
            ),
                receiveTime = useTime.value, remark = remarks.value)
            o.commonHandle().collectLatest { success.value = true }
        }
    }

    /**
     * Applies the same checks as sendFundApproval; the fixed 0, "" and 0 arguments are passed
     * positionally as they stand.
     */
    fun updateFundApproval(approvalId: Int) {
        if (user.value == null || user.value!!.userKey.isBlank()) {
            updateMessage("请选择审批人")
            return
        }
        if (moneyList.value.isEmpty()) {
            updateMessage("请添加备用金类型")
            return
        }
        for (m in moneyList.value) {
            if(m.price == 0) {
                updateMessage("请填写${m.name}金额")
                return
            }
        }
        if(useTime.value.isBlank()) {
            updateMessage("请选择用款时间")
            return
        }
        launch {
            val o = AssistantRepository.getInstance().updateFundApproval(
                approvalId, user.value!!.userKey, 0, Gson().toJson(moneyList.value.map {
                    PostData(
                        id = 0,
                        typeId = it.id,
                        price = it.price
                    )
                }
                ),
                useTime.value, remarks.value, "", 0
            )
            o.commonHandle().collectLatest { success.value = true }
        }
    }

    /**
     * Replaces both userList and filterUserList on each emission, so any earlier keyword filtering
     * is discarded; null results become an empty list.
     */
    fun getUsers() {
        launch {
            val flow = UserRepository.getInstance().selectApprovalUserList(
                objectType = 4
            )
            flow.collect {
                userList.value = it.results ?: emptyList()
                filterUserList.value = userList.value
            }
        }
    }

    fun getAllUserList() {
        launch {
            val flow = UserRepository.getInstance().selectAllUserListV3(0, companyKey = BaseUser.companyKey, keyword = keyword.value)
            flow.collect {
                userList.value = it.results ?: emptyList()
                filterUserList.value = userList.value
            }
        }
    }

    /**
     * Keeps only groups that have members whose userName or mobile contains the keyword, using a
     * case-sensitive substring match. For example, a group of three with one matching member
     * becomes a copy holding just that member, and userCount is copied from the original group,
     * not recounted. Groups with empty subLists are dropped.
     */
    fun filterList() {
        if (userList.value.isEmpty()) return
        if (keyword.value.isBlank()) {
            filterUserList.value = userList.value
            return
        }
        val newList = mutableListOf<UserGroupModel>()
        for(u in userList.value) {
            if (u.subList.isNotEmpty()) {
                val subList = u.subList.filter {
                    it.userName.contains(keyword.value) || it.mobile.contains(keyword.value)
                }
                if (subList.isNotEmpty()) {
                    newList.add(
                        UserGroupModel(
                            authUserGroupId = u.authUserGroupId,
                            authName = u.authName,
                            userCount = u.userCount,
                            isSelect = u.isSelect,
                            subList = subList
                        )
                    )
                }

            }
        }
        filterUserList.value = newList
    }

    fun getFundTypes() {
        launch {
            val flow = AssistantRepository.getInstance().fundApprovalTypeSelectList()
            flow.collect { fundTypeList.value = it.results ?: emptyList() }
        }
    }

    /**
     * Each call builds a new Pager, so calling it twice gives two independent cached streams.
     */
    fun getFundApprovalList(): Flow<PagingData<MyFundApprovalModel>> = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = null,
        pagingSourceFactory = { FundApprovalList() }
    ).flow.cachedIn(viewModelScope)

    fun getMyFundApprovalList(): Flow<PagingData<MyFundApprovalModel>> = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = null,
        pagingSourceFactory = { MyFundApprovalList() }
    ).flow.cachedIn(viewModelScope)


    /**
     * Updates the matching entry in both lists, so the amount survives when setMoneyList later
     * rebuilds moneyList from fundTypeList.
     */
    fun setTypeMoney(type: FundApprovalTypeModel, price: Int) {
        moneyList.value = ArrayList(
            moneyList.value.map {
                if (type.isEqualById(it)) it.copy(price = price) else it
            }
        )
        fundTypeList.value = fundTypeList.value.map {
            if (type.isEqualById(it)) it.copy(price = price) else it
        }
    }


    fun setMoneyList() {

        // Keeps the order of fundTypeList and the prices already stored on its entries.
        moneyList.value = ArrayList(fundTypeList.value.filter { it.isSelected })
    }

    fun changeChooseState(type: FundApprovalTypeModel, state: Boolean) {
        val index = fundTypeList.value.indexOfFirst { it.id == type.id }
        if(index != -1) {
            // This copies the element with the new state into a new list rather than mutating it,
            // so holders of the old list keep the old state.
            fundTypeList.value = fundTypeList.value.mapIndexed { i, it ->
                if (i == index) it.copy().also { c -> c.isSelected = state } else it
            }
        }
        // Reassigning the same list instance is a no-op for MutableStateFlow, because it drops
        // values equal to the current one; the new list assigned above is what notifies
        // collectors.
        fundTypeList.value = fundTypeList.value
    }


    /**
     * Clears isSelected on the shared element in place, so fundTypeList itself does not emit;
     * setMoneyList then publishes a moneyList without that type.
     */
    fun removeType(type: FundApprovalTypeModel) {
        val index = fundTypeList.value.indexOfFirst { it.id == type.id }
        if(index != -1) {
            fundTypeList.value[index].isSelected = false
        }
        setMoneyList()
    }
    /**
     * Mutates the passed object, so any list that holds the same instance sees it as selected.
     */
    fun addType(type: FundApprovalTypeModel) {
        type.isSelected = true
        chooseFundTypes.add(type)
    }

    fun setRemark(remark: String) {
        this.remarks.value = remark
    }

    /**
     * The filter values are read each time the factory creates a source, so a refresh or
     * invalidation queries with the current values.
     */
    fun getFundApprovalReportList(): Flow<PagingData<MyFundApprovalModel>> = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = null,
        pagingSourceFactory = { FundApprovalReportList(userFilter.value?.userKey,
            dateFrom.value,
            dateTo.value,
            status.value) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Pages start at 1 and only move forward: nextKey is pageIndex + 1 while isNextPage is true.
     * The request size is always 20, whatever loadSize asks for, and any exception becomes
     * LoadResult.Error.
     */
    internal class FundApprovalList() : PagingSource<Int, MyFundApprovalModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyFundApprovalModel> {
            val pageIndex = params.key ?: 1
            return try {
                val response = AssistantRepository.getInstance().fundApprovalList(
                    pageIndex, 20
                )
                LoadResult.Page(
                    data =  (response.results ?: emptyList()) as List<MyFundApprovalModel>,
                    prevKey = null,
                    nextKey = if (response.isNextPage) pageIndex + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        // A null key makes every refresh reload from page 1.
        override fun getRefreshKey(state: PagingState<Int, MyFundApprovalModel>): Int? {
            return null
        }
    }

    /**
     * Pages the requester's own list with the same paging rules as FundApprovalList.
     */
    internal class MyFundApprovalList() : PagingSource<Int, MyFundApprovalModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyFundApprovalModel> {
            val pageIndex = params.key ?: 1
            return try {
                val response = AssistantRepository.getInstance().myFundApprovalList(
                    pageIndex, 20
                )
                LoadResult.Page(
                    data = (response.results ?: emptyList()) as List<MyFundApprovalModel>,
                    prevKey = null,
                    nextKey = if (response.isNextPage) pageIndex + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, MyFundApprovalModel>): Int? {
            return null
        }
    }

    /**
     * Holds the filter values captured at creation, so changing the flows later only takes effect
     * in the next source.
     */
    private class FundApprovalReportList(
        private val requestUserKey:String?,
        private val dateFrom: String?,
        private val dateTo: String?,
        private val status: Int) : PagingSource<Int, MyFundApprovalModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyFundApprovalModel> {
            val pageIndex = params.key ?: 1
            return try {
                val response = AssistantRepository.getInstance().fundApprovalReportList(
                    requestUserKey,dateFrom, dateTo, status,
                     pageIndex, 20
                )
                LoadResult.Page(
                    data =  (response.results?: emptyList()) as List<MyFundApprovalModel>,
                    prevKey = null,
                    nextKey = if (response.isNextPage) pageIndex + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, MyFundApprovalModel>): Int? {
            return null
        }
    }

    /**
     * type = 1 is passed unchanged; a null results value clears fundApprovalDetail, which makes
     * approveRequest and rejectRequest return without sending.
     */
    fun getFundApprovalDetail(approvalId: Int) {
        launch {
            val flow = AssistantRepository.getInstance().getFundApprovalDetail(
                id = approvalId, type = 1
            ).commonHandle()
           flow.collect { fundApprovalDetail.value = it.results }
        }
    }

    fun getApprovalDetail(approvalId: Int) {
        launch {
            val flow = AssistantRepository.getInstance().getFundApprovalDetail(
                id = approvalId, type = 1
            ).commonHandle()
            flow.collect(ApprovalDetailCollector(this@FundApprovalViewModel))
        }
    }

    fun getEditDetail(approvalId: Int) {
        launch {
            val flow =  AssistantRepository.getInstance().getFundApprovalDetail(
                id = approvalId, type = 1
            ).commonHandle()
            flow.collect(EditDetailCollector(this@FundApprovalViewModel))
        }

    }

    /**
     * Replaces logList with the results, or with an empty list when results is null.
     */
    fun getExamineLogList(approvalId: Int) {
        launch {
            val flow = AssistantRepository.getInstance().getFundApprovalLogList(
                approvalId, type = 1
            ).commonHandle()
            flow.collect { logList.value = it.results ?: emptyList() }
        }
    }

    /**
     * With 2 entries, removing one leaves 1; with 1 entry, the message is shown and nothing is
     * removed. Only the first entry with a matching id is removed, and if none matches, an equal
     * list is assigned and collectors are not notified.
     */
    fun removeFromPostData(type: MyFundApprovalModel.FundType) {
        if (postDatas.value.size <= 1) {
            updateMessage("至少保留一项")
            return
        }
        val list = postDatas.value.toMutableList()
        val index = list.indexOfFirst { it.id == type.id }
        if (index != -1) list.removeAt(index)
        postDatas.value = list
    }

    /**
     * Every entry whose id matches gets the new price, and the rest are kept as they are.
     */
    fun setPostDataMoney(type: MyFundApprovalModel.FundType, price: Int) {
        postDatas.value = postDatas.value.map {
            if (it.id == type.id) it.copy(price = price)
            else it
        }
    }

    /**
     * Checks amounts, then time, then payType, then remarks. If all pass but fundApprovalDetail is
     * null, it returns silently. The JSON uses each entry's typeId and sends timeType 1.
     */
    fun approveRequest() {
        for (m in postDatas.value) {
            if (m.price == 0) {
                updateMessage("请填写${m.name}金额")
                return
            }
        }
        if(useTime.value.isBlank()) {
            updateMessage("请选择用款时间")
            return
        }
        if(payType.value == 0) {
            updateMessage("请选择领款方式")
            return
        }
        if(remarks.value.isBlank()) {
            updateMessage("请输入备注")
            return
        }
        val numberJson = Gson().toJson(postDatas.value.map {
            PostData(
                id = 0,
                typeId = it.typeId,
                price = it.price
            )
        }
        )
        val data = fundApprovalDetail.value ?: return
        launch {
            val flow = AssistantRepository.getInstance()
                .fundApprovalExamine(
                    fundApplyId = data.id,
                    applyUserKey = data.userKey, timeType = 1,numberJson =
                    numberJson, receiveTime = useTime.value,
                    remark = remarks.value, rejectReason = "",
                    payType = payType.value).commonHandle()
            flow.collectLatest { success.value = true }
        }
    }

    /**
     * Sends timeType 2 with empty numberJson and payType 0; the remark comes from the loaded
     * detail, not from the remarks field.
     */
    fun rejectRequest() {
        if (rejectReason.value.isBlank()) {
            updateMessage("请输入拒绝原因")
            return
        }
        val data = fundApprovalDetail.value ?: return
        launch {
            val flow = AssistantRepository.getInstance()
                .fundApprovalExamine(
                    fundApplyId = data.id,
                    applyUserKey = data.userKey, timeType = 2,
                    numberJson = "",
                    receiveTime = useTime.value,
                    remark = data.remark, rejectReason = rejectReason.value,
                    payType = 0).commonHandle()
            flow.collectLatest { success.value = true }

        }
    }

    fun setRejectReason(reason: String) {
        this.rejectReason.value = reason
    }

    /**
     * Encoded by Gson into the numberJson argument with the keys id, typeId and price.
     */
    data class PostData(
        val id: Int,
        val typeId: Int,
        val price: Int
    )

    /**
     * Element type of logList, filled from getFundApprovalLogList results.
     */
    data class ExamineLog(
        var id:Int,
        var companyKey:String,
        var applicantId:Int,
        var logDesc:String,
        var createTime:String,
        var modifyTime: String
    )
}
