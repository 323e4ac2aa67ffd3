package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult

import brameTra.fix.model.OutCarHeadBean
import brameTra.fix.model.PrinterListBean
import brameTra.fix.model.PrinterPaperExtBean
import brameTra.fix.model.PrinterPaperListBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketCompanyDetailBean
import brameTra.fix.model.TicketEditDetailBean
import brameTra.fix.model.TicketFleetBean
import brameTra.fix.model.TicketGroupCarDetailBean
import brameTra.fix.model.TicketGroupManagementBean
import brameTra.fix.model.TicketGroupManagementHeadBean
import brameTra.fix.model.TicketHomeBean
import brameTra.fix.model.TicketLabelDetailBean
import brameTra.fix.model.TicketLabelListBean
import brameTra.fix.model.TicketModifyLogBean
import brameTra.fix.model.TicketOutCarBean
import brameTra.fix.model.TicketOutCarDetailBean
import brameTra.fix.model.TicketPicListBean
import brameTra.fix.model.TicketPointBean
import brameTra.fix.model.TicketPointHeadBean
import brameTra.fix.model.TicketRecordBean
import brameTra.fix.model.TicketRecordDetailBean
import brameTra.fix.model.TicketRecordDetailShiftBean
import brameTra.fix.model.TicketRecordDetailStockyardBean
import brameTra.fix.model.TicketRecordShiftBean
import brameTra.fix.model.TicketRecordStockyardBean
import brameTra.fix.model.TicketRepairRecordBean
import brameTra.fix.model.TicketStockyardListBean
import brameTra.fix.model.TicketTotalByCarBean
import brameTra.fix.model.TicketTotalByGroupBean
import brameTra.fix.model.TicketTotalByGroupHeadBean
import brameTra.fix.model.TicketTotalByGroupHeadShiftBean
import brameTra.fix.model.TicketTotalByGroupHeadStockyardBean
import brameTra.fix.model.TicketTotalByGroupShiftBean
import brameTra.fix.model.TicketTotalByGroupStockyardBean
import brameTra.fix.model.TicketTotalByPointBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.model.VotesCompanyHeadBean

/**
 * Ticket screens share this view model. Each public method starts one request through launch and
 * posts the result to one LiveData field. Several methods post to the same field, so an observer
 * of a shared field cannot tell which call produced a given result. It has to know which call it
 * last made.
 */
class TicketVm : BaseViewModel() {

    /**
     * 新建票据 数据
     */
    var mAddVotesData: MutableLiveData<BaseResult<Any, List<TicketAddBean>>> = MutableLiveData()
    /**
     * 调度台 数据
     */
    var mVotesHomePageData: MutableLiveData<BaseResult<Any, TicketHomeBean>> = MutableLiveData()
    /**
     * 车辆管理 数据
     */
    var mGroupData: MutableLiveData<BaseResult<TicketGroupManagementHeadBean, List<TicketGroupManagementBean>>> = MutableLiveData()
    /**
     * 车辆编辑 数据
     */
    var mCarGroupUpdateData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * 车辆详情 数据
     */
    var mCarGroupDetailData: MutableLiveData<BaseResult<Any, TicketGroupCarDetailBean>> = MutableLiveData()
    /**
     * 单位详情 数据
     */
    var mVotesCompanyDetailData: MutableLiveData<BaseResult<Any, TicketCompanyDetailBean>> = MutableLiveData()
    /**
     * 连接标签修改 数据
     */
    var mCarGroupUpdate2Data: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * 外车资料 数据
     */
    var mExtCarInfoListData: MutableLiveData<BaseResult<OutCarHeadBean, List<TicketOutCarBean>>> = MutableLiveData()
    /**
     * 外车详情 数据
     */
    var mExtCarInfoDetailData: MutableLiveData<BaseResult<Any, TicketOutCarDetailBean>> = MutableLiveData()
    /**
     * 拌站和卸车点 数据
     */
    var mBsAndUnloadSelectListData: MutableLiveData<BaseResult<TicketPointHeadBean, List<TicketPointBean>>> = MutableLiveData()
    /**
     * 票据记录 数据
     */
    var mVotesRecordListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<TicketRecordBean>>> = MutableLiveData()
    /**
     * 开票编辑 获取详情 数据
     */
    var mVotesUpdateDetailData: MutableLiveData<BaseResult<Any, TicketEditDetailBean>> = MutableLiveData()
    /**
     * 商混票据详情 数据
     */
    var mVotesDetailData: MutableLiveData<BaseResult<Any, TicketRecordDetailBean>> = MutableLiveData()
    /**
     * 台班票据详情 数据
     */
    var mTaiBanVotesDetailData: MutableLiveData<BaseResult<Any, TicketRecordDetailShiftBean>> = MutableLiveData()
    /**
     * 料场票据详情 数据
     */
    var mMaterialYardVotesDetailData: MutableLiveData<BaseResult<Any, TicketRecordDetailStockyardBean>> = MutableLiveData()
    /**
     * 连接标签管理 获取信息 数据
     */
    var mLinkTagsInfoListData: MutableLiveData<BaseResult<Any, List<TicketLabelListBean>>> = MutableLiveData()
    /**
     * 连接标签详情 数据
     */
    var mLinkTagsInfoDetailData: MutableLiveData<BaseResult<Any, TicketLabelDetailBean>> = MutableLiveData()
    /**
     * 无返回结果 数据
     */
    var mNoResultData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * 外车车组 数据
     */
    var mExtCarGroupListData: MutableLiveData<BaseResult<Any, List<TicketFleetBean>>> = MutableLiveData()
    /**
     * 商混（按车组）数据
     */
    var mTicketTotalByGroupData: MutableLiveData<BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByGroupBean>>> = MutableLiveData()
    /**
     * 商混（按车）数据
     */
    var mVoteSummaryByCarData: MutableLiveData<BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByCarBean>>> = MutableLiveData()
    /**
     * 商混（按拌站/卸车点）数据
     */
    var mVoteSummaryByBsAndUnloadData: MutableLiveData<BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByPointBean>>> = MutableLiveData()
    /**
     * 台班（按车组）数据
     */
    var mTaiBanVoteSummaryByCarGroupData: MutableLiveData<BaseResult<TicketTotalByGroupHeadShiftBean, List<TicketTotalByGroupShiftBean>>> = MutableLiveData()
    /**
     * 料场（按车/料场）数据
     */
    var mMaterialYardSummaryByCarGroupData: MutableLiveData<BaseResult<TicketTotalByGroupHeadStockyardBean, List<TicketTotalByGroupStockyardBean>>> = MutableLiveData()
    /**
     * 打印机列表 数据
     */
    var mPrinterListData: MutableLiveData<BaseResult<Any, List<PrinterListBean>>> = MutableLiveData()
    /**
     * 打印机详情 数据
     */
    var mPrinterDetailData: MutableLiveData<BaseResult<Any, PrinterListBean>> = MutableLiveData()
    /**
     * 票据用量-记录 数据
     */
    var mVotesPaperListData: MutableLiveData<BaseResult<PrinterPaperExtBean, List<PrinterPaperListBean>>> = MutableLiveData()
    /**
     * 票据用量-详情 数据
     */
    var mVotesPaperDetailData: MutableLiveData<BaseResult<Any, PrinterPaperListBean>> = MutableLiveData()
    /**
     * 台班票据记录 数据
     */
    var mTaiBanVotesRecordListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<TicketRecordShiftBean>>> = MutableLiveData()
    /**
     * 选择外协厂家 数据
     */
    var mVotesCompanyListData: MutableLiveData<BaseResult<VotesCompanyHeadBean, List<VotesCompanyBean>>> = MutableLiveData()
    /**
     * 料场票据记录 数据
     */
    var mMaterialYardVotesRecordListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<TicketRecordStockyardBean>>> = MutableLiveData()
    /**
     * 补打记录 数据
     */
    var mVotesPrintAgainRecordData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<TicketRepairRecordBean>>> = MutableLiveData()
    /**
     * 修改记录 数据
     */
    var mVotesModifyLogListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<TicketModifyLogBean>>> = MutableLiveData()
    /**
     * 图片列表 数据
     */
    var mTicketPicListData: MutableLiveData<BaseResult<Any, List<TicketPicListBean>>> = MutableLiveData()
    /**
     * 料场选择框 数据
     */
    var mTicketStockyardListData: MutableLiveData<BaseResult<Any, List<TicketStockyardListBean>>> = MutableLiveData()
    /**
     * 接口防重 数据
     */
    var mAddVotesRedisAddLockData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()

    /**
     * 新建票据 addVotes
     */
    fun addVotes(
        bsId: Int,
        isShortBarge: Int,
        unloadId: Int?,
        vkey: String,
        driverKey: String?,
        bsTime: String,
        unloadTime: String?,
        materialId: Int?,
        price: Double?,
        distanceKm: Double?,
        remark: String?,
        images: String?,
        printNum: Int,
        isAgain: Int,
        lat: Double?,
        lng: Double?
    ) {
        // Every ticket-creation variant below posts to mAddVotesData, so one observer handles the
        // result of whichever variant was called. The third argument is false here, the same value
        // other methods pass as isShowLoading.
        launch({
            addVotesCall(
                bsId, isShortBarge, unloadId, vkey, driverKey, bsTime, unloadTime, materialId, price,
                distanceKm, remark, images, printNum, isAgain, lat, lng
            )
        }, mAddVotesData, false)
    }

    /**
     * 新建票据 addDumpingVotes
     */
    fun addDumpingVotes(
        votesCompany: Int?,
        bsId: Int?,
        vkey: String?,
        materialId: Int?,
        bsPrice: Double?,
        remark: String?,
        images: String?,
        carFrontPhoto: String?,
        otherPhoto: String?,
        tripNumber: Int,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        deviceId: String?
    ) {
        // This shares mAddVotesData with the other creation variants. A result seen there may come
        // from a different variant if two were started together.
        launch({
            addDumpingVotesCall(
                votesCompany, bsId, vkey, materialId, bsPrice, remark, images, carFrontPhoto, otherPhoto,
                tripNumber, lat, lng, linkNums, deviceId
            )
        }, mAddVotesData, false)
    }

    /**
     * 新建票据 addFreightVotes
     */
    fun addFreightVotes(
        votesCompany: Int?,
        bsId: Int?,
        vkey: String?,
        driverKey: String?,
        unloadId: Int?,
        materialId: Int?,
        price: Double?,
        unloadPrice: Double?,
        distanceKm: Double?,
        remark: String?,
        images: String?,
        carFrontPhoto: String?,
        otherPhoto: String?,
        tripNumber: Int,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        deviceId: String?
    ) {
        // This shares mAddVotesData with the other creation variants. The freight variant is the
        // only one that sends both price and unloadPrice.
        launch({
            addFreightVotesCall(
                votesCompany, bsId, vkey, driverKey, unloadId, materialId, price, unloadPrice, distanceKm,
                remark, images, carFrontPhoto, otherPhoto, tripNumber, lat, lng, linkNums, deviceId
            )
        }, mAddVotesData, false)
    }

    /**
     * 新建票据 addUnloadVotes
     */
    fun addUnloadVotes(
        votesCompany: Int?,
        bsId: Int?,
        unloadId: Int?,
        vkey: String?,
        materialId: Int?,
        unloadPrice: Double?,
        remark: String?,
        images: String?,
        carFrontPhoto: String?,
        otherPhoto: String?,
        tripNumber: Int,
        addVotesNums: Int,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        carGroupId: Int?,
        isBatch: Int,
        deviceId: String?
    ) {
        // This shares mAddVotesData. It is the only creation variant that sends addVotesNums,
        // carGroupId and isBatch.
        launch({
            addUnloadVotesCall(
                votesCompany, bsId, unloadId, vkey, materialId, unloadPrice, remark, images, carFrontPhoto,
                otherPhoto, tripNumber, addVotesNums, lat, lng, linkNums, carGroupId, isBatch, deviceId
            )
        }, mAddVotesData, false)
    }

    /**
     * 新建票据 addHourVotes
     */
    fun addHourVotes(
        votesCompany: Int?,
        vkey: String?,
        bsId: Int?,
        unloadId: Int?,
        date: String?,
        dateFrom: String?,
        dateTo: String?,
        duration: Int?,
        unitPrice: Double?,
        totalPrice: Double?,
        remark: String?,
        images: String?,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        deviceId: String?
    ) {
        // This shares mAddVotesData. Unlike addDaysVotes, it also sends a single date alongside
        // dateFrom and dateTo.
        launch({
            addHourVotesCall(
                votesCompany, vkey, bsId, unloadId, date, dateFrom, dateTo, duration, unitPrice, totalPrice,
                remark, images, lat, lng, linkNums, deviceId
            )
        }, mAddVotesData, false)
    }

    /**
     * 新建票据 addDaysVotes
     */
    fun addDaysVotes(
        votesCompany: Int?,
        vkey: String?,
        bsId: Int?,
        unloadId: Int?,
        dateFrom: String?,
        dateTo: String?,
        duration: Int?,
        unitPrice: Double?,
        totalPrice: Double?,
        remark: String?,
        images: String?,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        deviceId: String?
    ) {
        // This shares mAddVotesData. It sends the same fields as addHourVotes except the single
        // date.
        launch({
            addDaysVotesCall(
                votesCompany, vkey, bsId, unloadId, dateFrom, dateTo, duration, unitPrice, totalPrice,
                remark, images, lat, lng, linkNums, deviceId
            )
        }, mAddVotesData, false)
    }
    /**
     * 周期内费用
     *
     * @param votesCompany
     * @param type 1台班 2点钟
     * @param vkey
     * @param bsId
     * @param unloadId
     * @param dateType 日期类型 0:无 1月 2年
     * @param dateFrom
     * @param dateTo
     * @param duration
     * @param unitPrice
     * @param totalPrice
     * @param remark
     * @param images
     * @param carFrontPhoto
     * @param otherPhoto
     * @param lat
     * @param lng
     * @param linkNums
     * @param deviceId
     */
    fun addShiftVotes(
        votesCompany: Int?,
        type: Int,
        vkey: String?,
        bsId: Int?,
        unloadId: Int?,
        dateType: Int?,
        dateFrom: String?,
        dateTo: String?,
        duration: Int?,
        unitPrice: Double?,
        totalPrice: Double?,
        remark: String?,
        images: String?,
        carFrontPhoto: String?,
        otherPhoto: String?,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        deviceId: String?
    ) {
        // This shares mAddVotesData. type selects between the two kinds listed in the doc comment
        // (1 or 2), and dateType uses 0, 1 or 2 as documented above.
        launch({
            addShiftVotesCall(
                votesCompany, type, vkey, bsId, unloadId, dateType, dateFrom, dateTo, duration, unitPrice,
                totalPrice, remark, images, carFrontPhoto, otherPhoto, lat, lng, linkNums, deviceId
            )
        }, mAddVotesData, false)
    }
    /**
     * 料场开票
     *
     * @param votesCompany
     * @param materialYardId
     * @param vkey
     * @param materialId
     * @param grossWeight
     * @param tareWeight
     * @param unitPrice
     * @param totalPrice
     * @param remark
     * @param images
     * @param carFrontPhoto
     * @param otherPhoto
     * @param lat
     * @param lng
     * @param linkNums
     * @param deviceId
     */
    fun addStockyardVotes(
        votesCompany: Int?,
        materialYardId: Int?,
        vkey: String?,
        materialId: Int?,
        grossWeight: Double?,
        tareWeight: Double?,
        unitPrice: Double?,
        totalPrice: Double?,
        remark: String?,
        images: String?,
        carFrontPhoto: String?,
        otherPhoto: String?,
        lat: Double?,
        lng: Double?,
        linkNums: String?,
        deviceId: String?
    ) {
        // This shares mAddVotesData. Both grossWeight and tareWeight are forwarded as given, so
        // any value computed from them comes from the callee, not from this method.
        launch({
            addStockyardVotesCall(
                votesCompany, materialYardId, vkey, materialId, grossWeight, tareWeight,
                unitPrice, totalPrice, remark, images, carFrontPhoto, otherPhoto, lat, lng, linkNums, deviceId
            )
        }, mAddVotesData, false)
    }

    /**
     * 调度台 该卡片注销
     */
    fun votesQrCodeVoid(id: Int?) {
        // This result goes to mCarGroupUpdateData, the field shared by most edit, delete and void
        // calls in this class. It is sent without the loading flag, unlike most writes that share
        // that field.
        launch({ votesQrCodeVoidCall(id) }, mCarGroupUpdateData, false)
    }

    /**
     * 调度台 votesHomePage
     */
    fun votesHomePage() {
        // This is sent with the loading flag off, so a refresh of the dispatch page does not block
        // the screen.
        launch({ votesHomePageCall() }, mVotesHomePageData, false)
    }

    /**
     * 车辆管理 mainGroup车组查询
     */
    fun carMainGroupSubList(isShowLoading: Boolean) {
        // The caller decides whether loading is shown. A silent refresh can pass false, while a
        // first load passes true.
        launch({ carMainGroupSubListCall() }, mGroupData, isShowLoading)
    }

    /**
     * 车辆编辑 扩展车组添加与修改
     */
    fun extCarGroupUpdate(groupName: String?, status: Int?, ids: String?, authIds: String?) {
        // This is one of many writes reporting through mCarGroupUpdateData. The loading flag is
        // on, so the screen shows progress until the result is posted.
        launch({ extCarGroupUpdateCall(groupName, status, ids, authIds) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 删除主车组
     */
    fun extCarMainGroupDelete(id: Int) {
        // This reports through mCarGroupUpdateData, shared with the other vehicle-group edits.
        launch({ extCarMainGroupDeleteCall(id) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 删除小车组
     */
    fun extCarGroupDelete(id: Int) {
        // This reports through mCarGroupUpdateData. It is the same field extCarMainGroupDelete
        // uses, so both deletes look alike to an observer.
        launch({ extCarGroupDeleteCall(id) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 切换小车组所属主车组
     */
    fun moveCarGroup(mainId: Int, subId: Int) {
        // subId is moved under mainId. The result goes to the shared mCarGroupUpdateData.
        launch({ moveCarGroupCall(mainId, subId) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 车辆详情
     */
    fun extCarGroupDetail(id: Int?, isShowLoading: Boolean) {
        // id may be null and is forwarded unchanged. The caller chooses whether loading is shown.
        launch({ extCarGroupDetailCall(id) }, mCarGroupDetailData, isShowLoading)
    }

    /**
     * 车辆编辑 单位详情
     */
    fun votesCompanyDetail(id: Int?) {
        // id may be null and is passed through as is. The result has its own field,
        // mVotesCompanyDetailData.
        launch({ votesCompanyDetailCall(id) }, mVotesCompanyDetailData, false)
    }

    /**
     * 车辆编辑 新增小车组
     */
    fun extCarGroupAdd(authIds: String?, groupName: String?, status: Int) {
        // This reports through mCarGroupUpdateData, like extCarGroupUpdate, which also sends a
        // group name and authIds.
        launch({ extCarGroupAddCall(authIds, groupName, status) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 修改主车组名称
     */
    fun extCarMainGroupUpdate(id: Int, groupName: String) {
        // This reports through the shared mCarGroupUpdateData with the loading flag on.
        launch({ extCarMainGroupUpdateCall(id, groupName) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 新增扩展车辆
     */
    fun extCarInfoAdd(
        carNum: String,
        groupId: Int,
        carModel: Int?,
        status: Int,
        tareWeight: Double?
    ) {
        // carModel and tareWeight may be null. carNum, groupId and status are required by the
        // signature.
        launch({ extCarInfoAddCall(carNum, groupId, carModel, status, tareWeight) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 删除扩展车辆
     */
    fun extCarInfoDelete(vkey: String) {
        // vkey identifies the vehicle to delete. The result goes to the shared
        // mCarGroupUpdateData.
        launch({ extCarInfoDeleteCall(vkey) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 修改扩展车辆信息
     */
    fun extCarInfoUpdate(
        vkey: String,
        carNum: String,
        groupId: Int,
        carModel: Int?,
        status: Int,
        tareWeight: Double?
    ) {
        // This carries the same fields as extCarInfoAdd plus the vkey of the existing vehicle.
        launch({ extCarInfoUpdateCall(vkey, carNum, groupId, carModel, status, tareWeight) }, mCarGroupUpdateData, true)
    }

    /**
     * 车辆编辑 批量操作扩展车辆信息
     */
    fun extCarBatchSet(
        carVKeys: String,
        carGroupId: Int?,
        carModel: Int?,
        status: Int?,
        tareWeight: Double?
    ) {
        // carVKeys holds several vehicles in one string. Every other field is nullable, so a null
        // value is forwarded as null rather than replaced.
        launch({ extCarBatchSetCall(carVKeys, carGroupId, carModel, status, tareWeight) }, mCarGroupUpdateData, true)
    }

    /**
     * 外车资料 扩展车辆列表
     */
    fun extCarInfoList(
        page: Int,
        size: Int,
        carGroupId: Int?,
        carMainGroupId: String?,
        carModel: Int?,
        keyword: String?
    ) {
        // This is a paged list. carMainGroupId is a String while carGroupId is an Int, and each is
        // passed in the type it arrives.
        launch({
            extCarInfoListCall(
                page, size, carGroupId, carMainGroupId,
                carModel, keyword
            )
        }, mExtCarInfoListData, false)
    }

    /**
     * 外车资料 扩展车辆详情
     */
    fun extCarInfoDetail(vkey: String) {
        // The detail has its own field, so it does not disturb the list held in
        // mExtCarInfoListData.
        launch({ extCarInfoDetailCall(vkey) }, mExtCarInfoDetailData, false)
    }

    /**
     * 拌站和卸车点下拉选择框
     */
    fun bsAndUnloadSelectList(lat: Double, lng: Double, paramGpsType: Int, status: Int, type: Int) {
        // lat and lng are required here, together with paramGpsType, which is passed alongside
        // them. Loading is shown.
        launch({ bsAndUnloadSelectListCall(lat, lng, paramGpsType, status, type) }, mBsAndUnloadSelectListData, true)
    }

    /**
     * 票据记录 votesRecordList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param createUserKey 开票人信息唯一标识
     * @param driverUserKey 半挂车司机信息唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param bsId 拌站信息主键ID
     * @param unloadId 卸货点信息主键ID
     * @param votesCompany 外协厂家信息主键ID
     * @param carModelId 车辆类型：0内车1外车
     * @param materialId 材料信息主键ID
     */
    fun votesRecordList(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        driverUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        votesCompany: Int?,
        carModelId: Int?,
        materialId: Int?
    ) {
        // Results share mVotesRecordListData with votesVoidList. An observer sees whichever of the
        // two lists completed last.
        launch({
            votesRecordListCall(
                page, size, createDateFrom, createDateTo,
                carGroupId, vkey, createUserKey, driverUserKey, type, bsId, unloadId,
                votesCompany, carModelId, materialId
            )
        }, mVotesRecordListData, false)
    }

    /**
     * 票据记录 votesVoidList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param createDateFrom 开票时间，开始
     * @param createDateTo 开票时间，截止
     * @param voidDateFrom 作废时间，开始
     * @param voidDateTo 作废时间，截止
     * @param carGroupId 车组
     * @param vkey 车辆
     * @param createUserKey 开票人
     * @param driverUserKey 司机
     * @param type 开票类型1打底票2回执票3退货票
     * @param bsId 拌站
     * @param unloadId 卸货点
     * @param votesCompany 出票单位
     * @param carModelId 车辆类型：0内车1外车
     */
    fun votesVoidList(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        voidDateFrom: String?,
        voidDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        driverUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        votesCompany: Int?,
        carModelId: Int?
    ) {
        // This shares mVotesRecordListData with votesRecordList. The extra voidDateFrom and
        // voidDateTo filters are what distinguish the request.
        launch({
            votesVoidListCall(
                page, size, createDateFrom, createDateTo, voidDateFrom,
                voidDateTo, carGroupId, vkey, createUserKey, driverUserKey, type, bsId, unloadId,
                votesCompany, carModelId
            )
        }, mVotesRecordListData, false)
    }

    /**
     * 开票编辑 votesUpdateDetail
     */
    fun votesUpdateDetail(id: Int) {
        // This fills mVotesUpdateDetailData, which is separate from mVotesDetailData filled by
        // votesDetail.
        launch({ votesUpdateDetailCall(id) }, mVotesUpdateDetailData, false)
    }

    /**
     * 商混票据详情 votesDetail
     */
    fun votesDetail(id: Int) {
        // This is the detail for the first of the three printType kinds. taiBanVotesDetail and
        // materialYardVotesDetail each have their own field.
        launch({ votesDetailCall(id) }, mVotesDetailData, false)
    }

    /**
     * 台班票据详情 taiBanVotesDetail
     */
    fun taiBanVotesDetail(id: Int) {
        // This is the detail for the second printType kind, in its own LiveData.
        launch({ taiBanVotesDetailCall(id) }, mTaiBanVotesDetailData, false)
    }

    /**
     * 料场票据详情 materialYardVotesDetail
     */
    fun materialYardVotesDetail(id: Int) {
        // This is the detail for the third printType kind, in its own LiveData.
        launch({ materialYardVotesDetailCall(id) }, mMaterialYardVotesDetailData, false)
    }

    /**
     * 开票编辑 votesVoid
     */
    fun votesVoid(id: Int, changeReason: String?) {
        // changeReason may be null. The result is posted to the shared mCarGroupUpdateData.
        launch({ votesVoidCall(id, changeReason) }, mCarGroupUpdateData, true)
    }

    /**
     * 台班票据作废 taiBanVotesVoid
     */
    fun taiBanVotesVoid(id: Int) {
        // Unlike votesVoid, no reason is sent. The result goes to the shared mCarGroupUpdateData.
        launch({ taiBanVotesVoidCall(id) }, mCarGroupUpdateData, true)
    }

    /**
     * 料场票据作废 materialYardVoid
     */
    fun materialYardVoid(id: Int) {
        // No reason is sent here either. The result goes to the shared mCarGroupUpdateData.
        launch({ materialYardVoidCall(id) }, mCarGroupUpdateData, true)
    }

    /**
     * 开票编辑 votesUpdate
     *
     * @param id 票据信息ID
     * @param type 开票类型：1打底票2回执票3退货票
     * @param bsId 拌站中心信息主键ID
     * @param unloadId 卸货点信息主键ID
     * @param materialId 材料名称
     * @param dateType 日期类型 0:无 1月 2年
     * @param dateFrom 时间(开始)
     * @param dateTo 时间(截止)
     * @param duration 时间/时长
     * @param remark 备注
     * @param reason 修改原因
     */
    fun votesUpdate(
        id: Int,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        materialId: Int?,
        dateType: Int?,
        dateFrom: String?,
        dateTo: String?,
        duration: Int?,
        remark: String?,
        reason: String?
    ) {
        // Every field except id is nullable and is forwarded unchanged. The result goes to the
        // shared mCarGroupUpdateData without the loading flag.
        launch({
            votesUpdateCall(
                id,
                type,
                bsId,
                unloadId,
                materialId,
                dateType,
                dateFrom,
                dateTo,
                duration,
                remark,
                reason
            )
        }, mCarGroupUpdateData, false)
    }

    /**
     * 连接标签管理 获取信息 linkTagsInfoList
     */
    fun linkTagsInfoList(groupType: Int) {
        // groupType selects which set of tags is listed.
        launch({ linkTagsInfoListCall(groupType) }, mLinkTagsInfoListData, false)
    }

    /**
     * 连接标签管理 获取信息 linkTagsInfoDetail
     */
    fun linkTagsInfoDetail(id: Int) {
        // The detail is held in mLinkTagsInfoDetailData, which is separate from the list field.
        launch({ linkTagsInfoDetailCall(id) }, mLinkTagsInfoDetailData, false)
    }

    /**
     * 连接标签管理 获取信息 linkTagsUpdate
     */
    fun linkTagsUpdate(id: Int, tagJsonInfo: String) {
        // This is the only write that reports through mCarGroupUpdate2Data, so an observer of that
        // field sees tag updates alone. tagJsonInfo is sent as a preformatted string.
        launch({ linkTagsUpdateCall(id, tagJsonInfo) }, mCarGroupUpdate2Data, false)
    }

    /**
     * 外车车组 扩展车组列表列表
     */
    fun extCarGroupList(page: Int, size: Int, keyword: String?) {
        // This is paged, and keyword may be null.
        launch({ extCarGroupListCall(page, size, keyword) }, mExtCarGroupListData, false)
    }

    /**
     * 商混（按车组）数据：ticketTotalByGroup
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param createUserKey 开票人信息唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param bsId 拌站信息主键ID
     * @param unloadId 卸货点信息主键ID
     * @param driverUserKey 半挂车司机信息唯一标识
     * @param carModelId 车辆类型：0内车1外车
     * @param materialId 材料名称
     */
    fun ticketTotalByGroup(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        driverUserKey: String?,
        carModelId: Int?,
        materialId: Int?
    ) {
        // This has the same filter set as voteSummaryByCar and voteSummaryByBsAndUnload. Only the
        // grouping and the target field differ.
        launch({
            ticketTotalByGroupCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                createUserKey,
                type,
                bsId,
                unloadId,
                driverUserKey,
                carModelId,
                materialId
            )
        }, mTicketTotalByGroupData, false)
    }

    /**
     * 商混（按车）数据 voteSummaryByCar
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param createUserKey 开票人信息唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param bsId 拌站信息主键ID
     * @param unloadId 卸货点信息主键ID
     * @param driverUserKey 半挂车司机信息唯一标识
     * @param carModelId 车辆类型：0内车1外车
     * @param materialId 材料信息主键ID
     */
    fun voteSummaryByCar(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        driverUserKey: String?,
        carModelId: Int?,
        materialId: Int?
    ) {
        // This uses the same head type as the group summary but a list of per-car rows.
        launch({
            voteSummaryByCarCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                createUserKey,
                type,
                bsId,
                unloadId,
                driverUserKey,
                carModelId,
                materialId
            )
        }, mVoteSummaryByCarData, false)
    }

    /**
     * 商混（按拌站和卸碴点）数据 voteSummaryByBsAndUnload
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param createUserKey 开票人信息唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param bsId 拌站信息主键ID
     * @param unloadId 卸货点信息主键ID
     * @param driverUserKey 半挂车司机信息唯一标识
     * @param carModelId 车辆类型：0内车1外车
     * @param materialId 材料信息主键ID
     */
    fun voteSummaryByBsAndUnload(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        driverUserKey: String?,
        carModelId: Int?,
        materialId: Int?
    ) {
        // This shares mVoteSummaryByBsAndUnloadData with voteSummaryByBs and voteSummaryByUnload.
        // Only one of the three should be in flight for an observer to read the result
        // unambiguously.
        launch({
            voteSummaryByBsAndUnloadCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                createUserKey,
                type,
                bsId,
                unloadId,
                driverUserKey,
                carModelId,
                materialId
            )
        }, mVoteSummaryByBsAndUnloadData, false)
    }

    /** 拌站 */
    fun voteSummaryByBs(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        driverUserKey: String?,
        carModelId: Int?,
        materialId: Int?
    ) {
        // This posts to mVoteSummaryByBsAndUnloadData, shared with the combined and unload
        // summaries.
        launch({
            voteSummaryByBsCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                createUserKey,
                type,
                bsId,
                unloadId,
                driverUserKey,
                carModelId,
                materialId
            )
        }, mVoteSummaryByBsAndUnloadData, false)
    }

    /** 卸货点 */
    fun voteSummaryByUnload(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        createUserKey: String?,
        type: Int?,
        bsId: Int?,
        unloadId: Int?,
        driverUserKey: String?,
        carModelId: Int?,
        materialId: Int?
    ) {
        // This posts to mVoteSummaryByBsAndUnloadData, shared with the combined and mixing-station
        // summaries.
        launch({
            voteSummaryByUnloadCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                createUserKey,
                type,
                bsId,
                unloadId,
                driverUserKey,
                carModelId,
                materialId
            )
        }, mVoteSummaryByBsAndUnloadData, false)
    }

    /**
     * 台班（按车组）数据 taiBanVoteSummaryByCarGroup
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param carModelId 车辆类型：0内车1外车
     * @param createUserKey 开票人信息唯一标识
     */
    fun taiBanVoteSummaryByCarGroup(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        type: Int?,
        carModelId: Int?,
        createUserKey: String?
    ) {
        // This has fewer filters than the mixed-ticket summaries. No bsId, unloadId, driver or
        // material is sent.
        launch({
            taiBanVoteSummaryByCarGroupCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                type,
                carModelId,
                createUserKey
            )
        }, mTaiBanVoteSummaryByCarGroupData, false)
    }

    /**
     * 料场（按车组）数据 materialYardSummaryByCarGroup
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param carModelId 车辆类型：0内车1外车
     * @param materialId 材料名称
     * @param materialYardId 料场主键ID
     * @param createUserKey 开票人信息唯一标识
     */
    fun materialYardSummaryByCarGroup(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        carModelId: Int?,
        materialId: Int?,
        materialYardId: Int?,
        createUserKey: String?
    ) {
        // This shares mMaterialYardSummaryByCarGroupData with materialYardSummaryByCar.
        launch({
            materialYardSummaryByCarGroupCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                carModelId,
                materialId,
                materialYardId,
                createUserKey
            )
        }, mMaterialYardSummaryByCarGroupData, false)
    }

    /** 料场（按车） */
    fun materialYardSummaryByCar(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        carModelId: Int?,
        materialId: Int?,
        materialYardId: Int?,
        createUserKey: String?
    ) {
        // This posts to the same field as materialYardSummaryByCarGroup, with identical
        // parameters.
        launch({
            materialYardSummaryByCarCall(
                page,
                size,
                createDateFrom,
                createDateTo,
                carGroupId,
                vkey,
                carModelId,
                materialId,
                materialYardId,
                createUserKey
            )
        }, mMaterialYardSummaryByCarGroupData, false)
    }

    /**
     *------------------------------------------- 打印机 -------------------------------------------
     */

    /**
     * printerList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param keyword 搜索值
     */
    fun printerList(page: Int, size: Int, keyword: String?) {
        // This is paged, and keyword may be null.
        launch({ printerListCall(page, size, keyword) }, mPrinterListData, false)
    }

    /**
     * printerAdd 新增打印机
     *
     * @param deviceId 设备ID（打印机）
     * @param carNum 车牌号
     * @param remark 备注
     * @param type 渠道（1三代云打印2蓝牙3USB）
     */
    fun printerAdd(
        deviceId: String,
        carNum: String,
        remark: String,
        type: Int,
        vin: String?,
        userKey: String?
    ) {
        // vin and userKey are optional, and the other fields are required. The result goes to the
        // shared mCarGroupUpdateData with the loading flag on.
        launch({
            printerAddCall(
                deviceId, carNum, remark, type, vin,
                userKey
            )
        }, mCarGroupUpdateData, true)
    }

    /**
     * printerBatchAdd 批量添加打印机
     *
     * @param deviceIds 设备ID（打印机）（多选英文逗号分隔开）
     * @param remark 备注
     * @param type 开票方式(1三代云打印)
     */
    fun printerBatchAdd(deviceIds: String, remark: String, type: Int) {
        // deviceIds holds several devices separated by English commas, as the doc comment states.
        launch({ printerBatchAddCall(deviceIds, remark, type) }, mCarGroupUpdateData, true)
    }

    /**
     * printerUpdate 编辑打印机
     *
     * @param vkey 打印机vkey(编辑时候必传)
     * @param deviceId 设备ID（打印机）
     * @param carNum 车牌号
     * @param remark 备注
     */
    fun printerUpdate(
        vkey: String, deviceId: String, carNum: String, remark: String,
        vin: String?, userKey: String?
    ) {
        // This takes the same fields as printerAdd except type, plus the vkey of the printer being
        // edited.
        launch({
            printerUpdateCall(
                vkey, deviceId, carNum, remark, vin,
                userKey
            )
        }, mCarGroupUpdateData, true)
    }

    /**
     * printerDetail
     *
     * @param vkey 编辑时候必传
     */
    fun printerDetail(vkey: String) {
        // This is the only detail call in this class that shows loading.
        launch({ printerDetailCall(vkey) }, mPrinterDetailData, true)
    }

    /**票据子账户相关*******************************************************************************************************************/

    /**
     * votesPaperList （票据用量-列表）
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     */
    fun votesPaperList(page: Int, size: Int) {
        // This is a paged list with no filters.
        launch({ votesPaperListCall(page, size) }, mVotesPaperListData, false)
    }

    /**
     * votesPaperDetail （票据用量-详情）
     *
     * @param id
     */
    fun votesPaperDetail(id: Int) {
        // This fills mVotesPaperDetailData, which is separate from the list field.
        launch({ votesPaperDetailCall(id) }, mVotesPaperDetailData, false)
    }

    /**
     * votesPaperAdd （票据用量-新增）
     *
     * @param date
     * @param volume
     * @param remark
     */
    fun votesPaperAdd(date: String, volume: Int, remark: String?) {
        // This reports through the shared mCarGroupUpdateData without loading.
        launch({ votesPaperAddCall(date, volume, remark) }, mCarGroupUpdateData, false)
    }

    /**
     * votesPaperUpdate （票据用量-修改）
     *
     * @param id 票据用量主键ID
     * @param date 有效时间
     * @param volume 用量
     * @param remark 备注
     */
    fun votesPaperUpdate(id: Int, date: String, volume: Int, remark: String?) {
        // This reports through the shared mCarGroupUpdateData without loading.
        launch({ votesPaperUpdateCall(id, date, volume, remark) }, mCarGroupUpdateData, false)
    }
    /**
     * 设备上报接口
     * voteDeviceUpdate
     */
    fun voteDeviceUpdate(lat: Double?, lng: Double?, deviceId: String, timeZone: Double) {
        // This reports through the shared mCarGroupUpdateData without loading. lat and lng may be
        // null, but deviceId and timeZone are always sent.
        launch({ voteDeviceUpdateCall(lat, lng, deviceId, timeZone) }, mCarGroupUpdateData, false)
    }

    /**
     * 台班票据记录 taiBanVotesRecordList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param votesCompany 外协厂家信息主键ID
     * @param carModelId 车辆类型：0内车1外车
     * @param createUserKey 开票人信息唯一标识
     * @param bsId 拌站信息主键ID
     * @param unloadId 卸货点信息主键ID
     */
    fun taiBanVotesRecordList(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        type: Int?,
        votesCompany: Int?,
        carModelId: Int?,
        createUserKey: String?,
        bsId: Int?,
        unloadId: Int?
    ) {
        // This shares mTaiBanVotesRecordListData with taiBanVotesVoidList.
        launch({
            taiBanVotesRecordListCall(
                page, size, createDateFrom, createDateTo,
                carGroupId, vkey, type, votesCompany, carModelId, createUserKey, bsId, unloadId
            )
        }, mTaiBanVotesRecordListData, false)
    }

    /**
     * 台班票据作废记录 taiBanVotesVoidList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param voidDateFrom 作废时间(开始)
     * @param voidDateTo 作废时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param type 开票类型：1打底票2回执票3退货票
     * @param votesCompany 外协厂家信息主键ID
     * @param carModelId 车辆类型：0内车1外车
     * @param createUserKey 开票人信息唯一标识
     * @param bsId 拌站信息主键ID
     * @param unloadId 卸货点信息主键ID
     */
    fun taiBanVotesVoidList(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        voidDateFrom: String?,
        voidDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        type: Int?,
        votesCompany: Int?,
        carModelId: Int?,
        createUserKey: String?,
        bsId: Int?,
        unloadId: Int?
    ) {
        launch({
            // This shares mTaiBanVotesRecordListData with taiBanVotesRecordList. The extra void
            // date filters mark it apart.
            taiBanVotesVoidListCall(
                page, size, createDateFrom, createDateTo,
                voidDateFrom, voidDateTo, carGroupId, vkey, type, votesCompany, carModelId, createUserKey, bsId, unloadId
            )
        }, mTaiBanVotesRecordListData, false)
    }

    /**
     *  votesCompanyList 外协厂家下拉选择框
     */
    fun votesCompanyList(page: Int, size: Int) {
        // This is a paged list with no search term.
        launch({ votesCompanyListCall(page, size) }, mVotesCompanyListData, false)
    }

    /**
     * 料场票据记录 materialYardVotesRecordList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param carModelId 车辆类型：0内车1外车
     * @param createUserKey 开票人信息唯一标识
     * @param votesCompany 外协厂家信息主键ID
     */
    fun materialYardVotesRecordList(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        carModelId: Int?,
        materialId: Int?,
        materialYardId: Int?,
        createUserKey: String?,
        votesCompany: Int?
    ) {
        // This shares mMaterialYardVotesRecordListData with materialYardVotesVoidList.
        launch({
            materialYardVotesRecordListCall(
                page, size, createDateFrom, createDateTo,
                carGroupId, vkey, carModelId, materialId, materialYardId, createUserKey, votesCompany
            )
        }, mMaterialYardVotesRecordListData, false)
    }

    /**
     * 料场票据作废记录 materialYardVotesVoidList
     *
     * @param page 当前页，默认1
     * @param size 每页条数，默认15
     * @param createDateFrom 开票时间(开始)
     * @param createDateTo 开票时间(截止)
     * @param voidDateFrom 作废时间(开始)
     * @param voidDateTo 作废时间(截止)
     * @param carGroupId 车组ID
     * @param vkey 车辆唯一标识
     * @param carModelId 车辆类型：0内车1外车
     * @param createUserKey 开票人信息唯一标识
     * @param votesCompany 外协厂家信息主键ID
     */
    fun materialYardVotesVoidList(
        page: Int,
        size: Int,
        createDateFrom: String?,
        createDateTo: String?,
        voidDateFrom: String?,
        voidDateTo: String?,
        carGroupId: Int?,
        vkey: String?,
        carModelId: Int?,
        materialId: Int?,
        materialYardId: Int?,
        createUserKey: String?,
        votesCompany: Int?
    ) {
        // This shares mMaterialYardVotesRecordListData with materialYardVotesRecordList.
        launch({
            materialYardVotesVoidListCall(
                page, size, createDateFrom, createDateTo,
                voidDateFrom, voidDateTo, carGroupId, vkey, carModelId, materialId, materialYardId, createUserKey, votesCompany
            )
        }, mMaterialYardVotesRecordListData, false)
    }

    /**
     * votesPrintAgainRecord 补打记录
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param dateFrom 开始时间
     * @param dateTo 截至时间
     * @param vkey 车辆vkey
     * @param type 开票类型：1打底票2回执票3退货票
     * @param serialNumber 票据序号
     * @param printType 票据类型：1商混2台班3料场
     */
    fun votesPrintAgainRecord(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        type: Int?,
        serialNumber: String?,
        printType: Int
    ) {
        // printType is required, while every other filter except the paging values may be null.
        launch({
            votesPrintAgainRecordCall(
                page, size, dateFrom, dateTo, vkey,
                type, serialNumber, printType
            )
        }, mVotesPrintAgainRecordData, false)
    }

    /**
     * votesModifyLogList 修改记录
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param dateFrom 开始时间
     * @param dateTo 截至时间
     * @param vkey 车辆vkey
     * @param type 开票类型：1打底票2回执票3退货票
     * @param serialNumber 票据序号
     * @param printType 票据类型：1商混2台班3料场
     */
    fun votesModifyLogList(
        page: Int,
        size: Int, dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        type: Int?,
        serialNumber: String?,
        printType: Int
    ) {
        // This takes the same parameters as votesPrintAgainRecord but posts to
        // mVotesModifyLogListData.
        launch({
            votesModifyLogListCall(
                page, size, dateFrom, dateTo, vkey,
                type, serialNumber, printType
            )
        }, mVotesModifyLogListData, false)
    }

    /**
     * votesImageList
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param date 时间
     * @param vkey 车辆vkey
     */
    fun votesImageList(page: Int, size: Int, date: String?, vkey: String?) {
        // date and vkey may be null and are forwarded unchanged.
        launch({ votesImageListCall(page, size, date, vkey) }, mTicketPicListData, false)
    }

    /**
     * ticketStockyardList 料场选择框
     *
     * @param page 分页码
     * @param size 分页页容量
     * @param keyword 搜索值
     */
    fun ticketStockyardList(page: Int, size: Int, keyword: String?) {
        // This is paged, and keyword may be null.
        launch({ ticketStockyardListCall(page, size, keyword) }, mTicketStockyardListData, false)
    }

    /**
     * addVotesRedisAddLock 接口防重
     *
     * @param deviceId deviceId
     * @param vkey vkey
     * @param type 类型：1商混2台班3料场
     */
    fun addVotesRedisAddLock(deviceId: String?, vkey: String?, type: Int) {
        // This has its own result field, mAddVotesRedisAddLockData, separate from mAddVotesData.
        // type uses 1 to 3 as documented above.
        launch({ addVotesRedisAddLockCall(deviceId, vkey, type) }, mAddVotesRedisAddLockData, false)
    }

}
