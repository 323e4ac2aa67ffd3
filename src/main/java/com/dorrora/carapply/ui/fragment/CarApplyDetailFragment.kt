/*
 * Fills a read-only detail screen for one car apply record: initData reads the record id from the
 * host activity's intent, asks the view model for the detail and observes mApplyDetailData for the
 * reply. When the reply has errorCode 0 and non-null results, captions are first chosen by the
 * current user's accountType, then overwritten by any server field labels, and each optional row
 * is shown or hidden by whether its value is null. A failed reply or null results leaves the
 * layout as it is. The other lifecycle overrides are empty.
 */
package com.dorrora.carapply.ui.fragment

import android.view.View
import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.FragmentCarApplyDetailBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil

class CarApplyDetailFragment : BaseFragment<CarApplyViewModel, FragmentCarApplyDetailBinding>() {

    override fun initView() {

    }

    override fun lazyLoadData() {

    }

    override fun initClick() {

    }

    override fun initData() {
        // activity can be null, so id is an Int?; a missing extra gives 0, and the value is passed
        // to the view model without a check.
        val id = activity?.intent?.getIntExtra("id", 0)
        // The request is sent before the observer below is registered, and its reply is picked up
        // through mApplyDetailData.
        vm.getCarApplyDetail(id, 0, null, null, true)
        vm.mApplyDetailData.observe(this) {
            // Any non-zero errorCode is dropped silently: no message is shown and every row keeps
            // its layout default.
            if (it.errorCode == 0) {
                val data = it.results
                if (data != null) {
                    // Account type 13 gets its own three captions, one of them a literal string
                    // instead of a resource, and every other type gets the second set. These are
                    // only defaults, because fieldInfos ids 4, 6 and 10 can overwrite the same
                    // three views below.
                    if (BaseUser.currentUser.accountType == 13) {
                        v.tvCarTips.text = StringUtil.contact(getString(R.string.text_9_0_0_166), "：")
                        v.tvUseTimeTips.text =
                            StringUtil.contact(getString(R.string.text_9_0_0_175), "：")
                        v.tvReturnTimeTips.text = "还船时间："
                    } else {
                        v.tvCarTips.text = getString(R.string.text_9_0_0_179)
                        v.tvUseTimeTips.text =
                            StringUtil.contact(getString(R.string.vehicle_time), "：")
                        v.tvReturnTimeTips.text = getString(R.string.text_8_16_0_03)
                    }

                    // This check is separate from the one above, so only the car type caption
                    // depends on whether accountType is 14.
                    if (BaseUser.currentUser.accountType == 14) {
                        v.tvCarTypeTips.text=getString(R.string.equipment_model)
                    } else {
                        v.tvCarTypeTips.text=getString(R.string.text_9_8_0_01)
                    }
                    v.tvCarType.text = data.carModelName
                    // Only the value 1 shows the ll71 row with typeParam; 0 or any other value
                    // hides it.
                    if (data.isUseReserveFund == 1) {
                        v.ll71.visibility = View.VISIBLE
                        v.tvByMoney.text = data.typeParam
                    } else {
                        v.ll71.visibility = View.GONE
                    }

                    // Server-provided labels override the default field captions
                    data.fieldInfos.forEach { info ->
                        if (info.id == 1) {
                            // Each id maps to one caption view, and every label is passed to
                            // StringUtil.contact with the "：" suffix. If the list repeats an id,
                            // the last entry wins; ids without a branch, such as 14 or anything
                            // above 15, are skipped.
                            v.tv1.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 2) {
                            v.tv4.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 3) {
                            v.tv3.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 4) {
                            // Ids 4, 6 and 10 target the same views set by the accountType branch
                            // above, so this loop has to run after that branch for the server
                            // labels to take effect.
                            v.tvCarTips.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 5) {
                            v.tv7.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 6) {
                            v.tvUseTimeTips.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 7) {
                            v.tv14.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 8) {
                            v.tv20.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 9) {
                            v.tv19.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 10) {
                            v.tvReturnTimeTips.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 11) {
                            v.tv5.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 12) {
                            v.tv6.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 13) {
                            v.tv9.text = StringUtil.contact(info.name, "：")
                        }
                        if (info.id == 15) {
                            v.tv17.text = StringUtil.contact(info.name, "：")
                        }
                    }

                    // From here each optional row follows one rule: a null value hides its
                    // container with GONE, while any non-null value, even an empty string, makes
                    // it VISIBLE and fills the text. Both states are set each time, so a later
                    // reply never leaves a row in the state an earlier one gave it.
                    if (data.carNum == null) {
                        v.ll1.visibility = View.GONE
                    } else {
                        v.ll1.visibility = View.VISIBLE
                        v.tvCarNum.text = data.carNum
                    }
                    if (data.requestorName == null) {
                        v.ll2.visibility = View.GONE
                    } else {
                        v.ll2.visibility = View.VISIBLE
                        v.tvApplyPerson.text = data.requestorName
                    }
                    if (data.carUserName == null) {
                        v.ll18.visibility = View.GONE
                    } else {
                        v.ll18.visibility = View.VISIBLE
                        // Only carUserName decides visibility; mobile and carUserAuthGroupName go
                        // to StringUtil.contact even when they are null, so how such nulls appear
                        // depends on that helper.
                        v.tvUsePerson.text = StringUtil.contact(
                            data.carUserName,
                            "  ",
                            data.mobile,
                            "(",
                            data.carUserAuthGroupName,
                            ")"
                        )
                    }
                    if (data.approverName == null) {
                        v.ll3.visibility = View.GONE
                    } else {
                        v.ll3.visibility = View.VISIBLE
                        // As with the user row, only approverName is checked, not approveMobile.
                        v.tvApprovePerson.text =
                            StringUtil.contact(data.approverName, "  ", data.approveMobile)
                    }
                    if (data.purpose == null) {
                        v.ll4.visibility = View.GONE
                    } else {
                        v.ll4.visibility = View.VISIBLE
                        v.tvUse.text = data.purpose
                    }
                    if (data.departure == null) {
                        v.ll5.visibility = View.GONE
                    } else {
                        v.ll5.visibility = View.VISIBLE
                        v.tvGoPlace.text = data.departure
                    }
                    if (data.destination == null) {
                        v.ll6.visibility = View.GONE
                    } else {
                        v.ll6.visibility = View.VISIBLE
                        v.tvTargetPlace.text = data.destination
                    }
                    if (data.driverName == null) {
                        v.ll7.visibility = View.GONE
                    } else {
                        v.ll7.visibility = View.VISIBLE
                        // driverMobile is not checked; only driverName controls this row.
                        v.tvDriver.text = StringUtil.contact(data.driverName, "  ", data.driverMobile)
                    }
                    if (data.actualKm == null) {
                        v.ll8.visibility = View.GONE
                    } else {
                        v.ll8.visibility = View.VISIBLE
                        // Both the actual and the estimated distance get the "km" suffix, and each
                        // row depends only on its value being non-null.
                        v.tvRealMiles.text = StringUtil.contact(data.actualKm, "km")
                    }
                    if (data.estimateKm == null) {
                        v.ll9.visibility = View.GONE
                    } else {
                        v.ll9.visibility = View.VISIBLE
                        v.tvWishMiles.text = StringUtil.contact(data.estimateKm, "km")
                    }
                    if (data.orderNum == null) {
                        v.ll12.visibility = View.GONE
                    } else {
                        v.ll12.visibility = View.VISIBLE
                        v.tvOrderNum.text = data.orderNum
                    }
                    if (data.departTime == null) {
                        v.ll13.visibility = View.GONE
                    } else {
                        v.ll13.visibility = View.VISIBLE
                        v.tvCarTime.text = data.departTime
                    }
                    if (data.expectTime == null) {
                        v.ll14.visibility = View.GONE
                    } else {
                        v.ll14.visibility = View.VISIBLE
                        v.tvReturnTime.text = data.expectTime
                    }
                    if (data.createTime == null) {
                        v.ll15.visibility = View.GONE
                    } else {
                        v.ll15.visibility = View.VISIBLE
                        v.tvApplyTime.text = data.createTime
                    }
                    if (data.returnTime == null) {
                        v.ll16.visibility = View.GONE
                    } else {
                        v.ll16.visibility = View.VISIBLE
                        v.tvReturnCarTime.text = data.returnTime
                    }
                    if (data.delayTime == null) {
                        v.ll19.visibility = View.GONE
                    } else {
                        v.ll19.visibility = View.VISIBLE
                        v.tvDelayTime.text = data.delayTime
                    }
                    if (data.delayReson == null) {
                        v.ll20.visibility = View.GONE
                    } else {
                        v.ll20.visibility = View.VISIBLE
                        v.tvDelayReason.text = data.delayReson
                    }
                    // The remark row is ll17, out of numeric order with ll18 to ll20; which row
                    // belongs to which field is fixed by these calls, not by the numbers.
                    if (data.remark == null) {
                        v.ll17.visibility = View.GONE
                    } else {
                        v.ll17.visibility = View.VISIBLE
                        v.tvRemark.text = data.remark
                    }
                }
            }
        }
    }
}
