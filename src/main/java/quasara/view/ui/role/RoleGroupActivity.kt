package quasara.view.ui.role

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityRoleGroupBinding
import quasara.data.handler
import quasara.data.model.RoleModel
import quasara.data.network.roleApi
import quasara.view.base.BaseActivity

/** Lists the company's roles (user groups), each followed by its sub-roles. */
class RoleGroupActivity : BaseActivity() {

    private val rows = mutableListOf<Pair<RoleModel.Role, Boolean>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRoleGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAdd.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { textSize = 16f }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (role, child) = rows[position]
                val d = resources.displayMetrics.density
                (holder.itemView as TextView).apply {
                    setPadding(((if (child) 40 else 16) * d).toInt(), (12 * d).toInt(), 0, (12 * d).toInt())
                    text = if (child) role.groupName else "${role.groupName}(${role.subCount()})"
                }
            }
        }
        lifecycleScope.launch {
            try {
                val roles = roleApi().roleGroups(0).handler().results
                rows.clear()
                roles.forEach { role -> rows.add(role to false); role.subList?.forEach { rows.add(it to true) } }
                binding.rvList.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Toast.makeText(this@RoleGroupActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
