/*
 * Shows a paged list of fixed-asset scrap sign-off records, filtered by a date range and a status,
 * and lets the user sign or refuse each record. The date range comes back from DatesActivity
 * through an activity-result launcher, and the status comes from a SelectStatus4DialogFragment
 * callback. Both are stored in fields, and then onRefreshData resets the page to 1 and calls
 * getData, which queries FixedAssetsVm. The list LiveData observed in initData either replaces or
 * appends rows. Signing saves the bitmap as a JPEG, uploads it through QiNiuManager and then
 * reports status 2 with the uploaded file name; refusing reports status 3 with no file.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsUselessSignBinding
import com.qiniu.QiNiuManager

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import brameTra.fix.adapter.fixedassets.FixedAssetsGoodsUselessSignAdapter
import brameTra.fix.dialog.FixAssetsSignatureDialogFragment
import brameTra.fix.model.FixedAssetsGoodsUselessSignBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R

class FixedAssetsGoodsUselessSignActivity :
    BaseRecyclerViewActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUselessSignBinding, FixedAssetsGoodsUselessSignBean, FixedAssetsGoodsUselessSignAdapter>(),
    View.OnClickListener, SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Both dates stay null until a range is chosen, and they are passed as they are to the query
     * and back to DatesActivity as its starting values.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Null means no status has been picked; the status dialog receives 0 in its place.
     */
    private var mStatus: Int? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A cancelled picker leaves the current filter untouched; on
     * RESULT_OK the range is shown on sunDownTime through a User object, and the list reloads from
     * page 1.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                mDateFrom = data?.getStringExtra("dateFrom")
                mDateTo = data?.getStringExtra("dateTo")
                getV().sunDownTime.user = User().apply {
                    createTime = mDateFrom
                    endTime = mDateTo
                }
                onRefreshData()
            }
        }
    /**
     * One-based page index; page 1 tells the observer to replace the list rather than append to
     * it.
     */
    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Incremented before fetching, so with a page size of 20 the third load-more after a
        // refresh asks for page 4.
        mPage++
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_188))
        super.initView()
        mAdapter = FixedAssetsGoodsUselessSignAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent =
                Intent(
                    this@FixedAssetsGoodsUselessSignActivity,
                    FixedAssetsGoodsUselessSignDetailActivity::class.java
                )
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
        // The bean is read at click time, so later dialog callbacks use that record's id even if
        // the list is refreshed meanwhile.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_sign -> {//获取签名
                    val fixAssetsSignatureDialogFragment = FixAssetsSignatureDialogFragment()
                    fixAssetsSignatureDialogFragment.setOnActionListener(object :
                        FixAssetsSignatureDialogFragment.ActionListener {
                        override fun onSureClick(imageBitmap: Bitmap) {
                            // Nothing is sent to the view model here; updateSign first saves and
                            // uploads the image.
                            updateSign(imageBitmap, bean.id)
                        }
                    })
                    fixAssetsSignatureDialogFragment.show(
                        supportFragmentManager,
                        "FixAssetsSignatureDialogFragment"
                    )
                }

                //拒绝
                R.id.btn_refuse -> {
                    val tipsDialogFragment = TipsDialogFragment()
                    tipsDialogFragment.setOnSureClickListener(object :
                        TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            // A refusal sends status 3 with a null file name; the position the
                            // dialog passes back is ignored in favour of the captured bean.
                            getVm().assetsSignUpdate(bean.id, null, 3)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_436))
                    bundle.putInt("position", position)
                    bundle.putInt("isDelete", 1)
                    tipsDialogFragment.arguments = bundle
                    tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
        }
        getV().sunDownTime.setOnClickListener(this)
        getV().sunDownStatus.setOnClickListener(this)
    }

    override fun initData() {
        getVm().mFixedAssetUselessSignData.observe(this) {
            if (it.errorCode == 0) {
                // For example, with mPage 1 the rows replace the list, with mPage 2 they are
                // appended, and endMark 1 tells the base class there are no further pages.
                setNewOrAddData((mPage == 1), it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // Shared by the sign and refuse requests; the toast appears on both success and failure,
        // but only success reloads the list.
        getVm().mNoResultData.observe(this) {
            //报废签收或拒绝的结果
            if (it.errorCode == 0) {
                onRefreshData()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, for example after coming back from the detail
        // page.
        onRefreshData()
    }

    private fun getData() {
        // Page size is fixed at 20; null filters are passed through unchanged.
        getVm().fixedAssetUselessSign(mPage, 20, mDateFrom, mDateTo, mStatus)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_status -> {
                val selectStatus4DialogFragment = SelectStatus4DialogFragment()
                selectStatus4DialogFragment.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 22)
                // A null status is sent as 0 so the dialog always receives an int.
                bundle.putInt("status", mStatus?:0)
                selectStatus4DialogFragment.arguments = bundle
                selectStatus4DialogFragment.show(
                    supportFragmentManager,
                    "SelectStatus4DialogFragment"
                )
            }
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean clears both the status filter and its label before the reload.
        mStatus = bean?.status
        getV().sunDownStatus.mStr = bean?.statusStr
        onRefreshData()
    }

    /** 数字签名上传*/
    fun updateSign(imageBitmap: Bitmap, id: Int) {
        // The millisecond timestamp gives each signature its own file name.
        val name = "android_signature_${System.currentTimeMillis()}.jpg"
        val path =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "azx_signature")
        if (!path.exists()) {
            // If the folder cannot be created, the method returns silently without showing loading
            // or a toast.
            if (!path.mkdirs()) {
                return
            }
        }
        val myCaptureFile = File(path, name)
        if (!myCaptureFile.exists()) {
            if (!myCaptureFile.createNewFile()) {
                return
            }
        }
        try {
            val bos = FileOutputStream(myCaptureFile)
            // 采用压缩转档方法
            if (imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                bos.flush()
                bos.close()
                showLoading(getString(com.dorrora.scene.R.string.text_9_0_0_1160))
                QiNiuManager.updateImage(myCaptureFile.absolutePath, object : IQiNiuListener {
                    // Only fileName is forwarded, with status 2 marking the record as signed;
                    // results and domain are unused.
                    override fun onSuccess(results: String, fileName: String, domain: String) {
                        getVm().assetsSignUpdate(id, fileName, 2)
                        dismissLoading()
                    }

                    override fun onFail(results: String) {
                        dismissLoading()
                        ToastUtil.showText(this@FixedAssetsGoodsUselessSignActivity, getString(com.dorrora.scene.R.string.upload_failure), 2)
                    }
                })
            }
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * The base class uses this id and the refresh-layout id below to find the list and its
     * pull-to-refresh container.
     */
    override fun getRecycleViewId(): Int {
        return R.id.recyclerView
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.common.R.id.refreshLayout
    }
}
