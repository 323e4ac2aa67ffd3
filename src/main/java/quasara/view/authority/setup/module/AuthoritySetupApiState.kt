/*
 * Holds the API list shown by the module setup screen, with its loading flag and optional error
 * message.
 */
package quasara.view.authority.setup.module

import quasara.data.model.ModuleModel

data class AuthoritySetupApiState(
        /// api列表
        val data: List<ModuleModel.Api> = emptyList(),
        /// 加载状态
        val loading: Boolean = false,
        /// 错误信息
        val errorMessage: String? = null
)
