/*
 * Turns a list of PrintBean rows into printer commands, and builds QR code bitmaps with ZXing.
 * printer makes two passes over the same list. The first adds up the height each row type needs,
 * so the print area can be set before any row is sent. The second sends each row at a running
 * vertical offset. Both passes must size every type the same way, or rows will run past the area
 * that was set. encodeAsBitmap and generateBitmap both turn a ZXing BitMatrix into a
 * black-and-white ARGB bitmap; the second uses fixed hints and can crop the result through
 * deleteWhite.
 */
package brameTra.fix.ext

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import cpcl.PrinterHelper
import java.util.Hashtable
import brameTra.fix.model.PrintBean
import brameTra.http.L

/**
 * 按类型打印列表内容（标题、文本、二维码）
 */
fun printer(
    canvasWidth: Int,
    titleTextSize: Int = 30,
    textSize: Int = 24,
    lineHeight: Int,
    drawRepair: Boolean,
    list: List<PrintBean>,
) {
    //需要多少高度的画布
    var h = 0
    for (bean in list) {
        // Line count is length divided by how many characters fit in one row, rounded up; e.g.
        // width 576 and textSize 24 give 24 characters per row, so 50 characters count as 3
        // lines. A canvasWidth smaller than textSize makes the divisor zero and throws.
        var len = (bean.content.length + canvasWidth / textSize - 1) / (canvasWidth / textSize)
        // Empty content gives len 0, which is raised to 1, so even a blank row takes one line of
        // height.
        if (len < 1) {
            len = 1
        }
        // A type outside 0 to 5 adds no height here and is skipped in the drawing pass as well.
        when (bean.type) {
            0 -> {
                // Title rows use floor division and then add one, unless the result is under 1.
                // With width 576 and titleTextSize 30 a row holds 19 characters: 18 characters
                // give 0, so 1 line; 19 give 1, so 2 lines; 40 give 2, so 3 lines.
                val titleLen = bean.content.length / (canvasWidth / titleTextSize)
                h += (if (titleLen < 1) 1 else titleLen + 1) * lineHeight
            }
            1, 3, 5 -> {
                h += len * lineHeight
            }
            2 -> {
                // A QR row reserves 300 units of height here, while the drawing pass moves textTop
                // down only 250 after it.
                h += 300
            }
            4 -> {
                h += len * lineHeight + 50
            }
        }
    }
    // The summed height is logged, then sent with 20 more units as the print area height.
    L.e("$h")
    // 设置打印范围
    PrinterHelper.printAreaSize("0", "0", "0", (h + 20).toString(), "1")
    // textTop starts at the top and grows by the same per-type amounts the first pass summed, so
    // each row lands below the one before.
    var textTop = 0//文本的垂直点
    for (bean in list) {
        // Computed the same way as in the first pass, so both passes agree on how many lines each
        // text row takes.
        var len = (bean.content.length + canvasWidth / textSize - 1) / (canvasWidth / textSize)
        if (len < 1) {
            len = 1
        }
        when (bean.type) {
            0 -> {
                // The title is sent with fixed position arguments rather than textTop, and bold is
                // on only for this one command; textTop still advances by the title's line count.
                len =
                    bean.content.length / (canvasWidth / titleTextSize)//titleTextSize为标题字体大小，标题在最上个，单独设置字体大小
                len = if (len < 1) {
                    1
                } else {
                    len + 1
                }
                PrinterHelper.Align(PrinterHelper.CENTER)
                PrinterHelper.SetBold("1")
                PrinterHelper.Text(
                    PrinterHelper.TEXT,
                    "4",
                    "0",
                    "100",
                    "0",
                    bean.content
                )
                PrinterHelper.SetBold("0")
                L.e(bean.content)
                textTop += len * lineHeight
            }
            // Types 1, 3 and 5 send the same text command and advance by the same amount; type 4
            // does too, but leaves 50 extra units below.
            1, 3 -> {
                //文本信息
                PrinterHelper.Text(
                    PrinterHelper.TEXT,
                    "8",
                    "0",
                    "0",
                    textTop.toString(),
                    bean.content
                )
                textTop += len * lineHeight
            }
            5 -> {
                PrinterHelper.Text(
                    PrinterHelper.TEXT,
                    "8",
                    "0",
                    "0",
                    textTop.toString(),
                    bean.content
                )
                textTop += len * lineHeight
            }
            2 -> {
                // The QR code is drawn at the current offset, and the rows after it start 250
                // units lower.
                //设置二维码座标点位
                PrinterHelper.PrintQR(
                    PrinterHelper.VBARCODE,
                    "0",
                    textTop.toString(),
                    "2",
                    "6",
                    bean.content
                )
                textTop += 250//二维码距离说明的距离
            }
            4 -> {
                PrinterHelper.Text(
                    PrinterHelper.TEXT,
                    "8",
                    "0",
                    "0",
                    textTop.toString(),
                    bean.content
                )

                textTop += len * lineHeight + 50
            }
        }
    }
}

/**
 * 传入String类型生成二维码的方法
 */
fun encodeAsBitmap(contents: String, width: Int, height: Int): Bitmap? {
    // encode returns null only when encode throws IllegalArgumentException, such as for empty
    // contents; other exceptions from encode reach the caller.
    val writer = MultiFormatWriter()
    val result = try {
        writer.encode(contents, BarcodeFormat.QR_CODE, width, height)!!
    } catch (iae: IllegalArgumentException) {
        return null
    }
    // Pixels are stored row by row at index y * width + x, and only the requested width by height
    // cells of the matrix are read.
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}

/**
 * 生成二维码图片
 *
 * @param content               文本信息
 * @param width                 文本二维码宽度
 * @param height                文本二维码高度
 * @param needDeleteWhiteBorder 是否去除二维码白边
 * @return 位图
 */
fun generateBitmap(
    content: String?, width: Int, height: Int,
    needDeleteWhiteBorder: Boolean,
): Bitmap? {
    // Any exception, including null content or a failure while cropping, makes the function return
    // null instead of throwing.
    return try {
        var matrix: BitMatrix? = null
        // 配置参数
        val hints = Hashtable<EncodeHintType, Any?>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        // 容错级别
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        // 设置空白边距
        hints[EncodeHintType.MARGIN] = 1
        // 生成二维码
        matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // 二维码宽高
        var QR_WIDTH = matrix!!.width
        var QR_HEIGHT = matrix.height
        // 去除白边
        if (needDeleteWhiteBorder) {
            // Cropping gives a smaller matrix, so its width and height are read again before the
            // pixel buffer is sized.
            matrix = deleteWhite(matrix)
            QR_WIDTH = matrix!!.width
            QR_HEIGHT = matrix.height
        }
        // 生成像素点
        val pixels = IntArray(QR_WIDTH * QR_HEIGHT)
        for (y in 0 until QR_HEIGHT) {
            for (x in 0 until QR_WIDTH) {
                // matrix[x, y] is Kotlin's indexed access, which calls BitMatrix.get(x, y).
                if (matrix[x, y]) {
                    // 黑点
                    pixels[y * QR_WIDTH + x] = Color.BLACK
                } else {
                    // 白点
                    pixels[y * QR_WIDTH + x] = Color.WHITE
                }
            }
        }
        // 生成二维码图片
        val bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT)
        bitmap
    } catch (e: Exception) {
        null
    }
}

/**
 * 删除白边
 *
 * @param matrix 二维码数据
 * @return 去除白边后的二维码数据
 */
private fun deleteWhite(matrix: BitMatrix): BitMatrix {
    // enclosingRectangle gives left, top, width and height of the dark modules. For an all-white
    // matrix it gives null, the next line then throws, and generateBitmap returns null.
    val rec = matrix.enclosingRectangle
    // The new matrix is one column wider and one row taller than the rectangle.
    val resWidth = rec[2] + 1
    val resHeight = rec[3] + 1
    val resMatrix = BitMatrix(resWidth, resHeight)
    resMatrix.clear()
    for (i in 0 until resWidth) {
        for (j in 0 until resHeight) {
            // resMatrix[i] = j is Kotlin's indexed assignment, which calls set(i, j). It turns on
            // the bit at column i, row j; it does not store j as a value.
            if (matrix[i + rec[0], j + rec[1]]) resMatrix[i] = j
        }
    }
    return resMatrix
}
