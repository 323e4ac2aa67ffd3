/*
 * Loads people lists from the repository and flattens grouped results into one list for the
 * screen. Each loader collects a flow, adds an entry holding only the group's authName followed by
 * that group's sub-entries, and publishes the result to users. An upstream failure publishes an
 * empty list instead. All loaders write to the same users, so the last emission replaces earlier
 * ones.
 */
package brameTra.carManger.view

import androidx.lifecycle.MutableLiveData
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import brameTra.user.model.SelectSubUserKt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DriverSelectViewModel : ComposeViewModel() {
    /**
     * Shared by all three loaders; each emission replaces the whole list.
     */
    val users = MutableLiveData<List<SelectSubUserKt>>()

    fun getDriverList(companyKey: String?, keyboard: String?) {
        launch {
            AssistantRepository.getInstance().selectDriverListV2(companyKey, keyboard).catch {
                // Placed before map, so it handles only upstream failures, not errors thrown in
                // map or collect.
                users.value = arrayListOf()
            }.map {
                val result = ArrayList<SelectSubUserKt>()
                it.forEach { user ->
                    result.add(SelectSubUserKt(authName = user.authName))
                    // A null subList adds nothing: groups with 3 and null sub-entries yield
                    // 1+3+1+0 = 5 items.
                    result.addAll(user.subList ?: arrayListOf())
                }
                result
            }.collect {
                users.value = it
            }
        }
    }

    fun getUserList(companyKey: String? = "", keyboard: String) {
        launch {
            // A null companyKey is sent as an empty string, the same as the default.
            AssistantRepository.getInstance().selectAllUserListV3(companyKey ?: "", keyboard).catch {
                users.value = arrayListOf()
            }.map {
                val result = ArrayList<SelectSubUserKt>()
                it.forEach { user ->
                    result.add(SelectSubUserKt(authName = user.authName))
                    result.addAll(user.subList ?: arrayListOf())
                }
                result
            }.collect {
                users.value = it
            }
        }
    }

    fun getSelectCarApprovalDriverList(keyboard: String) {
        launch {
            AssistantRepository.getInstance().selectCarApprovalDriverList(keyboard).catch {
                users.value = arrayListOf()
            }.map {
                val result = ArrayList<SelectSubUserKt>()
                it.forEach { user ->
                    result.add(SelectSubUserKt(authName = user.authName))
                    result.addAll(user.subList ?: arrayListOf())
                }
                result
            }.collect {
                users.value = it
            }
        }
    }
}
