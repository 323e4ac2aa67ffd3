/*
 * Drives a list of vehicles compared on a Baidu map: cards with color, plate, distance and average
 * speed, plus a blank entry that serves as the add-vehicle button. updateItem moves the highlight
 * to the tapped card and widens its polyline. removeData drops a card and its map line, then
 * addItem restores the blank entry. vkeyList returns the keys of the real cards.
 */
package brameTra.fix.adapter

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.baidu.mapapi.map.Polyline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CarVsBean
import net.peldevia.bsms.R

class CarVsAdapter : BaseQuickAdapter<CarVsBean, BaseViewHolder>(R.layout.item_car_vs) {

    init {
        // Lets taps on the close button reach the adapter's child-click listener rather than the
        // row click.
        addChildClickViewIds(R.id.btn_close)
    }

    /**
     * Index of the last highlighted card, -1 until any card has been tapped.
     */
    private var mCurrentPos = -1

    override fun convert(holder: BaseViewHolder, item: CarVsBean) {
        // A row with no carKey is the add-vehicle entry, so only the add button shows; real cards
        // print two decimals, e.g. totalKm 12.5 shows "12.50km".
        if (item.carKey.isNullOrEmpty()) {
            holder.setVisible(R.id.bg, false)
                .setVisible(R.id.btn_add_car, true)
        } else {
            holder.setVisible(R.id.bg, true)
                .setVisible(R.id.btn_add_car, false)
                .setBackgroundColor(R.id.line, item.color)
                .setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_total_km, String.format("%.2f", item.totalKm) + "km")
                .setText(R.id.tv_avg, String.format("%.2f", item.avg) + "km/h")
                .setBackgroundResource(
                    R.id.bg,
                    if (item.isChecked) R.drawable.bg_car_vs_select else R.drawable.bg_car_vs_select_not
                )
        }
    }

    /**
     * 更新item点击状态
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val item = this.data[position]
        if (!item.carKey.isNullOrEmpty()) {
            // The first tap sets the card to the opposite of the state passed in; later taps
            // uncheck the previous card, narrow its line to 2 dp and check the new one.
            if (mCurrentPos == -1) {
                item.isChecked = !isChecked
            } else {
                // Removals can leave the stored index past the end, e.g. 3 in a three-row list, so
                // it is clamped to the last row before use.
                if (mCurrentPos >= data.size) {
                    mCurrentPos = data.size - 1;
                }
                val mItem = this.data[mCurrentPos]
                mItem.isChecked = false
                if (mItem.overlay != null) {
                    (mItem.overlay as Polyline?)!!.width = DpUtil.dp2px(2)
                }
                notifyItemChanged(mCurrentPos)
                item.isChecked = true
            }
            if (item.overlay != null) {
                (item.overlay as Polyline?)!!.width = DpUtil.dp2px(4)
            } else {
                // A card without a map line can't be widened, so the user gets a short notice
                // instead.
                ToastUtil.showText(
                    context,
                    context.getString(R.string.text_9_0_0_816),
                    3
                )
            }
            notifyItemChanged(position)
            mCurrentPos = position
        }
    }

    fun removeData(position: Int) {
        this.data[position].overlay?.remove()
        // Rows below the removed one move up by one, so keep the highlighted position in step.
        if (position < mCurrentPos) {
            mCurrentPos--
        }
        this.removeAt(position)
        this.addItem()
    }

    private fun addItem() {
        val carList = this.data
        // 判断车数据集合里是否存在没有carKey的item，如果不存在就添加一个
        // carKey为空，就代表是添加车的入口，如果有这个就直接点击添加车的操作
        var hasItem = false
        run breaking@{
            carList.forEach {
                if (it.carKey.isNullOrEmpty()) {
                    hasItem = true
                    return@breaking
                }
            }
        }
        // Appends a blank CarVsBean only when no entry lacks a carKey, so the list keeps one
        // add-vehicle entry after removals.
        if (!hasItem) {
            this.data.add(CarVsBean())
            notifyDataSetChanged()
        }
    }

    val vkeyList: ArrayList<String> get() {
        return this.data.filter {
            !it.carKey.isNullOrEmpty()
        }.map {
            it.carKey!!
        } as ArrayList<String>
    }
}
