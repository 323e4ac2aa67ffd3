/*
 * Binds grouped join requests. Each outer row shows a group title, with a background chosen from
 * that title, and hosts a nested list of requests driven by UserExamineChildAdapter. A tap on a
 * child's join button opens UserJoinActivity only for requests whose status is 0.
 */
package brameTra.fix.adapter.user

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.user.model.AddUser
import brameTra.user.model.AddUserList
import brameTra.user.view.UserJoinActivity

import net.peldevia.bsms.R

class UserExamineAdapter :
    BaseQuickAdapter<AddUser, BaseViewHolder>(R.layout.item_user_examine), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AddUser) {
        // The background depends on an exact match of the title against the one literal string.
        // Every other title, null included, gets the have-handle background.
        holder.setText(com.dorrora.maintain.R.id.tv_title, item.title)
            .setBackgroundResource(
                com.dorrora.maintain.R.id.tv_title,
                if ("待处理" == item.title) R.drawable.bg_user_examine_wait_handle else R.drawable.bg_user_examine_have_handle
            )

        val rvUser = holder.getView<RecyclerView>(com.dorrora.scene.R.id.rv_user)
        // A fresh layout manager, child adapter and listener are created on every bind, so a
        // recycled row never shows another group's requests.
        rvUser.layoutManager = LinearLayoutManager(context)
        val adapter = UserExamineChildAdapter()
        rvUser.adapter = adapter
        adapter.setNewInstance(item.list)
        adapter.setOnItemChildClickListener { _, view, position ->
            val userList: AddUserList = adapter.data.get(position)
            when (view.id) {
                R.id.btn_join -> {
                    // Only status 0 opens the join screen, passing the request's id and isAgree as
                    // extras; taps on rows with any other status do nothing.
                    if (userList.status == 0) {
                        val intent = Intent(context, UserJoinActivity::class.java)
                        intent.putExtra("id",userList.id)
                        intent.putExtra("isAgree", userList.isAgree)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

}
