/*
 * Lets the user draw up to four coloured arrows over a photo and saves the result as a new JPEG.
 * initView reads a CourseUploadBean from the "uploadBean" extra and shows its original file.
 * drawArrow runs after layout; it tells the arrow view where the four tool buttons sit and redraws
 * any arrows already stored in the bean. On confirm, initClick copies the arrows into the bean and
 * captureView snapshots the fl container. The saved JPEG's path goes back to the caller inside the
 * bean with RESULT_OK.
 */
package brameTra.fix.ui.activity.help

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.PixelCopy
import android.view.View
import android.view.Window
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import brameTra.fix.model.CourseUploadBean
import brameTra.fix.vm.HelpVm
import brameTra.http.L
import net.peldevia.bsms.databinding.ActivityHelpImageEditBinding

class HelpImageEditActivity : BaseActivity<HelpVm, ActivityHelpImageEditBinding>(){


   /**
    * Bean read from the intent; its arrow slots and editFilePath are written before it is
    * returned. It stays null when the extra is missing, and then no image is loaded and no arrows
    * are restored.
    */
   var mUploadBean:CourseUploadBean? = null


   override fun initData() {
   }

   override fun initView() {
      setTitle(getString(R.string.photo_edit))
      // drawArrow only posts its work, so that work runs after initView returns and after layout.
      // By then mUploadBean below has been read from the intent, which the restore step in
      // drawArrow needs.
      drawArrow(v.tvPlus)

      mUploadBean = intent.getParcelableExtra<CourseUploadBean>("uploadBean")
      mUploadBean?.let {
         v.imgEdit.load(File(it.originFilePath))
      }

   }

   override fun initClick() {
      v.btnSure.setOnClickListener {
         //获取Arrow 坐标 到实体类
         val pointLists = v.arrow.pointLists
         // Only the first four arrows map onto the bean's four slots, so a fifth or later arrow is
         // dropped. A null entry leaves its slot holding whatever value it had before.
         if (!pointLists.isNullOrEmpty()) {
            pointLists.forEachIndexed { index, pointBean ->
               if (pointBean != null) {
                  if (index == 0) {
                     mUploadBean?.pointStart1 = Point(pointBean.startX, pointBean.startY)
                     mUploadBean?.pointEnd1 = Point(pointBean.endX, pointBean.endY)
                     mUploadBean?.color1 = pointBean.color
                  }
                  if (index == 1) {
                     mUploadBean?.pointStart2 = Point(pointBean.startX, pointBean.startY)
                     mUploadBean?.pointEnd2 = Point(pointBean.endX, pointBean.endY)
                     mUploadBean?.color2 = pointBean.color
                  }
                  if (index == 2) {
                     mUploadBean?.pointStart3 = Point(pointBean.startX, pointBean.startY)
                     mUploadBean?.pointEnd3 = Point(pointBean.endX, pointBean.endY)
                     mUploadBean?.color3 = pointBean.color
                  }
                  if (index == 3) {
                     mUploadBean?.pointStart4 = Point(pointBean.startX, pointBean.startY)
                     mUploadBean?.pointEnd4 = Point(pointBean.endX, pointBean.endY)
                     mUploadBean?.color4 = pointBean.color
                  }
               }
            }

         }

         // On API 26+ the bitmap arrives asynchronously, so saving and finishing happen inside
         // this callback. If the pixel copy fails, the callback never runs and the screen stays
         // open.
         captureView(v.fl, window) { b ->
            //获得存放目录
            val fileName = "android_help_" + System.currentTimeMillis() + ".jpg"
            // Each save gets a new millisecond-stamped name in the app's own external pictures
            // folder, so earlier edits are not overwritten.
            val dir = File(
               getExternalFilesDir(Environment.DIRECTORY_PICTURES),
               "azx_help"
            )
            // If the folder or the file cannot be created, the callback ends quietly: nothing is
            // saved and the activity is not finished.
            if (!dir.exists())
               if (!dir.mkdirs())
                  return@captureView

            //判断有否此文件，如无则创建
            val saveToFile = File(dir, fileName)
            if (!saveToFile.exists())
               if (!saveToFile.createNewFile())
                  return@captureView
            //将该bitmap变成保存到本地Jpg
            try {
               val fos = FileOutputStream(saveToFile)
               if (b.compress(
                     Bitmap.CompressFormat.JPEG,
                     100, fos
                  )
               ) {
                  fos.flush()
                  fos.close()
               }
               L.e(saveToFile.absolutePath)
               val data = Intent()
               // Without a bean the caller still gets RESULT_OK, but with an empty Intent and no
               // path.
               if (mUploadBean != null) {
                  mUploadBean!!.editFilePath = saveToFile.absolutePath
                  data.putExtra("uploadBean", mUploadBean)
               }
               setResult(RESULT_OK,data)
               finish()
            } catch (e: FileNotFoundException) {
               e.printStackTrace()
            } catch (e: IOException) {
               e.printStackTrace()
            }
         }
      }
   }

   private fun drawArrow(view: View) {
      // Deferring with post lets getLocationOnScreen and width/height return laid-out values
      // instead of zeros.
      view.post { //获取self坐标

         val fl = IntArray(2)
         v.fl.getLocationOnScreen(fl)
         startBitmapX = fl[0]
         startBitmapY = fl[1]

         //加号
         val loc = IntArray(2)
         v.tvPlus.getLocationOnScreen(loc)
         val left1 = loc[0]
         val right1 = left1 + v.tvPlus.width
         // Horizontal edges stay as raw screen x, while the vertical edges are made relative to
         // the fl container's top. For example, fl at screen y 300 and tvPlus at y 450 with height
         // 120 give top1 = 150 and bottom1 = 270.
         val top1: Int = loc[1] - startBitmapY
         val bottom1 = top1 + v.tvPlus.height
         //减号
         val loc2 = IntArray(2)
         v.tvReduce.getLocationOnScreen(loc2)
         val left2 = loc2[0]
         val right2 = left2 + v.tvReduce.width
         val loc3= IntArray(2)
         v.tvAcc.getLocationOnScreen(loc3)
         val left3 = loc3[0]
         val right3 = left3 + v.tvAcc.width
         val loc4 = IntArray(2)
         v.tvOilLine.getLocationOnScreen(loc4)
         val left4 = loc4[0]
         val right4 = left4 + v.tvOilLine.width

         // A single top/bottom pair, taken from tvPlus alone, is passed along with the four
         // horizontal ranges.
         v.arrow.setButtonRange(
            left1,
            right1,
            left2,
            right2,
            left3,
            right3,
            left4,
            right4,
            top1,
            bottom1
         )

         //不为空 则绘制箭头 重新绘制 不为空则重画
         mUploadBean?.let {
            // A slot counts as filled when its colour is non-empty. Each filled slot is replayed
            // through actionUp with its saved start and end points, restoring arrows already
            // stored in the bean.
            if (!TextUtils.isEmpty(it.color1)) {
               v.arrow.actionUp(it.pointStart1, it.pointEnd1, it.color1)
            }
            if (!TextUtils.isEmpty(it.color2)) {
               v.arrow.actionUp(it.pointStart2, it.pointEnd2, it.color2)
            }
            if (!TextUtils.isEmpty(it.color3)) {
               v.arrow.actionUp(it.pointStart3, it.pointEnd3, it.color3)
            }
            if (!TextUtils.isEmpty(it.color4)) {
               v.arrow.actionUp(it.pointStart4, it.pointEnd4, it.color4)
            }
         }

      }
   }

   /**
    * Hands bitmapCallback a bitmap the size of view holding what view shows. From API 26 it copies
    * the window's rendered pixels with PixelCopy, and the callback runs later on the main thread,
    * only on success. Below API 26 it draws the view into a Canvas and calls back at once.
    */
   private fun captureView(view: View, window: Window, bitmapCallback: ((Bitmap) -> Unit)) {
      // 8.0 以上使用 PixelCopy 逻辑
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         L.e("captureView version O 以上")
         val bitmap: Bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
         val location = IntArray(2)
         view.getLocationInWindow(location)
         // The source rect is the view's bounds in window coordinates: a 1080x1500 view at window
         // position (0, 200) copies Rect(0, 200, 1080, 1700).
         PixelCopy.request(
            window, Rect(
               location[0],
               location[1],
               location[0] + view.width,
               location[1] + view.height
            ), bitmap, { copyResult ->
               if (copyResult == PixelCopy.SUCCESS) {
                  L.e("captureView 获取到 bitmap")
                  bitmapCallback.invoke(bitmap)
               } else {
                  L.e("captureView 未获取到 bitmap, copyResult = $copyResult")
               }
            }, Handler(Looper.getMainLooper())
         )
      } else {
         L.e("captureView version O 以下")
         // 8.0 以下使用传统方案
         val bitmap: Bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
         val canvas = Canvas(bitmap)
         view.draw(canvas)
         // Detaches the bitmap from the canvas once drawing is done.
         canvas.setBitmap(null)
         bitmapCallback.invoke(bitmap)
      }
   }
   //获取self坐标
   private var startBitmapX = 0
   /**
    * Screen y of the fl container, set in drawArrow and used to make the plus button's top and
    * bottom relative to it.
    */
   private var startBitmapY = 0

}
