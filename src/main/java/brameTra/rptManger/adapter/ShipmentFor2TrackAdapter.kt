/*
 * Shows a filterable list of HomeTrack rows, each with a car number or alias and an output count,
 * and highlights the row whose vkey matches the selected key. Setters store the selection, alias,
 * account-type and job-display state that onBindViewHolder reads on each bind. Only setIsShowAlias
 * and clearData refresh the list themselves. The filter matches the query's characters in order
 * inside each row's label and stores the matched positions in each item's index for highlighting.
 * Rows whose matched positions run consecutively are moved to the front.
 */
package brameTra.rptManger.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Filter
import android.widget.Filterable

import com.dorrora.common.utils.KeyWordUtil

import brameTra.adapter.CustomBaseAdapter
import brameTra.carManger.model.HomeTrack
import brameTra.widget.CustomBaseViewHolder

import net.peldevia.bsms.R

class ShipmentFor2TrackAdapter(private var datas: MutableList<HomeTrack>, private var mSearchList: MutableList<HomeTrack>) : CustomBaseAdapter<HomeTrack>(mSearchList, R.layout.row_shipment_for_track), Filterable {

    /**
     * The row whose vkey equals this key is drawn as selected, but only while isSelect is true.
     */
    private var selectVkey = ""
    private var isSelect: Boolean = true
    private var accountType = 0
    private var isDisplayJob = 0
    /**
     * When true and an item's alias is non-empty, the alias replaces carNum for both display and
     * filtering.
     */
    private var isShowAlias = false

    override fun onBindViewHolder(
        mViewHolder: CustomBaseViewHolder?,
        itemData: HomeTrack?,
        position: Int,
        view: View
    ) {
        val index = itemData?.index
        // The index string set by the filter and the selected state go to KeyWordUtil together
        // with the label text.
        var str = if (isShowAlias && !TextUtils.isEmpty(itemData?.carAlias)) {
            KeyWordUtil.highlightKeywords(
                itemData?.carAlias,
                index,
                selectVkey == itemData?.vkey && isSelect
            )
        } else {
            KeyWordUtil.highlightKeywords(
                itemData?.carNum,
                index,
                selectVkey == itemData?.vkey && isSelect
            )
        }
        mViewHolder?.setText(R.id.tv_car_num, str)
        mViewHolder?.setText(R.id.tv_qty, "${itemData?.output}")
        if (selectVkey == itemData?.vkey && isSelect) { //选中
            mViewHolder?.setBackgroundColor(R.id.rl_item, bColor)
            mViewHolder?.setTextColor(R.id.tv_car_num, Color.WHITE)
            mViewHolder?.setTextColor(R.id.tv_qty, Color.WHITE)
        } else { //默认
            mViewHolder?.setBackgroundColor(R.id.rl_item, Color.TRANSPARENT)
            mViewHolder?.setTextColor(R.id.tv_car_num, gColor)
            mViewHolder?.setTextColor(R.id.tv_qty, bColor)
        }

        // The quantity is visible only when accountType is 2 or 9 and isDisplayJob is 1. Every
        // other combination hides it.
        if (accountType == 2 || accountType == 9) {
            if (isDisplayJob == 1) {//0不允许显示  1显示
                mViewHolder?.setVisibility(R.id.tv_qty, View.VISIBLE)
            } else {
                mViewHolder?.setVisibility(R.id.tv_qty, View.GONE)
            }
        } else {
            mViewHolder?.setVisibility(R.id.tv_qty, View.GONE)
        }

    }

    /**
     * This does not call notifyDataSetChanged, so the new selection shows only after the list is
     * next bound or refreshed. The same holds for setSelect, setAccountType and setDisplayJob.
     */
    fun setSelectItem(vkey: String) {
        this.selectVkey = vkey
    }

    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    fun setAccountType(accountType: Int) {
        this.accountType = accountType
    }

    fun setDisplayJob(isDisplayJob: Int) {
        this.isDisplayJob = isDisplayJob
    }

    fun setIsShowAlias(isShowAlias: Boolean) {
        this.isShowAlias = isShowAlias
        notifyDataSetChanged()
    }

    /**
     * bColor is the selected background and the unselected quantity text colour. gColor is the
     * unselected car-number text colour.
     */
    private val bColor = Color.parseColor("#3794FF")
    private val gColor = Color.parseColor("#6F7C86")

    /**
     * Both lists are emptied, so later filtering has nothing to search.
     */
    fun clearData() {
        datas.clear()
        mSearchList.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread. Each
     * item's index field is written during filtering.
     */
    private val mFilter: Filter = object : Filter() {

        override fun performFiltering(charSequence: CharSequence): FilterResults {

            var filterResultsData: MutableList<HomeTrack> = ArrayList<HomeTrack>()
            var str = charSequence.toString()

            // An empty query clears every highlight and returns the whole mSearchList.
            if (str.isEmpty()) {
                mSearchList.forEach {
                    it.index = ""
                }
                filterResultsData = mSearchList
            } else {
                // Keep items containing the query chars in order; consecutive matches go first
                for (worker in mSearchList) {
                    val carAlias = if (isShowAlias && !TextUtils.isEmpty(worker.carAlias)) {
                        worker.carAlias
                    } else {
                        worker.carNum
                    }
                    val buffer = StringBuilder()
                    var isInteger = 0
                    var index = 0
                    var isTrue = false
                    for (i in str.indices) {

                        // The search ignores case and starts one past the previous match, so
                        // positions strictly increase. For example, the query "ab1" on "XAB12"
                        // gives 1, 2, 3, and the index becomes "1,2,3".
                        index = carAlias.indexOf(str[i], isInteger, true)
                        // If any query character is missing after the previous match, the item is
                        // left out of the results.
                        if (index < 0) {
                            isTrue = false
                            break
                        } else {
                            isInteger = index+1
                            isTrue = true
                            buffer.append(",").append(index)
                        }
                    }
                    if (!TextUtils.isEmpty(buffer)) {
                        worker.index = buffer.substring(1)
                    } else {
                        worker.index = ""
                    }
                    if (isTrue) {
                        if (areNumbersConsecutive(worker.index.split(","))) {
                            // Inserting at position 0 puts consecutive matches ahead of the
                            // others. Among themselves, later consecutive matches end up before
                            // earlier ones.
                            filterResultsData.add(0, worker)
                        } else {
                            filterResultsData.add(worker)
                        }
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filterResultsData
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The unchecked cast relies on performFiltering always storing a
            // MutableList<HomeTrack>.
            setList(filterResults.values as List<HomeTrack>)
            notifyDataSetChanged()
        }

    }

    /**
     * This returns false for null or empty input. Each value must equal the previous one or exceed
     * it by one. For example, ["3","4","5"] gives true and ["3","5"] gives false. A non-numeric
     * entry makes toInt throw.
     */
    fun areNumbersConsecutive(numbers: List<String>?): Boolean {
        if (numbers.isNullOrEmpty()) {
            return false
        }
        
        // 解析第一个数字作为参考
        var lastNumber = numbers[0].toInt()

        for (i in 1 until numbers.size) {
            if (numbers[i].toInt() != lastNumber) {
                if (numbers[i].toInt()  != (lastNumber+1)) {
                    return false
                }
                lastNumber = numbers[i].toInt()

            }
        }
        
        return true
    }
}
