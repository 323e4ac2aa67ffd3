/*
 * Wraps the assistant network service for fund approvals, dispatch orders, car approvals, to-do
 * matters and customers. Most nullable text arguments become non-null request values through
 * orEmpty. Most calls go through handler(), and most methods wrap that call in a cold flow that
 * emits one value: either the whole response or only its results. The paged list methods are
 * suspend functions that return the response directly instead. The class itself keeps no state
 * between calls, and the shared object comes from the companion.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.DispatchManageModel
import quasara.data.model.ExtraInfoModel
import quasara.data.model.FundApprovalTypeModel
import quasara.data.model.MyFundApprovalModel
import quasara.data.model.Paging
import quasara.data.model.TodoModel
import quasara.data.network.assistantService
import com.google.gson.Gson
import quasara.view.live.fundApproval.FundApprovalViewModel
import quasara.view.live.message.BSMessageListTopModel

import brameTra.carApproval.model.ApprovalDetailModel
import brameTra.user.model.SelectUserKt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method forwards to assistantService and caches nothing. Collecting a flow again, or
 * calling a suspend method again, reaches the service again.
 */
class AssistantRepository {
    /**
     * The flow body runs only when collected and emits one value: the results part of the handled
     * response. The caller therefore loses any other part of that response, while
     * fundApprovalTypeSelectList below keeps the whole response.
     */
    suspend fun getApprovalTypeList(): Flow<List<FundApprovalTypeModel>> = flow {
        emit(assistantService.fundApprovalTypeList().handler().results)
    }

    /**
     * A null typeName is sent as an empty string rather than left out, so the service always
     * receives a value.
     */
    suspend fun addApprovalType(typeName: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.fundApprovalTypeAdd(typeName.orEmpty()).handler())
    }

    /**
     * Named arguments let this method take name, status and id in an order different from the call
     * without risk of swapping them.
     */
    suspend fun updateApprovalType(name: String?, status: Int, id: Int): Flow<ApiEmptyResponse> = flow {
        emit(
            assistantService.fundApprovalTypeUpdate(
                id = id,
                status = status,
                name = name.orEmpty(),
            ).handler()
        )
    }

    /**
     * Emits the handled empty response itself, since there is no result to unwrap.
     */
    suspend fun deleteApprovalType(id: Int): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.fundApprovalTypeDelete(id).handler())
    }

    /**
     * Unlike getApprovalTypeList, this emits the full ApiResponse, so callers read results
     * themselves and can also see its other parts.
     */
    suspend fun fundApprovalTypeSelectList(): Flow<ApiResponse<Any, List<FundApprovalTypeModel>>> = flow {
        emit(assistantService.fundApprovalTypeSelectList().handler())
    }

    /**
     * Emits only the item list taken from the handled response.
     */
    suspend fun dispatchOrderGrabOrderList(): Flow<List<DispatchManageModel.Item>> = flow {
        emit(assistantService.dispatchOrderGrabOrderList().handler().results)
    }

    /**
     * A null orderId becomes an empty string before the request is built.
     */
    suspend fun dispatchOrderGrabOrder(orderId: String?): Flow<ApiEmptyResponse> = flow {
        emit(
            assistantService.dispatchOrderGrabOrder(orderId.orEmpty()).handler()
        )
    }

    // The second and fourth service parameters keep their defaults.
    suspend fun dispatchOrderListToApp(
        page: Int,
        type: Int
    ): ApiResponse<ExtraInfoModel.DispatchList, List<DispatchManageModel.Item>> =
        assistantService.dispatchOrderListToApp(page, type = type).handler()

    /**
     * The detail, receive and log methods share one pattern: a null id is sent as an empty string,
     * and only results is emitted.
     */
    suspend fun dispatchOrderDetail(id: String?): Flow<DispatchManageModel.Item> = flow {
        emit(assistantService.dispatchOrderDetail(id.orEmpty()).handler().results)
    }

    suspend fun dispatchOrderReceiveList(id: String?): Flow<List<DispatchManageModel.Receive>> = flow {
        emit(assistantService.dispatchOrderReceiveList(id.orEmpty()).handler().results)
    }

    suspend fun dispatchOrderLogList(id: String?): Flow<List<DispatchManageModel.Log>> = flow {
        emit(assistantService.dispatchOrderLogList(id.orEmpty()).handler().results)
    }

    // The second and fifth service parameters keep their defaults.
    suspend fun subDispatchOrderGrabOrderListToApp(
        page: Int,
        type: Int,
        status: Int
    ): ApiResponse<Paging, List<DispatchManageModel.Item>> =
        assistantService.subDispatchOrderGrabOrderListToApp(page, type = type, status = status).handler()

    /**
     * The third service argument is fixed at 3 for every call; only page and size come from the
     * caller. The request runs as soon as this suspend function is called, not on collection.
     */
    suspend fun myFundApprovalList(page: Int, size: Int): ApiResponse<Paging, List<MyFundApprovalModel>> =
        assistantService.myFundApprovalList(page, size, 3).handler()

    /**
     * Uses the same fixed third argument as myFundApprovalList, against the fund approval list
     * endpoint.
     */
    suspend fun fundApprovalList(page: Int, size: Int): ApiResponse<Paging, List<MyFundApprovalModel>> =
        assistantService.fundApprovalList(page, size, 3).handler()

    /**
     * Unlike most methods here, the nullable filters are forwarded without orEmpty, so a null user
     * key or date reaches the service as null.
     */
    suspend fun fundApprovalReportList(
        requestUserKey: String?,
        dateFrom: String?,
        dateTo: String?,
        status: Int,
        page: Int,
        size: Int
    ): ApiResponse<Paging, List<MyFundApprovalModel>> =
        assistantService.fundApprovalReportList(requestUserKey, dateFrom, dateTo, status, page, size)
            .handler()

    suspend fun addFundApproval(
        applyUserKey: String?,
        numberJson: String?,
        receiveTime: String?,
        remark: String?
    ): Flow<ApiEmptyResponse> = flow {
        // Caller names map to service names as follows: applyUserKey to userKey, numberJson to
        // fundJson and receiveTime to fundDate. Keep this mapping when renaming either side.
        emit(assistantService.fundApprovalAdd(
            userKey = applyUserKey.orEmpty(),
            fundJson = numberJson.orEmpty(),
            fundDate = receiveTime.orEmpty(),
            remark = remark.orEmpty()
        ).handler())
    }

    suspend fun updateFundApproval(
        id: Int,
        userKey: String?,
        status: Int,
        fundJson: String?,
        fundDate: String?,
        remark: String?,
        rejectReason: String?,
        receiveType: Int
    ): Flow<ApiEmptyResponse> = flow {
        // Every nullable text argument becomes empty before sending, while id, status and
        // receiveType go through unchanged. A null field is therefore still sent, as an empty
        // value.
        emit(assistantService.fundApprovalUpdate(
            id = id,
            userKey = userKey.orEmpty(),
            status = status,
            fundJson = fundJson.orEmpty(),
            fundDate = fundDate.orEmpty(),
            remark = remark.orEmpty(),
            rejectReason = rejectReason.orEmpty(),
            receiveType = receiveType
        ).handler())
    }

    /** timeType is the examine status (1 pass, 2 reject) and payType the receive type. */
    suspend fun fundApprovalExamine(
        fundApplyId: Int,
        applyUserKey: String?,
        timeType: Int,
        numberJson: String?,
        receiveTime: String?,
        remark: String?,
        rejectReason: String?,
        payType: Int
    ): Flow<ApiEmptyResponse> = flow {
        // Apart from the renames, including fundApplyId to id, this sends the same named values as
        // updateFundApproval, but to the examine endpoint.
        emit(assistantService.fundApprovalExamine(
            id = fundApplyId,
            userKey = applyUserKey.orEmpty(),
            status = timeType,
            fundJson = numberJson.orEmpty(),
            fundDate = receiveTime.orEmpty(),
            remark = remark.orEmpty(),
            rejectReason = rejectReason.orEmpty(),
            receiveType = payType
        ).handler())
    }

    /**
     * Emits the whole response with an untyped extra part; id and type are forwarded unchanged.
     */
    suspend fun getFundApprovalDetail(id: Int, type: Int): Flow<ApiResponse<Any, MyFundApprovalModel>> = flow {
        emit(assistantService.fundApprovalDetail(id, type).handler())
    }

    /**
     * Its items are typed as FundApprovalViewModel.ExamineLog, so this repository method depends
     * on that view-model type.
     */
    suspend fun getFundApprovalLogList(
        id: Int,
        type: Int
    ): Flow<ApiResponse<Any, List<FundApprovalViewModel.ExamineLog>>> = flow {
        // The log list comes from the shared approval log endpoint.
        emit(assistantService.carApprovalLogList(id, type).handler())
    }

    /**
     * Emits only the message type list from results.
     */
    suspend fun getMsgTypeList(): Flow<List<BSMessageListTopModel>> = flow {
        emit(assistantService.getMsgTypeList().handler().results)
    }

    suspend fun selectAllUserListV3(companyKey: String?, keyBoard: String?): Flow<List<SelectUserKt>> = flow {
        // The companyKey and keyBoard parameters are not forwarded, so the result does not depend
        // on the arguments passed here.
        emit(assistantService.selectAllUserListV3().handler().results)
    }

    /**
     * Unlike selectAllUserListV3, both filters reach the service here, with null turned into an
     * empty string.
     */
    suspend fun selectDriverListV2(companyKey: String?, keyBoard: String?): Flow<List<SelectUserKt>> = flow {
        emit(assistantService.selectDriverListV2(companyKey.orEmpty(), keyBoard.orEmpty()).handler().results)
    }

    /**
     * The keyword is the only filter, and it is sent empty when null.
     */
    suspend fun selectCarApprovalDriverList(keyBoard: String?): Flow<List<SelectUserKt>> = flow {
        emit(assistantService.selectCarApprovalDriverList(keyBoard.orEmpty()).handler().results)
    }

    /**
     * Emits the approval detail taken from results.
     */
    suspend fun carApprovalDetail(id: Int): Flow<ApprovalDetailModel> = flow {
        emit(assistantService.carApprovalDetail(id).handler().results)
    }

    /**
     * All five caller values are passed positionally in this order; the parameter name delayReson
     * is kept as it stands.
     */
    suspend fun carApprovalDelay(
        id: Int,
        status: Int,
        delayReson: String?,
        delayTime: String?,
        extensionIsMandaSub: Int
    ): Flow<ApiEmptyResponse> = flow {
        // Only the two text values are defaulted with orEmpty; status and extensionIsMandaSub go
        // through as given.
        emit(assistantService.carApprovalDelay(id, status, delayReson.orEmpty(), delayTime.orEmpty(), extensionIsMandaSub).handler())
    }

    /** The coordinates are sent with gpsType 0. */
    suspend fun carApprovalUpdate(
        id: Int,
        status: Int,
        departTime: String?,
        expectTime: String?,
        destination: String?,
        departure: String?,
        depLat: Double,
        depLng: Double,
        desLat: Double,
        desLng: Double,
        estimateMil: Int,
        userKey: String?,
        driverName: String?,
        vkey: String?
    ): Flow<ApiEmptyResponse> = flow {
        // The coordinates are non-null Doubles, so a caller without a position must still pass a
        // number. Each nullable string is turned empty when null.
        emit(assistantService
            .carApprovalUpdate(
                id = id,
                status = status,
                departTime = departTime.orEmpty(),
                expectTime = expectTime.orEmpty(),
                destination = destination.orEmpty(),
                departure = departure.orEmpty(),
                depLat = depLat,
                depLng = depLng,
                desLat = desLat,
                desLng = desLng,
                estimateMil = estimateMil,
                userKey = userKey.orEmpty(),
                driverName = driverName.orEmpty(),
                vkey = vkey.orEmpty()
        ).handler())
    }

    // The second service parameter keeps its default.
    suspend fun myCreateToDoMatterList(page: Int, status: Int): ApiResponse<TodoModel.Extra, List<TodoModel.Item>> =
        assistantService.myCreateToDoMatterList(page, status = status)

    // The second service parameter keeps its default.
    suspend fun myToDoMatterList(page: Int, status: Int): ApiResponse<TodoModel.Extra, List<TodoModel.Item>> =
        assistantService.myToDoMatterList(page, status = status)

    suspend fun myToDoMatterAdd(todo: TodoModel.Todo?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.myToDoMatterAdd(todoFields(todo)).handler())
    }

    suspend fun toDoMatterUpdate(todo: TodoModel.Todo?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.toDoMatterUpdate(mapOf("id" to todo?.id.toString()) + todoFields(todo)).handler())
    }

    /** The form fields of a matter; a missing value is sent empty. */
    private fun todoFields(todo: TodoModel.Todo?) = mapOf(
        "matter" to todo?.matter.orEmpty(),
        "detail" to todo?.detail.orEmpty(),
        "participantKeys" to todo?.participantKeys.orEmpty(),
        "remindMethod" to todo?.remindMethod.orEmpty(),
        "level" to todo?.level.toString(),
        "endTime" to todo?.endTime.orEmpty(),
        "remindTime" to todo?.remindTime.orEmpty()
    )

    /**
     * A null keyword becomes empty; only the participant groups are emitted.
     */
    suspend fun selectToDoMatterParticipantUserList(keyword: String?): Flow<List<TodoModel.ParticipantGroup>> = flow {
        emit(assistantService.selectToDoMatterParticipantUserList(keyword.orEmpty()).handler().results)
    }

    /**
     * The finish, status update and end calls below each send a null id as an empty string.
     */
    suspend fun finishToDoMatter(id: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.finishToDoMatter(id.orEmpty()).handler())
    }

    suspend fun myToDoMatterUpdate(id: String?, status: Int): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.myToDoMatterUpdate(id.orEmpty(), status).handler())
    }

    /**
     * Keeps the full response, so the caller gets the Extra part along with the participant list.
     */
    suspend fun toDoMatterParticipantList(
        id: String?,
        status: Int
    ): Flow<ApiResponse<TodoModel.Extra, List<TodoModel.DetailParticipant>>> = flow {
        emit(assistantService.toDoMatterParticipantList(id.orEmpty(), status).handler())
    }

    suspend fun endToDoMatter(id: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.endToDoMatter(id.orEmpty()).handler())
    }

    /**
     * All three text values become empty when null.
     */
    suspend fun unFinishMatterRemind(id: String?, userKeys: String?, remindMethod: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.unFinishMatterRemind(id.orEmpty(), userKeys.orEmpty(), remindMethod.orEmpty()).handler())
    }

    /**
     * Only the detail results are emitted.
     */
    suspend fun toDoMatterDetail(id: String?): Flow<TodoModel.Detail> = flow {
        emit(assistantService.toDoMatterDetail(id.orEmpty()).handler().results)
    }

    // The second and third service parameters keep their defaults.
    suspend fun dispatchCustomers(page: Int): ApiResponse<Any, List<DispatchManageModel.Customer>> =
        assistantService.dispatchCustomers(page)

    /**
     * Takes no search term and emits the results list.
     */
    suspend fun dispatchSearchCustomer(): Flow<List<DispatchManageModel.Customer>> =
        flow {
            emit(assistantService.dispatchSearchCustomer().handler().results)
        }

    /** The address list is sent as JSON; an empty list is left out. */
    suspend fun customerAdd(name: String?, mobile: String?, address: List<Any?>?): Flow<ApiEmptyResponse> =
        flow {
            // Gson turns a null or empty list into the text [], which the next line checks for.
            // For example, listOf() gives [] and null is sent, while a list with one map gives a
            // one-element JSON array that is sent as is.
            val json = Gson().toJson(address.orEmpty())
            emit(assistantService.customerAdd(name.orEmpty(), mobile.orEmpty(), if (json == "[]") null else json).handler())
        }

    suspend fun customerUpdate(id: Int, name: String?, mobile: String?, address: List<Any?>?): Flow<ApiEmptyResponse> =
        flow {
            // Unlike customerAdd, the JSON is always sent here, so a null or empty address list
            // reaches the service as [].
            emit(assistantService.customerUpdate(id, name.orEmpty(), mobile.orEmpty(), Gson().toJson(address.orEmpty())).handler())
        }

    /**
     * Sends the address id and emits the handled empty response.
     */
    suspend fun customerAddressDelete(id: Int): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.customerAddressDelete(id).handler())
        }

    suspend fun customerAddressUpdate(id: Int, status: Int): Flow<ApiEmptyResponse> =
        flow {
            // Sends the address id with the caller's status unchanged.
            emit(assistantService.customerAddressUpdate(id, status).handler())
        }

    /**
     * The caller's type may be null and is forwarded as is.
     */
    suspend fun selectDispatchOrderCarList(orderId: String?, type: Int?): Flow<List<DispatchManageModel.CarGroup>> =
        flow {
            // orderId, like type, is passed through without orEmpty, so null can reach the
            // service.
            emit(assistantService.selectDispatchOrderCarList(orderId, type).handler().results)
        }

    suspend fun selectDispatchOrderUserList(orderId: String?, type: Int?): Flow<List<DispatchManageModel.DriverGroup>> =
        flow {
            // Forwards the same way as the car list, but returns driver groups.
            emit(assistantService.selectDispatchOrderUserList(orderId, type).handler().results)
        }

    suspend fun dispatchOrderAdd(
        customerJson: String?,
        departureStr: String?,
        passStr: String?,
        destinationStr: String?,
        appointmentTime: String?,
        finishTime: String?,
        shipment: String?,
        shipmentUnitAndNum: String?,
        vehicleMode: Int,
        orderQuantity: String?,
        useCarNum: String?,
        driverAndVKey: String?,
        remark: String?,
    ): Flow<ApiEmptyResponse> = flow {
        // vehicleMode is the only non-text value; every other field becomes empty when null.
        emit(
            assistantService.dispatchOrderAdd(
                customerJson = customerJson.orEmpty(),
                departureStr = departureStr.orEmpty(),
                passStr = passStr.orEmpty(),
                destinationStr = destinationStr.orEmpty(),
                appointmentTime = appointmentTime.orEmpty(),
                finishTime = finishTime.orEmpty(),
                shipment = shipment.orEmpty(),
                shipmentUnitAndNum = shipmentUnitAndNum.orEmpty(),
                vehicleMode = vehicleMode,
                orderQuantity = orderQuantity.orEmpty(),
                useCarNum = useCarNum.orEmpty(),
                driverAndVKey = driverAndVKey.orEmpty(),
                remark = remark.orEmpty()
            ).handler()
        )
    }

    /**
     * These dispatch and sub-order actions are plain functions, not suspend ones, because building
     * a flow does not suspend; the request still runs only on collection. Their id and reason
     * arguments are non-null and sent as given.
     */
    fun dispatchOrderCancel(id: String, cancelReason: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.dispatchOrderCancel(id, cancelReason).handler())
        }

    fun dispatchOrderComplete(id: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.dispatchOrderComplete(id).handler())
        }

    fun subDispatchOrderEmpty(subOrderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderEmpty(subOrderId).handler())
        }

    fun subDispatchOrderStart(subOrderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderStart(subOrderId).handler())
        }

    fun subDispatchOrderComplete(subOrderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderComplete(subOrderId).handler())
        }

    /**
     * Takes an orderId, where the neighbouring sub-order actions take a subOrderId.
     */
    fun subDispatchOrderReceive(orderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderReceive(orderId).handler())
        }

    fun subDispatchOrderManualComplete(subOrderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderManualComplete(subOrderId).handler())
        }

    fun subDispatchOrderCancel(
        orderId: String?,
        subOrderId: String,
        type: Int,
        cancelReason: String
    ): Flow<ApiEmptyResponse> =
        flow {
            // Only orderId is nullable here and is sent empty when null; subOrderId, type and
            // cancelReason are passed as given.
            emit(assistantService.subDispatchOrderCancel(orderId.orEmpty(), subOrderId, type, cancelReason).handler())
        }

    fun subDispatchOrderSignature(
        subOrderId: String,
        transportDocument: String,
        signatureUrl: String
    ): Flow<ApiEmptyResponse> =
        flow {
            // All three values are required and sent unchanged.
            emit(assistantService.subDispatchOrderSignature(subOrderId, transportDocument, signatureUrl).handler())
        }

    fun dispatchOrderUpdate(
        id: String,
        finishTime: String?,
        driverAndVKey: String?,
        orderQuantity: String?,
        useCarNum: String?,
    ): Flow<ApiEmptyResponse> =
        flow {
            // id is sent as given. The four optional values become empty when null, so fields left
            // null are still sent.
            emit(
                assistantService.dispatchOrderUpdate(
                    id = id,
                    finishTime = finishTime.orEmpty(),
                    driverAndVKey = driverAndVKey.orEmpty(),
                    orderQuantity = orderQuantity.orEmpty(),
                    useCarNum = useCarNum.orEmpty()
                ).handler()
            )
        }


    /**
     * Kotlin callers can use either instance or getInstance(); both return the same lazily built
     * object.
     */
    companion object {
        /** Created once, on first use (lazy is thread-safe). */
        @get:JvmName("instance")
        val instance by lazy { AssistantRepository() }

        /**
         * Without the JvmName on the property getter, its JVM name would be getInstance and would
         * clash with this function. With it, Java sees instance() and getInstance() as separate
         * methods that return the same object.
         */
        fun getInstance() = instance
    }
}
