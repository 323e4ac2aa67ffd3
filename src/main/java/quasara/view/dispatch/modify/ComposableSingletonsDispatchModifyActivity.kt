package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

/**
 * 任务修改页共用的 composable lambda 单例。
 *
 * 每个 lambda 以固定 key、不追踪的方式包装成 ComposableLambda，只创建一次。
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsDispatchModifyActivity {
	/**
	 * 下拉箭头图标。
	 */
	internal val lambda1: Function2<Composer, Int, Unit> =
		composableLambdaInstance(
			-902046388,
			false,
			@Composable {
				// contentDescription is null, so accessibility services treat the arrow as
				// decorative; whatever the arrow sits beside must describe it.
				// rememberVectorPainter keeps one painter per call site across recompositions.
				Icon(
					painter = rememberVectorPainter(Icons.Rounded.ArrowDropDown),
					contentDescription = null,
				)
			},
		) as Function2<Composer, Int, Unit>

	/**
	 * 下拉箭头图标。
	 */
	internal val lambda2: Function2<Composer, Int, Unit> =
		composableLambdaInstance(
			2084239879,
			false,
			@Composable {
				// This draws the same arrow as lambda1 but has its own key, so each place that
				// uses it gets its own composition group and its own remembered painter.
				Icon(
					painter = rememberVectorPainter(Icons.Rounded.ArrowDropDown),
					contentDescription = null,
				)
			},
		) as Function2<Composer, Int, Unit>

	/**
	 * 「车」单位文字，14sp，次级文字色。
	 */
	internal val lambda3: Function2<Composer, Int, Unit> =
		composableLambdaInstance(
			-609733932,
			false,
			@Composable {
				// This takes no RowScope, unlike lambda5, so it fits any two-argument composable
				// slot.
				Text(
					text = "车",
					color = AppColor.Text.ff6f7c86,
					fontSize = 14.sp,
				)
			},
		) as Function2<Composer, Int, Unit>

	/**
	 * 「车」单位文字，14sp，次级文字色。
	 */
	internal val lambda4: Function2<Composer, Int, Unit> =
		composableLambdaInstance(
			-950876273,
			false,
			@Composable {
				// This is identical to lambda3 except for its key, so its call site keeps a
				// separate group.
				Text(
					text = "车",
					color = AppColor.Text.ff6f7c86,
					fontSize = 14.sp,
				)
			},
		) as Function2<Composer, Int, Unit>

	/**
	 * 「取消任务」按钮文字，蓝色半粗体。
	 */
	internal val lambda5: Function3<RowScope, Composer, Int, Unit> =
		composableLambdaInstance(
			-329664811,
			false,
			@Composable { _: RowScope ->
				Text(
					text = "取消任务",
					color = Color(0xFF3AA7FF),
					fontSize = 15.sp,
					fontWeight = FontWeight.SemiBold,
				)
			},
		) as Function3<RowScope, Composer, Int, Unit>
}
