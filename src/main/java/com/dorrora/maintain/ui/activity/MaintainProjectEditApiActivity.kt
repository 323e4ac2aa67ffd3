/*
 * Lets the user edit an existing maintenance project. initData reads a MaintainProjectManageBean
 * from the intent, requests its detail from the view model, and fills the form, unit label, alert
 * switch and group list from the observed result. The form holds either a year/month cycle or a
 * day cycle, tracked by isYearMonth and swapped by btnChange. add validates whichever cycle is
 * shown, then either saves at once or, when the name changed, waits for TipsDialogFragment to call
 * onSureClick. Both paths call vm.maintainProjectEdit with mReqId, which only the detail response
 * sets. The observer on mMaintainProjectAddData closes the screen and may open the project detail
 * screen, asking first when setCount is positive.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectProjectEditUnitDialogFragment
import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainProjectGroupAdapter
import com.dorrora.maintain.databinding.ActivityMaintainProjectEditApiBinding
import com.dorrora.maintain.modei.MaintainProjectDetailBean
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel

class MaintainProjectEditApiActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectEditApiBinding>(), View.OnClickListener, SelectProjectEditUnitDialogFragment.IOnProjectUnitClickListener, TipsDialogFragment.IOnSureClickListener, MaintainProjectGroupAdapter.ActionListener {
    /**
     * Project passed in by the caller. Its id drives the detail request, and its projectName
     * decides whether a save needs confirmation.
     */
    private var mMaintainProjectManageBean: MaintainProjectManageBean? = null
    private lateinit var mGroupAdapter: MaintainProjectGroupAdapter
    /**
     * Id sent with every edit request. It stays 0 until a successful detail response arrives.
     */
    private var mReqId: Int = 0
    /**
     * True when the year/month inputs are shown and false for the day input. It decides which
     * fields add validates and which cycle type, 1 or 2, is sent on save.
     */
    private var isYearMonth: Boolean = true
    /**
     * Unit code for the km-or-hour field. A value of 1 shows the kilometer label and any other
     * value shows the hour label; clearing the unit dialog resets it to 1.
     */
    private var mUnit: Int = 1
    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_36))
        mGroupAdapter = MaintainProjectGroupAdapter(this)
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        v.rvGroup.adapter = mGroupAdapter
        mGroupAdapter.setOnActionListener(this)
        // Each edit of the group search text re-runs the adapter's filter with the whole current
        // text.
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mGroupAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
    }

    override fun initClick() {
        v.btnSure.setOnClickListener(this)
        v.tvUnit.setOnClickListener(this)
        v.btnChange.setOnClickListener(this)
        // These two help buttons show a popup below themselves rather than going through onClick.
        v.btnAsk.setOnClickListener {
            showPopRight(v.btnAsk, getString(R.string.text_9_0_0_565))
        }
        v.btnNoticeYz.setOnClickListener {
            showPopRight(v.btnNoticeYz, getString(R.string.text_9_0_0_566))
        }
        // Numeric keyboards keep these fields to digits, which the toInt calls in add and
        // onSureClick then parse.
        v.etYear.inputType = InputType.TYPE_CLASS_NUMBER
        v.etMonth.inputType = InputType.TYPE_CLASS_NUMBER
        v.etDay.inputType = InputType.TYPE_CLASS_NUMBER
        v.etKmOrHour.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Checks the form in order and stops at the first failure with a toast, then saves or asks for
     * confirmation. Group ids are read first so the direct save uses the current selection.
     */
    private fun add() {
        val groupIds = mGroupAdapter.getSelectCarGroupIds()
        if (v.etProject.text.toString().isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_246), 3)
            return
        }
        val kmStr = v.etKmOrHour.text.toString()
        // Year/month mode needs at least one of km, year or month. For example, year 2 with empty
        // month and km passes, while year 11 or month 12 is rejected.
        if (isYearMonth) {
            if (kmStr.isEmpty() && v.etYear.text.toString().isEmpty() && v.etMonth.text.toString().isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_561), 3)
                return
            }
            val yearStr = v.etYear.text.toString()
            val year = if (yearStr.isEmpty()) 0 else yearStr.toInt()
            if (year > 10) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_558), 3)
                return
            }
            val monthStr = v.etMonth.text.toString()
            val month = if (monthStr.isEmpty()) 0 else monthStr.toInt()
            if (month > 11) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_559), 3)
                return
            }
            // Catches fields that are filled but zero, such as year 0 and month 0 with no km,
            // which the emptiness check above lets through.
            if (year <= 0 && month <= 0 && kmStr.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_560), 3)
                return
            }
        } else {
            // Day mode allows up to 500 days. For example, day 0 with km 5000 passes, because the
            // km value alone is enough.
            if (v.etKmOrHour.text.toString().isEmpty() && v.etDay.text.toString().isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_561), 3)
                return
            }
            val dayStr = v.etDay.text.toString()
            val day = if (dayStr.isEmpty()) 0 else dayStr.toInt()
            if (day > 500) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_562), 3)
                return
            }
            if (day <= 0 && kmStr.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_563), 3)
                return
            }
        }
        // The alert threshold is required because both save paths parse it with toInt.
        if (v.etValue.text.toString().isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_564), 3)
            return
        }
        val alert = if (v.cbSwitch.isChecked) 1 else 0
        // A renamed project needs confirmation before saving
        if (v.etProject.text.toString() == mMaintainProjectManageBean?.projectName) {
            // Unchanged name saves straight away. Empty year or month goes as null; in day mode
            // the year and month slots are null and day defaults to 0 when empty. The cycle type
            // is 1 for year/month and 2 for day.
            val kmStr = v.etKmOrHour.text.toString()
            val yearStr = v.etYear.text.toString()
            val monthStr = v.etMonth.text.toString()
            val day = v.etDay.text.toString()
            val dayNum = if (day.isEmpty()) 0 else day.toInt()
            vm.maintainProjectEdit(
                mReqId, v.etProject.text.toString(), if (kmStr.isEmpty()) null else kmStr.toInt(),
                (if (isYearMonth) (if (yearStr.isEmpty()) null else yearStr.toInt()) else null) as Int?,
                (if (isYearMonth) (if (monthStr.isEmpty()) null else monthStr.toInt()) else null) as Int?,
                (if (isYearMonth) null else dayNum) as Int?, if (isYearMonth) 1 else 2, v.etValue.text.toString().toInt(), mUnit, alert, groupIds)

        } else {
            // Changed name opens a confirmation dialog. Its message is built from the old and new
            // names, with isDelete set to 1, and confirming it calls onSureClick.
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(this)
            val bundle = Bundle()
            val sb = StringBuilder()
            sb.append("您确定将")
            sb.append(mMaintainProjectManageBean?.projectName)
            sb.append("改为")
            sb.append(v.etProject.text)
            sb.append("吗？ ")
            sb.append("更改后所以保养记录将全部修改为")
            sb.append(v.etProject.text)
            sb.append("，请谨慎操作！")
            bundle.putString("tips", sb.toString())
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        // The non-null assertion means a missing extra or id fails here, before any request is
        // made.
        mMaintainProjectManageBean = intent.getParcelableExtra("MaintainProjectManageBean")
        vm.maintainProjectDetail(mMaintainProjectManageBean?.id!!, false)
        // The form is filled only when errorCode is 0. mReqId and mUnit are set here too, so later
        // saves use the server's values.
        vm.mMaintainProjectDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    mReqId = id
                    v.etProject.setText(projectName.toString())
                    v.etKmOrHour.setText(cycleNum.toString())
                    mUnit = unit
                    if (mUnit == 1) {
                        v.tvUnit.text = getString(R.string.kilometer)
                    } else {
                        v.tvUnit.text = getString(R.string.sign_hour)
                    }
                    // A cycle with both year and month at 0 opens in day mode; otherwise it opens
                    // in year/month mode. Either way, btnChange is labelled for the other mode.
                    if (cycleTimeYear == 0 && cycleTimeMonth == 0) {
                        isYearMonth = false

                        v.llYearMonth.visibility = View.GONE
                        v.llDay.visibility = View.VISIBLE
                        v.btnChange.text = getString(R.string.text_9_0_0_244)
                    } else {
                        isYearMonth = true

                        v.llYearMonth.visibility = View.VISIBLE
                        v.llDay.visibility = View.GONE
                        v.btnChange.text = getString(R.string.text_9_0_0_243)
                    }
                    // All three cycle fields are filled whatever the mode, so switching with
                    // btnChange also shows the loaded values of the other mode.
                    v.etYear.setText(cycleTimeYear.toString())
                    v.etMonth.setText(cycleTimeMonth.toString())
                    v.etDay.setText(cycleTimeDay.toString())
                    v.etValue.setText(alertThreshold.toString())
                    v.cbSwitch.isChecked = projectSwitch == 1
                    // An empty list replaces a null or empty authReturnList, so the adapter always
                    // receives a list.
                    if (!authReturnList.isNullOrEmpty()) {
                        mGroupAdapter.data = authReturnList!!
                    } else {
                        mGroupAdapter.data = ArrayList<MaintainProjectDetailBean.AuthReturnList>()
                    }
                }
            }
        }
        // Handles the save result. On success with results, a positive setCount shows a two-button
        // dialog naming the project and the count; otherwise the screen closes and the detail
        // screen opens directly. The toast at the end runs for every response, success or not.
        vm.mMaintainProjectAddData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    if (setCount > 0) {
                        val fragment = Tips11DialogFragment()
                        val bundle = Bundle()
                        bundle.putString("tips", StringUtil.contact("${v.etProject.text.toString()}", "项目有", "${setCount}", "台车已设置当前项目，是否更新当前周期运行？"))
                        bundle.putString("rightBtn", getString(R.string.set_go))
                        bundle.putString("leftBtn", getString(R.string.cancel))
                        fragment.arguments = bundle
                        fragment.setOnActionListener(object : Tips11DialogFragment.ActionListener {
                            // The left button only closes this screen.
                            override fun onLeftClick() {
                                finish()
                            }

                            // The right button closes this screen and starts the detail activity,
                            // named by a class-name string. It passes the saved id and current
                            // name, page 0 and isAll true.
                            override fun onRightClick() {
                                finish()
                                val intent = Intent()
                                val bean = MaintainProjectManageBean()
                                bean.id = id
                                bean.projectName = v.etProject.text.toString()
                                intent.setClassName(this@MaintainProjectEditApiActivity, "brameTra.maintain.activity.MaintainProjectDetailActivity")
                                intent.putExtra("MaintainProjectManageBean", bean)
                                intent.putExtra("page", 0)
                                intent.putExtra("isAll", true)
                                this@MaintainProjectEditApiActivity.startActivity(intent)
                            }
                        })
                        fragment.show(supportFragmentManager, "Tips11DialogFragment")
                    } else {
                        // Same navigation as the dialog's right button, but without asking.
                        finish()
                        val intent = Intent()
                        val bean = MaintainProjectManageBean()
                        bean.id = id
                        bean.projectName = v.etProject.text.toString()
                        intent.setClassName(this@MaintainProjectEditApiActivity, "brameTra.maintain.activity.MaintainProjectDetailActivity")
                        intent.putExtra("page", 0)
                        intent.putExtra("isAll", true)
                        intent.putExtra("MaintainProjectManageBean", bean)
                        startActivity(intent)
                    }
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Shows tipsStr in a full-width, focusable popup below the anchor, moving the arrow image to
     * the anchor's on-screen x so it points at the button. The ColorDrawable background, together
     * with isOutsideTouchable, lets a touch outside the popup dismiss it.
     */
    private fun showPopRight(viewMore: View, tipsStr: String) {
        val view = View.inflate(this, R.layout.view_tips_pop, null)
        val viewTo = view.findViewById<ImageView>(R.id.img_arrow)
        val tvContent = view.findViewById<TextView>(R.id.tv_tips_content)
        tvContent.text = tipsStr
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        viewTo.x = location[0].toFloat()
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_sure -> {
                add()
            }

            R.id.tv_unit -> {
                // The unit dialog receives the current mUnit and reports the choice back through
                // onProjectUnitClick.
                val fragmentDialog = SelectProjectEditUnitDialogFragment()
                fragmentDialog.setOnProjectUnitClickListener(this)
                val bundle = Bundle()
                bundle.putInt("unit", mUnit)
                fragmentDialog.arguments = bundle
                fragmentDialog.show(supportFragmentManager, "SelectProjectEditUnitDialogFragment")
            }

            // Only swaps which input group is visible and flips isYearMonth. The hidden fields
            // keep their text, but add skips them in validation.
            R.id.btn_change -> {
                if (isYearMonth) {
    
                    v.llYearMonth.visibility = View.GONE
                    v.llDay.visibility = View.VISIBLE
                    v.btnChange.text = getString(R.string.text_9_0_0_244)
                } else {
    
                    v.llYearMonth.visibility = View.VISIBLE
                    v.llDay.visibility = View.GONE
                    v.btnChange.text = getString(R.string.text_9_0_0_243)
                }
                isYearMonth = !isYearMonth
            }
        }
    }

    /**
     * A null choice resets the unit to 1 and clears the label.
     */
    override fun onProjectUnitClick(bean: ProjectUnitBean?) {
        if (bean != null) {
            mUnit = bean.unit
            v.tvUnit.text = bean.unitName
        } else {
            mUnit = 1
            v.tvUnit.text = ""
        }
    }

    /**
     * Runs after the rename confirmation and repeats add's save with a fresh read of the form;
     * position is not used. In year/month mode the inner mode checks all pick the year/month side,
     * so day is sent as null.
     */
    override fun onSureClick(position: Int) {
        val groupIds = mGroupAdapter.getSelectCarGroupIds()
        val alert = if (v.cbSwitch.isChecked) 1 else 0
        val kmStr = v.etKmOrHour.text.toString()
        val yearStr = v.etYear.text.toString()
        val monthStr = v.etMonth.text.toString()
        if (isYearMonth) {
            vm.maintainProjectEdit(
                mReqId, v.etProject.text.toString(), if (kmStr.isEmpty()) null else kmStr.toInt(),
                (if (isYearMonth) (if (yearStr.isEmpty()) null else yearStr.toInt()) else null) as Int?,
                (if (isYearMonth) (if (monthStr.isEmpty()) null else monthStr.toInt()) else null) as Int?,
                (if (isYearMonth) null else v.etDay.text.toString().toInt()) as Int?, if (isYearMonth) 1 else 2, v.etValue.text.toString().toInt(), mUnit, alert, groupIds
            )
        } else {
            val dayStr = v.etDay.text.toString()
            vm.maintainProjectEdit(mReqId, v.etProject.text.toString(), if (kmStr.isEmpty()) null else kmStr.toInt(), null, null, if (dayStr.isEmpty()) 0 else dayStr.toInt(), 2, v.etValue.text.toString().toInt(), mUnit, alert, groupIds)
        }
    }

    /**
     * Forwards a group header tap to the adapter by its position.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mGroupAdapter.updateItem(groupPosition)
    }
}
