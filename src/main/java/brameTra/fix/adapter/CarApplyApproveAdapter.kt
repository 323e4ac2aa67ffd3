/*
 * Binds each CarApplyBean into an approval card. Field labels come from item.fieldInfos, where an
 * entry's id picks the view (2 purpose, 6 depart time, 12 destination, 15 remark) and its name
 * becomes the label before "：". The numeric status is mapped to a text, and the car and user rows
 * are shown or hidden by which values exist. Each bind builds a horizontal CarApplyFuncAdapter
 * from the item's buttons, and a tap there is sent by button id to the listener given through
 * setOnActionClickListener.
 */
package brameTra.fix.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.interfaces.CarApplyActionClickListener
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CarApplyApproveAdapter :
    BaseQuickAdapter<CarApplyBean, BaseViewHolder>(R.layout.item_car_apply_approve) {
    init {
        // Taps on the log and map buttons go to the outer child-click listener, not to mListener.
        addChildClickViewIds(R.id.btn_log, R.id.btn_map)
    }

    /**
     * While this is null, every button tap in the nested list is ignored through the safe calls.
     */
    private var mListener: CarApplyActionClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CarApplyBean) {
        // A field view is only set when fieldInfos has an entry with the matching id.
        item.fieldInfos.forEach {
            if (it.id == 2) holder.setText(R.id.tv_use, StringUtil.contact(it.name, "：", item.purpose))
            if (it.id == 6) {
                if (TextUtils.isEmpty(item.departTime)) {
                    holder.setGone(R.id.tv_car_time, true)
                } else {
                    holder.setGone(R.id.tv_car_time, false)
                        .setText(R.id.tv_car_time, StringUtil.contact(it.name, "：", item.departTime))
                }
            }
            if (it.id == 12) {
                if (!TextUtils.isEmpty(item.destination)) {
                    holder.setGone(R.id.tv_address, false)
                        .setText(R.id.tv_address, StringUtil.contact(it.name, "：", item.destination))
                    // The map button needs both desLat and desLng, so a destination with only one
                    // coordinate gets no map button.
                    if (item.desLat == null || item.desLng == null) {
                        holder.setGone(R.id.btn_map, true)
                    } else {
                        holder.setGone(R.id.btn_map, false)
                    }
                } else {
                    holder.setGone(R.id.tv_address, true)
                        .setGone(R
                            .id.btn_map, true)
                }
            }

            if (it.id == 15) {
                if (item.remark.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_remark, true)
                } else {
                    holder.setGone(R.id.tv_remark, false)
                        .setText(R.id.tv_remark, StringUtil.contact(it.name, "：", item.remark))
                }
            }
        }
        holder.setText(
            R.id.tv_order_num,
            StringUtil.contact(
                context.getString(R.string.order_number_point),
                item.orderNum.toString()
            )
        ).setText(
            R.id.tv_status, when (item.status) {
                // Any status outside 0 to 10 shows an empty string.
                0 -> context.getString(R.string.wait_approve) //待审批
                1 -> context.getString(R.string.passed)
                2 -> context.getString(R.string.refused)
                3 -> context.getString(R.string.text_9_0_0_860)//待出发
                4 -> context.getString(R.string.deferred_passage)//申请延长
                5 -> context.getString(R.string.text_9_0_0_861)//已申请归还
                6 -> context.getString(R.string.text_9_0_0_862)//已归还
                7 -> context.getString(R.string.completed)
                8 -> context.getString(R.string.text_9_0_0_257)//待归还
                9 -> context.getString(R.string.text_9_0_0_863)//已入场
                10 -> context.getString(R.string.text_9_0_0_864)//已出场
                else -> ""
            }
        )

        // Visibility here depends on vkey, while the text shown is carNum.
        if (item.vkey.isNullOrEmpty()) {
            holder.setGone(R.id.tv_car_num, true)
        } else {
            holder.setGone(R.id.tv_car_num, false)
                .setText(R.id.tv_car_num, item.carNum)
        }
        if (item.carUserName.isNullOrEmpty()) {
            holder.setGone(R.id.tv_user_name, true)
        } else {
            // A group name adds a parenthesised suffix, for example user "A" in group "B" shows
            // "A(B)"; with no group only the name is shown.
            val groupName =
                if (item.carUserAuthGroupName.isNullOrEmpty())
                    ""
                else
                    StringUtil.contact("(", item.carUserAuthGroupName, ")")
            holder.setGone(R.id.tv_user_name, false)
                .setText(R.id.tv_user_name, StringUtil.contact(item.carUserName, groupName))
        }

        // The ll_1 container is hidden only when both vkey and carUserName are empty; otherwise at
        // least one of its rows has content.
        if (item.vkey.isNullOrEmpty()){
            if (item.carUserName.isNullOrEmpty()){
                holder.setGone(R.id.ll_1,true)
            }else{
                holder.setGone(R.id.ll_1,false)
            }
        }else{
            holder.setGone(R.id.ll_1,false)
        }


        // A new nested adapter and layout manager are attached on every bind, so the button row
        // always reflects the current item.
        val mFuncAdapter = CarApplyFuncAdapter()
        val rv= holder.getView<RecyclerView>(R.id.rv_func)
        rv.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        rv.adapter=mFuncAdapter
        if (!item.buttons.isNullOrEmpty()) {
            // Button ids 3, 9 and 12 are left out of the nested list, so their branches below
            // cannot be reached from it.
            val fixList=item.buttons.filter {
                //3 车辆日志 9车辆位置 12编辑
                it.id!=3&&it.id!=9&&it.id!=12
            }
            mFuncAdapter.setNewInstance(fixList as MutableList<CarApplyBean.Buttons>)
        } else {
            mFuncAdapter.setNewInstance(arrayListOf())
        }
        // position indexes the filtered button list. holder.layoutPosition is passed to callbacks
        // that need the card's current place in the list.
        mFuncAdapter.setOnItemClickListener { _, _, position ->
            when (mFuncAdapter.data[position].id) {
                1 -> mListener?.onPassClick(item)
                2 -> mListener?.onRefuseClick(item)
                3 -> mListener?.onLogLookClick(item)
                4 -> mListener?.onOrderCancelClick(item,holder.layoutPosition)
                7 -> mListener?.onHaveGo(item,holder.layoutPosition)
                5 -> mListener?.onApplyReturnClick(item,holder.layoutPosition)
                8 -> mListener?.onSureReturnClick(item,holder.layoutPosition)
                6 -> mListener?.onApplyDelayClick(item)
                10 -> mListener?.onAgreeDelayClick(item,holder.layoutPosition)
                11 -> mListener?.onRefuseDelayClick(item,holder.layoutPosition)
                12 -> mListener?.onEditClick(item,holder.layoutPosition)
            }
        }

    }

    /**
     * Replaces any earlier listener, and null turns off action dispatch.
     */
    fun setOnActionClickListener(mListener: CarApplyActionClickListener?) {
        this.mListener = mListener
    }

}
