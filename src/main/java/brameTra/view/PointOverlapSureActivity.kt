/*
 * Shows the points that overlap the ones being submitted, lets the user switch or delete each of
 * them, and returns a result once every entry is confirmed. On resume, getInfo sends the points
 * string taken from the intent to bsAndUnloadOverlapFlush and turns the two lists in the reply
 * into at most two groups for the adapter. Adapter callbacks for delete, modify and switch land in
 * this activity; delete and switch each ask for confirmation first, then call the matching API for
 * the row's pointType. mSubmitType, parentId and mPointsStr are read from the intent once and
 * reused by every request. mDisposable holds only the latest request.
 */
package brameTra.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.ApiService
import brameTra.fix.vm.MapVm
import brameTra.utils.AnimalUtil
import brameTra.view.adapter.PointOverlapSureAdapter
import brameTra.view.adapter.PointOverlapSureChildAdapter
import brameTra.view.model.PointOverlapSureBean
import brameTra.view.model.PointOverlapSureChildBean
import net.peldevia.bsms.databinding.ActivityPointOverlapSureBinding

/**
 * Implements the adapter's ActionListener, so the per-row delete, modify and switch taps inside
 * each group's child list call back into this activity.
 */
class PointOverlapSureActivity : BaseActivity<MapVm, ActivityPointOverlapSureBinding>(),
    PointOverlapSureAdapter.ActionListener {
    /**
     * Raw points string from the intent; it is passed unchanged to every overlap fetch and to
     * EditNearMapPointActivity. If it is null or empty, no fetch is ever made and the list stays
     * empty.
     */
    private var mPointsStr: String? = null
    /**
     * Each request assigns its subscription here, so a new request replaces the previous
     * reference.
     */
    private var mDisposable: Disposable? = null
    /**
     * Set in initView; initClick, the row callbacks and getInfo all read mAdapter.data, so
     * initView must run before any of them.
     */
    private lateinit var mAdapter: PointOverlapSureAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_4_0_73))
        // Missing int extras fall back to 0; parentId 0 is later sent to the server as a null
        // mainId.
        mPointsStr = intent.getStringExtra("pointsStr")
        mSubmitType = intent.getIntExtra("submitType", 0)
        parentId = intent.getIntExtra("parentId", 0)
        childId = intent.getIntExtra("childId", 0)
        mAdapter = PointOverlapSureAdapter()
        // Routes the adapter's row actions to onChildDeleteClick, onChildModifyClick and
        // onSwitchClick below.
        mAdapter.setOnActionListener(this)
        val mLayoutManager = LinearLayoutManager(this)
        v.rvList.setLayoutManager(mLayoutManager)
        v.rvList.setAdapter(mAdapter)

    }

    override fun onResume() {
        super.onResume()
        // The fetch sits in onResume rather than initView, so the list is reloaded every time the
        // activity resumes, including after returning from EditNearMapPointActivity.
        if (!mPointsStr.isNullOrEmpty()) {
            // Example: parentId 0 and mSubmitType 2 give getInfo(null, pointsStr, 1); parentId 7
            // and mSubmitType 3 give getInfo(7, pointsStr, 2).
            getInfo(if (parentId == 0) null else parentId, mPointsStr!!,
                if (mSubmitType == 1 || mSubmitType == 2) 1 else 2)
        }
    }

    override fun initClick() {
        // Save only succeeds when every group passes: a group with type 1 needs its own isChecked
        // flag set, and a group with type 2 needs every child's isChecked set. The first failure
        // stops the scan.
        v.btnSave.setOnClickListener {
            for (i in mAdapter.data.indices) {
                if (mAdapter.data[i].type == 1) {
                    if (!mAdapter.data[i].isChecked) {
                        // The tip views are held on the beans. When no view is stored, nothing is
                        // highlighted, but the save is still blocked by the return below.
                        if (mAdapter.data[i].tvHeadTips != null) {
                            mAdapter.data[i].tvHeadTips?.setTextColor(Color.parseColor("#EF5A5A"))

                            // Recolours the tip and plays the horizontal animation once (repeat
                            // count 0) to draw attention to the unconfirmed group.
                            val rotation = AnimalUtil.animaX(mAdapter.data[i].tvHeadTips, 3f)
                            rotation.setRepeatCount(0)
                            rotation.start()
                        }
                        // Returning from the click lambda leaves the activity open, so only the
                        // first unconfirmed group is flagged.
                        return@setOnClickListener
                    }
                } else if (mAdapter.data[i].type == 2) {
                    // Within a type 2 group the children are checked in order, and only the first
                    // unchecked child gets the tip colour and animation.
                    for (j in mAdapter.data[i].list.indices) {
                        if (!mAdapter.data[i].list[j].isChecked) {
                            if (mAdapter.data[i].list[j].tvTips != null) {
                                mAdapter.data[i].list[j].tvTips?.setTextColor(Color.parseColor("#EF5A5A"))

                                val rotation = AnimalUtil.animaX(mAdapter.data[i].list[j].tvTips,
                                    3f)
                                rotation.setRepeatCount(0)
                                rotation.start()
                            }
                            return@setOnClickListener
                        }
                    }
                }
            }
            // Reached only when no group failed, including when the adapter holds no groups at
            // all. Result code 1000 tells the caller the overlaps were confirmed.
            setResult(1000, Intent())
            finish()
        }
        v.btnClose.setOnClickListener {
            finish()
        }

        // Only taps on the img_tips child view do anything; they open the explanation popup below
        // that view, and its text depends on the tapped group's submitType.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: PointOverlapSureBean = mAdapter.data[position]
            if (view.id == net.peldevia.bsms.R.id.img_tips) {
                showPopRight(view, bean.submitType)
            }

        }
    }

    //实例化pop
    private fun showPopRight(viewMore: View, submitType: Int) {
        // The popup text depends only on submitType: 1 or 2 selects text_9_4_0_95, and any other
        // value selects text_9_4_0_96.
        val contentView: View = View.inflate(this, net.peldevia.bsms.R.layout.view_overlap_sure_pop, null)
        val tvTips: TextView = contentView.findViewById(com.dorrora.inventory.R.id.tv_tips)
        if (submitType == 1 || submitType == 2) {
            tvTips.setText(getString(com.dorrora.scene.R.string.text_9_4_0_95))
        } else {
            tvTips.setText(getString(com.dorrora.scene.R.string.text_9_4_0_96))
        }
        val imgArray: ImageView = contentView.findViewById(net.peldevia.bsms.R.id.img_arrow)

        //实例化PopupWindow
        val popupWindow: PopupWindow =
            PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true)
        //接收父布局计算imgAarray x轴位置
        val location = IntArray(2)
        // Reads the tapped icon's on-screen position so the popup's arrow image can be moved to
        // the same x coordinate and point at it.
        viewMore.getLocationOnScreen(location)
        imgArray.setX(location[0].toFloat())

        // An explicit background drawable is set together with outside-touchable, so a tap outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // 设置popupWindow外部可以点击
        popupWindow.setOutsideTouchable(true)

        // Anchored to the tapped icon, so the popup opens just below it.
        popupWindow.showAsDropDown(viewMore)

    }

    /**
     * Asks for confirmation before deleting a child row. The actual delete runs only from the
     * dialog's sure callback.
     */
    override fun onChildDeleteClick(
        groupPosition: Int,
        childPosition: Int,
        adapter: PointOverlapSureChildAdapter,
    ) {
        val bean: PointOverlapSureBean = mAdapter.data[groupPosition]
        val childBean = bean.list[childPosition]
        val tipsDialogFragment = TipsDialogFragment()
        // The child bean is captured when the dialog is built, so the delete uses the id and
        // pointType of the row tapped at that moment.
        tipsDialogFragment.setOnSureClickListener {
            delete(childBean.pointType, childBean.id, childPosition, adapter)
        }
        val bundle = Bundle()
        // Fills the shared delete prompt with the loading-point label when the group's submitType
        // is 1 or 2, and with the unloading-point label otherwise.
        if (bean.submitType == 1 || bean.submitType == 2) {
            bundle.putString("tips",
                String.format(getString(com.dorrora.scene.R.string.text_9_3_0_66),
                    getString(com.dorrora.scene.R.string.loading_point)))
        } else {
            bundle.putString("tips",
                String.format(getString(com.dorrora.scene.R.string.text_9_3_0_66),
                    getString(com.dorrora.common.R.string.unloading_point)))
        }
        // isDelete 1 is passed to TipsDialogFragment along with the tips text.
        bundle.putInt("isDelete", 1)
        tipsDialogFragment.setArguments(bundle)
        tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * pointType picks the endpoint: 1 calls bsLocationDelete, and any other value calls
     * unloadingLocationDelete. Both are called with the child id and a null second argument.
     */
    private fun delete(pointType: Int, id: Int, childPosition: Int, adapter: PointOverlapSureChildAdapter) {
        if (pointType == 1) {
            mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
                .bsLocationDelete(id,
                    null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginInfoModel ->
                    if (loginInfoModel.errorCode == 0) {
                        // After a successful delete the whole overlap list is fetched again with
                        // the same arguments as onResume. If both lists come back empty, getInfo
                        // closes the activity.
                        if (!mPointsStr.isNullOrEmpty()) {
                            getInfo(if (parentId == 0) null else parentId, mPointsStr!!,
                                if (mSubmitType == 1 || mSubmitType == 2) 1 else 2)
                        }
                    }
                    // The server message and code are shown whether or not the delete succeeded.
                    ToastUtil.showTextApi(
                        this@PointOverlapSureActivity,
                        loginInfoModel.errorStr,
                        loginInfoModel.errorCode
                    )

                }) { }
        } else {
            // Same flow as the pointType 1 branch above, but for the unloading endpoint.
            mDisposable =
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .unloadingLocationDelete(id,
                        null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loginInfoModel ->
                        if (loginInfoModel.errorCode == 0) {
                            if (!mPointsStr.isNullOrEmpty()) {
                                getInfo(if (parentId == 0) null else parentId, mPointsStr!!,
                                    if (mSubmitType == 1 || mSubmitType == 2) 1 else 2)
                            }
                        }
                        ToastUtil.showTextApi(
                            this@PointOverlapSureActivity,
                            loginInfoModel.errorStr,
                            loginInfoModel.errorCode
                        )

                    }) { }
        }
    }

    /**
     * Opens EditNearMapPointActivity for the tapped child. The list is not refreshed here;
     * onResume fetches it again when this activity comes back to the front.
     */
    override fun onChildModifyClick(groupPosition: Int, childPosition: Int) {
        val bean: PointOverlapSureBean = mAdapter.data[groupPosition]
        val childBean = bean.list[childPosition]
        // Passes the child's id together with the current points string, submit type and childId,
        // so the editor works on the same set of points.
        val intent = Intent(this@PointOverlapSureActivity, EditNearMapPointActivity::class.java)
        intent.putExtra("modifyChildId", childBean.id)
        intent.putExtra("pointsStr", mPointsStr)
        intent.putExtra("submitType", mSubmitType)
        intent.putExtra("childId", childId)
        startActivity(intent)
    }

    /**
     * A checked row asks to disable the point (status 0), and an unchecked row asks to enable it
     * (status 1). Each path shows its own confirmation text with the child's name, and the request
     * is sent only on confirm.
     */
    override fun onSwitchClick(
        groupPosition: Int,
        childPosition: Int,
        adapter: PointOverlapSureChildAdapter,
    ) {
        val bean: PointOverlapSureBean = mAdapter.data[groupPosition]
        val childBean = bean.list[childPosition]
        //开关状态：1启用  0禁用
        if (childBean.isChecked) {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener {
                updateSwitch(childBean.id,
                    0,
                    null,
                    childBean.pointType,
                    childPosition,
                    adapter,
                    childBean)
            }
            val bundle = Bundle()
            bundle.putString("tips", String.format(getString(com.dorrora.scene.R.string.text_9_4_0_80), childBean.name))
            tipsDialogFragment.setArguments(bundle)
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
        } else {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener {
                updateSwitch(childBean.id, 1, null, childBean.pointType, childPosition, adapter, childBean)
            }
            val bundle = Bundle()
            bundle.putString("tips", String.format(getString(com.dorrora.scene.R.string.text_9_4_0_81), childBean.name))
            tipsDialogFragment.setArguments(bundle)
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
        }

    }

    /**
     * Filled from the intent in initView. mSubmitType 1 or 2 selects the bs-first grouping and
     * request type 1, and any other value selects the unload-first grouping and request type 2.
     */
    private var mSubmitType = 0
    private var parentId = 0
    private var childId = 0
    /**
     * Sends the new on/off status for one point through the bs or unloading status endpoint,
     * chosen by pointType 1 versus any other value. isCloseConfirm starts as null and is resent as
     * 1 only after the user accepts the server's error 494 prompt.
     */
    fun updateSwitch(
        id: Int,
        status: Int,
        isCloseConfirm: Int?,
        pointType: Int,
        position: Int,
        adapter: PointOverlapSureChildAdapter,
        childBean: PointOverlapSureChildBean,
    ) {
        // pointType 1 uses bsLocationStatusUpdate; the else branch mirrors this logic with
        // unloadingLocationStatusUpdate.
        if (pointType == 1) {
            mDisposable =
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .bsLocationStatusUpdate(id, status, isCloseConfirm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loginInfoModel ->
                        when (loginInfoModel.errorCode) {
                            // For code 494 the server's errorStr is shown as a confirmation
                            // dialog, and nothing changes until the user accepts it.
                            494 -> {
                                val tipsDialogFragment = TipsDialogFragment()
                                tipsDialogFragment.setOnSureClickListener {
                                    // The retry sends the same id and status with isCloseConfirm
                                    // set to 1.
                                    updateSwitch(id,
                                        status,
                                        1,
                                        pointType,
                                        it,
                                        adapter,
                                        childBean)
                                }
                                val bundle = Bundle()
                                bundle.putString("tips", loginInfoModel.errorStr)
                                tipsDialogFragment.setArguments(bundle)
                                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                            }
                            // On success this screen does not reload. It returns result code 1001
                            // and closes, so the caller handles the change.
                            0 -> {
                                ToastUtil.showTextApi(
                                    this@PointOverlapSureActivity,
                                    loginInfoModel.errorStr,
                                    loginInfoModel.errorCode
                                )
                                val intent = Intent()
                                setResult(1001, intent)
                                finish()
                            }
                            else -> {
                                // Any other code only shows the server message; the row's switch
                                // state is left to the adapter.
                                ToastUtil.showTextApi(
                                    this@PointOverlapSureActivity,
                                    loginInfoModel.errorStr,
                                    loginInfoModel.errorCode
                                )
                            }
                        }

                    }) { }
        } else {
            // Unloading-point variant of the status update; the 494 retry and the result-1001
            // close behave the same as in the pointType 1 branch.
            mDisposable =
                RetrofitManager.retrofit.create(ApiService::class.java)
                    .unloadingLocationStatusUpdate(id, status, isCloseConfirm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loginInfoModel ->
                        when (loginInfoModel.errorCode) {
                            // Same 494 handling as above: show the server text, then resend with
                            // isCloseConfirm 1 on confirm.
                            494 -> {
                                val tipsDialogFragment = TipsDialogFragment()
                                tipsDialogFragment.setOnSureClickListener {
                                    updateSwitch(id,
                                        status,
                                        1,
                                        pointType,
                                        it,
                                        adapter,
                                        childBean)
                                }
                                val bundle = Bundle()
                                bundle.putString("tips", loginInfoModel.errorStr)
                                tipsDialogFragment.setArguments(bundle)
                                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                            }
                            0 -> {
                                ToastUtil.showTextApi(
                                    this@PointOverlapSureActivity,
                                    loginInfoModel.errorStr,
                                    loginInfoModel.errorCode
                                )
                                val intent = Intent()
                                setResult(1001, intent)
                                finish()
                            }
                            else -> {
                                ToastUtil.showTextApi(
                                    this@PointOverlapSureActivity,
                                    loginInfoModel.errorStr,
                                    loginInfoModel.errorCode
                                )
                            }
                        }

                    }) { }
        }
    }



    /**
     * Nothing to load here; all data loading happens in onResume through getInfo.
     */
    override fun initData() {
    }


    /**
     * Fetches the overlapping points and rebuilds the adapter's groups. mainId is null when no
     * parentId was passed, and type is 1 for submit types 1 or 2 and 2 otherwise. A nonzero
     * errorCode only shows the server message, and a thrown error shows its localized message or
     * toString.
     */
    private fun getInfo(mainId: Int?, pointsStr: String, type: Int) {
        mDisposable =
            RetrofitManager.retrofit.create(ApiService::class.java)
                .bsAndUnloadOverlapFlush(mainId, pointsStr, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginInfoModel ->
                    if (loginInfoModel.errorCode == 0) {
                        // A successful reply with null results leaves the current list unchanged.
                        val results = loginInfoModel.results
                        if (results != null) {
                            val bsOverLayInfos = results.bsOverLayInfos
                            val unloadOverLayInfos = results.unloadOverLayInfos
                            val list = ArrayList<PointOverlapSureBean>()
                            // The list matching the submit type always becomes the first group
                            // (first argument 1), and the other list becomes the second (first
                            // argument 2). An empty or null source list adds no group, so one or
                            // zero groups are possible.
                            if (mSubmitType == 1 || mSubmitType == 2) {
                                if (!bsOverLayInfos.isNullOrEmpty()) {
                                    // For submitType 1 or 2 the bs entries form the first group.
                                    // Each child's checked state comes from status == 1, its
                                    // second argument matches the group's 1, and its third
                                    // argument is 1 for a bs source.
                                    val childBeen: MutableList<PointOverlapSureChildBean> = ArrayList<PointOverlapSureChildBean>()
                                    for (i in bsOverLayInfos.indices) {
                                        val bean = bsOverLayInfos[i]
                                        childBeen.add(
                                            PointOverlapSureChildBean(bean.id,
                                                1,
                                                1,
                                                bean.name,
                                                bean.mainId
                                                , bean.mainName, bean.status == 1,
                                                null)
                                        )
                                    }
                                    // The new group is built with the current mSubmitType, false
                                    // and a null tip view, and the tip view is filled in later.
                                    list.add(
                                        PointOverlapSureBean(1,
                                            mSubmitType,
                                            false,
                                            null,
                                            childBeen
                                        )
                                    )
                                }
                                if (!unloadOverLayInfos.isNullOrEmpty()) {
                                    val childBeen = ArrayList<PointOverlapSureChildBean>()
                                    for (i in unloadOverLayInfos.indices) {
                                        val bean = unloadOverLayInfos[i]
                                        // In the second group every child starts unchecked,
                                        // whatever its status, so save stays blocked until each
                                        // one is confirmed.
                                        childBeen.add(
                                            PointOverlapSureChildBean(bean.id,
                                                2,
                                                2,
                                                bean.name,
                                                bean.mainId,
                                                bean.mainName, false,
                                                null)
                                        )
                                    }
                                    list.add(
                                        PointOverlapSureBean(2,
                                            mSubmitType,
                                            false,
                                            null,
                                            childBeen
                                        )
                                    )
                                }
                            } else {//卸货
                                // Otherwise the unload entries lead. Children get second argument
                                // 1, third argument 2 (unload source), and a checked state from
                                // status == 1.
                                if (!unloadOverLayInfos.isNullOrEmpty()) {
                                    val childBeen = ArrayList<PointOverlapSureChildBean>()
                                    for (i in unloadOverLayInfos.indices) {
                                        val bean = unloadOverLayInfos[i]
                                        childBeen.add(
                                            PointOverlapSureChildBean(bean.id,
                                                1,
                                                2,
                                                bean.name,
                                                bean.mainId,
                                                bean.mainName, bean.status == 1,
                                                null)
                                        )
                                    }
                                    list.add(
                                        PointOverlapSureBean(1,
                                            mSubmitType,
                                            false,
                                            null,
                                            childBeen
                                        )
                                    )
                                }
                                // The bs entries form the second group: third argument 1 for the
                                // bs source, second argument 2, and always unchecked.
                                if (!bsOverLayInfos.isNullOrEmpty()) {
                                    val childBeen: MutableList<PointOverlapSureChildBean> = ArrayList<PointOverlapSureChildBean>()
                                    for (i in bsOverLayInfos.indices) {
                                        val bean = bsOverLayInfos[i]
                                        childBeen.add(
                                            PointOverlapSureChildBean(bean.id,
                                                2,
                                                1,
                                                bean.name,
                                                bean.mainId
                                                , bean.mainName, false, null)
                                        )
                                    }
                                    list.add(
                                        PointOverlapSureBean(2,
                                            mSubmitType,
                                            false,
                                            null,
                                            childBeen
                                        )
                                    )
                                }
                            }
                            // Example: submitType 3 with 2 unload entries and 0 bs entries gives
                            // one group of 2 children. If both source lists are empty, no group is
                            // built and the activity closes without setting a result.
                            if (list.isNullOrEmpty()) {
                                finish()
                            } else {
                                // Replaces the adapter's whole data set, so tip views and checked
                                // states from the previous load are dropped.
                                mAdapter.setNewInstance(list)
                            }

                        }
                    } else {
                        // A nonzero errorCode keeps the current list and only shows the server's
                        // message and code.
                        ToastUtil.showTextApi(
                            this@PointOverlapSureActivity,
                            loginInfoModel.errorStr,
                            loginInfoModel.errorCode
                        )
                    }

                }) { throwable ->
                    Toast.makeText(
                        this@PointOverlapSureActivity,
                        throwable.localizedMessage ?: throwable.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
    }

}
