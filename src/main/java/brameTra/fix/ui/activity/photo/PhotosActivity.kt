/*
 * Shows a paged list of photo groups for one vehicle key, filtered by an optional date range. It
 * also lets the user request a remote photo capture and select photos to download or delete.
 * PhotoVm request methods feed three LiveData observers registered in initData, which fill the
 * list, refresh it or update the UI. Paging state lives in mPage: onRefreshData resets it to 1,
 * onLoadMoreData increments it, and the list observer rolls the increment back on error. A
 * selection mode, tracked by mShowCheckBox and mSelectAll, swaps the back icon, hides the capture
 * button and shows the bottom bar, and several handlers restore the normal mode with the same
 * steps.
 */
package brameTra.fix.ui.activity.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DownloadUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.DividerItem5Decoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.photo.PhotoAdapter
import brameTra.fix.model.PhotoBean
import brameTra.fix.vm.PhotoVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityPhotosBinding

class PhotosActivity : BaseRecyclerViewActivity<PhotoVm, ActivityPhotosBinding, PhotoBean, PhotoAdapter>(), View.OnClickListener, PhotoAdapter.ActionListener {
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. On RESULT_OK the returned range replaces the current one and
     * the list reloads from page 1; a canceled result keeps the previous range.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            onRefreshData()
        }
    }


    /**
     * Page sent to carInfoDetail; 1 means the response replaces the list, anything higher appends
     * to it.
     */
    private var mPage: Int = 1
    private var mVKey: String? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    /**
     * Read when a page arrives, so newly loaded pictures come in checked only while both
     * select-all and selection mode are on.
     */
    private var mSelectAll: Boolean = false
    var mShowCheckBox = false
    private var mDeviceId: String? = null
    /**
     * Both stay null until a successful list response fills them from extraInfo, so a capture
     * tapped earlier sends nulls.
     */
    private var mCmdKey: String? = null
    /**
     * Permissions checked before a download; rebuilt on each initData call, so repeated calls do
     * not add duplicates.
     */
    private val permissionList = arrayListOf<String>()


    override fun initView() {
        super.initView()
        mVKey = intent.getStringExtra("vkey")
        // The adapter and its listener are set before initRecyclerView is called.
        mAdapter = PhotoAdapter()
        mAdapter.setOnActionListener(this)
        mRecyclerView.addItemDecoration(DividerItem5Decoration())
        initRecyclerView(LinearLayoutManager(this), false)
    }



    override fun initClick() {
        v.btnBack.setOnClickListener(this)
        v.btnSelectDate.setOnClickListener(this)
        v.btnTakePhoto.setOnClickListener(this)
        v.imgAll.setOnClickListener(this)
        v.btnDownload.setOnClickListener(this)
        v.btnDelete.setOnClickListener(this)

    }


    override fun initData() {
        permissionList.clear()
        // CAMERA is always requested; the storage permission depends on API level,
        // READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later, WRITE_EXTERNAL_STORAGE before.
        permissionList.add("android.permission.CAMERA")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // The request goes out before the observer below is attached; LiveData still hands the
        // latest value to an observer once it is registered and the owner is active.
        onRefreshData()
        vm.mPhotoListData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let { head ->
                    mCmdKey = head.cmdKey
                    mDeviceId = head.deviceId
                }
                it.results?.let { list ->
                    for (info in list) {
                        // Each picture's flags follow the current mode. With select-all on in
                        // selection mode a picture is checked and shown; with select-all on but
                        // the mode off it is unchecked and hidden.
                        for (picInfos in info.picInfos) {
                            picInfos.isChecked = mSelectAll && mShowCheckBox
                            picInfos.isShow = mShowCheckBox
                        }

                    }
                }
                // A page of 1 replaces the data, anything higher appends it; an endMark of 1 marks
                // the last page.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the increment from onLoadMoreData so the next load asks for the same page
                // again; page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mTakePhotoData.observe(this) {
            when (it.errorCode) {

                0 -> {
                    onRefreshData()
                }

                // For this error code the server message is shown in a dialog whose confirm button
                // queues the capture as an offline command through addCacheCommend.
                483 -> {
                    //添加离线指令
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener { addCacheCommend() }
                    val bundle = Bundle()
                    bundle.putString("tips", it.errorStr)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }

                else -> {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }
            // Closes the loading dialog opened by the capture button for every outcome, including
            // success and the dialog case.
            dismissLoading()
        }
        vm.mDeletePhotoData.observe(this){
            if (it.errorCode == 0) {
                // After a successful delete the list reloads from page 1 and selection mode is
                // left with the same UI reset as the back button and a finished download.
                onRefreshData()
                mAdapter.showCheckBox(false)
                mShowCheckBox = false
                v.btnBack.setImageResource(R.drawable.ic_navigation_back)
                v.btnTakePhoto.visibility=View.VISIBLE
                v.llBottom.visibility=View.GONE

                ToastUtil.showText(this, getString(R.string.text_9_0_0_798), 1)
            }else{
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun getData() {
        // The page size is fixed at 20, so a load-more request for page 3 asks for items 41 to 60.
        vm.carInfoDetail(mPage, 20, mDateFrom, mDateTo, mVKey, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }


    override fun onLoadMoreData() {
        // The page is incremented before the request; the list observer decrements it if the
        // request fails.
        mPage++
        getData()
    }


    override fun getRecycleViewId() = R.id.rv_photo

    override fun getSmartRefreshLayout() = R.id.refreshLayout

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View)  {
        when (v.id) {
            R.id.btn_back -> {
                // The back button also exits selection mode. Outside it the activity finishes;
                // inside it the checkboxes are hidden, the icons restored and every picture in
                // every group unchecked.
                if (!mShowCheckBox) {
                    finish()
                } else {
                    mAdapter.showCheckBox(false)
                    mShowCheckBox = false
                    this.v.btnBack.setImageResource(R.drawable.ic_navigation_back)
                    this.v.btnTakePhoto.visibility=View.VISIBLE
                    this.v.llBottom.visibility=View.GONE
                    for (info in mAdapter.data) {
                        for (picInfos in info.picInfos) {
                            picInfos.isChecked = false
                        }
                    }
                }

            }

            R.id.btn_select_date -> {
                val intent = Intent(this, DatesActivity::class.java)
                // The current range is passed so the date screen can start from it; isSingle false
                // asks for a range rather than one day.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.btn_take_photo -> {
                showLoading("正在拍照")
                // 拍照
                vm.takePhoto(mCmdKey, mDeviceId, false)

            }

            R.id.img_all -> {
                // The adapter is updated before the flag flips, so a tap while the flag is false
                // selects everything.
                if (!mSelectAll) {
                    mAdapter.selectAll(true)
                    this.v.imgAll.setImageResource(R.drawable.ic_circle_selected)
                } else {
                    mAdapter.selectAll(false)
                    this.v.imgAll.setImageResource(R.drawable.ic_circle_unselected)

                }
                mSelectAll = !mSelectAll
            }

            R.id.btn_download->{
                applyPermissions(this,permissionList,getString(R.string.text_9_0_0_1067),getString(R.string.text_9_0_0_1068),object : ActionListener{
                    override fun onGranted(allGranted: Boolean) {
                        // The download runs only when all permissions are granted; a partial grant
                        // does nothing.
                        if (allGranted){
                            val list = mAdapter.selectList()
                            // An empty selection shows a toast and returns from onGranted before
                            // any loading dialog appears.
                            if (list.isEmpty()){
                                ToastUtil.showText(this@PhotosActivity,getString(R.string.text_9_0_0_515))
                                return
                            }
                            showLoading("下载中")
                            val arrayList = ArrayList<String>()
                            for (info in list){
                                arrayList.add(info.picKey)
                            }
                            // Downloads the picKey of each selected picture. Success hides the
                            // loading dialog and leaves selection mode; an error keeps selection
                            // mode so the user can retry.
                            DownloadUtil().downloadPic("download",arrayList!!,object : DownloadUtil.Callback{
                                override fun onDownloadFinish() {
                                    dismissLoading()
                                    mAdapter.showCheckBox(false)
                                    mShowCheckBox = false
                                    this@PhotosActivity.v.btnBack.setImageResource(R.drawable.ic_navigation_back)
                                    this@PhotosActivity.v.btnTakePhoto.visibility=View.VISIBLE
                                    this@PhotosActivity.v.llBottom.visibility=View.GONE
                                    ToastUtil.showText(this@PhotosActivity,"下载成功",1)
                                }

                                override fun onError(e: Throwable?) {
                                    dismissLoading()
                                    ToastUtil.showText(this@PhotosActivity,"下载失败")
                                }

                            })
                        }
                    }

                })
            }

            R.id.btn_delete->{
                // The selection is checked before the confirm dialog opens, and an empty one only
                // shows a toast.
                val list = mAdapter.selectList()
                if (list.isEmpty()){
                    ToastUtil.showText(this@PhotosActivity,getString(R.string.text_9_0_0_515))
                    return
                }

                val fragment = Tips4DialogFragment()
                fragment.setOnSureClickListener {
                    // Filters again at confirm time on each item's current isChecked and joins the
                    // ids with commas, so ids 12 and 15 become "12,15".
                    var str=list.filter { it.isChecked }.joinToString(",") {
                        it.id.toString()
                    }
                    // The result is handled by the mDeletePhotoData observer.
                    vm.carPhotoDelete(str,0)
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.text_9_0_0_424))
                bundle.putString("tips", getString(R.string.text_9_0_0_428))
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "Tips2DialogFragment")
            }

            else -> {
            }
        }
    }

    // 添加离线拍照指令
    fun addCacheCommend() {
        showLoading("")

        // Calls addCacheCmd with the device id, the command key and "1"; the network call runs on
        // the io scheduler and the result is delivered on the main thread.
        val observable = RetrofitManager.getRetrofit()
                .create(CommonApiService::class.java)
                .addCacheCmd(mDeviceId, mCmdKey, null, null, null, null, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({
            dismissLoading()
            // The server message is shown with its error code whether or not the command was
            // accepted.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

        }) { e ->
            dismissLoading()
            // On a network error the loading dialog is closed and no message is shown.
            e?.fillInStackTrace()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onPhotoLongClick(item: PhotoBean.PicInfos, position: Int) {
        // A long press enters selection mode only if it is not already active, then syncs the
        // select-all icon and the button counts.
        if (!mShowCheckBox){
            mAdapter.showCheckBox(true)
            mShowCheckBox = true
            this.v.btnBack.setImageResource(R.drawable.icon_close_photo)
            this.v.btnTakePhoto.visibility=View.GONE
            this.v.llBottom.visibility=View.VISIBLE

            // The select-all icon is selected only when every picture is selected: 6 of 6 shows it
            // selected, 5 of 6 unselected.
            if (mAdapter.allList().size==mAdapter.selectList().size){
                mSelectAll = true
                this.v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }else{
                mSelectAll = false
                this.v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }
            // The button labels carry the selected count, so 3 selected pictures show "(3)" after
            // the label.
            this.v.btnDelete.text = StringUtil.contact(getString(com.dorrora.common.R.string.delete),"(",mAdapter.selectList().size.toString(),")")
            this.v.btnDownload.text = StringUtil.contact("下载(",mAdapter.selectList().size.toString(),")")
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onPhotoClick(item: PhotoBean.PicInfos, position: Int) {
        // In selection mode a tap only recomputes the select-all icon and counts from the
        // adapter's current selection. Otherwise it opens the detail screen with the tapped
        // picture as the "photoDetail" extra.
        if (mShowCheckBox){
            if (mAdapter.allList().size==mAdapter.selectList().size){
                mSelectAll = true
                this.v.imgAll.setImageResource(R.drawable.ic_circle_selected)
            }else{
                mSelectAll = false
                this.v.imgAll.setImageResource(R.drawable.ic_circle_unselected)
            }
            this.v.btnDelete.text = StringUtil.contact(getString(com.dorrora.common.R.string.delete),"(",mAdapter.selectList().size.toString(),")")
            this.v.btnDownload.text = StringUtil.contact("下载(",mAdapter.selectList().size.toString(),")")
        }else{
            val intent = Intent(this, PhotoDetailActivity::class.java)
            intent.putExtra("photoDetail", item)
            startActivity(intent)
        }
    }


}
