/*
 * Shows tracks with at most one highlighted row and filters them by a car-number keyword. The
 * filter reads only mSourceList, so appendList has to supply the list first. performFiltering
 * writes matched character positions into each track's index, and publishResults installs the
 * result as the adapter data. convert then passes index and isSelect to
 * KeyWordUtil.highlightKeywords.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.utils.KeyWordUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.carManger.model.HomeTrack
import net.peldevia.bsms.R

class HomeHereCarAdapter : BaseQuickAdapter<HomeTrack, BaseViewHolder>(R.layout.row_shipment_for_track),
    Filterable {


    override fun convert(holder: BaseViewHolder, item: HomeTrack) {
        holder.setText(R.id.tv_car_num,
            if (mIsShowAlias && !TextUtils.isEmpty(item.carAlias)) KeyWordUtil.highlightKeywords(item.carAlias, item.index, item.isSelect) else KeyWordUtil.highlightKeywords(item.carNum, item.index, item.isSelect))
            .setText(R.id.tv_qty, item.output.toString())
        if (item.isSelect) {
            holder.setBackgroundColor(R.id.rl_item, Color.parseColor("#3794FF"))
                    .setTextColor(R.id.tv_car_num, Color.WHITE)
                    .setTextColor(R.id.tv_qty, Color.WHITE)
        } else {
            holder.setBackgroundColor(R.id.rl_item, Color.TRANSPARENT)
                    .setTextColor(R.id.tv_car_num, Color.parseColor("#6F7C86"))
                    .setTextColor(R.id.tv_qty, Color.parseColor("#3794FF"))
        }
        // The quantity is shown only for accountType 2 or 9.
        holder.setGone(R.id.tv_qty, !(item.accountType == 2 || item.accountType == 9))
    }

    /**
     * Clears every row, then marks the one at position; a negative position leaves no row
     * selected.
     */
    fun updateSelect(position: Int) {
        data.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
        if (position >= 0) {
            data[position].isSelect = true
            notifyItemChanged(position)
        }
    }


    private var mSourceList = ArrayList<HomeTrack>()

    fun appendList(source: List<HomeTrack>) {
        // The cast keeps the same list object, so later changes to it reach the next filter run.
        mSourceList = source as ArrayList<HomeTrack>
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    private var mIsShowAlias: Boolean = false

    fun setIsShowAlias(isShowAlias: Boolean) {
        mIsShowAlias = isShowAlias
        notifyDataSetChanged()
    }


    private val mFilter: Filter = object : Filter() {

        override fun performFiltering(car: CharSequence): FilterResults {
            val newList = ArrayList<HomeTrack>()
            val keyWord = car.toString()
            // An empty keyword clears all highlight positions and publishes mSourceList itself, so
            // the data and the source then share one list.
            if (keyWord.isEmpty()) {
                mSourceList.forEach {
                    it.index = ""
                }
                return FilterResults().apply { values = mSourceList }
            }

            mSourceList.forEach {
                val carNum = it.carNum
                val keySize = keyWord.length
                var i = 0
                var j = 0
                val stringBuilder = java.lang.StringBuilder()
                var isContain = true
                // Every keyword char must appear in order in the car number; record matched positions
                while (i < keySize) {
                    val keyChar = keyWord[i]
                    // The search ignores case and starts just after the previous match. Example:
                    // for carNum "AB123", keyword "b2" finds b at 1 and 2 at 3, giving index
                    // "1,3". Keyword "2b" finds 2 at 3 but no b after it, so that track is
                    // dropped.
                    j = carNum.indexOf(keyChar, j, true)
                    if (j < 0) {
                        isContain = false
                        break
                    } else {
                        stringBuilder.append(",")
                        stringBuilder.append(j)
                    }
                    i++
                    j++
                }
                // A track that fails still keeps the positions matched before the miss, but it is
                // left out of newList.
                if (!TextUtils.isEmpty(stringBuilder)) {
                    it.index = stringBuilder.substring(1)
                } else {
                    it.index = ""
                }
                if (isContain) {
                    newList.add(it)
                }
            }
            return FilterResults().apply {
                values = newList
            }
        }

        // The suppression lets this method assign the library's data property directly.
        @Suppress("INVISIBLE_SETTER")
        override fun publishResults(car: CharSequence, result: FilterResults) {
            val list = result.values as ArrayList<HomeTrack>
            data = list
            notifyDataSetChanged()
        }
    }

}
