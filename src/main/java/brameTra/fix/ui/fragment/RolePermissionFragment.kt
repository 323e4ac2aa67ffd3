/*
 * Shows and edits one sub-account's role permissions as two filterable, selectable vehicle-group
 * lists: a main list and an extra list, whose section is hidden when the server returns no extra
 * groups. initView wires the adapters, search boxes and hint popups, and initData requests the
 * detail and observes two view-model LiveData streams. The detail result fills the header label
 * and both adapters. A successful update or reset result triggers the same detail request again so
 * the lists show server state. Renaming the group, saving either list, resetting to defaults and
 * opening the QR invite screen all start from onClick.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.Tips4DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.UserGroupCar2Adapter
import brameTra.fix.vm.RolePermissionVm
import brameTra.user.view.InviteEmployeesQrActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRolePermissionBinding

class RolePermissionFragment :
    BaseFragment<RolePermissionVm, FragmentRolePermissionBinding>(),
    View.OnClickListener,
    InputDialogFragment.IOnSureClickListener {
    /**
     * Group title from the last detail result or rename; it prefills the rename dialog and forms
     * the second part of the header label.
     */
    private var mGroupTitleStr: String? = null
    /**
     * Adapter for the main vehicle-group list; lateinit, so it must be built in initView before
     * initData's observer calls setData on it.
     */
    private lateinit var mGroupAdapter: UserGroupCar2Adapter
    /**
     * Adapter for the extra vehicle-group list, whose container llTicketGroup is shown only when
     * that list is non-empty.
     */
    private lateinit var mGroupAdapter2: UserGroupCar2Adapter
    /**
     * Title prefix shown before the group title in the header label.
     */
    private var mTitleStr: String? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        val mIntent = activity?.intent
        val groupName = mIntent?.getStringExtra("groupName")
        // Both adapters get the same groupName from the host activity's intent, which may be null
        // if the extra is missing.
        mGroupAdapter = UserGroupCar2Adapter(requireContext(), groupName)
        v.rvGroup.layoutManager = LinearLayoutManager(requireContext())
        v.rvGroup.adapter = mGroupAdapter
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        v.rvGroup.isNestedScrollingEnabled = false
        mGroupAdapter.setOnActionListener(object : UserGroupCar2Adapter.ActionListener {
            override fun onHeadChildClick(groupPosition: Int) {
                // Tapping a group header asks the adapter to update that row, using the position
                // the adapter reports.
                mGroupAdapter.updateItem(groupPosition)
            }

            override fun onMarkClick(imgMark: ImageView, groupPosition: Int) {
                // Both lists show the same hint text in the popup, anchored to the tapped mark
                // icon.
                showPop(imgMark, getString(com.dorrora.scene.R.string.text_9_9_0_02))
            }
        })

        mGroupAdapter2 = UserGroupCar2Adapter(requireContext(), groupName)
        v.rvExtGroup.layoutManager = LinearLayoutManager(requireContext())
        v.rvExtGroup.adapter = mGroupAdapter2
        v.rvExtGroup.isNestedScrollingEnabled = false
        mGroupAdapter2.setOnActionListener(object : UserGroupCar2Adapter.ActionListener {
            override fun onHeadChildClick(groupPosition: Int) {
                mGroupAdapter2.updateItem(groupPosition)
            }

            override fun onMarkClick(imgMark: ImageView, groupPosition: Int) {
                showPop(imgMark, getString(com.dorrora.scene.R.string.text_9_9_0_02))
            }
        })

        // 描述文字随账号类型变化
        when (BaseUser.currentUser.accountType) {
            12 -> {
                v.tvDes.text = getString(com.dorrora.scene.R.string.text_9_0_0_892)
            }

            13 -> {
                v.tvDes.text = getString(com.dorrora.scene.R.string.text_9_0_0_893)
            }

            14 -> {
                v.tvDes.text = getString(com.dorrora.scene.R.string.text_9_0_0_894)
            }

            else -> {
                v.tvDes.text = getString(com.dorrora.scene.R.string.authorized_vehicle_group)

            }
        }


        // Each edit re-runs the main adapter's filter with the box's full current text, so
        // clearing the box passes an empty query.
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mGroupAdapter.getFilter().filter(s.toString())
            }
        })

        // Same live filtering as above, but for the extra list's search box and adapter.
        v.etExtGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mGroupAdapter2.getFilter().filter(s.toString())
            }
        })
    }

    override fun initClick() {
        v.tvGroupName.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.btnSave1.setOnClickListener(this)
        v.btnReset.setOnClickListener(this)
        v.btnQr.setOnClickListener(this)
    }

    override fun initData() {
        // getIntExtra returns 0 when the extra is absent, so the values are null only when there
        // is no host activity or intent; the !! below then throws.
        val mId = activity?.intent?.getIntExtra("id", 0)
        val groupId = activity?.intent?.getIntExtra("groupId", 0)
        vm.subAuthUserGroupDetail(mId!!, groupId!!, 0, false)
        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // at least started.
        vm.mAuthData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    mTitleStr = title
                    mGroupTitleStr = groupTitle
                    // Header label reads as the title in corner brackets followed by the group
                    // title, e.g. title "A" and group "B" give 【A】 B.
                    v.tvGroupName.text = StringUtil.contact(
                        "【",
                        mTitleStr,
                        "】 ",
                        mGroupTitleStr
                    )
                    val isEmpty1 = carGroupList.isNullOrEmpty()
                    if (!isEmpty1) {
                        mGroupAdapter.setData(carGroupList)
                    } else {
                        // An empty list is still passed on a null or empty result so rows from an
                        // earlier load are cleared.
                        mGroupAdapter.setData(arrayListOf())
                    }
                    val isEmpty2 = extCarGroupList.isNullOrEmpty()
                    if (!isEmpty2) {
                        mGroupAdapter2.setData(extCarGroupList)
                        v.llTicketGroup.visibility = View.VISIBLE
                    } else {
                        // The whole extra section is hidden, not just emptied, when the server
                        // returns no extra groups.
                        v.llTicketGroup.visibility = View.GONE
                        mGroupAdapter2.setData(arrayListOf())
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // On success the detail is fetched again with the same ids; the toast below shows
                // for both success and failure.
                vm.subAuthUserGroupDetail(mId, groupId, 0, false)
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens a rename dialog prefilled with the current group title; the result comes back
            // through onSureClick.
            com.dorrora.carapply.R.id.tv_group_name -> {
                val tipsDialog = InputDialogFragment()
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_447))
                bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_13_04))
                bundle.putString("name", mGroupTitleStr)
                tipsDialog.arguments = bundle
                tipsDialog.setOnSureClickListener(this)
                tipsDialog.show(childFragmentManager, "InputDialogFragment")
            }

            R.id.btn_save -> {
                // Sends only the main list's selected ids through the named argument, so each save
                // button submits one list at a time.
                vm.subAuthUserGroupUpdate(
                    activity?.intent?.getIntExtra("id", 0)!!,
                    selectCarGroupIds = mGroupAdapter.getSelectCarGroupIds()
                )
            }

            // Sends only the extra list's selected ids.
            R.id.btn_save_1 -> {
                vm.subAuthUserGroupUpdate(
                    activity?.intent?.getIntExtra("id", 0)!!,
                    extSelectCarGroupIds = mGroupAdapter2.getSelectCarGroupIds()
                )
            }

            // Restoring defaults needs confirmation first; reSetAuthDefault runs only from the
            // dialog's sure callback.
            R.id.btn_reset -> {
                val tipsDialog = Tips4DialogFragment()
                tipsDialog.setOnSureClickListener(object : Tips4DialogFragment.IOnSureClickListener {
                    override fun onSureClick() {
                        val mId = activity?.intent?.getIntExtra("id", 0)
                        vm.reSetAuthDefault(mId!!)
                    }
                })
                val bundle = Bundle()
                bundle.putString("title", getString(com.dorrora.scene.R.string.restore_default))
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_448))
                tipsDialog.arguments = bundle
                tipsDialog.show(childFragmentManager, "Tips4DialogFragment")
            }

            R.id.btn_qr -> {
                val intent = Intent(requireContext(), InviteEmployeesQrActivity::class.java)
                intent.putExtra("showFunc", false)
                // Unlike the other lookups, the id defaults to -1 here when the extra is missing.
                intent.putExtra("id", activity?.intent?.getIntExtra("id", -1))
                startActivity(intent)
            }
        }

    }

    /**
     * Updates the label at once, without the brackets used in initData, then sends only the new
     * name to the server.
     */
    override fun onSureClick(position: Int, content: String) {
        mGroupTitleStr = content
        v.tvGroupName.text = StringUtil.contact(mTitleStr, " ", mGroupTitleStr)
        val mId = activity?.intent?.getIntExtra("id", 0)
        vm.subAuthUserGroupUpdate(mId!!, name = content)
    }

    private fun showPop(viewMore: View, content: String) {
        val headView = View.inflate(requireContext(), R.layout.view_role_manager_type_2, null)
        // The last argument makes the popup focusable, so it takes input while shown.
        val popupWindow = PopupWindow(
            headView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val imgArrow = headView.findViewById<ImageView>(R.id.img_arrow)
        val point = IntArray(2)
        viewMore.getLocationOnScreen(point)
        // The arrow is moved to the anchor's screen x. Because the popup is shown at x 0, this
        // lines the arrow up with the icon.
        imgArrow.x = point[0].toFloat()
        headView.findViewById<TextView>(com.dorrora.carapply.R.id.tv_content).text = content
        // A background drawable together with isOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        // The view is measured with unspecified specs before showing, so its height is known for
        // the y position below.
        headView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = headView.measuredHeight
        // Places the popup above the anchor, overlapping it by 10dp: with the anchor top at 800px,
        // a 120px popup and 10dp as 30px, y is 800 - 120 + 30 = 710.
        popupWindow.showAtLocation(viewMore, Gravity.NO_GRAVITY, 0, point[1] - measuredHeight + DpUtil.dp2px(10))
    }
}
