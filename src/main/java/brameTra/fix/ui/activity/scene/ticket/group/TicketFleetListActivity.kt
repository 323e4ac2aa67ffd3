/*
 * Shows a paged, searchable list of fleet entries and lets the user add, open or delete them. The
 * search button stores the field text in mKeyword and reloads, and getData sends mPage, a page
 * size of 20 and that keyword to vm.extCarGroupList. Results come back through the
 * mExtCarGroupListData observer into setNewOrAddData. A long press records the row in mCurrentPos
 * and asks for confirmation before deleting, and the delete result observer removes that row.
 * onResume reloads on every return to the screen, so changes made in the add or edit screens show
 * up.
 */
package brameTra.fix.ui.activity.scene.ticket.group

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.ticket.car.TicketFleetAdapter
import brameTra.fix.model.TicketFleetBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketFleetListBinding

class TicketFleetListActivity :BaseRecyclerView2Activity<TicketVm, ActivityTicketFleetListBinding,TicketFleetBean,TicketFleetAdapter>(){

    /**
     * Null means no filter; it is set only by the search button and cleared when the field is
     * emptied.
     */
    private  var  mKeyword:String? = null
    /**
     * -1 means no row is marked for deletion.
     */
    private var mCurrentPos = -1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_1_1_00))
        super.initView()
        mAdapter = TicketFleetAdapter()
        initRecyclerView(LinearLayoutManager(this))

        v.etName.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
               // Clearing the search field resets the keyword and reloads the full list
               if (s.toString().isEmpty()){
                   mKeyword = null
                   onRefreshData()
               }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this,TicketGroupCarChildAddActivity::class.java))
        }


        v.btnSearch.setOnClickListener {
            mKeyword = v.etName.text.toString()
            onRefreshData()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            with(Intent(this, TicketGroupCarEditActivity::class.java)) {
                // The edit screen receives the row's id under the key "id".
                putExtra("id",bean.id)
                startActivity(this)
            }
        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            mCurrentPos = position
            val bean = mAdapter.data[position]
            val fragment = TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // The id comes from the bean captured at long-press time, not from the
                        // position the dialog passes back.
                        vm.extCarGroupDelete(bean.id)
                    }
                })
            }

            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_1_1_01))
            // These arguments set the dialog's text and the row it refers to.
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press.
            return@setOnItemLongClickListener true
        }
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mExtCarGroupListData.observe(this) {
            if (it.errorCode == 0) {
                // An endMark of 1 is passed as true.
                setNewOrAddData(it.results,it.endMark == 1)
            } else   ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }

        vm.mCarGroupUpdateData.observe(this) {
            // The row is removed only when errorCode is 0 and a row was marked, e.g. a long press
            // on row 3 sets mCurrentPos to 3 and a successful delete removes index 3. The toast
            // shows in every case.
            if (it.errorCode == 0 && mCurrentPos != -1) mAdapter.removeAt(mCurrentPos)
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun getData() {
        vm.extCarGroupList(mPage,20,mKeyword)
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

}
