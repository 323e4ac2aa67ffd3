@file:JvmName("ActivityRouter")

package app.view

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import quasara.view.ordercenter.PayOrderCenter2Activity
import quasara.view.ui.renew.RenewActivity
import quasara.view.ui.role.RoleGroupActivity
import quasara.view.ui.vas.VasActivity
import com.dorrora.scene.ui.activity.todo.TodoActivity

/**
 * Activity 路由表 — 将 Activity 名称映射到对应的 Activity 类。
 *
 * 支持的映射：
 * - brameTra.wxPay.view.RenewActivity → RenewActivity
 * - brameTra.payItem.view.PayItemActivity → VasActivity
 * - brameTra.userGroup.AuthUserGroupActivity → RoleGroupActivity
 */
private val ROUTES: Map<String, Class<out AppCompatActivity>> =
    mapOf(
        "brameTra.wxPay.view.RenewActivity" to RenewActivity::class.java,
        // 我的订单: the Mine page's name of the order centre, as quasara.view.IntentSupport maps it
        "quasara.view.ordercenter.PayOrderCenterActivity" to PayOrderCenter2Activity::class.java,
        "brameTra.payItem.view.PayItemActivity" to VasActivity::class.java,
        "brameTra.userGroup.AuthUserGroupActivity" to RoleGroupActivity::class.java,
        "brameTra.toDo.view.ToDoSortListActivity" to TodoActivity::class.java,
    )

/**
 * 根据 Activity 名称解析路由，返回对应的 Intent；未找到时返回 null。
 */
fun createIntent(
    context: Context,
    activityPackageName: String,
): Intent? {
    // Matching is exact on the full name string. Unknown names return null, so the caller decides
    // what to do.
    return if (ROUTES.containsKey(activityPackageName)) {
        Intent(context, ROUTES[activityPackageName])
    } else {
        null
    }
}
