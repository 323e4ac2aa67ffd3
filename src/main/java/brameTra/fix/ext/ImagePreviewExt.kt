/*
 * Opens the ImagePreview library's viewer on a list of image strings at a starting index, either
 * from an explicit Context or as a Context extension.
 */
package brameTra.fix.ext

import android.content.Context

import cc.shinichi.library.ImagePreview

fun imagePreview(
    context: Context, imageList: List<String?>,
    position: Int
) {
    ImagePreview.getInstance()
        .setContext(context)
        .setIndex(position)
        .setImageList(imageList as MutableList<String>?)
        .start()
}

/** The same from inside a screen. */
@JvmName("imagePreviewFrom")
fun Context.imagePreview(imageList: List<String?>, position: Int) = imagePreview(this, imageList, position)
