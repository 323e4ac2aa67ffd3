/*
 * Lists ticket photos page by page, filtered by an optional date and vehicle key, and lets the
 * user preview one photo, change either filter, or open the photo-taking screen. getData sends the
 * current page and both filters to TicketVm. initData observes the result in mTicketPicListData
 * and feeds it into the base list handling. Each filter change stores the new value, updates its
 * label view and calls onRefreshData. onResume also refreshes, so the list reloads whenever the
 * screen returns to the front.
 */
package brameTra.fix.ui.activity.scene.ticket.pic

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.CarGroupMyBean
import brameTra.fix.adapter.ticket.pic.TicketPicListAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.TicketPicListBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPicListBinding

/**
 * 图片照片列表
 */

class TicketPicListActivity :
    BaseRecyclerView2Activity<TicketVm, ActivityTicketPicListBinding, TicketPicListBean, TicketPicListAdapter>(),
    View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener {
    /**
     * Selected date filter. It is passed to the date picker as "dateFrom" and to votesImageList.
     */
    private var mDateStr: String? = null
    /**
     * Key of the chosen vehicle. It is set only by onCarClick and is passed both to the car dialog
     * and to votesImageList.
     */
    private var mVKey: String? = null
    /**
     * Permissions requested before opening the camera screen; the list is filled once in initView.
     */
    private var permissionList: MutableList<String> = mutableListOf()


    /**
     * Registered as a field initialiser, so it exists before the activity starts, as the Activity
     * Result API requires. Only an OK result replaces the date filter; a cancelled picker leaves
     * the list unchanged.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mDateStr = it.data?.getStringExtra("dateFrom")
                v.sunDownDate.mStr = mDateStr
                onRefreshData()
            }
        }


    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        title = getString(com.dorrora.scene.R.string.text_9_5_0_02)
        mAdapter = TicketPicListAdapter()
        initRecyclerView(LinearLayoutManager(this))
        permissionList.add(android.Manifest.permission.CAMERA)
        // From Android 13 (API 33) image access is requested with READ_MEDIA_IMAGES; older
        // versions ask for WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }


    override fun getData() {
        // Requests 20 items for page mPage, using the current date and vehicle filters.
        vm.votesImageList(mPage, 20, mDateStr, mVKey)
    }

    override fun initClick() {
        v.btnTakePhoto.setOnClickListener(this)
        v.sunDownDate.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)

        // Tapping a row previews only that row's image, so the preview list holds one entry and
        // opens at index 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]

            val list = ArrayList<String>()
            list.add(bean.image)
            imagePreview(this, list, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here also covers the first display and the return from
        // TicketTakePhotoActivity after taking a photo.
        onRefreshData()
    }

    override fun initData() {
        vm.mTicketPicListData.observe(this) {
            // On errorCode 0 the results go to setNewOrAddData, with endMark == 1 turned into its
            // boolean argument. Any other code shows errorStr in a toast.
            if (it.errorCode == 0) {
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_take_photo -> {
                applyPermissions(
                    this,
                    permissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            // The camera screen opens only when every permission in permissionList
                            // was granted; a partial grant does nothing here.
                            if (allGranted) {

                                val intent = Intent(
                                    this@TicketPicListActivity,
                                    TicketTakePhotoActivity::class.java
                                )
                                startActivity(intent)
                            }
                        }
                    })

            }

            R.id.sun_down_date -> {
                val intent = Intent()
                // The date picker is started by class name in single-date mode with the current
                // date, and its result comes back through mStartActivity.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateStr)
                mStartActivity.launch(intent)
            }

            R.id.sun_down_car -> {
                val fragment = SelectCarNumGroup2DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current vehicle key goes into the dialog's arguments under "vkey". This
                // activity is registered as the dialog's listener, so a pick comes back through
                // onCarClick.
                bundle.putString("vkey", mVKey)
                fragment.arguments = bundle
                fragment.show(this.supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }
        }
    }

    /**
     * Applies the picked vehicle: its vkey becomes the filter, its car number becomes the label
     * text, and the list reloads.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        mVKey = bean.vkey
        v.sunDownCar.mStr = bean.carNum
        onRefreshData()
    }
}
