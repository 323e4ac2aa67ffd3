/*
 * Wraps the role and permission endpoints of roleApi() in cold Flows. Each method builds a flow
 * that calls its one endpoint only when collected, and again on every new collection. Read methods
 * emit the results unwrapped by extract(). Write methods run handler() on the response and then
 * emit a single null as a completion signal. The repository keeps no state of its own beyond the
 * shared instance from getOrCreate, so its methods need no particular call order.
 */
package quasara.data.repository

import quasara.data.api.RequestSubRoleUpdate
import quasara.data.api.RequestSubRoleAdd
import quasara.data.extract
import quasara.data.handler
import quasara.data.model.ModuleModel
import quasara.data.model.PageModel
import quasara.data.model.RoleModel
import quasara.data.network.roleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoleRepository {

    companion object {
        @Volatile private var instance: RoleRepository? = null

        fun getOrCreate(): RoleRepository {
            // Double-checked locking: once the instance exists, callers return it without taking
            // the lock.
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a RepositoryRole of their own.
                instance ?: RoleRepository().also { instance = it }
            }
        }
    }

    fun roleGroups(type: Int): Flow<List<RoleModel.Role>> = flow {
        val response = roleApi().roleGroups(type)
        emit(response.extract().results)
    }

    fun updateRole(type: Int, authGroupId: Int?, subAuthGroupId: Int?, status: Int): Flow<Void?> = flow {
        val response = roleApi().updateRole(type, authGroupId, subAuthGroupId, status)
        // The null is emitted only after handler() returns, so a collector can take the emission
        // to mean the update call has completed.
        response.handler()
        emit(null)
    }

    fun authListToApp(id: Int, authGroupId: Int, type: Int): Flow<List<PageModel.Page>> = flow {
        val response = roleApi().authListToApp(id, authGroupId, type)
        emit(response.extract().results)
    }

    fun userSetAuthList(roleId: Int): Flow<List<ModuleModel.Module>> = flow {
        val response = roleApi().userSetAuthList(roleId)
        emit(response.extract().results)
    }

    fun azxSetAuthList(id: Int, userGroupId: Int): Flow<List<ModuleModel.Api>> = flow {
        val response = roleApi().azxSetAuthList(id, userGroupId)
        emit(response.extract().results)
    }

    /**
     * Follows the same write pattern as updateRole: call the endpoint, pass the response to
     * handler(), then emit null.
     */
    fun azxSetAuth(id: Int, status: Int, userGroupId: Int): Flow<Void?> = flow {
        val response = roleApi().azxSetAuth(id, status, userGroupId)
        response.handler()
        emit(null)
    }

    fun setAuthByModel(
        id: Int,
        level: Int?,
        status: Int,
        type: Int,
        userGroupId: Int
    ): Flow<Void?> = flow {
        val response = roleApi().setAuthByModel(id, level, status, type, userGroupId)
        response.handler()
        emit(null)
    }

    fun authUserGroupSubList(roleId: Int, type: Int): Flow<List<RoleModel.Role>> = flow {
        val response = roleApi().authUserGroupSubList(roleId, type)
        emit(response.extract().results)
    }

    fun simpleAuthUserGroupList(roleId: Int, type: Int): Flow<List<RoleModel.Role>> = flow {
        val response = roleApi().simpleAuthUserGroupList(roleId, type)
        emit(response.extract().results)
    }

    fun subAuthUserGroupAdd(data: RequestSubRoleAdd): Flow<Void?> = flow {
        // The request object is turned into a map by toMap() before it is sent, and the add and
        // both update methods do the same.
        val response = roleApi().subAuthUserGroupAdd(data.toMap())
        response.handler()
        emit(null)
    }

    fun subAuthUserGroupUpdate(data: RequestSubRoleUpdate): Flow<Void?> = flow {
        val response = roleApi().subAuthUserGroupUpdate(data.toMap())
        response.handler()
        emit(null)
    }

    fun subAuthUserGroupUpdateNoClone(data: RequestSubRoleUpdate): Flow<Void?> = flow {
        val response = roleApi().subAuthUserGroupUpdateNoClone(data.toMap())
        response.handler()
        emit(null)
    }

    fun details(id: Int, authGroupId: Int, type: Int): Flow<RoleModel.PermissionsDetail> = flow {
        val response = roleApi().details(id, authGroupId, type)
        // Unlike the other read methods, this one emits a single PermissionsDetail object rather
        // than a list.
        emit(response.extract().results)
    }

    fun reSetAuthDefault(id: Int): Flow<Void?> = flow {
        val response = roleApi().reSetAuthDefault(id)
        response.handler()
        emit(null)
    }

    fun setAuth(id: Int, ugid: Int, status: Int, type: Int): Flow<Void?> = flow {
        val response = roleApi().setAuth(id, ugid, status, type)
        response.handler()
        emit(null)
    }
}
