/*
 * Lets the user create a maintenance project from a form: a project name, an etKmOrHour interval,
 * either a year/month or a day interval, a value, a unit and a set of car groups chosen from a
 * filterable list. initClick wires the buttons, the number-only inputs and the group adapter.
 * initData calls maintainProjectDetail(0, false) to fill that list and observes the add result.
 * The sure button runs add, which checks the fields of whichever mode isYearMonth selects and then
 * calls maintainProjectAdd with type 1 or 2. A zero error code opens the detail screen and closes
 * this one.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectProjectEditUnitDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainProjectGroupAdapter
import com.dorrora.maintain.databinding.ActivityMaintainProjectAddApiBinding
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel

class MaintainProjectAddApiActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectAddApiBinding>(),
    View.OnClickListener, SelectProjectEditUnitDialogFragment.IOnProjectUnitClickListener,
    MaintainProjectGroupAdapter.ActionListener {

    /**
     * Holds the car groups shown in rvGroup; it is lateinit, so the detail observer in initData
     * relies on initClick having assigned it first.
     */
    private lateinit var mGroupAdapter: MaintainProjectGroupAdapter
    /**
     * True while the year/month row is shown and false while the day row is shown; btn_change
     * flips it together with the visible layout, and add reads it to choose which fields to check
     * and which type code to send.
     */
    private var isYearMonth = true

    //单位可选
    private var mUnit = 1

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_38))
    }

    override fun initClick() {
        v.btnSure.setOnClickListener(this)
        v.tvUnit.setOnClickListener(this)
        v.btnChange.setOnClickListener(this)
        // Both help buttons show a tip popup anchored under the button that was tapped.
        v.btnAsk.setOnClickListener { showPopRight(v.btnAsk, getString(R.string.text_9_0_0_565)) }
        v.btnNoticeYz.setOnClickListener {
            showPopRight(
                v.btnNoticeYz,
                getString(R.string.text_9_0_0_566)
            )
        }
        //输入框数字
        v.etYear.inputType = InputType.TYPE_CLASS_NUMBER
        v.etMonth.inputType = InputType.TYPE_CLASS_NUMBER
        v.etDay.inputType = InputType.TYPE_CLASS_NUMBER
        v.etKmOrHour.inputType = InputType.TYPE_CLASS_NUMBER
        //适用车型
        mGroupAdapter = MaintainProjectGroupAdapter(this)
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        v.rvGroup.adapter = mGroupAdapter
        // The adapter reports header taps back through onHeadChildClick.
        mGroupAdapter.setOnActionListener(this)
        //筛选
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the adapter's filter with the whole current text, so the list
                // narrows as the user types.
                mGroupAdapter.filter.filter(s.toString())
            }
        })
    }

    /**
     * Checks the form in order (name, then the active interval mode, then the value) and stops at
     * the first failure with a toast; only a form that passes every check reaches
     * maintainProjectAdd.
     */
    private fun add() {
        if (TextUtils.isEmpty(v.etProject.text.toString())) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_246), 3)
            return
        }
        val etKmOrHour = v.etKmOrHour.text.toString()
        //适用车型
        val selectCarGroupIds = mGroupAdapter.getSelectCarGroupIds()
        if (isYearMonth) {
            val etYear = v.etYear.text.toString()
            val etMonth = v.etMonth.text.toString()
            // This only tests for empty text: at least one of etKmOrHour, year or month must be
            // filled, and the numeric limits follow.
            if (TextUtils.isEmpty(etKmOrHour) && TextUtils.isEmpty(etYear) && TextUtils.isEmpty(etMonth)) {
                ToastUtil.showText(
                    this,
                    getString(R.string.text_9_0_0_561),
                    3
                )
                return
            }
            val year: Int = if (etYear.isEmpty()) 0 else etYear.toInt()
            // The caps are inclusive: year 10 and month 11 pass, while 11 and 12 fail.
            if (year > 10) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_558), 3)
                return
            }
            val month: Int = if (etMonth.isEmpty()) 0 else etMonth.toInt()
            if (month > 11) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_559), 3)
                return
            }
            // This catches fields that are filled but zero. Year "0", month "0" and an empty
            // etKmOrHour pass the emptiness check above but fail here, while year "0" with month
            // "3" passes.
            if (year <= 0 && month <= 0 && etKmOrHour.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_560), 3)
                return
            }
        } else {
            val etDay = v.etDay.text.toString()
            if (TextUtils.isEmpty(etKmOrHour) && TextUtils.isEmpty(etDay)) {
                ToastUtil.showText(
                    this,
                    getString(R.string.text_9_0_0_561),
                    3
                )
                return
            }
            // Day follows the same pattern with a cap of 500: 500 passes and 501 fails, and "0"
            // with an empty etKmOrHour is rejected just below.
            val day: Int = if (etDay.isEmpty()) 0 else etDay.toInt()
            if (day > 500) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_562), 3)
                return
            }
            if (day <= 0 && etKmOrHour.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_563), 3)
                return
            }
        }
        // The value field is parsed with toInt() on submit, so this check that it parses is the
        // only guard before that parse.
        if (v.etValue.text.toString().toIntOrNull() == null) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_564), 3)
            return
        }
        // day is parsed here in both modes, but only the day-mode call sends it.
        val etDay = v.etDay.text.toString()
        val day: Int = if (etDay.isEmpty()) 0 else etDay.toInt()
        if (isYearMonth) {
            val year: String = v.etYear.text.toString().trim()
            val month: String = v.etMonth.text.toString().trim()
            // Year/month mode sends type 1 with a null day. An empty year, month or etKmOrHour
            // becomes null rather than 0, so year "2" with an empty month sends 2 and null.
            vm.maintainProjectAdd(
                v.etProject.text.toString(), if (etKmOrHour.isEmpty()) null else etKmOrHour.toInt(),
                if (year.isEmpty()) null else year.toInt(),
                if (month.isEmpty()) null else month.toInt(), null, 1, v.etValue.text.toString().toInt(), mUnit, selectCarGroupIds
            )
        } else {
            // Day mode sends type 2 with a null year and month. day is 0 when etDay is empty,
            // which can only pass the checks if etKmOrHour has text.
            vm.maintainProjectAdd(
                v.etProject.text.toString(), if (etKmOrHour.isEmpty()) null else etKmOrHour.toInt(),
                null, null, day, 2, v.etValue.text.toString().toInt(), mUnit, selectCarGroupIds
            )
        }
    }

    /**
     * Builds a full-width, focusable popup holding the tip text and shows it below the anchor; the
     * arrow image is moved to the anchor's on-screen x so it lines up with the button.
     */
    private fun showPopRight(viewMore: View, tipsStr: String) {
        val layout = View.inflate(this, R.layout.view_tips_pop, null)
        val imgArrow = layout.findViewById<ImageView>(R.id.img_arrow)
        val tvTipsContent = layout.findViewById<TextView>(R.id.tv_tips_content)
        tvTipsContent.text = tipsStr
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        val popWindow = PopupWindow(layout, width, height, true)
        val position = IntArray(2)
        // 拿到屏幕位置
        viewMore.getLocationOnScreen(position)

        // 改变箭头位置
        imgArrow.x = position[0].toFloat()
        // The empty ColorDrawable background, together with isOutsideTouchable, lets a touch
        // outside the popup dismiss it.
        popWindow.setBackgroundDrawable(ColorDrawable())
        popWindow.isOutsideTouchable = true
        popWindow.showAsDropDown(viewMore)
    }

    override fun initData() {
        // On success, builds a bean from the returned id and the entered name and opens the detail
        // activity by class name with page 1 and isAll false, then finishes. The toast after the
        // if runs for every result, success included, showing the API error string and code.
        vm.mMaintainProjectAddData.observe(this) {
            if (it.errorCode == 0) {
                val intent = Intent()
                val managerBean = MaintainProjectManageBean()
                managerBean.id = it.results.id
                managerBean.projectName = v.etProject.text.toString()
                intent.setClassName(
                    this,
                    "brameTra.maintain.activity.MaintainProjectDetailActivity"
                )
                intent.putExtra("MaintainProjectManageBean", managerBean)
                intent.putExtra("page", 1)
                intent.putExtra("isAll", false)
                startActivity(intent)
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

        // This detail request only feeds the car-group list below.
        vm.maintainProjectDetail(0, false)
        vm.mMaintainProjectDetailData.observe(this) {
            if (it.errorCode == 0) {
                //适用车型数据
                if (it.results != null) {
                    // A null or empty authReturnList resets the adapter to an empty list, while a
                    // null results leaves the current list as it is.
                    if (!it.results.authReturnList.isNullOrEmpty()) {
                        mGroupAdapter.data = it.results.authReturnList!!
                    } else {
                        mGroupAdapter.data = ArrayList()
                    }
                }
            }
        }

    }

    /**
     * The parameter v shadows the binding property v, so this method reaches the binding through
     * this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> add()
            R.id.tv_unit -> {
                val dialogFragment = SelectProjectEditUnitDialogFragment()
                dialogFragment.setOnProjectUnitClickListener(this)
                val bundle = Bundle()
                // The dialog receives the current mUnit in its arguments under the key "unit".
                bundle.putInt("unit", mUnit)
                dialogFragment.setArguments(bundle)
                dialogFragment.show(supportFragmentManager, "SelectProjectEditUnitDialogFragment")
            }
            R.id.btn_change -> {
                if (isYearMonth) {
                    this.v.llYearMonth.visibility = View.GONE
                    this.v.llDay.visibility = View.VISIBLE
                    this.v.btnChange.text = getString(R.string.text_9_0_0_244)
                } else {
                    this.v.llYearMonth.visibility = View.VISIBLE
                    this.v.llDay.visibility = View.GONE
                    this.v.btnChange.text = getString(R.string.text_9_0_0_243)
                }
                // The flag is flipped after the views are updated, so the branch above reads the
                // mode being left; the hidden row's fields keep their text.
                isYearMonth = !isYearMonth
            }
        }
    }

    /**
     * A null selection resets mUnit to 1, the same as its starting value, and clears the label.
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
     * Header taps go straight to the adapter, which updates the group at that position.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mGroupAdapter.updateItem(groupPosition)
    }

}
