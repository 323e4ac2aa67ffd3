/*
 * Fetches the role groups on every resume and replaces the shared groups list, then redraws. The
 * outer adapter binds each group row to its group and to the activity as click handler. Each group
 * row holds a nested RolesAdapter over that group's sub-roles. The three handler methods ignore a
 * null role and otherwise start another screen with the role's data.
 */
package quasara.view.ui.role

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import brameTra.fix.ui.activity.permission.PermissionSettingActivity
import net.peldevia.bsms.databinding.ActivityRoleGroupBinding
import net.peldevia.bsms.databinding.RoleChildItemBinding
import net.peldevia.bsms.databinding.RoleGroupItemBinding
import quasara.data.handler
import quasara.data.model.RoleModel
import quasara.data.network.roleApi
import quasara.view.base.BaseActivity
import quasara.view.role.RoleGroupManageActivity
import quasara.view.ui.role.permission.RolePermissionAddActivity

/**
 * Lists the company's roles (user groups), each followed by its sub-roles. A group's header opens its management (enabled or
 * not), its button adds a role under it, a role opens its permission modules.
 */
class RoleGroupActivity : BaseActivity(), RoleGroupAddHandler {

    /**
     * The outer adapter's backing list, which only onResume replaces as a whole.
     */
    private val groups = mutableListOf<RoleModel.Role>()
    private lateinit var binding: ActivityRoleGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoleGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout's add button is hidden; roles are added through a group row's button instead.
        binding.btnAdd.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = groups.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = RoleGroupItemBinding.inflate(layoutInflater, parent, false)
                // The layout manager is set once per created row; only the nested adapter changes
                // on each bind.
                row.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The !! holds because every holder's view comes from RoleGroupItemBinding.inflate
                // in onCreateViewHolder, which attaches this binding to the view.
                val row = androidx.databinding.DataBindingUtil.getBinding<RoleGroupItemBinding>(holder.itemView)!!
                val group = groups[position]
                row.setRole(group)
                row.setGroupHandler(this@RoleGroupActivity)
                // A fresh adapter on every bind, so a recycled row shows the current group's
                // roles; a null subList shows none.
                row.recyclerView.adapter = RolesAdapter(group.subList.orEmpty())
                // Applies the new variables now, so the row is measured with this group's data
                // instead of the previous one's.
                row.executePendingBindings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so a role added or a group switched shows.
        lifecycleScope.launch {
            try {
                // Any exception from the call or handler() jumps to the catch before clear(), so
                // the previous list stays on screen and only a toast of the message appears.
                val roles = roleApi().roleGroups(0).handler().results
                groups.clear()
                groups.addAll(roles)
                // The whole list was replaced, so every row is rebound.
                binding.rvList.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Toast.makeText(this@RoleGroupActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onGroupClick(role: RoleModel.Role?) {
        role ?: return
        startActivity(RoleGroupManageActivity.createIntent(this, role.id, role.groupName, role.status))
    }

    override fun onGroupButtonClick(role: RoleModel.Role?) {
        role ?: return
        startActivity(RolePermissionAddActivity.getIntent(this, role.id, role.id))
    }

    override fun onRoleClick(role: RoleModel.Role?) {
        role ?: return
        startActivity(Intent(this, PermissionSettingActivity::class.java).putExtra("id", role.id))
    }

    /**
     * Inner, so it can use the activity's layoutInflater and pass the activity itself as each role
     * row's handler.
     */
    private inner class RolesAdapter(private val roles: List<RoleModel.Role>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = roles.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(RoleChildItemBinding.inflate(layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = androidx.databinding.DataBindingUtil.getBinding<RoleChildItemBinding>(holder.itemView)!!
            row.setRole(roles[position])
            row.setGroupHandler(this@RoleGroupActivity)
            row.executePendingBindings()
        }
    }
}
