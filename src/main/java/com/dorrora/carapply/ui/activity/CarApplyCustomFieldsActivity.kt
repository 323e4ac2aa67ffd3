/*
 * Lets the user review a list of process fields handed in under the "fieldsList" extra, toggle
 * each one's selection, rename it through an input dialog, and send the edited list back to the
 * caller. initView creates the adapter, which initClick and initData then use, so it has to run
 * before them. initData fills the adapter from the intent and watches the reset result. When the
 * "isNeedReset" extra is true, a reset button asks the view model to restore the process with the
 * given id to its defaults, and a successful reply broadcasts a finish event and closes this
 * screen.
 */
package com.dorrora.carapply.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.CarApplyCustomFieldsAdapter
import com.dorrora.carapply.databinding.ActivityCarApplyCustomFieldsBinding
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CommonInputDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import org.greenrobot.eventbus.EventBus

class CarApplyCustomFieldsActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyCustomFieldsBinding>() {

  lateinit var mAdapter: CarApplyCustomFieldsAdapter

  override fun initView() {
    title = getString(R.string.dispatch_19)
    mAdapter = CarApplyCustomFieldsAdapter()
    v.rvFields.layoutManager = LinearLayoutManager(this)
    v.rvFields.adapter = mAdapter
  }

  override fun initClick() {
    mAdapter.setOnItemChildClickListener { adapter, view, position ->
      val carApplyFieldBean = mAdapter.data[position]
      when (view.id) {
        R.id.img_select -> {
          // Items with status 2 cannot be toggled. For any other item the adapter gets the current
          // status and decides the new value itself.
          if (carApplyFieldBean.status != 2) {
            mAdapter.updateItem(position, carApplyFieldBean.status)
          }
        }

        R.id.btn_edit -> {
          val dialogEdit = CommonInputDialogFragment()
          dialogEdit.setOnSureClickListener(object : CommonInputDialogFragment.IOnSureClickListener {
            override fun onSureClick(content: String) {
              // This goes through the String overload of updateItem, so only the name at this
              // position changes and its status stays as it was.
              mAdapter.updateItem(position, content)
            }
          })
          val bundle = Bundle()
          bundle.putString("tips", getString(R.string.dispatch_65))
          bundle.putString("content", carApplyFieldBean.name)
          bundle.putString("hint", getString(R.string.dispatch_66))
          dialogEdit.arguments = bundle
          dialogEdit.show(supportFragmentManager, "CommonInputDialogFragment")
        }
      }
    }
    v.btnSave.setOnClickListener {
      val intent = Intent()
      // The adapter's list is returned under the same key it was read from, as an ArrayList so it
      // fits the Parcelable list extra.
      val fieldsList = mAdapter.data as ArrayList<CarApplyProcessFieldBean>
      intent.putExtra("fieldsList", fieldsList)
      // The caller tells this result apart by code 100, not by RESULT_OK.
      setResult(100, intent)
      finish()
    }

    if (intent.getBooleanExtra("isNeedReset", false)) {
      v.btnReset.visibility = View.VISIBLE
      v.btnReset.setOnClickListener {
        val id = intent.getIntExtra("id", 0)
        // A missing "id" extra reads as 0, and in that case no reset request is sent.
        if (id != 0) {
          vm.carApprovalProcessToDefault(id)
        }
      }
    } else {
      v.btnReset.visibility = View.GONE
    }
  }

  override fun initData() {

    // From API 33 the typed overload is used; older versions fall back to the untyped one.
    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableArrayListExtra("fieldsList", CarApplyProcessFieldBean::class.java)
    } else {
      intent.getParcelableArrayListExtra("fieldsList")
    }
    val list = ArrayList<CarApplyProcessFieldBean>()
    // With a null or empty extra the adapter is left untouched and the list stays empty.
    if (!data.isNullOrEmpty()) {
      list.addAll(data)
      mAdapter.setNewInstance(list)
    }


    // A reply with errorCode 0 broadcasts FINISH_ACTIVITY so other listening screens can close
    // too, then finishes this one. The toast is shown for both success and failure.
    vm.mResetData.observe(this) { result->
      if (result.errorCode == 0) {
        EventBus.getDefault().post(EventMessage(EventCode.FINISH_ACTIVITY,"恢复默认"))
        finish()
      }
      ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
    }

  }
}
