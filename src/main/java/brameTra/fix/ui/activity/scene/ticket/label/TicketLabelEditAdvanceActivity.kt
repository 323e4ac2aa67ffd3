/*
 * An Android screen for editing an advanced ticket label that belongs to the id passed in the
 * intent. initData reads the id and type and calls getInfo. getInfo loads the record and fills the
 * form, the switch, the distance seek bar and the group adapter. initView and initClick wire the
 * listeners, and updateInfo checks the form and sends it back. It returns the saved id to the
 * caller on success. The switch state (mSwitchB) and mType are shared between the listeners, the
 * load and the save. The most recent request is held in mDisposable and disposed in onDestroy.
 */
package brameTra.fix.ui.activity.scene.ticket.label

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.label.TicketLabelDetailAdvanceAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.vm.TicketVm
import kotlin.math.roundToInt
import net.peldevia.bsms.databinding.ActivityTicketLabelEditAdvanceBinding

class TicketLabelEditAdvanceActivity : BaseActivity<TicketVm, ActivityTicketLabelEditAdvanceBinding>(),
    View.OnClickListener, TicketLabelDetailAdvanceAdapter.ActionListener {
    /**
     * Whether the llQx panel is expanded; onClick reads it to choose expand or collapse, then
     * flips it.
     */
    private var isShow: Boolean = false
    /**
     * Record id read from the intent in initData; used both to load the record and as the first
     * argument of the update.
     */
    private var mId: Int = 0
    private var mTitleStr: String? = null
    /**
     * Starts as the intent's "type" and is replaced by the server's type in getInfo. It decides
     * whether turning the switch on needs a dialog, whether the location limit row can show and
     * whether a batch flag is sent.
     */
    private var mType: Int = 0
    private lateinit var mAdapter: TicketLabelDetailAdvanceAdapter
    /**
     * Holds only the latest request, load or save; onDestroy disposes whichever is stored.
     */
    private var mDisposable: Disposable? = null
    /**
     * Current switch state. getInfo sets it from status == 1, the cbSwitch listener changes it,
     * and updateInfo sends it as 1 or 0.
     */
    private var mSwitchB: Boolean = false

    override fun initView() {
        intent.getBooleanExtra("needSwitch", false)
        // Kept only to be passed as the dialog title when confirming the switch for types 1 to 3.
        mTitleStr = intent.getStringExtra("title")
        v.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Runs on every edit, including the setText in getInfo, so the switch tips and the
                // screen title always follow the current name.
                v.tvSwitchTips.text = String.format(getString(R.string.text_9_3_0_43), p0.toString())
                setTitle(StringUtil.contact(p0.toString(),getString(R.string.authorized_user_group)))
            }
        })
        // Also fires when getInfo sets isChecked, so the tips visibility matches the loaded batch
        // value.
        v.cbBatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                v.tvBatchTips.visibility = View.VISIBLE
            }else{
                v.tvBatchTips.visibility = View.GONE
            }
        }
        // The photo sub-options row (llPhoto) is shown only while photo is checked; updateInfo
        // reads the sub-boxes only in that case too.
        v.cbPhoto.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                v.tvPhotoTips.visibility = View.VISIBLE
                v.llPhoto.visibility = View.VISIBLE
            }else{
                v.tvPhotoTips.visibility = View.GONE
                v.llPhoto.visibility = View.GONE
            }
        }
        v.cbSwitch.setOnClickListener {
            // mSwitchB holds the state before the click. It is flipped at the end of this listener,
            // except for types 1-3 turning on, where the dialog's sure callback sets it.
            if (mSwitchB){
                v.tvSwitchTips.visibility = View.VISIBLE
                v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
            }else{
                when(mType){
                    1,2,3->{
                        // These types need confirmation before the switch is turned on
                        val fragment = Tips4DialogFragment()
                        fragment.setOnSureClickListener(object : Tips4DialogFragment.IOnSureClickListener {
                            override fun onSureClick() {
                                mSwitchB = true
                                v.tvSwitchTips.visibility = View.GONE
                                v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                            }
                        })
                        val bundle = Bundle()
                        // The outer branch only admits types 1, 2 and 3, so each of them gets its
                        // own string and the else case is not reached.
                        val tips = when(mType){
                            1->getString(R.string.text_9_10_0_75)
                            2->getString(R.string.text_9_10_0_74)
                            3->getString(R.string.text_9_10_0_76)
                            else -> ""
                        }
                        bundle.putString("title", mTitleStr)
                        bundle.putString("tips", tips)
                        fragment.arguments = bundle
                        fragment.show(supportFragmentManager, "Tips4DialogFragment")
                        // Leaving here skips the flip at the end of the listener, so dismissing
                        // the dialog without confirming keeps the switch off.
                        return@setOnClickListener
                    }
                    else->{
                        v.tvSwitchTips.visibility = View.GONE
                        v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                    }
                }
            }
            mSwitchB = !mSwitchB
        }
        v.rvGroup.run {
            layoutManager = LinearLayoutManager(this@TicketLabelEditAdvanceActivity)
            // mAdapter is lateinit and first assigned here. initClick and the etGroup watcher use
            // it, so initView has to run before them.
            mAdapter = TicketLabelDetailAdvanceAdapter(this@TicketLabelEditAdvanceActivity)
            adapter = mAdapter
        }
        v.etGroup.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Narrows the group list to the typed text.
                mAdapter.filter.filter(p0.toString())
            }
        })
        v.btnQx.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
        mAdapter.setOnActionListener(this)
        // For types 6, 7, 10, 11 and 12 the limit row stays hidden whatever the box shows. getInfo
        // sets mType before it sets cbLocation, so this check uses the server's type.
        v.cbLocation.setOnCheckedChangeListener { _, isChecked ->
            when(mType){
                6,7,10,11,12->{
                    v.llLimit.visibility = View.GONE
                }
                else-> {
                    if (isChecked) {
                        v.llLimit.visibility = View.VISIBLE
                    } else {
                        v.llLimit.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initData() {
        // Reading id and type here, before getInfo, gives the load its id and gives the listeners
        // a type until the server's type arrives.
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)
        //初始化数据
        getInfo(mId)
        vm.mCarGroupUpdateData.observe(this){
            // On success the screen closes; the toast after it shows in both cases with the
            // server's message and code.
            if (it.errorCode == 0){
                finish()
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }
    }

    /**
     * The parameter v hides the binding property, so the binding is reached as this.v below.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> {
                updateInfo()
            }
            net.peldevia.bsms.R.id.btn_qx -> {
                // Collapsing restores the blue label and a 90° arrow; expanding shows the put-away
                // label with a grey colour and a 180° arrow.
                if (isShow) {
                    this.v.tvQx.text = getString(R.string.text_9_11_0_28)
                    this.v.tvQx.setTextColor(Color.parseColor("#3794FF"))
                    this.v.imgQx.rotation = 90F
                    this.v.imgQx.setImageResource(net.peldevia.bsms.R.drawable.ic_right_arrow_blue)
                    this.v.llQx.visibility = View.GONE
                } else {
                    this.v.tvQx.text = getString(com.dorrora.common.R.string.put_away)
                    this.v.tvQx.setTextColor(Color.parseColor("#43494E"))
                    this.v.imgQx.rotation = 180F
                    this.v.imgQx.setImageResource(net.peldevia.bsms.R.drawable.arrow_down)
                    this.v.llQx.visibility = View.VISIBLE
                }
                isShow = !isShow
            }
        }
    }

    override fun onHeadChildClick(groupPosition: Int) {
        // The adapter updates the clicked group's item first, so the count shown afterwards
        // includes that change.
        mAdapter.updateItem(groupPosition)
        updateNum()
    }

    override fun onChildItemClick(groupPosition: Int, childPosition: Int) {
        updateNum()
    }


    /**
     * Fills the form from the server. An error response only shows a toast, and a failed request
     * is ignored.
     */
    private fun getInfo(id: Int) {
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .linkTagsAdvanceDetail(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val bean = it.results
                    // The type is stored before the type-dependent views below and before
                    // cbLocation is set, so they all use the loaded value.
                    mType = bean?.type?:0
                    v.etName.setText(bean?.title)
                    setTitle(StringUtil.contact(bean?.title,getString(R.string.authorized_user_group)))
                    v.etSubtitle.setText(bean?.subtitle)
                    // The batch row appears only for type 3, which matches updateInfo sending a
                    // batch value only for type 3.
                    if (bean?.type == 3){
                        v.llBatch.visibility = View.VISIBLE
                        if (bean.isBatch == 1){
                            v.tvBatchTips.visibility = View.VISIBLE
                        }else{
                            v.tvBatchTips.visibility = View.GONE
                        }
                        v.cbBatch.isChecked = bean.isBatch ==1
                    }else{
                        v.llBatch.visibility = View.GONE
                    }
                    if (bean?.photo == 1) {
                        v.tvPhotoTips.visibility =View.VISIBLE
                        v.llPhoto.visibility = View.VISIBLE
                        // Codes "1", "2" and "3" tick cbCtPhoto, cbDxPhoto and cbQtPhoto. Boxes
                        // are only ticked here and never cleared.
                        bean.openPhotos?.let {photoType->
                            if (photoType.isNotEmpty()) {
                                if (photoType.contains("1")) {
                                    v.cbCtPhoto.isChecked  = true
                                }
                                if (photoType.contains("2")) {
                                    v.cbDxPhoto.isChecked = true
                                }
                                if (photoType.contains("3")) {
                                    v.cbQtPhoto.isChecked = true
                                }
                            }
                        }
                    }else{
                        v.tvPhotoTips.visibility =View.GONE
                        v.llPhoto.visibility = View.GONE
                    }
                    // Setting this also fires the cbPhoto listener, which sets the same visibility
                    // again.
                    v.cbPhoto.isChecked = bean?.photo == 1
                    v.etDuration.setText("${bean?.votesInterval}")
                    v.tvSwitchTips.run {
                        if (bean?.status == 1) visibility = View.GONE else visibility =
                            View.VISIBLE
                    }
                    // The switch listener treats mSwitchB as the state before a click, so it must
                    // match the icon set just below.
                    mSwitchB = bean?.status == 1
                    if (mSwitchB) {
                        v.tvSwitchTips.visibility = View.GONE
                        v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                    }else{
                        v.tvSwitchTips.visibility = View.VISIBLE
                        v.cbSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                    }
                    v.cbLocation.isChecked = bean?.isMustLocated == 1
                    // A missing distance limit is treated as 300.
                    val disLimit = bean?.distanceLimit?:300
                    var progress = 50
                    //0-1000的分配占50 最大值50
                    if (disLimit < 1000) {
                        progress = ((disLimit / 2000.0) * 100).roundToInt()
                    } else if (disLimit == 1000) {
                        progress
                    } else {
                        //1000以上的分配占50
                        progress = (((disLimit / 1000.0 - 1) / 18) * 100 + 50).roundToInt()
                    }
                    v.seekProgress.setProgress(progress)
                    val map = bean.authReturnList
                    //显示分组及数据
                    if (!map.isNullOrEmpty()) {
                        mAdapter.setData(map)
                        updateNum()
                    } else {
                        mAdapter.setData(ArrayList())
                    }
                } else {
                    ToastUtil.showTextApi(this@TicketLabelEditAdvanceActivity, it.errorStr, it.errorCode)
                }
            }, {})
    }

    private fun updateNum() {
        // Shows the authorized-group label followed by the adapter's selected count in brackets,
        // for example "(3)".
        v.tvNums.text = StringUtil.contact(getString(R.string.authorized_user_group),"(", "${mAdapter.getSelectNums()}", ")")
    }

    private fun updateInfo() {
        val name = v.etName.text.toString()
        // Checks run in order: an empty name stops first, then a save with no selected group ids.
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_1_1_08), 3)
            return
        }
        if (mAdapter.getSelectCarGroupIds().isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_247), 3)
            return
        }
        val subTitle = v.etSubtitle.text.toString()
        val duration = v.etDuration.text.toString()
        // The photo codes are joined with commas; all three ticked gives "1,2,3". It is an empty
        // string when photo is off or when no sub-box is ticked.
        val s = if (v.cbPhoto.isChecked){
            val list:MutableList<String> = mutableListOf()
            if (v.cbCtPhoto.isChecked){
                list.add("1")
            }
            if (v.cbDxPhoto.isChecked){
                list.add("2")
            }
            if (v.cbQtPhoto.isChecked){
                list.add("3")
            }
            list.joinToString (",")
        }else{
            ""
        }
        mDisposable =
            RetrofitManager.retrofit.create(TicketApiService::class.java)
                .linkTagsAdvanceUpdate(
                    mId,
                    name,
                    if (v.cbPhoto.isChecked) 1 else 0,
                    if (mSwitchB) 1 else 0,
                    if (mType == 3) if (v.cbBatch.isChecked) 1 else 0 else null,
                    subTitle,
                    mAdapter.getSelectCarGroupIds(),
                    if (duration.isNotEmpty()) duration.toInt() else 0,
                    v.seekProgress.mils,
                    if (v.cbLocation.isChecked) 1 else 0,
                    s
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the server's id goes back to the caller with RESULT_OK before the
                    // screen closes. The toast after it shows whatever the result.
                    if (it.errorCode == 0) {
                        val intent = Intent()
                        intent.putExtra("id",it.results.id)
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }
                    ToastUtil.showTextApi(this@TicketLabelEditAdvanceActivity, it.errorStr, it.errorCode)
                }, {

                })
    }

}
