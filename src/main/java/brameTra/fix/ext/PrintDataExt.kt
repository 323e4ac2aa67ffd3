/*
 * Extension functions on TicketAddBean that turn one ticket into output in one of two forms. The
 * first form is an ordered list of PrintBean rows, each tagged with a type code and stored in the
 * bean's list property. The second form fills caller-supplied Android views for on-screen display.
 * The four print*View functions share one pattern: they always fill the header, the creator line,
 * the reprint row, the QR image and the couplet fields. They then split openParams into
 * comma-separated codes and show or hide each optional row depending on whether its code is
 * present. Each view function reads the bean and writes only to the passed views, so the functions
 * can be called in any order.
 */
package brameTra.fix.ext

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R

import brameTra.fix.model.PrintBean
import brameTra.fix.model.TicketAddBean

/**
 * 打印项类型
 */
const val TITLE = 0
/**
 * Together with TITLE, these are consecutive int tags from 0 to 5, passed as the first argument of
 * every PrintBean built below. All six are used by assembleData.
 */
const val TEXT = 1
const val BITMAP = 2
const val COUPLET = 3
const val SIGN = 4
const val BOTTOM_PHONE = 5

/**
 * Rebuilds the print rows from scratch and replaces list, so calling it again yields a fresh list
 * rather than appending. There are 15 fixed rows plus up to 3 optional ones (driver, unload point,
 * remark). For example, an empty driverName, a set unloadName and a null remark give 16 rows.
 */
fun TicketAddBean.assembleData(address:String) {
    val mList = mutableListOf<PrintBean>()
    mList.add(PrintBean(TITLE, companyName))
    mList.add(PrintBean(TEXT, StringUtil.contact("序号：", serialNumber)))
    mList.add(PrintBean(TEXT, StringUtil.contact("车牌号：",carNum)))
    mList.add(PrintBean(TEXT, StringUtil.contact("分组：", groupName)))
    // A null or empty driver drops the whole row, so no bare label is printed. Later rows keep
    // their relative order.
    if (!driverName.isNullOrEmpty()) {
        mList.add(PrintBean(TEXT, StringUtil.contact("驾驶员：", driverName)))
    }
    mList.add(PrintBean(TEXT, StringUtil.contact("装点：",bsName)))
    mList.add(PrintBean(TEXT, StringUtil.contact("装车时间：",bsTime)))
    if (!unloadName.isNullOrEmpty()) {
        mList.add(PrintBean(TEXT, StringUtil.contact("卸点：", unloadName)))
    }
    mList.add(PrintBean(TEXT, StringUtil.contact("开票人：", createUserName)))
    mList.add(PrintBean(TEXT, StringUtil.contact("开票时间：", createTime)))
    // Distance and fare are converted with plain toString and get no unit here. The freight view,
    // by contrast, appends km and 元 to these values.
    mList.add(PrintBean(TEXT, StringUtil.contact("运距：", distanceKm.toString())))
    mList.add(PrintBean(TEXT, StringUtil.contact("运费：", price.toString())))
    if (!remark.isNullOrEmpty()) {
        mList.add(PrintBean(TEXT, StringUtil.contact("备注：", remark)))
    }
    // The row carries the qrCode value itself. Unlike the view functions below, this function
    // never calls generateBitmap.
    mList.add(PrintBean(BITMAP, qrCode))
    mList.add(PrintBean(COUPLET, coupletNumber))
    // The signature row holds only a fixed label and no ticket field.
    mList.add(PrintBean(SIGN, "签字："))
    // The location comes from the caller's address argument, not from the bean, so callers must
    // supply it each time.
    mList.add(PrintBean(TEXT, StringUtil.contact("开票位置：", address)))
    mList.add(PrintBean(BOTTOM_PHONE, mobile))
    // This assignment replaces any earlier list instead of merging with it.
    list = mList
}

/**
 * Adds exactly the same rows in the same order as assembleData, so for the same bean and address
 * the two produce equal lists. A change meant for both must be made in both.
 */
fun TicketAddBean.assembleData2(address:String) {
    val mList = mutableListOf<PrintBean>()
    mList.add(PrintBean(TITLE, companyName))
    mList.add(PrintBean(TEXT, StringUtil.contact("序号：", serialNumber)))
    mList.add(PrintBean(TEXT, StringUtil.contact("车牌号：",carNum)))
    mList.add(PrintBean(TEXT, StringUtil.contact("分组：", groupName)))
    if (!driverName.isNullOrEmpty()) {
        mList.add(PrintBean(TEXT, StringUtil.contact("驾驶员：", driverName)))
    }
    mList.add(PrintBean(TEXT, StringUtil.contact("装点：",bsName)))
    mList.add(PrintBean(TEXT, StringUtil.contact("装车时间：",bsTime)))
    if (!unloadName.isNullOrEmpty()) {
        mList.add(PrintBean(TEXT, StringUtil.contact("卸点：", unloadName)))
    }
    mList.add(PrintBean(TEXT, StringUtil.contact("开票人：", createUserName)))
    mList.add(PrintBean(TEXT, StringUtil.contact("开票时间：", createTime)))
    mList.add(PrintBean(TEXT, StringUtil.contact("运距：", distanceKm.toString())))
    mList.add(PrintBean(TEXT, StringUtil.contact("运费：", price.toString())))
    if (!remark.isNullOrEmpty()) {
        mList.add(PrintBean(TEXT, StringUtil.contact("备注：", remark)))
    }
    mList.add(PrintBean(BITMAP, qrCode))
    mList.add(PrintBean(COUPLET, coupletNumber))
    mList.add(PrintBean(SIGN, "签字："))
    mList.add(PrintBean(TEXT, StringUtil.contact("开票位置：", address)))
    mList.add(PrintBean(BOTTOM_PHONE, mobile))
    list = mList
}

/**
 * 供ui显示
 */
fun TicketAddBean.printDumpingView(
    context: Context,
    address: String,
    tvCompanyName: TextView,
    tvNumber: TextView,
    tvCarGroup: TextView,
    tvCarNum: TextView,
    tvNums: TextView,
    tvLoadName: TextView,
    llLoadName: LinearLayoutCompat,
    tvUnloadName: TextView,
    llUnloadName: LinearLayoutCompat,
    tvUnitPrice: TextView,
    tvMaterial: TextView,
    tvRemark: TextView,
    tvCreateInfo: TextView,
    llRepair: LinearLayoutCompat,
    tvRepairTime: TextView,
    imgQr: ImageView,
    tvLink: TextView,
    tvLinkName: TextView,
    tv15: TextView,
    tv16: TextView,
) {
    // The company name, serial number, group and plate are always written, whatever openParams
    // holds.
    tvCompanyName.text = companyName
    tvNumber.text = StringUtil.contact(context.getString(R.string.text_9_0_0_820), serialNumber)
    tvCarGroup.text = groupName
    tvCarNum.text = carNum
    // Trip count is passed between a "(" piece and a " 车)" piece. This row is always filled in
    // this function and in printFreightView, but not in the hour or day views.
    tvNums.text = StringUtil.contact("(",tripNumber," 车)")
    // A null openParams becomes "", which splits to a single empty element, so every optional row
    // below is hidden. Matching is by whole element: "4,11" yields ["4","11"], which shows the
    // load and remark rows but not a row for code 1. A code with a space, as in "4, 5", yields "
    // 5" and does not match "5".
    val array = (openParams ?: "").split(",")
    // Visibility is set in both branches so the outcome does not depend on the view's earlier
    // state. Text is only written when the row is shown.
    if (array.contains("4")) {
        tvLoadName.text = bsName
        llLoadName.visibility = View.VISIBLE
    } else {
        llLoadName.visibility = View.GONE
    }
    if (array.contains("5")) {
        tvUnloadName.text = unloadName
        llUnloadName.visibility =View.VISIBLE
    } else {
        llUnloadName.visibility = View.GONE
    }

    if (array.contains("7")) {
        // A bsPrice of exactly 0.0 shows an empty value instead of "0.0元". A price of 35.5 shows
        // "35.5元".
        tvUnitPrice.text = StringUtil.contact(context.getString(R.string.text_9_1_1_04),"：",if (bsPrice == 0.0) "" else bsPrice.toString() + "元")
        tvUnitPrice.visibility =View.VISIBLE
    } else {
        tvUnitPrice.visibility = View.GONE
    }
    if (array.contains("10")) {
        // A null material shows as an empty value after the label rather than failing.
        tvMaterial.text = StringUtil.contact(context.getString(R.string.app_pda_24),"：", materialName?:"")
        tvMaterial.visibility = View.VISIBLE
    } else {
        tvMaterial.visibility = View.GONE
    }
    if (array.contains("11")) {
        tvRemark.text = StringUtil.contact(context.getString(R.string.remarks_point), remark?:"")
        tvRemark.visibility =  View.VISIBLE
    } else {
        tvRemark.visibility = View.GONE
    }
    // The creator line is always shown, with two spaces between the user name and the creation
    // time.
    tvCreateInfo.text = StringUtil.contact(context.getString(R.string.text_9_1_0_05), "：", createUserName, "  ", createTime)
    // Only the value 1 shows the reprint row with changeTime. Any other value hides it and leaves
    // tvRepairTime's text unchanged.
    if (isAgain == 1) {
        llRepair.visibility = View.VISIBLE
        tvRepairTime.text = StringUtil.contact(context.getString(R.string.repair_open), "：", changeTime)
    } else {
        llRepair.visibility = View.GONE
    }
    // The QR bitmap is generated anew on every call from qrCode, at 200 by 200.
    imgQr.setImageBitmap(generateBitmap(qrCode, 200, 200, true))
    tvLink.text = coupletNumber
    tvLinkName.text = coupletNumberText
    // This is a fixed resource string that does not depend on the ticket.
    tv15.text = context.getString(R.string.text_8_12_57)
    // Code 12 controls the location footer, whose text uses the caller's address.
    if (array.contains("12")) {
        tv16.visibility = View.VISIBLE
        tv16.text = StringUtil.contact(context.getString(R.string.text_9_0_0_839), address)
    } else {
        tv16.visibility = View.GONE
    }
}

/**
 * Same flow as printDumpingView, but the optional set differs: it adds driver (3), unload price
 * (6), freight (8) and distance (9). It has no code 7 unit-price row.
 */
fun TicketAddBean.printFreightView(
    context: Context,
    address: String,
    tvCompanyName: TextView,
    tvNumber: TextView,
    tvCarGroup: TextView,
    tvCarNum: TextView,
    tvNums: TextView,
    tvDriverName: TextView,
    tvLoadName: TextView,
    llLoadName: LinearLayoutCompat,
    tvUnloadName: TextView,
    llUnloadName: LinearLayoutCompat,
    tvUnloadPrice: TextView,
    tvFreight: TextView,
    tvDistance: TextView,
    tvMaterial: TextView,
    tvRemark: TextView,
    tvCreateInfo: TextView,
    llRepair: LinearLayoutCompat,
    tvRepairTime: TextView,
    imgQr: ImageView,
    tvLink: TextView,
    tvLinkName: TextView,
    tv15: TextView,
    tv16: TextView,
) {
    tvCompanyName.text = companyName
    tvNumber.text = StringUtil.contact(context.getString(R.string.text_9_0_0_820), serialNumber)
    tvCarGroup.text = groupName
    tvCarNum.text = carNum
    tvNums.text = StringUtil.contact("(",tripNumber," 车)")
    val array = (openParams ?: "").split(",")
    if (array.contains("3")) {
        // The driver label comes from the common module's resources, and a null driver name
        // becomes an empty value.
        tvDriverName.text = StringUtil.contact(context.getString(com.dorrora.common.R.string.driver_point), driverName ?:"")
        tvDriverName.visibility = View.VISIBLE
    } else {
        tvDriverName.visibility = View.GONE
    }
    if (array.contains("4")) {
        tvLoadName.text = bsName
        llLoadName.visibility =View.VISIBLE
    } else {
        llLoadName.visibility =View.GONE
    }
    if (array.contains("5")) {
        tvUnloadName.text = unloadName
        llUnloadName.visibility = View.VISIBLE
    } else {
        llUnloadName.visibility = View.GONE
    }
    if (array.contains("6")) {
        // An unloadPrice of 0.0 leaves the value blank. Otherwise the price is followed by 元, so
        // 12.0 shows as "12.0元".
        tvUnloadPrice.text = StringUtil.contact(context.getString(R.string.text_9_1_1_05),":",if (unloadPrice == 0.0) "" else unloadPrice.toString() + "元")
        tvUnloadPrice.visibility = View.VISIBLE
    } else {
        tvUnloadPrice.visibility = View.GONE
    }
    if (array.contains("8")) {
        // The freight uses price, the same field that assembleData prints as the fare row, and 0.0
        // again shows blank.
        tvFreight.text = StringUtil.contact(context.getString(R.string.freight),"：", if (price == 0.0) "" else price.toString() + "元")
        tvFreight.visibility = View.VISIBLE
    } else {
        tvFreight.visibility = View.GONE
    }
    if (array.contains("9")) {
        // Unlike the price rows, a zero distance is not blanked. A value of 0.0 would still show
        // as "0.0km".
        tvDistance.text = StringUtil.contact(context.getString(R.string.app_pda_31), "：", distanceKm.toString(), "km")
        tvDistance.visibility = View.VISIBLE
    } else {
        tvDistance.visibility = View.GONE
    }
    if (array.contains("10")) {
        tvMaterial.text = StringUtil.contact(context.getString(R.string.app_pda_24),"：", materialName?:"")
        tvMaterial.visibility = View.VISIBLE
    } else {
        tvMaterial.visibility = View.GONE
    }
    if (array.contains("11")) {
        tvRemark.text = StringUtil.contact(context.getString(R.string.remarks_point), remark?:"")
        tvRemark.visibility = View.VISIBLE
    } else {
        tvRemark.visibility = View.GONE
    }
    tvCreateInfo.text = StringUtil.contact(context.getString(R.string.text_9_1_0_05), "：", createUserName, "  ", createTime)
    if (isAgain == 1) {
        llRepair.visibility = View.VISIBLE
        tvRepairTime.text = StringUtil.contact(context.getString(R.string.repair_open), "：", changeTime)
    } else {
        llRepair.visibility = View.GONE
    }
    imgQr.setImageBitmap(generateBitmap(qrCode, 200, 200, true))
    tvLink.text = coupletNumber
    tvLinkName.text = coupletNumberText
    tv15.text = context.getString(R.string.text_8_12_57)
    if (array.contains("12")) {
        tv16.visibility = View.VISIBLE
        tv16.text = StringUtil.contact(context.getString(R.string.text_9_0_0_839), address)
    } else {
        tv16.visibility = View.GONE
    }
}


/**
 * Time-based variant. It shows no trip count and instead uses codes 13 (date), 16 (duration), 14
 * and 15 (time range), and 17 and 18 (unit and total price). Codes 4, 5, 11 and 12 behave as in
 * the other views.
 */
fun TicketAddBean.printHourView(
    context: Context,
    address: String,
    tvCompanyName: TextView,
    tvNumber: TextView,
    tvCarGroup: TextView,
    tvCarNum: TextView,
    llDate: LinearLayoutCompat,
    tvDate: TextView,
    llTimeTotal: LinearLayoutCompat,
    tvHourMinute: TextView,
    tvTime: TextView,
    tvLoadName: TextView,
    llLoadName: LinearLayoutCompat,
    tvUnloadName: TextView,
    llUnloadName: LinearLayoutCompat,
    tvUnitPrice: TextView,
    tvTotalPrice: TextView,
    tvRemark: TextView,
    tvCreateInfo: TextView,
    llRepair: LinearLayoutCompat,
    tvRepairTime: TextView,
    imgQr: ImageView,
    tvLink: TextView,
    tvLinkName: TextView,
    tv15: TextView,
    tv16: TextView,
) {

    tvCompanyName.text = companyName
    tvNumber.text = StringUtil.contact(context.getString(R.string.text_9_0_0_820), serialNumber)
    tvCarGroup.text = groupName
    tvCarNum.text = carNum
    val array = (openParams ?: "").split(",")
    if (array.contains("13")) {
        // The date row shows the bean's date field as is.
        tvDate.text = date
        llDate.visibility =View.VISIBLE
    } else {
        llDate.visibility = View.GONE
    }

    if (array.contains("16")) {
        // The total duration comes from durationStr, the same field printDayView shows under code
        // 19.
        tvHourMinute.text = durationStr
        llTimeTotal.visibility = View.VISIBLE
    } else {
        llTimeTotal.visibility = View.GONE
    }

    // The range row appears if either end is enabled. With both ends it reads start "至" end. With
    // only one end it shows just that end, and a missing value prints "-". For example, openParams
    // "14" with a null dateFrom shows the label followed by "-".
    if (array.contains("14") || array.contains("15")) {
        if (array.contains("14") && array.contains("15")) {
            tvTime.text = StringUtil.contact(context.getString(R.string.text_8_7_28),
                dateFrom ?: "-",
                " 至 ", dateTo ?:"-")
        } else if (array.contains("14")) {
            tvTime.text = StringUtil.contact(context.getString(R.string.text_8_7_28),
                dateFrom ?: "-")
        } else if (array.contains("15")) {
            // This branch is reached only when 15 is present and 14 is not, because the cases
            // above take any string containing 14.
            tvTime.text = StringUtil.contact(context.getString(R.string.text_8_7_28),
                dateTo ?: "-")
        }
        tvTime.visibility =View.VISIBLE
    } else {
        tvTime.visibility = View.GONE
    }


    if (array.contains("4")) {
        tvLoadName.text = bsName
        llLoadName.visibility =  View.VISIBLE
    } else {
        llLoadName.visibility = View.GONE
    }

    if (array.contains("5")) {
        tvUnloadName.text = unloadName
        llUnloadName.visibility =View.VISIBLE
    } else {
        llUnloadName.visibility = View.GONE
    }

    if (array.contains("17")) {
        // Unit price uses unitPrice and code 17, not bsPrice and code 7. A value of 0.0 shows
        // blank.
        tvUnitPrice.text = StringUtil.contact(context.getString(R.string.text_9_1_0_02),"：",if (unitPrice == 0.0) "" else unitPrice.toString() + "元")
        tvUnitPrice.visibility =View.VISIBLE
    } else {
        tvUnitPrice.visibility = View.GONE
    }

    if (array.contains("18")) {
        // Total price uses code 18. A totalPrice of 0.0 shows blank, and otherwise the value is
        // followed by 元.
        tvTotalPrice.text = StringUtil.contact(context.getString(R.string.text_9_3_0_00),"：",if (totalPrice == 0.0) "" else totalPrice.toString() + "元")
        tvTotalPrice.visibility =View.VISIBLE
    } else {
        tvTotalPrice.visibility = View.GONE
    }

    if (array.contains("11")) {
        tvRemark.text = StringUtil.contact(context.getString(R.string.remarks_point), remark?:"")
        tvRemark.visibility =  View.VISIBLE
    } else {
        tvRemark.visibility = View.GONE
    }
    tvCreateInfo.text = StringUtil.contact(context.getString(R.string.text_9_1_0_05), "：", createUserName, "  ", createTime)
    if (isAgain == 1) {
        llRepair.visibility = View.VISIBLE
        tvRepairTime.text = StringUtil.contact(context.getString(R.string.repair_open), "：", changeTime)
    } else {
        llRepair.visibility = View.GONE
    }
    // From the QR image on, the shared tail is the same as in the other views: couplet number and
    // text, the fixed tv15 string, and the code-12 address footer.
    imgQr.setImageBitmap(generateBitmap(qrCode, 200, 200, true))
    tvLink.text = coupletNumber
    tvLinkName.text = coupletNumberText
    tv15.text = context.getString(R.string.text_8_12_57)
    if (array.contains("12")) {
        tv16.visibility = View.VISIBLE
        tv16.text = StringUtil.contact(context.getString(R.string.text_9_0_0_839), address)
    } else {
        tv16.visibility = View.GONE
    }
}


/**
 * Day-based variant. It matches printHourView except that it has no date row (13), and its
 * duration row is keyed by code 19 and shown in llDayTotal. The time range, price, load, unload,
 * remark and footer rules are the same.
 */
fun TicketAddBean.printDayView(
    context: Context,
    address: String,
    tvCompanyName: TextView,
    tvNumber: TextView,
    tvCarGroup: TextView,
    tvCarNum: TextView,
    llDayTotal: LinearLayoutCompat,
    tvDays: TextView,
    tvTime: TextView,
    tvLoadName: TextView,
    llLoadName: LinearLayoutCompat,
    tvUnloadName: TextView,
    llUnloadName: LinearLayoutCompat,
    tvUnitPrice: TextView,
    tvTotalPrice: TextView,
    tvRemark: TextView,
    tvCreateInfo: TextView,
    llRepair: LinearLayoutCompat,
    tvRepairTime: TextView,
    imgQr: ImageView,
    tvLink: TextView,
    tvLinkName: TextView,
    tv15: TextView,
    tv16: TextView,
) {
    tvCompanyName.text = companyName
    tvNumber.text = StringUtil.contact(context.getString(R.string.text_9_0_0_820), serialNumber)
    tvCarGroup.text = groupName
    tvCarNum.text = carNum
    val array = (openParams ?: "").split(",")

    if (array.contains("19")) {
        // The day count reuses durationStr. The only difference from the hour view is that this
        // row is keyed by code 19 instead of 16.
        tvDays.text = durationStr
        llDayTotal.visibility = View.VISIBLE
    } else {
        llDayTotal.visibility = View.GONE
    }

    // This applies the same start/end rule as printHourView, so openParams "14,15" with both dates
    // null shows the label, "-", " 至 " and "-".
    if (array.contains("14") || array.contains("15")) {
        if (array.contains("14") && array.contains("15")) {
            tvTime.text = StringUtil.contact(context.getString(R.string.text_8_7_28),
                dateFrom ?: "-",
                " 至 ", dateTo ?:"-")
        } else if (array.contains("14")) {
            tvTime.text = StringUtil.contact(context.getString(R.string.text_8_7_28),
                dateFrom ?: "-")
        } else if (array.contains("15")) {
            tvTime.text = StringUtil.contact(context.getString(R.string.text_8_7_28),
                dateTo ?: "-")
        }
        tvTime.visibility = View.VISIBLE
    } else {
        tvTime.visibility = View.GONE
    }


    if (array.contains("4")) {
        tvLoadName.text = bsName
        llLoadName.visibility =  View.VISIBLE
    } else {
        llLoadName.visibility = View.GONE
    }

    if (array.contains("5")) {
        tvUnloadName.text = unloadName
        llUnloadName.visibility =View.VISIBLE
    } else {
        llUnloadName.visibility = View.GONE
    }

    if (array.contains("17")) {
        tvUnitPrice.text = StringUtil.contact(context.getString(R.string.text_9_1_0_02),"：",if (unitPrice == 0.0) "" else unitPrice.toString() + "元")
        tvUnitPrice.visibility =View.VISIBLE
    } else {
        tvUnitPrice.visibility = View.GONE
    }

    // Code 18 drives the total-price row here as in the hour view, with 0.0 shown blank.
    if (array.contains("18")) {
        tvTotalPrice.text = StringUtil.contact(context.getString(R.string.text_9_3_0_00),"：",if (totalPrice == 0.0) "" else totalPrice.toString() + "元")
        tvTotalPrice.visibility =View.VISIBLE
    } else {
        tvTotalPrice.visibility = View.GONE
    }

    if (array.contains("11")) {
        tvRemark.text = StringUtil.contact(context.getString(R.string.remarks_point), remark?:"")
        tvRemark.visibility =  View.VISIBLE
    } else {
        tvRemark.visibility = View.GONE
    }
    tvCreateInfo.text = StringUtil.contact(context.getString(R.string.text_9_1_0_05), "：", createUserName, "  ", createTime)
    // The reprint row follows the same rule as the other views: only an isAgain value of 1 reveals
    // it.
    if (isAgain == 1) {
        llRepair.visibility = View.VISIBLE
        tvRepairTime.text = StringUtil.contact(context.getString(R.string.repair_open), "：", changeTime)
    } else {
        llRepair.visibility = View.GONE
    }
    imgQr.setImageBitmap(generateBitmap(qrCode, 200, 200, true))
    tvLink.text = coupletNumber
    tvLinkName.text = coupletNumberText
    tv15.text = context.getString(R.string.text_8_12_57)
    // The location footer depends on code 12 and on the address the caller passes, which may
    // differ from any address stored on the bean.
    if (array.contains("12")) {
        tv16.visibility = View.VISIBLE
        tv16.text = StringUtil.contact(context.getString(R.string.text_9_0_0_839), address)
    } else {
        tv16.visibility = View.GONE
    }
}
