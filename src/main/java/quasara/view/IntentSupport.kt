package quasara.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import quasara.data.model.FunctionEntity
import quasara.view.about.AboutActivity
import quasara.view.common.FunctionListActivity
import quasara.view.oil.consumption.rt.OilConsumptionRealTimeActivity
import quasara.view.ordercenter.PayOrderCenter2Activity
import quasara.view.ui.role.RoleGroupActivity
import quasara.view.ui.vas.VasActivity
import quasara.view.upkeep.remind.UpkeepRemindActivity
import com.dorrora.inventory.ui.activity.CustomerManagerActivity
import com.dorrora.scene.ui.activity.oil.OilConsumptionActivity
import com.dorrora.scene.ui.activity.todo.TodoActivity
import brameTra.fix.ui.activity.gps.GPSPhoneEntranceActivity
import brameTra.fix.ui.activity.help.HelpFeedbackActivity
import brameTra.fix.ui.activity.renew.RenewPayActivity
import brameTra.fix.ui.activity.scene.RepairDeviceNearListActivity
import brameTra.fix.ui.activity.scene.RepairsSummaryActivity
import brameTra.fix.ui.activity.scene.RevenueAndExpenditureActivity
import brameTra.fix.ui.activity.scene.UnloadingPointActivity
import brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity
import brameTra.fix.ui.activity.scene.ticket.car.TicketOutCarListActivity
import brameTra.fix.ui.activity.scene.ticket.company.TicketCompanyListActivity
import brameTra.fix.ui.activity.scene.ticket.group.TicketFleetListActivity
import brameTra.fix.ui.activity.scene.ticket.group.TicketGroupManagementActivity
import brameTra.fix.ui.activity.scene.ticket.label.TicketLabelListActivity
import brameTra.fix.ui.activity.scene.ticket.material.TicketMaterialListActivity
import brameTra.fix.ui.activity.scene.ticket.pic.TicketPicListActivity
import brameTra.fix.ui.activity.scene.ticket.print.TicketPrintNewActivity
import brameTra.fix.ui.activity.scene.ticket.print.TicketPrintWorkShiftNewActivity
import brameTra.fix.ui.activity.scene.ticket.print.TicketStockyardPrintActivity
import brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterManagerListActivity
import brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterPaperListActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordShiftActivity
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordStockyardActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByCarListActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByCarListStockyardActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListShiftActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListStockyardActivity
import brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByPointListActivity
import brameTra.fix.ui.activity.scene.ticket.stockyard.TicketStockyardPlaceListActivity
import brameTra.main.model.Mine
import brameTra.maintain.MessageSwitchActivity

/**
 * Keys are server-supplied class names or short ticket codes, looked up as exact strings; a key
 * added twice keeps only the last mapping.
 */
internal val activityMaps : Map<String, Class<out AppCompatActivity>> = mapOf(
        "brameTra.wxPay.view.RenewActivity" to RenewPayActivity::class.java,
        "brameTra.payItem.view.PayItemActivity" to VasActivity::class.java,
        "brameTra.userGroup.AuthUserGroupActivity" to RoleGroupActivity::class.java,
        "brameTra.main.AboutActivity" to AboutActivity::class.java,
        "brameTra.faultCar.view.AzxFaultCarListActivity" to RepairsSummaryActivity::class.java,
        "quasara.view.repair.near.RepairAwaitNearListActivity" to RepairDeviceNearListActivity::class.java,
        "brameTra.expendMange.view.CarFuelConsumeListActivity" to OilConsumptionRealTimeActivity::class.java,
        "brameTra.expendMange.view.MonthGasListActivity" to OilConsumptionActivity::class.java,
        "brameTra.carManger.view.CarMaintListActivity" to UpkeepRemindActivity::class.java,
        "brameTra.bsManger.view.UnloadingSiteListActivity" to UnloadingPointActivity::class.java,
        "brameTra.main.HelpActivity" to HelpFeedbackActivity::class.java,
        "brameTra.device.view.DeviceListActivity" to GPSPhoneEntranceActivity::class.java,
        "brameTra.toDo.view.ToDoSortListActivity" to TodoActivity::class.java,
        // 我的订单
        "quasara.view.ordercenter.PayOrderCenterActivity" to PayOrderCenter2Activity::class.java,
        // 收支登记
        "brameTra.expendRegster.view.ExpendRegsterListActivity" to RevenueAndExpenditureActivity::class.java,
        // 磅单
        "ticketRecord" to TicketRecordActivity::class.java, // 流水生产记录
        "ticketMaterial" to TicketMaterialListActivity::class.java, // 物料名称
        "ticketOutCar" to TicketOutCarListActivity::class.java, // 外协运输车
        "ticketCarGroup" to TicketGroupManagementActivity::class.java, // 称重点组
        "ticketBtList" to TicketPrinterListActivity::class.java, // 可连接蓝牙打印机列表
        "ticketPrintLink" to TicketLabelListActivity::class.java, // 连接打印机标签列表
        // 磅单统计
        "ticketByGroup" to TicketTotalByGroupListActivity::class.java, // 按组统计
        "ticketByGroupShift" to TicketTotalByGroupListShiftActivity::class.java, // 按组统计(按班次)
        "ticketByCar" to TicketTotalByCarListActivity::class.java,
        "ticketByPoint" to TicketTotalByPointListActivity::class.java,

        "ticketFleetList" to TicketFleetListActivity::class.java, // 车队列表（组织树）
        "ticketPrint" to TicketPrintNewActivity::class.java, // 打印1
        "ticketPrintWorkShift" to TicketPrintWorkShiftNewActivity::class.java, // 打印2(班次)
        "ticketPrinterList" to TicketPrinterManagerListActivity::class.java, // 添加打印机管理界面
        "ticketPrinterPaper" to TicketPrinterPaperListActivity::class.java, // 添加打印机纸张类型设置界面
        "ticketRecordShift" to TicketRecordShiftActivity::class.java, // 流水生产记录(按班次)
        // 磅单 堆场相关
        "ticketCompany" to TicketCompanyListActivity::class.java, // 选择客户
        "ticketPic" to TicketPicListActivity::class.java, // 车牌图片
        "ticketPrintStockyard" to TicketStockyardPrintActivity::class.java, // 堆场打印
        "ticketStockyardPlace" to TicketStockyardPlaceListActivity::class.java, // 场地列表
        "ticketByGroupStockyard" to TicketTotalByGroupListStockyardActivity::class.java, // 堆场统计按组
        "ticketByCarStockyard" to TicketTotalByCarListStockyardActivity::class.java, // 堆场统计按车
        "ticketRecordStockyard" to TicketRecordStockyardActivity::class.java, // 流水记录堆场
        "ticketRecordCustomer" to CustomerManagerActivity::class.java, // 磅单客户管理
    )

/**
 * Returns null when the name has no mapping, so callers can fall back to loading the class by
 * name.
 */
internal fun intentSupport(context: Context, activityPackageName: String): Intent? {
    return activityPackageName.takeIf {
        activityMaps.containsKey(it)
    }?.run {
        Intent(context, activityMaps[activityPackageName])
    }
}

fun getIntent(context: Context, data: Mine?) : Intent? {
    // get intent data
    return data?.run {
        // a directly mapped activity is returned as it is
        intentSupport(context, aodAct)?.let { return it }
        // Older server names are redirected to current screens here; any other name is used as a
        // class name unchanged.
        val intent = if ("brameTra.main.SettingActivity".contentEquals(aodAct)) {
                // This result still goes through the resolve check and the shared extras below,
                // unlike the other overload.
                FunctionListActivity.getIntent(context).apply {
                    putExtra("title", titleShow)
                }
            } else if ("brameTra.user.view.CompanyListActivity".contentEquals(aodAct)){
                Intent().apply {
                    setClassName(context, "brameTra.fix.ui.activity.customerstories.CustomerStoriesActivity")
                }
            } else if("brameTra.enclosure.view.EnclosureActivity".contentEquals(aodAct)){
                Intent().apply {
                    setClassName(context, "brameTra.fix.ui.activity.enclosure.EnclosureListActivity")
                }
            } else {
                // 一级入口
                Intent().apply {
                    setClassName(context, aodAct)
                }
            }
        // A class name that does not resolve in this package gives null instead of an intent that
        // would fail on launch.
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            null
        } else {
            // 设置数据
            intent.putExtra("nextTitle", titleShow)
            // Both "title" and "nextTitle" can be set on the settings intent, since the shared
            // extras are added after it is built.
            intent.putExtra("pid", id)

            //扩展参数多是select_kv数据
            val selectKvData = aodExt
            // Entries that are null are skipped; a later key overwrites an earlier one with the
            // same name, including "nextTitle" or "pid".
            if(selectKvData != null){
                for(select in selectKvData) {
                    if(select != null) {
                        intent.putExtra(select.key, select.value)
                    }
                }
            }

            intent
        }
    }
}

fun getIntent(context: Context, data: FunctionEntity?) : Intent? {
    // get intent data
    return data?.run {
        // Null or empty aodAct gives null before any lookup, which the Mine overload does not
        // check.
        if (this.aodAct.isNullOrEmpty()) {
            return@run null
        }
        // a directly mapped activity is returned as it is
        intentSupport(context, aodAct)?.let { return it }
        if ("brameTra.main.SettingActivity".contentEquals(aodAct)) {
            // The settings name opens the message switch screen only for this exact title; any
            // other title opens the function list.
            return if ("消息开关" == titleShow) {
                // Returning here skips the resolve check and the shared extras for both settings
                // branches.
                MessageSwitchActivity.getIntent(context)
            } else {
                FunctionListActivity.getIntent(context).apply {
                    putExtra("title", titleShow)
                    putExtra("pid", this@run.id)
                }
            }
        }
        // Older server class names are redirected to current screens; unknown names pass through
        // unchanged to setClassName.
        val intent = if ("brameTra.carFuelTank.view.CarFuelTankGroupListActivity".contentEquals(aodAct)){
                Intent().apply {
                    setClassName(
                        context,
                        "brameTra.fix.ui.activity.OilSensationListActivity"
                    )
                }
            } else if ("brameTra.carManger.view.CarGroupListActivity".contentEquals(aodAct)) {
                Intent().apply {
                    setClassName(
                        context,
                        "brameTra.fix.ui.activity.GroupManagementActivity"
                    )
                }
            } else if("brameTra.expendMange.view.ExpendSubListActivity".contentEquals(aodAct)){
                Intent().apply {
                    setClassName(context, "brameTra.fix.ui.activity.PaymentsCategoryActivity")
                }
            }else if ("brameTra.jobManger.view.JobListActivity".contentEquals(aodAct)){
                Intent().apply {
                    setClassName(context, "brameTra.fix.ui.activity.func.RouteManagementActivity")
                }
            }
            else {
                // 一级入口
                Intent().apply {
                    setClassName(context, aodAct)
                }
            }
        // Intents whose target class cannot be resolved give null instead of failing when started.
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            null
        } else {
            // 设置数据
            intent.putExtra("nextTitle", titleShow)
            intent.putExtra("pid", id)
            //扩展参数多是select_kv数据
            val selectKvData = aodExt
            if (selectKvData != null) {
                for (select in selectKvData) {
                    if (select != null) {
                        // Null entries are skipped, and a later duplicate key replaces the earlier
                        // value, including "nextTitle" or "pid".
                        intent.putExtra(select.key, select.value)
                    }
                }
            }
            intent
        }
    }
}
