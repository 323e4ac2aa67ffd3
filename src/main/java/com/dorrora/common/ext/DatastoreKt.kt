/*
 * Keeps the user's company key in the "account" preferences DataStore. Writes run in a
 * fire-and-forget GlobalScope coroutine on the CommonApp instance's store. Reads return a Flow
 * that emits the stored key, or null until one has been written.
 */
@file:JvmName("DatastoreKt")

package com.dorrora.common.ext

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dorrora.common.CommonApp
import com.dorrora.common.model.BaseUser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

val Context.accountDataStore: DataStore<Preferences> by preferencesDataStore(name = "account")

//用户登录公司
val COMPANY_KEY = stringPreferencesKey("company_key")

//设置公司
fun putAccountCompanyKey(key: String) {
    // The function returns before the edit commits, so a read made straight after it may still see
    // the old key.
    GlobalScope.launch {
        CommonApp.instance.accountDataStore.edit {
            it[COMPANY_KEY] = key
        }
    }
}

//获取公司key
fun getAccountCompanyKey(): Flow<String?> {
    BaseUser.getUserInfos()
    return CommonApp.instance.accountDataStore.data.map {
        it[COMPANY_KEY]
    }
}
