/*
 * Holds the module list for the setup screen, with separate flags for loading and updating, plus
 * an optional error message.
 */
package quasara.view.authority.setup.module

import quasara.data.model.ModuleModel

data class AuthoritySetupModuleState(
        /// 模块列表
        val data: List<ModuleModel.Module> = emptyList(),
        /// 加载状态
        val loading: Boolean = false,
        /// 更新状态
        val update: Boolean = false,
        /// 错误信息
        val errorMessage: String? = null
)
