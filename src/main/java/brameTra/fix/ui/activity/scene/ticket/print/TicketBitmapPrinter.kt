/*
 * Prints one of the activity's ticket views as a bitmap. The print info type picks the view: 1 is
 * ttvYf, 2 is ttvZx and 3 is ttvXd. When a VIN exists, the bitmap goes to printBitmap with 2 only.
 * Otherwise it goes with the activity's ticket list and a TicketPrintCallback, and a failure calls
 * printFailed. An unknown type, or a view that yields no bitmap, sends empty message 0 to the
 * activity's handler.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.graphics.Bitmap
import brameTra.fix.ext.printBitmap
import brameTra.utils.BitmapUtil

/**
 * 票据Bitmap打印
 */
class TicketBitmapPrinter(private val activity: TicketPrintNewActivity) {
    /**
     * Bitmap打印
     */
    fun print() {
        // mTicketPrintInfoBean must be set before print is called, because a null value throws
        // here.
        val mTicketPrintInfoBean = activity.mTicketPrintInfoBean!!
        when (mTicketPrintInfoBean.type) {
            1 -> {
               val bitmap = BitmapUtil.viewToBitmap(activity.v.ttvYf)
               if(bitmap != null){
                   //VIN码存在时直接打印图片
                   if(activity.mVinIsExists){
                       printBitmap(bitmap, 2)
                   }else printBitmap(bitmap, activity.mTicketList, 2, TicketPrintCallback(activity)) { activity.printFailed() }
               }else activity.mHandler.sendEmptyMessage(0)
            }
            2 -> {
                val bitmap = BitmapUtil.viewToBitmap(activity.v.ttvZx)
                if(bitmap != null){
                    //VIN码存在时直接打印图片
                    if(activity.mVinIsExists){
                        printBitmap(bitmap, 2)
                    }else printBitmap(bitmap, activity.mTicketList, 2, TicketPrintCallback(activity)) { activity.printFailed() }
                }else activity.mHandler.sendEmptyMessage(0)
            }
            3 -> {
                val bitmap = BitmapUtil.viewToBitmap(activity.v.ttvXd)
                if(bitmap != null){
                    //VIN码存在时直接打印图片
                    if(activity.mVinIsExists){
                        printBitmap(bitmap, 2)
                    }else printBitmap(bitmap, activity.mTicketList, 2, TicketPrintCallback(activity)) { activity.printFailed() }
                }else activity.mHandler.sendEmptyMessage(0)
            }
            else -> activity.mHandler.sendEmptyMessage(0)
        }
    }
}
