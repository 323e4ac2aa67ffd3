/*
 * Composable placeholder texts for the phone-number and verification-code fields, sharing one grey
 * colour and a 16sp size.
 */
package quasara.view.wechat

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val phoneNumberHint: @Composable () -> Unit = { Text(
    "请输入手机号",
    color = Color(0xFF6F7C86),
    fontSize = 16.sp,
)}
internal val verifyCodeHint: @Composable () -> Unit = { Text(
    "请输入验证码",
    color = Color(0xFF6F7C86),
    fontSize = 16.sp,
)}
