/*
 * Provides the basic-settings form for adding or editing a subcategory inside a host activity that
 * owns a shared detail bean. initView reads the intent's type, isAdd, pid and groupName extras to
 * decide which rows show, and wires radio groups and text watchers. Each choice is copied both
 * into a local field and into the host's mSubCategoryDetailBean. initData requests the detail,
 * fills the form from the reply and then checks radio buttons, which runs those listeners again.
 * The save button checks the name and unit, then sends the local fields through subTypeAdd or
 * subTypeUpdate, and a successful reply closes the activity.
 */
package brameTra.fix.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarGroupDialogFragment
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean
import com.google.gson.Gson
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.model.SubcategoryDetailCommitBean
import brameTra.fix.ui.activity.AddSubcategoryNewActivity
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentAddSubcategoryBasicBinding

/**
 * Also serves as the listener for the unit and car-group dialogs; their picks arrive through
 * onGoodsUnitClick and onCarClick.
 */
class AddSubcategoryBasicFragment :
    BaseFragment<BillVm, FragmentAddSubcategoryBasicBinding>(),
    SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener,
    SelectCarGroupDialogFragment.IOnCarClickListener {
    private lateinit var mCurrentActivity: FragmentActivity
    private var mUnitId: Int? = null
    private var mCarGroupId: Int? = null
    /**
     * Per-group charge settings taken from the loaded detail; they are serialised and sent only on
     * the add path.
     */
    private var mSettingList: ArrayList<SubCategoryDetailBean.SettingList>? = null
    /**
     * Unit price from the loaded detail, compared with every edit of the price field to decide
     * whether to recolour the tip.
     */
    private var mOriginalUnitPrice = 0.0
    private var mType: Int? = null
    /**
     * These three flags start at 1, so a save before the detail arrives sends 1; initData replaces
     * them with the loaded values, or with null for types 2, 7, 8, 9 and 10.
     */
    private var mIsNumberNull: Int? = 1
    private var mIsPriceNull: Int? = 1
    private var mIsCountNull: Int? = 1
    /**
     * Stays null unless the type is 5, where it takes the loaded isCarNull or the car radio
     * choice.
     */
    private var mIsCarNull: Int? = null

    override fun initView() {
        mCurrentActivity = requireActivity()
        // getIntExtra falls back to 0 when the extra is absent, so mType is non-null whenever an
        // activity is attached; initData's mType!! depends on this having run first.
        mType = activity?.intent?.getIntExtra("type", 0)
        if (mType != 5) {
            getV().llCar.visibility = View.GONE
        } else {
            getV().llCar.visibility = View.VISIBLE
            // Writes the local flag, which save sends, and the host bean, so both hold the same
            // choice.
            getV().rgCar.setOnCheckedChangeListener { _, checkedId ->
                if (mCurrentActivity is AddSubcategoryNewActivity) {
                    when (checkedId) {
                        R.id.rb_car_open -> {
                            mIsCarNull = 1
                            (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isCarNull = 1
                        }

                        R.id.rb_car_close -> {
                            mIsCarNull = 0
                            (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isCarNull = 0
                        }
                    }
                }

            }

        }
        if (mType != 1) {
            getV().llPrint.visibility = View.GONE
        } else {
            getV().llPrint.visibility = View.VISIBLE
        }
        // The label is a string resource followed by the currency unit in parentheses.
        getV().tvMoneyUnit.text = StringUtil.contact(
            getString(com.dorrora.scene.R.string.text_9_1_0_02),
            "(",
            moneyUnit(requireContext()),
            ")"
        )
        // This group drives mIsCountNull; the one-price flag mIsPriceNull is driven by rgOnePrice,
        // which is wired in initData.
        getV().rgPrice.setOnCheckedChangeListener { _, checkedId ->
            if (mCurrentActivity is AddSubcategoryNewActivity)
                when (checkedId) {
                    R.id.rb_price_open -> {
                        mIsCountNull = 1
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isCountNull = 1
                    }

                    R.id.rb_price_close -> {
                        mIsCountNull = 0
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isCountNull = 0
                    }
                }


        }
        // Status is not kept in a field; save reads rbOpen.isChecked directly.
        getV().rgOpen.setOnCheckedChangeListener { _, checkedId ->
            if (mCurrentActivity is AddSubcategoryNewActivity)
                when (checkedId) {
                    R.id.rb_open -> {
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.status = 1
                    }

                    R.id.rb_close -> {
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.status = 0
                    }
                }
        }
        getV().etSubcategoryName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Copies every edit of the name into the host bean, including the setText made in
            // initData.
            override fun afterTextChanged(s: Editable?) {
                if (mCurrentActivity is AddSubcategoryNewActivity) {
                    (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.subExpendDesc =
                        s.toString()
                }
            }

        })
        getV().etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mCurrentActivity is AddSubcategoryNewActivity) {
                    val priceStr = s.toString()
                    if (priceStr.isNotEmpty() && priceStr != ".") {
                        // The tip turns to a fixed red only when the value differs from the loaded
                        // one: with 12.0 loaded, typing "12" parses to 12.0 and leaves it
                        // unchanged, while "13" recolours it.
                        if (mOriginalUnitPrice != priceStr.toDouble()) {
                            getV().tvTips.setTextColor(Color.parseColor("#EF5A5A"))
                        }
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.unitPrice =
                            priceStr.toDouble()
                    } else {
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.unitPrice = 0.0
                    }
                }
            }
        })
        getV().tvPrimaryClassificationName.text = activity?.intent?.getStringExtra("groupName")
        // When adding there is no loaded price to compare against, so the tip is hidden and the
        // field's bottom padding removed; when editing, 12dp of padding leaves room for the tip.
        if (activity?.intent?.getBooleanExtra("isAdd", false) == true) {//添加的时候不显示
            getV().tvTips.visibility = View.GONE
            getV().etUnitPrice.setPadding(0, 0, 0, 0)
        } else {
            getV().tvTips.visibility = View.VISIBLE
            getV().etUnitPrice.setPadding(0, 0, 0, DpUtil.dp2px(12))
        }
        // When editing with pid 0, which is also the value used when the extra is missing, the
        // count row is hidden and the closed tip is shown instead.
        if (activity?.intent?.getBooleanExtra("isAdd", false) == false) {//编辑
            if (activity?.intent?.getIntExtra(
                    "pid", 0
                ) == 0
            ) {//pid == 0 时隐藏输入框
                getV().llCountJob.visibility = View.GONE
                getV().tvTipsClose.visibility = View.VISIBLE
            }
        }

    }

    override fun initClick() {
        getV().tvUnit.setOnClickListener {
            // For type 1 the unit is fixed by initData, so the picker is not opened.
            if (mType != 1) { //升的 单位不让编辑
                val dialog = SelectGoodsUnitDialogFragment()
                val bundle = Bundle()
                // Passes the current unit id as text, or an empty string when none is picked yet.
                bundle.putString("unitId", "${this.mUnitId ?: ""}")
                dialog.setOnGoodsUnitClickListener(this)
                dialog.arguments = bundle
                dialog.show(this.childFragmentManager, "SelectGoodsUnitDialogFragment")
            }

        }
        getV().tvProject.setOnClickListener {
            val dialog = SelectCarGroupDialogFragment()
            dialog.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isWorkCard", 4)
            dialog.arguments = bundle
            dialog.show(this.childFragmentManager, "SelectCarGroupDialogFragment")
        }

        getV().imgSwitch.setOnClickListener {
            // Turning the switch on needs confirmation: the flag and icon change only in
            // onSureClick. Turning it off takes effect at once.
            if (!mIsOpenPrinter) {
                val tipsFragment4DialogFragment = Tips4DialogFragment()
                tipsFragment4DialogFragment.setOnSureClickListener(object : Tips4DialogFragment.IOnSureClickListener {
                    override fun onSureClick() {
                        mIsOpenPrinter = true
                        getV().imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                    }
                })
                val bundle = Bundle()
                bundle.putString("title", getString(com.dorrora.scene.R.string.text_9_7_1_03))
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_7_1_04))
                tipsFragment4DialogFragment.arguments = bundle
                tipsFragment4DialogFragment.show(childFragmentManager, "Tips4DialogFragment")
            } else {
                mIsOpenPrinter = false
                getV().imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
            }
        }

        getV().btnSave.setOnClickListener {//保存

            val subCategoryName = getV().etSubcategoryName.text.toString()//子分类名称

            // Checks run in order, name first and then unit; the first failure shows a toast and
            // stops the save.
            if (subCategoryName.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_598), 3)
                return@setOnClickListener
            }
            if (mUnitId == null) {
                ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.select_unit), 3)
                return@setOnClickListener
            }
            // Uses the same parse rule as the price watcher, so empty text or a lone dot sends
            // 0.0.
            var unitPrice = 0.0 //单价
            val unitPriceStr = getV().etUnitPrice.text.toString()//单价
            if (unitPriceStr.isNotEmpty() && unitPriceStr != ".") {
                unitPrice = unitPriceStr.toDouble()
            }
            // Only the add path sends the group charge list; the update path passes null.
            if (activity?.intent?.getBooleanExtra("isAdd", false) == true) {//是添加
                var settingListStr: String? = null
                // A null or empty list leaves settingListStr null, so no JSON is sent.
                if (!mSettingList.isNullOrEmpty()) {
                    val list = ArrayList<SubcategoryDetailCommitBean>()
                    mSettingList!!.forEach {
                        // Each expendPercent is divided by 100 before the list is serialised with
                        // Gson.
                        list.add(
                            SubcategoryDetailCommitBean(
                                it.groupId,
                                it.expendPercent / 100,
                                it.dateFrom,
                                it.dateTo
                            )
                        )
                    }
                    settingListStr = Gson().toJson(list)
                }
                vm.subTypeAdd(
                    carGroupCharge = settingListStr,
                    type = mType!!,
                    status = if (v.rbOpen.isChecked) 1 else 0,
                    title = subCategoryName,
                    unitId = mUnitId!!,
                    unitPrice = unitPrice,
                    isNumberNull = mIsNumberNull,
                    isPriceNull = mIsPriceNull,
                    isCountNull = mIsCountNull,
                    isCarNull = mIsCarNull,
                    carGroupId = mCarGroupId,
                    isPrintVotes = if (mIsOpenPrinter) 1 else 0
                )
            } else { //编辑
                // The id comes from the subId extra, or 0 when it is absent.
                vm.subTypeUpdate(
                    carGroupCharge = null,
                    id = activity?.intent?.getIntExtra("subId", 0)!!,
                    type = mType!!,
                    status = if (v.rbOpen.isChecked) 1 else 0,
                    title = subCategoryName,
                    unitId = mUnitId!!,
                    unitPrice = unitPrice,
                    isNumberNull = mIsNumberNull,
                    isPriceNull = mIsPriceNull,
                    isCountNull = mIsCountNull,
                    isCarNull = mIsCarNull,
                    carGroupId = mCarGroupId,
                    isPrintVotes = if (mIsOpenPrinter) 1 else 0
                )
            }

        }
    }

    override fun initData() {
        vm.expendTypeDetail(mType!!, activity?.intent?.getIntExtra("subId", 0)!!, false)
        // The LiveData observer also delivers a value already posted, so requesting the detail
        // before observing does not lose the reply.
        vm.mSubCategoryDetailData.observe(this) {
            if (it.errorCode == 0) {
                val bean = it.results
                // If the host is another activity, the form is still filled but no host bean is
                // shared.
                if (mCurrentActivity is AddSubcategoryNewActivity) {
                    (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean = bean!!
                    // The host bean is now the same object as bean, so the unit block further down
                    // reads back unit id 1 and the fixed name written here, keeping mUnitId at 1.
                    if (mType != null && mType == 1) {//升单位固定为升
                        getV().tvUnit.text = "升"
                        mUnitId = 1
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.unitId = 1
                        (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.unitName = "升"
                    }
                }
                // The printer switch state comes from the server and is sent back as isPrintVotes (1 or
                // 0) on both add and update.
                mIsOpenPrinter = bean.isPrintVotes == 1
                // The icon is synced with the loaded flag, since the switch's click handler only
                // changes it on later taps.
                if (mIsOpenPrinter) {
                    getV().imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                } else {
                    getV().imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                }
                // Only a non-empty name overwrites the groupName text set in initView.
                if (!bean.expendDesc.isNullOrEmpty()) {//父分类名称
                    getV().tvPrimaryClassificationName.text = bean.expendDesc
                }
                if (!bean.subExpendDesc.isNullOrEmpty()) {//子分类名称
                    getV().etSubcategoryName.setText(bean.subExpendDesc)
                }
                // mUnitId is taken from the detail only together with a non-empty unit name, so a
                // detail without a name leaves it null and save then asks for a unit.
                if (!bean.unitName.isNullOrEmpty()) {//单位名称
                    getV().tvUnit.text = bean.unitName
                    mUnitId = bean.unitId
                }
                mSettingList = bean.settingList as ArrayList<SubCategoryDetailBean.SettingList>?

                mOriginalUnitPrice = bean.unitPrice
                // setText runs the price watcher; the text parses back to the loaded value, for
                // example 12.0 shows "12.0", so the tip colour is left alone and the host bean
                // gets the same price.
                getV().etUnitPrice.setText("$mOriginalUnitPrice")

                // For these types the number, one-price and total rows are hidden, and their flags
                // are cleared so save sends null for them.
                if (mType != null && mType in setOf(2, 7, 8, 9, 10)) { //单价、次数、总价不显示
                    getV().llNum.visibility = View.GONE
                    getV().llOnePrice.visibility = View.GONE
                    getV().llTotalPrice.visibility = View.GONE
                    mIsNumberNull = null
                    mIsPriceNull = null
                    mIsCountNull = null
                } else {
                    getV().llNum.visibility = View.VISIBLE
                    getV().llOnePrice.visibility = View.VISIBLE
                    mIsNumberNull = bean?.isNumberNull
                    mIsPriceNull = bean?.isPriceNull
                    mIsCountNull = bean?.isCountNull
                    // Both listeners are set before the buttons are checked below, so those checks
                    // pass through them and update the host bean too.
                    getV().rgNum.setOnCheckedChangeListener { _, checkedId ->
                        if (mCurrentActivity is AddSubcategoryNewActivity)
                            when (checkedId) {
                                R.id.rb_num_open -> {
                                    mIsNumberNull = 1
                                    (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isNumberNull = 1
                                }

                                R.id.rb_num_close -> {
                                    mIsNumberNull = 0
                                    (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isNumberNull = 0
                                }
                            }


                    }
                    getV().rgOnePrice.setOnCheckedChangeListener { _, checkedId ->
                        if (mCurrentActivity is AddSubcategoryNewActivity)
                            when (checkedId) {
                                R.id.rb_one_price_open -> {
                                    mIsPriceNull = 1
                                    (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isPriceNull = 1
                                }

                                R.id.rb_one_price_close -> {
                                    mIsPriceNull = 0
                                    (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.isPriceNull = 0
                                }
                            }

                    }
                    // Any value other than 1, null included, selects the close button.
                    if (mIsNumberNull != 1) {
                        getV().rbNumClose.isChecked = true
                    } else {
                        getV().rbNumOpen.isChecked = true
                    }
                    if (mIsPriceNull != 1) {
                        getV().rbOnePriceClose.isChecked = true
                    } else {
                        getV().rbOnePriceOpen.isChecked = true
                    }
                }
                // Only type 5 shows the car row, so only it takes isCarNull from the detail; other
                // types keep it null.
                if (mType == 5) {//监听车
                    mIsCarNull = bean.isCarNull
                    if (mIsCarNull != 1) {
                        getV().rbCarClose.isChecked = true
                    } else {
                        getV().rbCarOpen.isChecked = true
                    }
                } else {
                    mIsCarNull = null
                }
                // Same rule as above: any value but 1 selects close. Because the rgPrice listener
                // was set in initView, changing the check runs it.
                if (mIsCountNull != 1) {
                    getV().rbPriceClose.isChecked = true
                } else {
                    getV().rbPriceOpen.isChecked = true
                }
                // The status button chosen here is what save reads back as status.
                if (bean.status == 1) {
                    getV().rbOpen.isChecked = true
                } else {
                    getV().rbClose.isChecked = true

                }

            }
        }
        // Success finishes the activity and then shows the reply text; a failure only shows the
        // text and keeps the form open.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                activity?.finish()
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }

    }

    /**
     * Nothing loads lazily; the detail is requested in initData.
     */
    override fun lazyLoadData() {

    }

    /**
     * Called by the unit dialog; it updates the local id that save checks and the host bean's
     * unitId.
     */
    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        getV().tvUnit.text = bean.unitName
        mUnitId = bean.unitId
        if (mCurrentActivity is AddSubcategoryNewActivity) {
            (mCurrentActivity as AddSubcategoryNewActivity).mSubCategoryDetailBean.unitId = bean.unitId
        }

    }

    /**
     * A pick sets the group id and name; otherwise both are cleared, so save sends a null
     * carGroupId.
     */
    override fun onCarClick(bean: CarGroupBean.SubList) {
        if (bean != null) {
            mCarGroupId = bean.id
            getV().tvProject.text = bean.groupName
        } else {
            mCarGroupId = null
            getV().tvProject.text = ""
        }

    }

    /**
     * This flag is only written by the switch and by the loaded detail; it is read as isPrintVotes on
     * save.
     */
    private var mIsOpenPrinter = false


}
