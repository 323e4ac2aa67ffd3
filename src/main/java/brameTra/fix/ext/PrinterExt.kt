/*
 * Drives Bluetooth label printers over two paths chosen by an integer type: 1 uses the static
 * PrinterHelper CPCL API, and any other value uses a POSConnect connection wrapped in a
 * TSPLPrinter. The file-level mCurConnect and mPrinter hold the TSPL connection and printer, so
 * one of the connectPrinter overloads must report success before the TSPL printing and query
 * functions do anything. When mPrinter is null those functions silently do nothing. Results come
 * back only through the optional callbacks passed in. release closes whichever path the type
 * selects.
 */
package brameTra.fix.ext

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleCoroutineScope
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import cpcl.PrinterHelper
import brameTra.fix.model.TicketAddBean
import brameTra.http.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.posprinter.IDeviceConnection
import net.posprinter.POSConnect
import net.posprinter.TSPLPrinter
import net.posprinter.model.AlgorithmType
import net.posprinter.posprinterface.IDataCallback

/**
 * The single TSPL connection shared by every function here; connecting again closes it and
 * replaces it.
 */
private var mCurConnect: IDeviceConnection? = null
/**
 * Set only when a TSPL connection reports success, and built on mCurConnect; the TSPL print and
 * query calls go through it.
 */
private var mPrinter: TSPLPrinter? = null

/**
 * 连接打印机
 * @param type 1=CPCL打印机(PrinterHelper)  其他=TSPL打印机(POSConnect)
 */
fun connectPrinter(
    lifecycleScope: LifecycleCoroutineScope,
    macAddress: String,
    type: Int,
    onConnectSucceedBlock: (() -> Unit)? = null,
    onConnectFailedBlock: (() -> Unit)? = null,
    onConnectInterruptBlock: (() -> Unit)? = null
) {
    // Opening a Bluetooth port can block, so the work moves to Dispatchers.IO; on the CPCL path
    // the callbacks run on that IO thread.
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            try {
                if (type == 1) {
                    // Closing first means a reconnect never leaves an earlier CPCL port open.
                    PrinterHelper.portClose();
                    val openStatus =
                        PrinterHelper.portOpenBT(CommonApp.instance, macAddress);
                    // Only a status of 0 counts as connected; any other value goes to the failure
                    // callback.
                    if (openStatus == 0) {
                        onConnectSucceedBlock?.invoke()
                    } else {
                        onConnectFailedBlock?.invoke()
                    }
                } else {
                    // Drops the previous TSPL connection before a new device replaces it, so at
                    // most one stays referenced.
                    if (mCurConnect != null) {
                        mCurConnect?.close()
                    }
                    mCurConnect = POSConnect.createDevice(2)
                    // The outcome arrives later through this listener, not as a return value;
                    // connect codes other than 1, 2 and 4 are ignored.
                    mCurConnect?.connect(macAddress) { connectType, tag, any ->
                        when (connectType) {
                            // 连接成功
                            1 -> {
                                mPrinter = TSPLPrinter(mCurConnect)
                                onConnectSucceedBlock?.invoke()
                            }

                            // 连接失败
                            2 -> {
                                onConnectFailedBlock?.invoke()
                            }

                            // 连接中断
                            4 -> {
                                onConnectInterruptBlock?.invoke()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception on either path is reported the same way as a refused connection.
                onConnectFailedBlock?.invoke()
                e.fillInStackTrace()
            }
        }
    }
}

/**
 * 连接标签打印机
 * @param type 1=CPCL打印机(PrinterHelper)  其他=TSPL打印机(POSConnect)
 */
fun connectPrinter(
    lifecycleScope: LifecycleCoroutineScope,
    macAddress: String,
    type: Int,
    onConnectSucceedBlock: (() -> Unit)? = null,
    onConnectFailedBlock: (() -> Unit)? = null,
    onConnectInterruptBlock: (() -> Unit)? = null,
    onGetSn: ((String) -> Unit)? = null,
    onGetVersion: ((String) -> Unit)? = null,
    onPrintSucceedBlock: ((String) -> Unit)? = null,
    onPrintFailedBlock: ((String) -> Unit)? = null
) {
    // Behaves like the overload above, but a successful TSPL connection also starts a read loop
    // that turns printer replies into the print, serial and version callbacks.
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            try {
                if (type == 1) {
                    PrinterHelper.portClose();
                    val openStatus =
                        PrinterHelper.portOpenBT(CommonApp.instance, macAddress);
                    if (openStatus == 0) {
                        onConnectSucceedBlock?.invoke()
                    } else {
                        onConnectFailedBlock?.invoke()
                    }
                } else {
                    if (mCurConnect != null) {
                        mCurConnect?.close()
                    }
                    mCurConnect = POSConnect.createDevice(2)
                    mCurConnect?.connect(macAddress) { connectType, tag, any ->
                        when (connectType) {
                            // 连接成功
                            1 -> {
                                mPrinter = TSPLPrinter(mCurConnect)

                                //获取打印机回传数据
                                mCurConnect?.startReadLoop { datas ->

                                    val text = StringUtil.bytes2String(datas)

                                    //打印回传数据
                                    if (text.startsWith("{") && text.endsWith("}")) {
                                        // A reply such as "{00}" gives "00" and counts as success;
                                        // "{05}" gives "05", which goes to onPrintFailedBlock with
                                        // that code.
                                        val printResult = text.substring(1, 3)
                                        if (printResult == "00") {
                                            //标签打印成功
                                            onPrintSucceedBlock?.invoke(printResult)
                                        } else {
                                            //打印失败
                                            onPrintFailedBlock?.invoke(printResult)
                                        }
                                    } else if (text.startsWith("SERIAL")) {
                                        // 去掉 "SERIAL = " 前缀
                                        val sn = text.substring(9)
                                            .trim().toString().replace("\n", "")
                                        // "SERIAL = " is 9 characters, so "SERIAL = ABC123\n"
                                        // becomes "ABC123" once trimmed and stripped of newlines.
                                        onGetSn?.invoke(sn)
                                    } else if (text.startsWith("VERSION")) {
                                        // 去掉 "VERSION = " 前缀
                                        val sn = text.substring(10)
                                            .trim().toString().replace("\n", "")
                                        // "VERSION = " is 10 characters, so the version text
                                        // starts right after that prefix.
                                        onGetVersion?.invoke(sn)
                                    }
                                }
                                // Success is reported only after the read loop is running, so
                                // replies to getSerialNumber2 and getPrinterVersion sent from this
                                // callback are not missed.
                                onConnectSucceedBlock?.invoke()
                            }

                            // 连接失败
                            2 -> {
                                onConnectFailedBlock?.invoke()
                            }

                            // 连接中断
                            4 -> {
                                onConnectInterruptBlock?.invoke()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                onConnectFailedBlock?.invoke()
                e.fillInStackTrace()
            }
        }
    }
}

/**
 * 打印文字
 */
fun printText(context: Context) {
    // Works only on the TSPL path; without a successful TSPL connection mPrinter is null and
    // nothing is sent.
    mPrinter?.apply {
        //纸张 长宽度，单位是英寸
        sizeInch(2.83, 4.0)
        //间隙 高、偏度 单位是英寸
        blineInch(0.19, 0.0)
        //打印浓度
        density(15)
        //清除打印机所有内容
        cls()
        //画字符：x、y 坐标，字体，水平、垂直放大倍数，内容
        text(200, 380, "TSS24.BF2", 2, 2, context.getString(R.string.text_9_5_0_62))
        //画矩形框
        box(1, 6, 570, 755, 3)
        //开始打印
        print()
    }
}

/**
 * 打印出库前小票
 * b:Bitmap图片数据、result:打印成功后回传的数据、type:1-CPCL打印机  其他-TSPL打印机
 */
fun printBitmap(
    b: Bitmap,
    result: List<TicketAddBean>,
    type: Int,
    onPrintSucceedBlock: ((List<TicketAddBean>) -> Unit)? = null,
    onPrintFailedBlock: (() -> Unit)? = null
) {
    // The CPCL branch runs synchronously on the caller's thread and calls back before returning.
    if (type == 1) {
        PrinterHelper.Contrast("3")
        PrinterHelper.printAreaSize("0", "200", "200", "803", "1")

        // A return value of 0 means the bitmap was not accepted, so the job is never started.
        if (PrinterHelper.printBitmapCPCL(b, 0, 0, 1, 0, 1) > 0) {
            //判断是否打印结束
            PrinterHelper.openEndStatic(true)
            // End-status reporting is switched on before Print so that getEndStatus can wait for
            // this job; it is switched off again straight after.
            PrinterHelper.Print()
            //0x10=16
            val state = PrinterHelper.getEndStatus(16)
            PrinterHelper.openEndStatic(false)
            // Only an end status of 0 hands the ticket list back as printed.
            if (state == 0) {
                onPrintSucceedBlock?.invoke(result)
            } else {
                onPrintFailedBlock?.invoke()
            }
        } else {
            //返回值为0:打印失败 大于0：打印成功
            onPrintFailedBlock?.invoke()
        }
    } else {
        // If mPrinter is null this job is skipped, but the status query below is null-safe too, so
        // neither callback fires.
        mPrinter?.apply {
            //纸张 长宽度，单位是英寸
            sizeInch(2.83, 4.0)
            //间隙 高、偏度 单位是英寸
            blineInch(0.19, 0.0)
            //打印浓度
            density(15)
            //清除打印机所有内容
            cls()
            //打印图片，按阈值转为黑白
            bitmap(
                0,
                0,
                0,
                b.width,
                b,
                AlgorithmType.Threshold
            )
            //开始打印
            print()
        }
        // Queries printer status after sending the job; 0x00 or 0x20 counts as success, and any
        // other value triggers exactly one more query before the job is reported as failed.
        mPrinter?.printerStatus(12000) {
            L.e("printerStatus--->" + it.toString())

            if (it == 0x00 || it == 0x20) {
                //打印成功
                onPrintSucceedBlock?.invoke(result)
            } else {
                //再查询一次状态
                mPrinter?.printerStatus(12000) {
                    L.e("printerStatus2--->" + it.toString())
                    // The second answer decides the result; there is no third attempt.
                    if (it == 0x00 || it == 0x20) {
                        //状态码 0x00 或 0x20 视为打印成功
                        onPrintSucceedBlock?.invoke(result)
                    } else {
                        onPrintFailedBlock?.invoke()
                    }
                }
            }
        }
    }
}

/**
 * 打印出库标签
 * b:Bitmap图片数据、type:1-CPCL打印机  其他-TSPL打印机
 */
fun printBitmap(
    b: Bitmap,
    type: Int,
    onPrintSucceedBlock: (() -> Unit)? = null,
    onPrintFailedBlock: (() -> Unit)? = null
) {
    // Same CPCL sequence as the ticket overload, but the callbacks carry no data.
    if (type == 1) {
        PrinterHelper.Contrast("3")
        PrinterHelper.printAreaSize("0", "200", "200", "803", "1")

        if (PrinterHelper.printBitmapCPCL(b, 0, 0, 1, 0, 1) > 0) {
            //判断是否打印结束
            PrinterHelper.openEndStatic(true)
            PrinterHelper.Print()
            //0x10=16
            val state = PrinterHelper.getEndStatus(16)
            PrinterHelper.openEndStatic(false)
            if (state == 0) {
                onPrintSucceedBlock?.invoke()
            } else {
                onPrintFailedBlock?.invoke()
            }
        } else {
            //返回值为0:打印失败 大于0：打印成功
            onPrintFailedBlock?.invoke()
        }
    } else {
        // On the TSPL path this overload only sends the job, so neither callback is invoked here;
        // any printer reply can only arrive through the read loop started by the connect overload
        // that takes print callbacks.
        mPrinter?.apply {
            //纸张 长宽度，单位是英寸
            sizeInch(2.83, 4.0)
            //间隙 高、偏度 单位是英寸
            blineInch(0.19, 0.0)
            //打印浓度
            density(15)
            //清除打印机所有内容
            cls()
            //打印图片，按阈值转为黑白
            bitmap(
                0,
                0,
                0,
                b.width,
                b,
                AlgorithmType.Threshold
            )
            //开始打印
            print()
        }
    }
}

/**
 * 获取打印机SN号
 */
fun getSerialNumber(callback: IDataCallback) {
    // Sends a TSPL OUT command, encoded as GBK, that makes the printer echo the serial prefixed
    // with "SERIAL = ", the same prefix the read loop in connectPrinter parses.
    mPrinter?.sendData(
        StringUtil.string2Bytes(
            "OUT \"SERIAL = \";GETSETTING$(\"SYSTEM\",\"INFORMATION\",\"SERIAL\")\r\n",
            "gbk"
        )
    )
    // Reads the reply directly into the given callback instead of relying on the read loop.
    mCurConnect?.readData(5000, callback)
}

/**
 * 获取打印机SN号
 */
fun getSerialNumber2() {
    // Fire-and-forget: the reply reaches the caller only through onGetSn, so the connectPrinter
    // overload with the read loop must have been used.
    mPrinter?.sendData(
        StringUtil.string2Bytes(
            "OUT \"SERIAL = \";GETSETTING$(\"SYSTEM\",\"INFORMATION\",\"SERIAL\")\r\n",
            "gbk"
        )
    )
}

/**
 * 获取打印机版本号
 */
fun getPrinterVersion() {
    // The "VERSION = " prefix in this command is what the read loop strips before calling
    // onGetVersion.
    mPrinter?.sendData(
        StringUtil.string2Bytes(
            "OUT \"VERSION = \";GETSETTING$(\"SYSTEM\",\"INFORMATION\",\"VERSION\")\r\n",
            "gbk"
        )
    )
}

/**
 * 断开连接 释放资源
 */
fun release(type: Int) {
    // The type must match the one used to connect, because each branch closes only its own path.
    if (type == 1) {
        PrinterHelper.portClose()
    } else {
        // Only the connection is closed; mPrinter keeps its reference until the next successful
        // TSPL connection replaces it.
        mCurConnect?.close()
    }
}
