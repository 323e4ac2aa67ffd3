/*
 * Holds the reminder screen's search conditions and count as nullable state flows, and builds
 * paged reminder and operation-log streams. Each paging source reads the conditions only when it
 * is created, so a new value shows only after the list refreshes or the source is invalidated.
 * Each call to remind() or logger() builds a fresh Pager cached in viewModelScope, so calling
 * again gives a separate stream without the earlier cache.
 */
package quasara.view.upkeep.remind

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import quasara.data.model.UpkeepLoggerModel
import quasara.data.model.UpkeepModel
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UpkeepRemindViewModel : ComposeViewModel() {

    // ── 提醒搜尋條件 ──────────────────────────────────────────
    val remindKeyword = MutableStateFlow<String?>(null)

    // ── 操作紀錄搜尋條件 ──────────────────────────────────────
    val loggerKeyword = MutableStateFlow<String?>(null)
    /**
     * Start and end of the log search range, passed to LoggerSource as raw strings.
     */
    val dateFrom      = MutableStateFlow<String?>(null)
    val dateTo        = MutableStateFlow<String?>(null)
    val vkey          = MutableStateFlow<String?>(null)

    // ── 計數 ──────────────────────────────────────────────────
    val count = MutableStateFlow<Int?>(null)

    // ── 分頁資料 Flow（建立資料來源時讀取搜尋條件）──────────────
    fun remind(): Flow<PagingData<UpkeepModel>> = Pager(
        config       = PagingConfig(pageSize = 20),
        pagingSourceFactory = { RemindSource(remindKeyword.value, this) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Log stream with pages of 20; the factory reads all four log conditions at the moment each
     * new LoggerSource is built.
     */
    fun logger(): Flow<PagingData<UpkeepLoggerModel>> = Pager(
        config       = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            LoggerSource(loggerKeyword.value, dateFrom.value, dateTo.value, vkey.value)
        }
    ).flow.cachedIn(viewModelScope)
}
