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
import quasara.view.live.fundApproval.FundApprovalViewModel
import quasara.view.live.message.BSMessageListTopModel

import brameTra.carApproval.model.ApprovalDetailModel
import brameTra.user.model.SelectUserKt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssistantRepository {
    /**
     * Each flow builder is cold: the service call runs only when the returned flow is collected,
     * and runs again on every collection. Any exception thrown by the call or by handler() reaches
     * the collector, not the caller of this method.
     */
    suspend fun getApprovalTypeList(): Flow<List<FundApprovalTypeModel>> = flow {
        // The arguments 0 and 2 are fixed, so every call requests the same list.
        emit(assistantService.getApprovalTypeList(0, 2).handler().results)
    }

    /**
     * type is always 2 and token is always empty; only the name comes from the caller.
     */
    suspend fun addApprovalType(typeName: String?): Flow<ApiEmptyResponse> = flow {
        emit(
            assistantService.addApprovalType(
                token = "",
                type = 2,
                name = typeName
            ).handler()
        )
    }

    suspend fun updateApprovalType(name: String?, status: Int, id: Int): Flow<ApiEmptyResponse> = flow {
        emit(
            assistantService.updateApprovalType(
                id = id,
                status = status,
                name = name,
            ).handler()
        )
    }

    suspend fun deleteApprovalType(id: Int): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.deleteApprovalType(id).handler())
    }

    /**
     * The whole response is emitted, keeping its metadata, whereas getApprovalTypeList emits only
     * results.
     */
    suspend fun fundApprovalTypeSelectList(): Flow<ApiResponse<Any, List<FundApprovalTypeModel>>> = flow {
        emit(assistantService.fundApprovalTypeSelectList(type = 2).handler())
    }

    suspend fun dispatchOrderGrabOrderList(): Flow<List<DispatchManageModel.Item>> = flow {
        emit(assistantService.dispatchOrderGrabOrderList().handler().results)
    }

    suspend fun dispatchOrderGrabOrder(orderId: String?): Flow<ApiEmptyResponse> = flow {
        emit(
            assistantService.dispatchOrderGrabOrder(
                token = "",
                orderId = orderId
            ).handler()
        )
    }

    // The second and fourth service parameters keep their defaults.
    suspend fun dispatchOrderListToApp(
        page: Int,
        type: Int
    ): ApiResponse<ExtraInfoModel.DispatchList, List<DispatchManageModel.Item>> =
        assistantService.dispatchOrderListToApp(page, type = type).handler()

    suspend fun dispatchOrderDetail(id: String?): Flow<DispatchManageModel.Item> = flow {
        emit(assistantService.dispatchOrderDetail(id).handler().results)
    }

    suspend fun dispatchOrderReceiveList(id: String?): Flow<List<DispatchManageModel.Receive>> = flow {
        emit(assistantService.dispatchOrderReceiveList(id).handler().results)
    }

    suspend fun dispatchOrderLogList(id: String?): Flow<List<DispatchManageModel.Log>> = flow {
        emit(assistantService.dispatchOrderLogList(id).handler().results)
    }

    // The second and fifth service parameters keep their defaults.
    suspend fun subDispatchOrderGrabOrderListToApp(
        page: Int,
        type: Int,
        status: Int
    ): ApiResponse<Paging, List<DispatchManageModel.Item>> =
        assistantService.subDispatchOrderGrabOrderListToApp(page, type = type, status = status).handler()

    /**
     * The third argument is fixed at 3 for both this list and fundApprovalList; only page and size
     * vary with the caller.
     */
    suspend fun myFundApprovalList(page: Int, size: Int): ApiResponse<Paging, List<MyFundApprovalModel>> =
        assistantService.myFundApprovalList(page, size, 3).handler()

    suspend fun fundApprovalList(page: Int, size: Int): ApiResponse<Paging, List<MyFundApprovalModel>> =
        assistantService.fundApprovalList(page, size, 3).handler()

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
        userKey: String?,
        fundJson: String?,
        fundDate: String?,
        remark: String?
    ): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.addFundApproval(
            token = "",
            userKey = userKey,
            fundJson = fundJson,
            fundDate = fundDate,
            remark = remark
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
        emit(assistantService.updateFundApproval(
            id = id,
            token = "",
            userKey = userKey,
            status = status,
            fundJson = fundJson,
            fundDate = fundDate,
            remark = remark,
            rejectReason = rejectReason,
            receiveType = receiveType
        ).handler())
    }

    suspend fun fundApprovalExamine(
        id: Int,
        userKey: String?,
        status: Int,
        fundJson: String?,
        fundDate: String?,
        remark: String?,
        rejectReason: String?,
        receiveType: Int
    ): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.fundApprovalExamine(
            id = id,
            token = "",
            userKey = userKey,
            status = status,
            fundJson = fundJson,
            fundDate = fundDate,
            remark = remark,
            rejectReason = rejectReason,
            receiveType = receiveType
        ).handler())
    }

    /**
     * The full ApiResponse is emitted rather than just its results, so collectors can read the
     * extra part and the status as well.
     */
    suspend fun getFundApprovalDetail(id: Int, gpsType: Int): Flow<ApiResponse<Any, MyFundApprovalModel>> = flow {
        emit(assistantService.getFundApprovalDetail(id, gpsType).handler())
    }

    suspend fun getFundApprovalLogList(
        id: Int,
        gpsType: Int
    ): Flow<ApiResponse<Any, List<FundApprovalViewModel.ExamineLog>>> = flow {
        emit(assistantService.getFundApprovalLogList(id, gpsType).handler())
    }

    suspend fun getMsgTypeList(): Flow<List<BSMessageListTopModel>> = flow {
        emit(assistantService.getMsgTypeList().handler().results)
    }

    suspend fun selectAllUserListV3(companyKey: String?, keyBoard: String?): Flow<List<SelectUserKt>> = flow {
        // The companyKey and keyBoard parameters are not forwarded; the call always sends an empty
        // token, an empty second argument and systemType 2, so the result does not depend on the
        // arguments passed here.
        emit(assistantService.selectAllUserListV3(token = "", "", systemType = 2).handler().results)
    }

    suspend fun selectDriverListV2(companyKey: String?, keyBoard: String?): Flow<List<SelectUserKt>> = flow {
        emit(assistantService.selectDriverListV2(companyKey, keyBoard, isCarType = 2).handler().results)
    }

    suspend fun selectCarApprovalDriverList(keyBoard: String?): Flow<List<SelectUserKt>> = flow {
        emit(assistantService.selectCarApprovalDriverList(keyBoard).handler().results)
    }

    suspend fun carApprovalDetail(id: Int): Flow<ApprovalDetailModel> = flow {
        emit(assistantService.carApprovalDetail(id, 2).handler().results)
    }

    /**
     * All five caller values are passed positionally in this order, followed by a fixed 2; the
     * parameter name delayReson is kept as it stands.
     */
    suspend fun carApprovalDelay(
        id: Int,
        status: Int,
        delayReson: String?,
        delayTime: String?,
        extensionIsMandaSub: Int
    ): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.carApprovalDelay(id, status, delayReson, delayTime, extensionIsMandaSub, 2).handler())
    }

    /**
     * The caller's names differ from the service's: departTime goes to departureTime, expectTime
     * to returnTime, userKey to driverNo, driverName to driver and vkey to vehicleKey. type is
     * always 2.
     */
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
        emit(assistantService
            .carApprovalUpdate(
                id = id,
                status = status,
                departureTime = departTime,
                returnTime = expectTime,
                destination = destination,
                departure = departure,
                departureLatitude = depLat,
                departureLongitude = depLng,
                destinationLatitude = desLat,
                destinationLongitude = desLng,
                estimatedMileage = estimateMil,
                driverNo = userKey,
                driver = driverName,
                type = 2,
                vehicleKey = vkey
        ).handler())
    }

    // The second service parameter keeps its default.
    suspend fun myCreateToDoMatterList(page: Int, status: Int): ApiResponse<TodoModel.Extra, List<TodoModel.Item>> =
        assistantService.myCreateToDoMatterList(page, status = status)

    // The second service parameter keeps its default.
    suspend fun myToDoMatterList(page: Int, status: Int): ApiResponse<TodoModel.Extra, List<TodoModel.Item>> =
        assistantService.myToDoMatterList(page, status = status)

    suspend fun myToDoMatterAdd(todo: TodoModel.Todo?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.myTodoMatterAdd(
            token = "",
            type = 2,
            name = todo?.name,
            content = todo?.content,
            participants = todo?.getParticipants(),
            isPublic = todo?.isPublic,
            phone = todo?.getPhones()
        ).handler())
    }

    suspend fun toDoMatterUpdate(todo: TodoModel.Todo?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.toDoMatterUpdate(
            id = todo?.id,
            token = "",
            type = 2,
            name = todo?.name,
            content = todo?.content,
            participants = todo?.getParticipants(),
            isPublic = todo?.isPublic,
            phone = todo?.getPhones()
        ).handler())
    }

    suspend fun selectToDoMatterParticipantUserList(keyword: String?): Flow<List<TodoModel.ParticipantGroup>> = flow {
        emit(assistantService.selectToDoMatterParticipantUserList(
            token = "",
            type = 2,
            keyWord = keyword
        ).handler().results)
    }

    suspend fun finishToDoMatter(id: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.finishToDoMatter(
            id = id
        ).handler())
    }

    suspend fun myToDoMatterUpdate(id: String?, status: Int): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.myToDoMatterUpdate(
            token = "",
            type = 2,
            id = id,
            status = status
        ).handler())
    }

    suspend fun toDoMatterParticipantList(
        id: String?,
        status: Int
    ): Flow<ApiResponse<TodoModel.Extra, List<TodoModel.DetailParticipant>>> = flow {
        emit(assistantService.toDoMatterParticipantList(
            id = id,
            status = status
        ).handler())
    }

    suspend fun endToDoMatter(id: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.endToDoMatter(id = id).handler())
    }

    suspend fun unFinishMatterRemind(id: String?, userKeys: String?, remindMethod: String?): Flow<ApiEmptyResponse> = flow {
        emit(assistantService.unFinishMatterRemind(
            id = id,
            token = "",
            type = 2,
            userKeys = userKeys,
            remindMethod = remindMethod
        ).handler())
    }

    suspend fun toDoMatterDetail(id: String?): Flow<TodoModel.Detail> = flow {
        emit(assistantService.toDoMatterDetail(
            id = id
        ).handler().results)
    }

    // The second and third service parameters keep their defaults.
    suspend fun dispatchCustomers(page: Int): ApiResponse<Any, List<DispatchManageModel.Customer>> =
        assistantService.dispatchCustomers(page)

    suspend fun dispatchSearchCustomer(): Flow<List<DispatchManageModel.Customer>> =
        flow {
            emit(assistantService.dispatchSearchCustomer().handler().results)
        }

    /**
     * The address list goes first and the literal 0 second, matching the service's positional
     * order; reordering these arguments changes which field each value fills.
     */
    suspend fun customerAdd(name: String?, mobile: String?, address: List<Any>?): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.customerAdd(address, 0, name, mobile).handler())
        }

    suspend fun customerUpdate(id: Int, name: String?, mobile: String?, address: List<Any>?): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.customerUpdate(id, address, name, mobile).handler())
        }

    suspend fun customerAddressDelete(id: Int): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.customerAddressDelete(id, 0).handler())
        }

    /**
     * The caller's status is sent as the service's type argument, while systemType is fixed at 0
     * and the second positional argument is an empty string.
     */
    suspend fun customerAddressUpdate(id: Int, status: Int): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.customerAddressUpdate(
                id = id,
                "",
                systemType = 0,
                type = status
            ).handler())
        }

    /**
     * The caller's type may be null and is forwarded as is; the third argument is always 2.
     */
    suspend fun selectDispatchOrderCarList(orderId: String?, type: Int?): Flow<List<DispatchManageModel.CarGroup>> =
        flow {
            emit(assistantService.selectDispatchOrderCarList(orderId, type, 2).handler().results)
        }

    suspend fun selectDispatchOrderUserList(orderId: String?, type: Int?): Flow<List<DispatchManageModel.DriverGroup>> =
        flow {
            emit(assistantService.selectDispatchOrderUserList(orderId, type, 2).handler().results)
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
        emit(
            assistantService.dispatchOrderAdd(
                customerJson = customerJson,
                departureStr = departureStr,
                passStr = passStr,
                destinationStr = destinationStr,
                appointmentTime = appointmentTime,
                finishTime = finishTime,
                shipment = shipment,
                shipmentUnitAndNum = shipmentUnitAndNum,
                vehicleMode = vehicleMode,
                orderQuantity = orderQuantity,
                useCarNum = useCarNum,
                driverAndVKey = driverAndVKey,
                remark = remark,
                type = 2
            ).handler()
        )
    }

    /**
     * These dispatch actions are plain functions, not suspend functions, because they only build a
     * cold flow; the request runs when the flow is collected.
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
            emit(assistantService.subDispatchOrderComplete(subOrderId, 2).handler())
        }

    fun subDispatchOrderReceive(orderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderReceive(orderId).handler())
        }

    fun subDispatchOrderManualComplete(subOrderId: String): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderManualComplete(subOrderId, type = 2).handler())
        }

    /**
     * orderId may be null while subOrderId and cancelReason are required; type is supplied by the
     * caller rather than fixed.
     */
    fun subDispatchOrderCancel(
        orderId: String?,
        subOrderId: String,
        type: Int,
        cancelReason: String
    ): Flow<ApiEmptyResponse> =
        flow {
            emit(assistantService.subDispatchOrderCancel(orderId, subOrderId, type, cancelReason).handler())
        }

    fun subDispatchOrderSignature(
        subOrderId: String,
        transportDocument: String,
        signatureUrl: String
    ): Flow<ApiEmptyResponse> =
        flow {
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
            emit(
                assistantService.dispatchOrderUpdate(
                    id = id,
                    finishTime = finishTime,
                    driverAndVKey = driverAndVKey,
                    orderQuantity = orderQuantity,
                    useCarNum = useCarNum
                ).handler()
            )
        }


    companion object {
        /**
         * Volatile is needed so the first null check in getInstance sees the instance published by
         * another thread; without it the lock-free read could keep seeing null and create a second
         * repository.
         */
        @Volatile
        private var instance: AssistantRepository? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: AssistantRepository().also { instance = it }
            }
    }
}
