/*
 * Renders the home live sections as cards, each holding a four-column grid of menu entries drawn
 * by LiveMenuAdapter. The first card also shows the work time and, when a message is set, a tips
 * button. Cards of type 4 for non-standard users get an expand button. updateItem toggles
 * isExpand, saves it under "live_expand" and rebinds, so the grid shows all entries or only four.
 * Menu taps reach the ActionListener as a card position and an entry position.
 */
package brameTra.fix.ui.adapter.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeLiveListBean
import net.peldevia.bsms.R

class LiveAdapter : BaseQuickAdapter<HomeLiveListBean, BaseViewHolder>(R.layout.item_live) {
    private var workTime: String? = null
    private var workMsg: String? = null
    private var mListener: ActionListener? = null
    init {
        // Taps on the tips and expand buttons are delivered through the base adapter's child-click
        // mechanism.
        addChildClickViewIds(R.id.btn_tips, R.id.btn_expand)
    }
    override fun convert(holder: BaseViewHolder, item: HomeLiveListBean) {
        // Work time and tips show only at adapter position 0; the expand button is hidden unless
        // the card is type 4 and the user is not on the standard version.
        holder.setText(com.dorrora.maintain.R.id.tv_title, item.title)
            .setGone(R.id.tv_work_time, holder.bindingAdapterPosition != 0)
            .setGone(R.id.btn_tips, workMsg.isNullOrEmpty() || holder.bindingAdapterPosition != 0)
            .setText(R.id.tv_work_time, workTime)
            .setGone(R.id.btn_expand, item.type != 4 || BaseUser.currentUser.isStandardVersion )
            .setText(R.id.tv_expand, if(item.isExpand) context.getString(com.dorrora.common.R.string.put_away) else context.getString(com.dorrora.scene.R.string.still_more))
        val img = holder.getView<ImageView>(R.id.img_expand)
        // The arrow is set to 270 degrees when expanded and to 90 degrees when collapsed.
        if(item.isExpand) {
            img.rotation = 270f
            shakeArrow(img)
        } else {
            img.rotation = 90f
            // Both branches start the shake; a new infinite animator is started on each bind and
            // shakeArrow cancels the one the view already had.
            shakeArrow(img)
        }
        val rvMenu = holder.getView<RecyclerView>(R.id.rv_menu)
        // A new layout manager and child adapter are created on every bind and replace whatever
        // the recycled view held.
        rvMenu.layoutManager = GridLayoutManager(context, 4)
        val adapter = LiveMenuAdapter()
        rvMenu.adapter = adapter
        if(item.type == 4 && !BaseUser.currentUser.isStandardVersion) {
            if(item.isExpand) {
                adapter.setNewInstance(item.list)
            } else {
                // Collapsed type-4 cards show at most four entries: a list of 7 shows its first 4,
                // and a list of 3 shows all 3.
                if(item.list.size > 4) {
                    adapter.setNewInstance(item.list.subList(0, 4))
                } else {
                    adapter.setNewInstance(item.list)
                }
            }
        } else {
            adapter.setNewInstance(item.list)
        }
        // The listener reports holder.layoutPosition as read at tap time, not the position at bind
        // time.
        adapter.setOnItemClickListener { _, _, position ->
            mListener?.onChildMenuClick(holder.layoutPosition, position)
        }
    }

    fun updateItem(position: Int, isExpand: Boolean) {
        // The new state is the inverse of the argument, so callers pass the current state.
        data[position].isExpand = !isExpand
        SpUtil.getInstance().setBooleanValue("live_expand", !isExpand)
        notifyItemChanged(position)
    }

    /**
     * Only stores the values; rows show them after their next bind.
     */
    fun setWorkTime(workTime: String?, workMsg: String?) {
        this.workTime = workTime
        this.workMsg = workMsg
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    private fun rotateExpandIcon(imageView: ImageView, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val rotateValue = animation.animatedValue as Float
            imageView.rotation = rotateValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 执行箭头上下摆动动画
                shakeArrow(imageView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 800
        animator.start()
    }
    private fun shakeArrow(imageView: ImageView) {
        (imageView.getTag(R.id.img_expand) as? Animator)?.cancel()
        // Moves the arrow between 8 and -8 px and reverses every 800 ms, without end.
        val shakeAnimator = ObjectAnimator.ofFloat(imageView, "translationY", 8f, -8f)
        imageView.setTag(R.id.img_expand, shakeAnimator)
        shakeAnimator.repeatMode = ValueAnimator.REVERSE
        shakeAnimator.repeatCount = ValueAnimator.INFINITE
        shakeAnimator.interpolator = LinearInterpolator()
        shakeAnimator.duration = 800
        shakeAnimator.start()

    }
    interface ActionListener {
        fun onChildMenuClick(groupPosition: Int, childPosition: Int)
    }
}
