/*
 * Reads the roleId and level extras into the view model and binds it with this activity as the
 * click handler. Error messages become toasts. The loaded detail's car groups become chips that
 * write ticks back into those same group objects. Save checks the name, then finishes on the add
 * result. The two pick actions load a role list and write the chosen role into parentId or
 * lowerLevel.
 */
package quasara.view.ui.role.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.RolePermissionAddActivityBinding
import quasara.data.model.RoleModel
import quasara.view.base.BaseActivity

/**
 * Adds a role under a role group: its name, its switches (administrator, enabled, mileage hidden), the role whose permissions
 * it clones, the levels it may create and the car groups it sees (ticked ones are sent).
 */
class RolePermissionAddActivity : BaseActivity(), RolePermissionHandler {

    companion object {
        /**
         * The extras are read back in onCreate; if one is absent, it reads as 0.
         */
        fun getIntent(context: Context, roleId: Int, level: Int): Intent =
            Intent(context, RolePermissionAddActivity::class.java).putExtra("roleId", roleId).putExtra("level", level)
    }

    private val viewModel: RolePermissionAddViewModel by viewModels()
    private lateinit var binding: RolePermissionAddActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.role_permission_add_activity)
        viewModel.roleId = intent.getIntExtra("roleId", 0)
        viewModel.level = intent.getIntExtra("level", 0)
        binding.setViewModel(viewModel)
        binding.setHandler(this)
        // Every error value the view model posts is shown as a short toast.
        viewModel.errorMessage.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        // The detail reaches the screen before the view model keeps its car groups, so they are read from it.
        viewModel.loadDetail().observe(this) { showCarGroups(it.carGroupList) }
    }

    /** A chip per car group, ticked while its isSelected is 0. */
    private fun showCarGroups(groups: List<RoleModel.PermissionsDetail.CarGroup>) {
        // Clears earlier chips, so a repeated detail emission does not add them twice.
        binding.chipGroup.removeAllViews()
        groups.forEach { group ->
            binding.chipGroup.addView(Chip(this).apply {
                text = group.groupName
                isCheckable = true
                isChecked = group.isSelected == 0
                // Writes into the CarGroup taken from the loaded detail, in place, so those same
                // objects carry the user's choice.
                setOnCheckedChangeListener { _, checked -> group.isSelected = if (checked) 0 else 1 }
            })
        }
    }

    override fun onSave() {
        // A null, empty or whitespace-only name stops here with a toast, and nothing is sent.
        if (viewModel.roleName.get().isNullOrBlank()) {
            Toast.makeText(this, R.string.please_enter_a_name, Toast.LENGTH_SHORT).show()
            return
        }
        // The screen closes on each value the add result emits.
        viewModel.add().observe(this) { finish() }
    }

    override fun onToggle() {
        // Flips the flag; true becomes false and false becomes true.
        viewModel.hideSub.set(!viewModel.hideSub.get())
    }

    /** The role whose permissions the new one clones. */
    override fun onRead() {
        // The chosen role's id becomes parentId.
        viewModel.loadCloneData().observe(this) { roles -> pick(roles) { viewModel.parentId.set(it.id) } }
    }

    /** The levels below it that the new role may create. */
    override fun onCreate() {
        // This no-argument onCreate is the handler callback, not the lifecycle method. The chosen
        // id is stored as text, e.g. id 3 becomes "3".
        viewModel.loadJuniorData().observe(this) { roles -> pick(roles) { viewModel.lowerLevel.set(it.id.toString()) } }
    }

    private fun pick(roles: List<RoleModel.Role>, picked: (RoleModel.Role) -> Unit) {
        // The names array keeps the order of roles, so the tapped index i picks roles[i].
        AlertDialog.Builder(this).setItems(roles.map { it.groupName }.toTypedArray()) { _, i -> picked(roles[i]) }.show()
    }

    // The setup screen's and its dialogs' clicks; this screen has none of those views.
    override fun onMasterClick() {}
    override fun onOwnerClick() {}
    override fun onStaffClick() {}
    override fun onSaveClick() {}
    override fun onButtonClick() {}
    override fun onRoleSelect(role: RoleModel.Role?, position: Int?) {}
    override fun applyRole(role: RoleModel.Role?) {}
}
