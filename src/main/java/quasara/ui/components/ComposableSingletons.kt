/*
 * Holds reusable composable lambdas for an app bar and a dialog. Each one is built once with
 * composableLambdaInstance under a fixed integer key and then cast to its function type. Every
 * lambda first tests its changed bits and composer.r(), and otherwise calls composer.z(). The two
 * app bar row bodies emit nothing in either branch. The icon, progress and close lambdas draw
 * content, and the dialog pair take their color from ThemeColors.primaryColor().
 */
package quasara.ui.components

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.e
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPainterKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.g
import app.ui.theme.ThemeColors

// Composable lambda singletons for the app bar and dialog components.
internal object ComposableSingletons {

    object AppTopBarKt {
        /**
         * Kotlin infix precedence groups the test as ((changed and 0x51) xor 0x10) != 0. With
         * changed = 0x10 the result is 0, so the branch depends on composer.r(). With changed = 0
         * it gives 0x10, so the first branch runs without asking the composer. Either way, this
         * body emits nothing.
         */
        val emptyRowContent: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            -985533746,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0x51 xor 0x10 != 0 || !composer.r()) {
                // `{ }` - empty Row body
            } else composer.z()
        } as (RowScope, Composer, Int) -> Unit

        /**
         * Uses mask 0xb and target 2 because this lambda has no RowScope parameter. With changed =
         * 2 the result is 0 and the choice falls to composer.r(). With changed = 0 the result is 2
         * and the icon is drawn.
         */
        val backIcon: (Composer, Int) -> Unit = composableLambdaInstance(
            -985533419,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 0xb xor 2 != 0 || !composer.r()) {
                // Draws a painter built from the filled icon vector, with "返回" as the second
                // argument; the flags argument ORs 0x30 onto VectorPainter.l_2.
                IconKt.b(
                    VectorPainterKt.b(
                        androidx.compose.material.icons.filled.a.a(androidx.compose.material.icons.a.a),
                        composer,
                        0
                    ), "返回", null, 0L, composer, VectorPainter.l_2 or 0x30, 12
                )
            } else composer.z()
        } as (Composer, Int) -> Unit

        /**
         * Same bit test and empty body as emptyRowContent, but registered under a separate key.
         */
        val actionsRowContent: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            -985532914,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0x51 xor 0x10 != 0 || !composer.r()) {
                // `{ }` - empty Row body
            } else composer.z()
        } as (RowScope, Composer, Int) -> Unit
    }

    object DialogKt {
        /**
         * Builds a box layout node step by step instead of through a single call: an alignment, a
         * modifier, a measure policy and composition-local values are gathered first, then the
         * progress indicator is emitted inside.
         */
        val progressContent: (Composer, Int) -> Unit = composableLambdaInstance(
            -985533233,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 0xb xor 2 != 0 || !composer.r()) {
                val alignment = Alignment.a_4.e()
                // The modifier chains the value 100 given through g.f, a color, and a shape built
                // from g.f(10).
                val modifier = BackgroundKt.a(
                    SizeKt.y(Modifier.F, g.f(100)),
                    Color.b.f(),
                    androidx.compose.foundation.shape.g.c(g.f(10))
                )
                composer.e(-1990474327)
                val measurePolicy = BoxKt.i(alignment, false, composer, 0)
                composer.e(1376089335)
                val density = composer.A(CompositionLocalsKt.e())
                val layoutDirection = composer.A(CompositionLocalsKt.i())
                val nodeCompanion = ComposeUiNode.H
                val nodeFactory = nodeCompanion.a()
                val content = LayoutKt.c(modifier)
                if (composer.t() !is Applier<*>) {
                    e.c()
                }
                composer.q()
                // Branches on composer.l(): nodeFactory goes to composer.w only in the true case,
                // otherwise composer.E() runs.
                if (composer.l()) {
                    composer.w(nodeFactory)
                } else {
                    composer.E()
                }
                composer.s()
                val updater = Updater.a(composer)
                // Measure policy, density and layout direction are each passed to Updater.c with
                // their own companion member (d, b, c), all before content.invoke runs below.
                Updater.c(updater, measurePolicy, nodeCompanion.d())
                Updater.c(updater, density, nodeCompanion.b())
                Updater.c(updater, layoutDirection, nodeCompanion.c())
                composer.h()
                content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                composer.e(2058660585)
                composer.e(-1253629305)
                val boxScope = BoxScopeInstance.a_4
                // Tinted from ThemeColors.primaryColor(), the same source the close label uses.
                ProgressIndicatorKt.b(null, ThemeColors.primaryColor(), 0.0f, composer, 48, 5)
                // Four K calls with one L between them end this block, matching in count the four
                // composer.e calls with integer keys made above.
                composer.K()
                composer.K()
                composer.L()
                composer.K()
                composer.K()
            } else composer.z()
        } as (Composer, Int) -> Unit

        /**
         * Close-button row body: it uses the same 0x51/0x10 test as the app bar rows but emits
         * text.
         */
        val closeButtonContent: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            -985531794,
            false
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0x51 xor 0x10 != 0 || !composer.r()) {
                val fontWeight = FontWeight.b.d()
                // Shows "关闭" in the primary color, with size from q.d(18) and the weight from
                // FontWeight.b.d().
                TextKt.c(
                    "关闭", null, ThemeColors.primaryColor(), androidx.compose.ui.unit.q.d(18), null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 64, 65490
                )
            } else composer.z()
        } as (RowScope, Composer, Int) -> Unit
    }
}
