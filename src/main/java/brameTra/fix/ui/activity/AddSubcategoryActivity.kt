/*
 * Creates or edits one expense subcategory. It fills the form from the loaded detail, lets the
 * user pick a unit in a dialog and change each row's date range in DatesActivity, then checks the
 * input on save. Saving calls vm.subTypeAdd or vm.subTypeUpdate depending on the "isAdd" extra,
 * and asks for confirmation first when an existing item's dates were changed. Both view-model
 * LiveData streams are observed in initData, and a successful save closes the screen.
 */
package brameTra.fix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean
import com.dorrora.scene.R
import com.google.gson.Gson
import brameTra.fix.adapter.SubcategoryDetailAdapter
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.model.SubcategoryDetailCommitBean
import brameTra.fix.vm.BillVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.databinding.ActivityAddSubcategoryBinding

/**
 * 描述　:项目费用明细分类详情页
 */
class AddSubcategoryActivity : BaseActivity<BillVm, ActivityAddSubcategoryBinding>(), SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener {
    /**
     * Filled from the loaded detail or from the unit dialog. Save stops while it is null, which is
     * why the calls further down can use mUnitId!!.
     */
    var mUnitId:Int?=null
    private lateinit var mAdapter: SubcategoryDetailAdapter
    /**
     * Index of the row whose child was last clicked. It stays -1 until a row is clicked, and the
     * date result is ignored while it is -1.
     */
    private var mCurrentPos=-1
    /**
     * Becomes true only after a date result is applied, and only matters in edit mode, where it
     * adds a confirmation step before the update.
     */
    private var isDateModify=false//是否编辑了具体时间

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_18))
        mAdapter=SubcategoryDetailAdapter()
        v.rvFee.layoutManager=LinearLayoutManager(this)
        v.rvFee.adapter=mAdapter
        v.rvFee.isNestedScrollingEnabled=false
        v.tvPrimaryClassificationName.text= intent.getStringExtra("groupName")
    }

    override fun initClick() {
        v.tvUnit.setOnClickListener {
            val goodsUnitDialogFragment = SelectGoodsUnitDialogFragment()
            val bundle = Bundle()
            // An empty string is sent when no unit has been chosen yet.
            bundle.putString("unitId", mUnitId?.toString() ?: "")
            goodsUnitDialogFragment.setOnGoodsUnitClickListener(this)
            goodsUnitDialogFragment.arguments = bundle
            goodsUnitDialogFragment.show(supportFragmentManager, "SelectGoodsUnitDialogFragment")
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mDetailData = adapter.getItem(position) as SubCategoryDetailBean.SettingList
            // Stored before launching DatesActivity so the result callback knows which row to
            // update.
            mCurrentPos=position
            if (view.id == com.dorrora.carapply.R.id.ll_date){//时间选择
                val intent=Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle",false)
                // The row's current range is passed in, so the picker can open on the existing
                // dates.
                intent.putExtra("dateFrom",mDetailData.dateFrom)
                intent.putExtra("dateTo",mDetailData.dateTo)
                mStartActivity.launch(intent)
            }
        }
        v.btnSave.setOnClickListener {
            val name = v.etSubcategoryName.text.toString()
            if(name.isEmpty()){
                ToastUtil.showText(this,getString(R.string.text_9_0_0_598),3)
                return@setOnClickListener
            }
            if (mUnitId==null){
                ToastUtil.showText(this,getString(R.string.select_unit),3)
                return@setOnClickListener
            }
            val price = v.etUnitPrice.text.toString()
            // An empty price is saved as 0.0. Text that cannot be parsed cancels the save and
            // moves focus to the price field, with no toast.
            var p=0.0
            if (price.isNotEmpty()){
                p = price.toDoubleOrNull() ?: run {
                    v.etUnitPrice.requestFocus()
                    return@setOnClickListener
                }
            }
            // Stays null when the adapter has no rows. Otherwise each row becomes a commit bean
            // with its percent divided by 100, and the list is sent as one JSON string.
            var subList:String?=null
            if (mAdapter.data.isNotEmpty()){
                val list =ArrayList<SubcategoryDetailCommitBean>()
                mAdapter.data.forEach {
                    val expendPercent =it.expendPercent/100
                    list.add(SubcategoryDetailCommitBean(it.groupId,expendPercent,it.dateFrom,it.dateTo))
                }
                subList = Gson().toJson(list)
            }
            val isAdd=intent.getBooleanExtra("isAdd",false)
            if (isAdd){//新增
                // Status is 1 when rbOpen is checked and 0 otherwise, the same mapping initData
                // uses when it loads status.
                vm.subTypeAdd(subList, intent.getIntExtra("type", 0),
                    if (v.rbOpen.isChecked)1 else 0,name,mUnitId!!,p,null,null,null,null,null,null,null)
            }else{
                // Only existing items with changed dates get this step. The update is sent only if
                // the user presses confirm; dismissing the dialog sends nothing.
                if(isDateModify){//编辑了具体时间时先弹窗确认
                    val tips4DialogFragment = Tips4DialogFragment()
                    tips4DialogFragment.setOnSureClickListener(object :Tips4DialogFragment.IOnSureClickListener{
                        override fun onSureClick() {
                            vm.subTypeUpdate(subList ,intent.getIntExtra("subId", 0),
                                intent.getIntExtra("type", 0),if (v.rbOpen.isChecked)1 else 0,
                                name,mUnitId!!,p,null,null,null,
                                null, null,null,null,null,null, null)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.text_9_0_0_451))
                    bundle.putString("tips", getString(R.string.text_9_0_0_353))
                    tips4DialogFragment.arguments = bundle
                    tips4DialogFragment.show(supportFragmentManager, "Tips4DialogFragment")
                }else{
                    // Without any date change, the update goes straight through with the same
                    // arguments as the confirmed path.
                    vm.subTypeUpdate(subList ,intent.getIntExtra("subId", 0),
                        intent.getIntExtra("type", 0),if (v.rbOpen.isChecked)1 else 0,
                        name,mUnitId!!,p,null,null,null,
                        null, null,null,null,null,null, null)
                }
            }
        }
    }

    /**
     * 时间选择界面
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // A cancelled picker leaves every row unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val dateFrom = data?.getStringExtra("dateFrom")
                val dateTo = data?.getStringExtra("dateTo")
                // Besides changing the row, this marks the dates as edited so saving asks for
                // confirmation.
                if (mCurrentPos!=-1){
                    isDateModify=true
                    mAdapter.updateItem(mCurrentPos,dateFrom,dateTo)
                }
            }
        }

    override fun initData() {
        // The detail is requested in both add and edit mode; subId falls back to 0 when the extra
        // is missing.
        vm.expendTypeDetail(intent.getIntExtra("type", 0),intent.getIntExtra("subId", 0),false)
        vm.mSubCategoryDetailData.observe(this){
            if(it.errorCode==0){
                val data = it.results
                // Empty fields leave the current text in place, so the "groupName" extra set in
                // initView stays visible when expendDesc is blank.
                if (!data.expendDesc.isNullOrEmpty()){
                    v.tvPrimaryClassificationName.text=data.expendDesc
                }
                if (!data.subExpendDesc.isNullOrEmpty()){
                    v.etSubcategoryName.setText(data.subExpendDesc)
                }
                // unitId is only taken when a unit name is present, so an item with no name leaves
                // mUnitId null and save will ask for a unit.
                if (!data.unitName.isNullOrEmpty()){
                    v.tvUnit.text=data.unitName
                    mUnitId= data.unitId
                }
                v.etUnitPrice.setText(data.unitPrice.toString())
                if (data.status==1){
                    v.rbOpen.isChecked=true
                }else{
                    v.rbClose.isChecked=true
                }
                // The row section is hidden when there are no setting rows, and the adapter keeps
                // whatever it held before.
                if (data.settingList.isNullOrEmpty()){
                    v.llList.visibility=View.GONE
                }else{
                    v.llList.visibility=View.VISIBLE
                    mAdapter.setNewInstance(data.settingList)
                }
            }
        }
        // Results of both add and update arrive here. errorCode 0 closes the screen and shows the
        // message; any other code keeps the form open and shows the error.
        vm.mNoResultData.observe(this){
            if (it.errorCode==0){
                finish()
                ToastUtil.showText(this,it.errorStr,1)
            }else{
                ToastUtil.showText(this,it.errorStr,2)
            }
        }
    }

    /**
     * Called by SelectGoodsUnitDialogFragment through the listener set in initClick, and updates
     * both the shown name and the id sent on save.
     */
    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        v.tvUnit.text= bean.unitName
        mUnitId= bean.unitId
    }
}
