package quasara.view.ui.role.permission

import quasara.data.model.RoleModel

/**
 * Handlers for the role permission screen, covering row taps, the clone dialog and the direct
 * superior picker dialog.
 */
interface Presenter {

    /**
     * 保存按钮事件
     */
    fun onSaveButtonClick()

    /**
     * 直属上级行事件
     */
    fun onJuniorItemRowClick()

    /**
     * 权限设置行事件
     */
    fun onPermissionSetupItemRowClick()

    /**
     * 克隆权限设置行事件
     */
    fun onClonePermissionItemRowClick()

    /**
     * 克隆权限对话框选项点击事件
     *
     * @param item 权限项
     */
    fun onCloneDialogItemClick(item: RoleModel.Role)

    /**
     * 审批人行事件
     */
    fun onApprovalPeopleClick()

    /**
     * 直属上级选择对话框确定按钮事件
     */
    fun onJuniorDialogOkButtonClick()

    /**
     * 直属上级选择对话框选项点击事件
     *
     * @param item 权限项
     * @param groupPosition 位置索引
     */
    fun onJuniorDialogItemClick(item: RoleModel.Role, groupPosition: Int)
}
