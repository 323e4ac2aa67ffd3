/*
 * Builds the Intent that opens a screen for a menu entry, using the class name the entry carries.
 * Both getIntent overloads first ask intentSupport, which looks the name up in activityMaps. A
 * mapped name returns at once, with no title, pid or extras. Any other name is either redirected
 * in code or used as the class name itself, and the Intent is kept only if the package manager
 * resolves it. A resolved Intent then gets the title, the id as "pid", and every non-null extra
 * entry, in that order, so the extras can overwrite those keys.
 */
package quasara.view

import android.content.Context
import android.content.Intent
import quasara.data.model.FunctionEntity
import brameTra.main.model.Mine

/**
 * Keys are server-supplied class names or short ticket codes, looked up as exact strings; a key
 * added twice keeps only the last mapping. Values are the class names of the screens they open.
 */
internal val activityMaps : Map<String, String> = mapOf(
        "brameTra.wxPay.view.RenewActivity" to "brameTra.fix.ui.activity.renew.RenewPayActivity",
        "brameTra.payItem.view.PayItemActivity" to "quasara.view.ui.vas.VasActivity",
        "brameTra.userGroup.AuthUserGroupActivity" to "quasara.view.ui.role.RoleGroupActivity",
        "brameTra.main.AboutActivity" to "quasara.view.about.AboutActivity",
        "brameTra.faultCar.view.AzxFaultCarListActivity" to "brameTra.fix.ui.activity.scene.RepairsSummaryActivity",
        "quasara.view.repair.near.RepairAwaitNearListActivity" to "brameTra.fix.ui.activity.scene.RepairDeviceNearListActivity",
        "brameTra.expendMange.view.CarFuelConsumeListActivity" to "quasara.view.oil.consumption.rt.OilConsumptionRealTimeActivity",
        "brameTra.expendMange.view.MonthGasListActivity" to "com.dorrora.scene.ui.activity.oil.OilConsumptionActivity",
        "brameTra.carManger.view.CarMaintListActivity" to "quasara.view.upkeep.remind.UpkeepRemindActivity",
        "brameTra.bsManger.view.UnloadingSiteListActivity" to "brameTra.fix.ui.activity.scene.UnloadingPointActivity",
        "brameTra.main.HelpActivity" to "brameTra.fix.ui.activity.help.HelpFeedbackActivity",
        "brameTra.device.view.DeviceListActivity" to "brameTra.fix.ui.activity.gps.GPSPhoneEntranceActivity",
        "brameTra.toDo.view.ToDoSortListActivity" to "com.dorrora.scene.ui.activity.todo.TodoActivity",
        // 我的订单
        "quasara.view.ordercenter.PayOrderCenterActivity" to "quasara.view.ordercenter.PayOrderCenter2Activity",
        // 收支登记
        "brameTra.expendRegster.view.ExpendRegsterListActivity" to "brameTra.fix.ui.activity.scene.RevenueAndExpenditureActivity",
        // 磅单
        "ticketRecord" to "brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity", // 流水生产记录
        "ticketMaterial" to "brameTra.fix.ui.activity.scene.ticket.material.TicketMaterialListActivity", // 物料名称
        "ticketOutCar" to "brameTra.fix.ui.activity.scene.ticket.car.TicketOutCarListActivity", // 外协运输车
        "ticketCarGroup" to "brameTra.fix.ui.activity.scene.ticket.group.TicketGroupManagementActivity", // 称重点组
        "ticketBtList" to "brameTra.fix.ui.activity.scene.ticket.TicketPrinterListActivity", // 可连接蓝牙打印机列表
        "ticketPrintLink" to "brameTra.fix.ui.activity.scene.ticket.label.TicketLabelListActivity", // 连接打印机标签列表
        // 磅单统计
        "ticketByGroup" to "brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListActivity", // 按组统计
        "ticketByGroupShift" to "brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListShiftActivity", // 按组统计(按班次)
        "ticketByCar" to "brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByCarListActivity",
        "ticketByPoint" to "brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByPointListActivity",

        "ticketFleetList" to "brameTra.fix.ui.activity.scene.ticket.group.TicketFleetListActivity", // 车队列表（组织树）
        "ticketPrint" to "brameTra.fix.ui.activity.scene.ticket.print.TicketPrintNewActivity", // 打印1
        "ticketPrintWorkShift" to "brameTra.fix.ui.activity.scene.ticket.print.TicketPrintWorkShiftNewActivity", // 打印2(班次)
        "ticketPrinterList" to "brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterManagerListActivity", // 添加打印机管理界面
        "ticketPrinterPaper" to "brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterPaperListActivity", // 添加打印机纸张类型设置界面
        "ticketRecordShift" to "brameTra.fix.ui.activity.scene.ticket.record.TicketRecordShiftActivity", // 流水生产记录(按班次)
        // 磅单 堆场相关
        "ticketCompany" to "brameTra.fix.ui.activity.scene.ticket.company.TicketCompanyListActivity", // 选择客户
        "ticketPic" to "brameTra.fix.ui.activity.scene.ticket.pic.TicketPicListActivity", // 车牌图片
        "ticketPrintStockyard" to "brameTra.fix.ui.activity.scene.ticket.print.TicketStockyardPrintActivity", // 堆场打印
        "ticketStockyardPlace" to "brameTra.fix.ui.activity.scene.ticket.stockyard.TicketStockyardPlaceListActivity", // 场地列表
        "ticketByGroupStockyard" to "brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByGroupListStockyardActivity", // 堆场统计按组
        "ticketByCarStockyard" to "brameTra.fix.ui.activity.scene.ticket.statistics.TicketTotalByCarListStockyardActivity", // 堆场统计按车
        "ticketRecordStockyard" to "brameTra.fix.ui.activity.scene.ticket.record.TicketRecordStockyardActivity", // 流水记录堆场
        "ticketRecordCustomer" to "com.dorrora.inventory.ui.activity.CustomerManagerActivity", // 磅单客户管理
    )

/**
 * Returns null when the name has no mapping or its screen does not resolve, so callers can fall back to loading the class by
 * name.
 */
internal fun intentSupport(context: Context, activityPackageName: String): Intent? {
    // The first takeIf lets only mapped names through, so getValue below cannot throw. The last
    // takeIf drops the Intent when no installed activity matches the mapped class.
    return activityPackageName.takeIf {
        activityMaps.containsKey(it)
    }?.run {
        // setClassName with a Context pairs this app's package name with the mapped class name.
        Intent().setClassName(context, activityMaps.getValue(this))
    }?.takeIf { context.packageManager.resolveActivity(it, 0) != null }
}

/**
 * Returns null for null data and for a target that does not resolve. For example, the settings
 * name opens FunctionListActivity with the entry's title, while a name with no special case is
 * used unchanged as the class to start.
 */
fun getIntent(context: Context, data: Mine?) : Intent? {
    // get intent data
    return data?.run {
        // a directly mapped activity is returned as it is
        intentSupport(context, aodAct)?.let { return it }
        // A mapped name has already left getIntent through the non-local return above, so these
        // branches only see unmapped names. contentEquals compares the characters exactly.
        val intent = if ("brameTra.main.SettingActivity".contentEquals(aodAct)) {
                Intent().setClassName(context, "quasara.view.common.FunctionListActivity").apply {
                    // "title" is set here and set again below with the same value once the Intent
                    // resolves.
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
        // With flags 0, resolveActivity returns null when nothing matches the explicit component.
        // An unknown class name therefore gives null rather than an Intent that would fail when
        // started.
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            null
        } else {
            // 设置数据
            intent.putExtra("nextTitle", titleShow)
            intent.putExtra("title", titleShow)
            // "pid" carries the entry's id to the opened screen.
            intent.putExtra("pid", id)

            //扩展参数多是select_kv数据
            val selectKvData = aodExt
            // Entries that are null are skipped; a later key overwrites an earlier one with the
            // same name, including "nextTitle", "title" or "pid".
            if(selectKvData != null){
                for(select in selectKvData) {
                    if(select != null) {
                        // Each entry becomes one string-keyed extra and is put after the fixed
                        // keys.
                        intent.putExtra(select.key, select.value)
                    }
                }
            }

            intent
        }
    }
}

/**
 * Works like the Mine overload with two differences. A null or empty aodAct returns null before
 * any lookup. Settings entries return before the resolve check and without extras.
 */
fun getIntent(context: Context, data: FunctionEntity?) : Intent? {
    // get intent data
    return data?.run {
        if (this.aodAct.isNullOrEmpty()) {
            // run's value is the function's result, so this null becomes the return value of
            // getIntent.
            return@run null
        }
        // a directly mapped activity is returned as it is
        intentSupport(context, aodAct)?.let { return it }
        // Inside the settings name, the entry titled with the exact string below opens
        // MessageSwitchActivity with no extras. Any other title opens FunctionListActivity with
        // its title and pid.
        if ("brameTra.main.SettingActivity".contentEquals(aodAct)) {
            return if ("消息开关" == titleShow) {
                Intent().setClassName(context, "brameTra.maintain.MessageSwitchActivity")
            } else {
                Intent().setClassName(context, "quasara.view.common.FunctionListActivity").apply {
                    putExtra("title", titleShow)
                    // this@run names the entity, because inside apply the plain this is the
                    // Intent.
                    putExtra("pid", this@run.id)
                }
            }
        }
        // Four more class names are redirected here to their replacements. Any name not listed
        // falls through to be used as the class name itself.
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
        // The same resolve check as the other overload decides between null and the filled Intent.
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            null
        } else {
            // 设置数据
            intent.putExtra("nextTitle", titleShow)
            intent.putExtra("title", titleShow)
            intent.putExtra("pid", id)
            //扩展参数多是select_kv数据
            val selectKvData = aodExt
            // As in the Mine overload, null entries are skipped and a later key replaces an
            // earlier one, including "title" and "pid".
            if (selectKvData != null) {
                for (select in selectKvData) {
                    if (select != null) {
                        intent.putExtra(select.key, select.value)
                    }
                }
            }
            intent
        }
    }
}
