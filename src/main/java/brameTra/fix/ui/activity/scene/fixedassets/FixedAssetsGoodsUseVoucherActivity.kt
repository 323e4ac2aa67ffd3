/*
 * Shows the images attached to a fixed-asset use voucher, fetched by an id taken from the
 * launching intent. initView builds two three-column picture grids; initClick opens an image
 * preview when a grid item or the signature image is tapped. initData asks the view model for the
 * image details and, when the observed result arrives, fills the grids and the signature. Each
 * section is hidden when it has no data.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import brameTra.fix.adapter.fixedassets.FixedAssetsUploadPic2Adapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsUploadBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.databinding.ActivityFixedAssetsGoodsUseVoucherBinding

/**
 * 固定资产领用单据详情
 */
class FixedAssetsGoodsUseVoucherActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUseVoucherBinding>() {

    /**
     * Read from the "id" intent extra; it stays 0 when the extra is absent.
     */
    private var mId: Int = 0
    private lateinit var mPic1Adapter: FixedAssetsUploadPic2Adapter
    private lateinit var mPic2Adapter: FixedAssetsUploadPic2Adapter
    /**
     * Set by the observer in initData and read later by the signature click handler, so a tap
     * before the result arrives does nothing.
     */
    private var mSignUrl: String? = null

    override fun initView() {
        title = getString(R.string.text_8_12_32)//领用单据
        //领用证明
        mPic1Adapter = FixedAssetsUploadPic2Adapter()
        v.rvPic1.layoutManager = GridLayoutManager(this, 3)
        v.rvPic1.adapter = mPic1Adapter
        // Adds 6 dp of spacing between grid cells.
        v.rvPic1.addItemDecoration(DpUtil.dp2px(6).let { SpaceItemDecoration(it) })
        //领用确认
        mPic2Adapter = FixedAssetsUploadPic2Adapter()
        v.rvPic2.layoutManager = GridLayoutManager(this, 3)
        v.rvPic2.adapter = mPic2Adapter
        v.rvPic2.addItemDecoration(DpUtil.dp2px(6).let { SpaceItemDecoration(it) })
    }

    override fun initClick() {
        // The preview receives the adapter's current picture list, so the tapped position lines up
        // with the items shown.
        mPic1Adapter.setOnItemClickListener { adapter, view, position ->
            imagePreview(this, mPic1Adapter.getPicsUpload(), position)
        }
        mPic2Adapter.setOnItemClickListener { adapter, view, position ->
            imagePreview(this, mPic2Adapter.getPicsUpload(), position)
        }
        //查看签名
        v.imgSign.setOnClickListener {
            // Skips the preview when there is no signature URL; a single-item list is built
            // because the preview takes a list plus a start index.
            if (!mSignUrl.isNullOrEmpty()) {
                val list = ArrayList<String>().apply {
                    add(mSignUrl!!)
                }
                imagePreview(this, list, 0)
            }
        }
    }

    override fun initData() {
        mId = intent.getIntExtra("id", 0)
        vm.assetAllImageDetail(mId)
        vm.mAssetImageDetailData.observe(this) {
            // An errorCode of 0 means success; any other code shows errorStr in a toast, and the
            // layout is left unchanged.
            if (it.errorCode == 0) {
                it.results?.let { imageBean ->
                    val proofImageList: MutableList<FixedAssetsUploadBean>? =
                        getPicList(imageBean.proofImage)
                    if (!proofImageList.isNullOrEmpty()) {
                        mPic1Adapter.setNewInstance(proofImageList)
                        v.llVoucher.visibility = View.VISIBLE
                    } else
                        v.llVoucher.visibility = View.GONE
                    val voucherList: MutableList<FixedAssetsUploadBean>? =
                        getPicList(imageBean.departureVoucher)
                    mSignUrl = imageBean.signImage
                    // The confirmation section appears if either part has data. For example, with
                    // no voucher pictures but a signature URL, llUse and llSign are shown and
                    // llPic is hidden.
                    if (!voucherList.isNullOrEmpty() || !mSignUrl.isNullOrEmpty()) {
                        //都没有不显示领用确认
                        v.llUse.visibility = View.VISIBLE
                        if (!voucherList.isNullOrEmpty()) {
                            //离境单据
                            v.llPic.visibility = View.VISIBLE
                            mPic2Adapter.setNewInstance(voucherList)
                        } else
                            v.llPic.visibility = View.GONE
                        //签名
                        if (!mSignUrl.isNullOrEmpty()) {
                            v.llSign.visibility = View.VISIBLE
                            v.imgSign.load(mSignUrl)
                        } else
                            v.llSign.visibility = View.GONE
                    } else
                        v.llUse.visibility = View.GONE
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Splits a comma-separated URL string into one bean per piece, so "a.jpg,b.jpg" gives two
     * beans. A null or empty string returns null, which the caller treats as "nothing to show".
     */
    private fun getPicList(picUrlStr: String?): MutableList<FixedAssetsUploadBean>? {
        return if (!picUrlStr.isNullOrEmpty()) {
            val list = ArrayList<FixedAssetsUploadBean>()
            picUrlStr.split(",").forEach {
                val bean = FixedAssetsUploadBean().apply {
                    remoteAccessUrl = it
                }
                list.add(bean)
            }
            list
        } else null
    }

}
