/*
 * Plugs Coil into GalleryFinal's image-loading hook: each displayImage call turns a local file
 * path into Coil requests aimed at the given GFImageView. The requests go to the Coil loader for
 * the view's context and are enqueued, so loading runs asynchronously and the call returns at
 * once.
 */
package quasara.app

import android.app.Activity
import android.graphics.drawable.Drawable
import cn.finalteam.galleryfinal.ImageLoader
import cn.finalteam.galleryfinal.widget.GFImageView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.io.File

class CoilImageLoader : cn.finalteam.galleryfinal.ImageLoader {
    override fun displayImage(
        activity: Activity?,
        path: String?,
        imageView: GFImageView?,
        defaultDrawable: Drawable?,
        width: Int,
        height: Int
    ) {
        // A null view skips loading entirely, but a null path with a non-null view throws
        // NullPointerException at File(path!!).
        imageView?.let {
            val loader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(File(path!!))
                .target(it)
                .build()
            loader.enqueue(request)
        }

        // Second request with placeholder, error image and size replaces the plain one on the same view
        imageView?.let {
            val loader = Coil.imageLoader(it.context)
            // Decodes at width by height, keeps the result out of the disk cache but in memory,
            // and shows defaultDrawable while loading and on failure.
            val request = ImageRequest.Builder(it.context)
                .crossfade(true)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .size(width, height)
                .diskCachePolicy(CachePolicy.DISABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .data(File(path!!))
                .target(it)
                .build()
            loader.enqueue(request)
        }
    }

    override fun clearMemoryCache() {
    }
}
