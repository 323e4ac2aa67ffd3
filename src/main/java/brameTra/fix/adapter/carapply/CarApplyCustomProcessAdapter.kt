/*
 * Shows one pager page per approval step, each page holding a list of approver rows and, for some
 * step ids, one or two horizontal message lists. The host supplies an ActionListener, and the
 * holder forwards row taps, add-approver taps, message-tip taps and select-icon taps to it with
 * the page position and the row position. The host then calls updateItem, updateItemChild or
 * updateItemChildStatus to change the backing beans. Binding stores the page's row adapter in the
 * bean, so a single row is refreshed on screen only after setData has run for that page.
 */
package brameTra.fix.adapter.carapply

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.adapter.CarApplyCustomProcessChildAdapter
import com.dorrora.carapply.adapter.CarApplyCustomProcessMsgAdapter
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.carapply.model.CarApplyCustomProcessCommitBean
import com.youth.banner.adapter.BannerAdapter
import net.peldevia.bsms.R

class CarApplyCustomProcessAdapter(
    list: List<CarApplyCustomProcessBean>?,
    private val mContext: Context
) :
    BannerAdapter<CarApplyCustomProcessBean, RecyclerView.ViewHolder>(list) {

    /**
     * Null until setOnActionListener is called, and while null every forwarded tap is ignored
     * through the null-checked calls.
     */
    private var mListener: ActionListener? = null

    /**
     * Exposes the pager's backing mDatas, the same list the update methods below edit.
     */
    fun getData(): List<CarApplyCustomProcessBean> = mDatas

    /**
     * Every page uses one layout and one holder type, so viewType is not consulted.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_custom_process_01, parent, false)
        return BannerTypeHolder(view)
    }


    fun setOnActionListener(listener: ActionListener?) {
        this.mListener = listener
    }

    /**
     * Flips the page's selected flag from the value passed in, not from the bean. An isSelect of 1
     * gives 0, and any other value, such as 0 or 2, gives 1. The page is then rebound, which also
     * re-evaluates the info panel for step ids 2 and 4.
     */
    fun updateItem(position: Int, isSelect: Int) {
        val bean = mDatas[position]
        bean?.isSelect = if (isSelect == 1) 0 else 1
        notifyItemChanged(position)
    }

    /**
     * Stores the chosen approvers on one row and marks it checked. The row must be a
     * CarApplyCustomProcessCommitBean or the cast throws, and the row view refreshes only if
     * setData has already put the row adapter into bean.adapter.
     */
    fun updateItemChild(groupPosition: Int, childPosition: Int, approverIds: String?, approverType: Int) {
        val bean = mDatas[groupPosition]
        if (bean != null) {
            (bean.list[childPosition] as CarApplyCustomProcessCommitBean).apply {
                this.approverIds = approverIds
                this.approverType = approverType
                this.isChecked = true
            }
            bean.adapter?.notifyItemChanged(childPosition)
        }

    }

    /**
     * Toggles a row only at the edge of the checked run: the row before must be checked or absent,
     * and the row after must be unchecked or absent. With rows checked, checked, unchecked,
     * position 1 passes both tests and becomes !isChecked, while position 0 returns early because
     * row 1 is checked. The new state comes from the isChecked argument, not from the row's stored
     * value.
     */
    fun updateItemChildStatus(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        val bean = mDatas[groupPosition]
        if (bean != null) {
            if (childPosition - 1 >= 0 && !(bean.list[childPosition - 1] as CarApplyCustomProcessCommitBean).isChecked) {
                return
            }
            if (childPosition + 1 < bean.list.size && (bean.list[childPosition + 1] as CarApplyCustomProcessCommitBean).isChecked) {
                return
            }
            (bean.list[childPosition] as CarApplyCustomProcessCommitBean).isChecked = !isChecked
            bean.adapter?.notifyItemChanged(childPosition)
        }
    }


    /**
     * Binding is delegated to the holder, and holders of any other type are left unbound.
     */
    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: CarApplyCustomProcessBean?,
        position: Int,
        size: Int
    ) {
        if (holder is BannerTypeHolder) {
            holder.setData(data)
        }
    }


    /**
     * Holds one page's views and adapters, which live as long as the holder and are refilled on
     * each bind.
     */
    inner class BannerTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private var mImgSelect: ImageView? = null
        private var mTvProcess: TextView? = null
        private var mRvList: RecyclerView? = null

        private var mAdapter: CarApplyCustomProcessChildAdapter? = null
        private var mFooterView: View? = null

        private var mLlInformation: LinearLayoutCompat? = null
        private var mLl01: LinearLayoutCompat? = null
        private var mTvTips01: TextView? = null

        private var mRv01: RecyclerView? = null
        private var mMsgAdapter01: CarApplyCustomProcessMsgAdapter? = null

        private var mLl02: LinearLayoutCompat? = null
        private var mTvTips02: TextView? = null

        private var mRv02: RecyclerView? = null
        private var mMsgAdapter02: CarApplyCustomProcessMsgAdapter? = null

        init {
            mImgSelect = itemView.findViewById(R.id.img_select)
            mImgSelect?.setOnClickListener(this)
            mTvProcess = itemView.findViewById(R.id.tv_process_name)
            mRvList = itemView.findViewById(R.id.rv_list)
            mRvList?.layoutManager = LinearLayoutManager(mContext)
            mAdapter = CarApplyCustomProcessChildAdapter().also {
                mRvList?.adapter = it
            }
            mAdapter?.footerWithEmptyEnable = true
            // Reports the add tap with the page position from absoluteAdapterPosition and the row
            // position from the child adapter.
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view!!.id == R.id.tv_add) {
                    mListener?.onAddApprovePersonClick(absoluteAdapterPosition, position)
                }
            }
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                mListener?.onChildItemClick(absoluteAdapterPosition, position)
            }
            mFooterView = itemView.findViewById(R.id.footerView)

            mLlInformation = itemView.findViewById(R.id.ll_information)
            mLl01 = itemView.findViewById(R.id.ll_01)
            mTvTips01 = itemView.findViewById(R.id.tv_tips_01)
            mRv01 = itemView.findViewById(R.id.rv_01)
            mMsgAdapter01 = CarApplyCustomProcessMsgAdapter()
            mRv01?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mRv01?.adapter = mMsgAdapter01
            // The select toggle is handled inside the message adapter itself, and only the tip
            // icon is forwarded, together with the message text.
            mMsgAdapter01?.setOnItemChildClickListener { adapter, view, position ->
                val data = mMsgAdapter01?.data?.get(position)
                when (view.id) {
                    R.id.img_tips -> {
                        mListener?.onMsgTipsClick(data?.text, view)
                    }
                    R.id.img_select -> {
                        mMsgAdapter01?.updateItem(position, data?.isSelect)
                    }
                }
            }

            mLl02 = itemView.findViewById(R.id.ll_02)
            mTvTips02 = itemView.findViewById(R.id.tv_tips_02)
            mRv02 = itemView.findViewById(R.id.rv_02)
            mRv02?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mMsgAdapter02 = CarApplyCustomProcessMsgAdapter().also { mRv02?.adapter = it }
            mMsgAdapter02?.setOnItemChildClickListener { adapter, view, position ->
                val data = mMsgAdapter02?.data?.get(position)
                when (view.id) {
                    R.id.img_tips -> {
                        mListener?.onMsgTipsClick(data?.text, view)
                    }
                    R.id.img_select -> {
                        mMsgAdapter02?.updateItem(position, data?.isSelect)
                    }
                }
            }
        }

        fun setData(bean: CarApplyCustomProcessBean?) {
            val list = bean?.list
            // The click reads the list captured at this bind. A blank row typed with the page's
            // stepId is appended while that list holds five or fewer entries, and the footer hides
            // once its size equals five.
            mFooterView?.setOnClickListener {
                if (list != null && list.size <= 5) {
                    val commitBean = CarApplyCustomProcessCommitBean()
                    mDatas[absoluteAdapterPosition]?.let { bean ->
                        commitBean.type = bean.stepId
                    }
                    mAdapter?.addData(commitBean)
                    mAdapter?.notifyItemRangeChanged(0, mAdapter?.data?.size ?: 0)
                    if (5 == list.size) {
                        mFooterView?.visibility = View.GONE
                    }
                }
            }
            mTvProcess?.text = bean?.stepName
            if (bean?.stepId == 1 || bean?.stepId == 6) {
                // 发起人，抄送人隐藏√图标
                mImgSelect?.visibility = View.GONE
            } else {
                mImgSelect?.visibility = View.VISIBLE
                // Only an isSelect of 1 shows the selected icon, and 0 or any other value shows
                // the unselected one.
                if (bean?.isSelect == 1) {
                    mImgSelect?.setImageResource(R.drawable.ic_circle_selected)
                } else {
                    mImgSelect?.setImageResource(R.drawable.ic_circle_unselected)
                }
            }
            // Step ids 2 and 4 get pass and reject message lists, 6 gets only the return list, and
            // every other id hides the info panel. For example, stepId 4 with isSelect 0 fills
            // both lists from the delay messages but keeps the panel hidden.
            if (bean?.stepId == 2 || bean?.stepId == 4 || bean?.stepId == 6) {
                if (bean?.stepId == 2 || bean?.stepId == 4) {
                    // 同意,拒绝附加配置
                    if (bean.isSelect == 1) {
                        mLlInformation?.visibility = View.VISIBLE
                    } else {
                        mLlInformation?.visibility = View.GONE
                    }
                    mLl01?.visibility = View.VISIBLE
                    mLl02?.visibility = View.VISIBLE
                    mTvTips01?.text = mContext.getString(com.dorrora.scene.R.string.text_9_3_0_63)
                    mTvTips02?.text = mContext.getString(com.dorrora.scene.R.string.text_9_3_0_64)
                    if (bean?.stepId == 2) {
                        mMsgAdapter01?.setNewInstance(bean.passApproveSms)
                        mMsgAdapter02?.setNewInstance(bean.rejectApproveSms)
                    } else {
                        mMsgAdapter01?.setNewInstance(bean?.passDelaySms)
                        mMsgAdapter02?.setNewInstance(bean?.rejectDelaySms)
                    }
                } else {
                    // 抄送人只有短信
                    mLlInformation?.visibility = View.VISIBLE
                    mLl01?.visibility = View.VISIBLE
                    mLl02?.visibility = View.GONE
                    mTvTips01?.text = mContext.getString(com.dorrora.scene.R.string.text_9_3_0_65)
                    mMsgAdapter01?.setNewInstance(bean?.returnSms)
                }

            } else {
                // 审批配置不展示
                mLlInformation?.visibility = View.GONE
            }
            // Saved so the update methods above can refresh single rows of this page.
            bean?.adapter = mAdapter
            // The footer shows for 1 to 4 rows and hides for none or for 5 or more; 3 rows show it
            // and 5 hide it.
            if (!list.isNullOrEmpty()) {
                if (list.size < 5) {
                    mFooterView?.visibility = View.VISIBLE
                } else {
                    mFooterView?.visibility = View.GONE
                }

            } else {
                mFooterView?.visibility = View.GONE
            }
            mAdapter?.setNewInstance(bean?.list)
        }

        /**
         * The listener runs first, and then the row adapter receives the page's isSelect as read
         * afterwards, so any change the listener makes to the bean reaches the rows.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.img_select -> {
                    mListener?.onSelectImgViewClick(absoluteAdapterPosition)
                    val bean = mDatas[absoluteAdapterPosition]
                    mAdapter?.updateItem(bean?.isSelect)
                }
            }
        }
    }

    /**
     * Implemented by the host. Group positions are page positions, and child positions are row
     * positions within that page.
     */
    interface ActionListener {
        fun onSelectImgViewClick(position: Int)

        fun onAddApprovePersonClick(groupPosition: Int, childPosition: Int)

        fun onChildItemClick(groupPosition: Int, childPosition: Int)

        fun onMsgTipsClick(msg: String?, view: View)
    }

}
