/*
 * Shows the photos and the signature stored for a fixed-asset voucher. All input comes from intent
 * extras: "image" is a comma-separated URL list for the photo grid, "signImage" is one URL, and
 * "isStockIn" decides whether the signature row shows. Tapping a grid photo previews the adapter's
 * upload list from that position, and tapping the signature previews only that image.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import quasara.framework.widget.SpaceItemDecoration

import coil.load

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil

import brameTra.fix.adapter.fixedassets.FixedAssetsUploadPic2Adapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsUploadBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsReportVoucherBinding

class FixedAssetsReportVoucherActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsReportVoucherBinding>() {

    private lateinit var mPic1Adapter: FixedAssetsUploadPic2Adapter



    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_12_32))
        mPic1Adapter = FixedAssetsUploadPic2Adapter()

        v.rvPic1.layoutManager = GridLayoutManager(this, 3)
        v.rvPic1.adapter = mPic1Adapter
        v.rvPic1.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))


        // A missing extra reads as 0, so the signature row stays visible unless the caller passes
        // exactly 1.
        if (intent.getIntExtra("isStockIn",0)==1){
            v.llSign.visibility = View.GONE
        }else{
            v.llSign.visibility = View.VISIBLE

        }
    }

    override fun initClick() {
        // Preview uses the adapter's upload list with the tapped index, so the order is the same
        // as the grid's.
        mPic1Adapter.setOnItemClickListener { adapter, view, i ->
            imagePreview(this, mPic1Adapter.getPicsUpload(), i)
        }
    }

    override fun initData() {
        val list = getPicList(intent.getStringExtra("image"))
        mPic1Adapter.setNewInstance(list)

        val signImage = intent.getStringExtra("signImage")
        // With no signature URL the image view is left empty and has no click listener.
        if (!signImage.isNullOrEmpty()){
            v.imgSign.load(signImage)
            val idList = ArrayList<String>()
            idList.add(signImage)
            v.imgSign.setOnClickListener {
                imagePreview(this,idList,0)
            }
        }


    }

    /**
     * Splits on commas into beans that hold only remoteAccessUrl, so "a,b" gives two beans in that
     * order. Null or empty input returns null, and that null is passed straight to the adapter.
     */
    private fun getPicList(picUrlStr: String?): MutableList<FixedAssetsUploadBean>? {
        if (!picUrlStr.isNullOrEmpty()) {
            val urlList = picUrlStr.split(",")
            val picList = ArrayList<FixedAssetsUploadBean>()
            urlList.forEach {
                val bean = FixedAssetsUploadBean()
                bean.remoteAccessUrl = it
                picList.add(bean)
            }
            return picList
        }
        return null
    }


}
