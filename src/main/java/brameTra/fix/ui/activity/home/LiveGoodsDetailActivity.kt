/*
 * Loads one product by the "id" extra (0 when absent) through LiveVm and shows its name and
 * description. When the product has a non-empty video URL, the image is hidden and a VideoView
 * plays the video with a MediaController. Otherwise the video view is hidden and Coil loads the
 * product image.
 */
package brameTra.fix.ui.activity.home

import android.net.Uri
import android.view.View
import android.widget.MediaController

import coil.load

import com.dorrora.common.base.BaseActivity

import brameTra.fix.vm.LiveVm

import net.peldevia.bsms.databinding.ActivityLiveGoodsDetailBinding

class LiveGoodsDetailActivity : BaseActivity<LiveVm, ActivityLiveGoodsDetailBinding>() {
    override fun initView() {

    }

    override fun initData() {
        val intExtra = intent.getIntExtra("id", 0)
        vm.mallProductsDetail(intExtra)
        vm.mMallProductsDetailData.observe(this) {
            // A non-zero errorCode leaves every view untouched.
            if (it.errorCode == 0) {
                v.tvName.text = it.results?.name
                v.tvDes.text = it.results?.describe
                val vedio = it.results?.vedio
                if (!vedio.isNullOrEmpty()) {
                    v.imgGoods.visibility = View.GONE
                    v.videoView.visibility = View.VISIBLE
                    val uri: Uri = Uri.parse(vedio)
                    v.videoView.setVideoURI(uri)
                    // Start the VideoView
                    v.videoView.start()
                    // The controller is attached after start(), so playback begins before the
                    // control bar exists.
                    val controller = MediaController(this)
                    v.videoView.setMediaController(controller) //给VideoView添加控制条
                } else {
                    v.imgGoods.visibility = View.VISIBLE
                    v.videoView.visibility = View.GONE
                    v.imgGoods.load(it.results?.image)
                }
            }
        }
    }

    override fun initClick() {
    }
}
