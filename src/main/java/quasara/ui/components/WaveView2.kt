/*
 * Draws a fill-level picture as three Images stacked in a Box: a translucent white panel, a blue
 * wave whose height follows depthRatio, and the plain picture on top. A 2-second infinite
 * transition drives dx, and each draw pass rebuilds the wave path from the measured size, shifted
 * by dx.
 */
package quasara.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.peldevia.bsms.R


@Composable
fun WaveImage2(
    modifier: Modifier = Modifier,
    painter: Painter,
    depthRatio:Float = 1.0f
) {
    //定义一个变形系数，它是从 0～1 的渐变值
    val transition = rememberInfiniteTransition()
    // dx runs linearly from 0 to 1 every 2000 ms and then restarts, which moves the wave by one
    // waveLength per cycle, so the loop shows no jump.
    val dx by transition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                easing = LinearEasing,
                delayMillis = 0
            )
        )
    )

    //波浪路径
    val path = Path()

    //边界宽度
    val borderWidth = 10.dp
    //波动的幅度
    val amplitude = 2.dp
    //波长
    val waveLength = 200
    // Only values above 1 are clamped; at 0 the wave top sits at the height minus borderWidth, and
    // negative values pass through unchanged.
    var ratio = depthRatio
    if(depthRatio>1.0f) ratio=1.0f

    Box(contentAlignment = Alignment.TopStart){
        //底色圆角矩形
        Image(
            modifier = modifier.clipToBounds().drawWithContent {
                val ratioo = 0.35f
                val bottomPart = ratioo * size.height
                val upperPart = size.height - bottomPart

                // drawContent is not called, so this Image shows only the panel, whose top sits at
                // 35% of the height minus borderWidth, the same line the wave reaches at ratio 1.
                drawRoundRect(
                    color = Color(0xE6FFFFFF),
                    topLeft = Offset(0f, upperPart - upperPart + bottomPart - borderWidth.toPx()),
                    size = Size(size.width, size.height),
                    cornerRadius = CornerRadius(30f,0f)
                )
            },
            painter = painter,
            alignment = Alignment.BottomCenter,
            contentDescription = null
        )

        //波浪
        Image(
            modifier = modifier.clipToBounds().drawWithContent {
                drawPath(path, Color(0xFF3794FF))
                val ratioo = 0.35f
                val bottomPart = ratioo * size.height
                // For example, with a height of 100 px and a ratio of 0.55, bottomPart is 35 and
                // upperPart is 65, so top = 65 - 35.75 + 35 = 64.25 px, minus borderWidth.
                val upperPart = size.height - bottomPart

                // 波浪顶部的位置
                val top = upperPart - ratio * upperPart + bottomPart - borderWidth.toPx()

                path.reset()



                // 控点的半径
                var radius = waveLength / 2


                // The start point moves from -200 to 0 px as dx goes from 0 to 1. Each loop pass
                // then adds one 200 px wavelength, made of a rise and a fall with control points
                // amplitude away from the baseline. The extra wavelength at each end covers the
                // shift.
                path.moveTo(-waveLength + waveLength * dx, top + amplitude.toPx())

                for (x in -waveLength..(size.width.toInt() + waveLength) step waveLength) {
                    path.relativeQuadraticBezierTo(radius.toFloat() / 2, -amplitude.toPx(), radius.toFloat(), 0f)
                    path.relativeQuadraticBezierTo(radius.toFloat() / 2, amplitude.toPx(), radius.toFloat(), 0f)
                }

                // 头尾闭合
                path.lineTo(size.width, size.height)
                path.lineTo(0f, size.height)
                path.close()

            },
            painter = painter,
            contentDescription = null
        )


        //初始原图
        Image(
            painter = painter,
            contentDescription = null
        )
    }

}


@Preview
@Composable
fun PreviewWaveImage2() {
    WaveImage2(
        painter = painterResource(id= R.drawable.img_fuel_tank),
        depthRatio = 0.55f
    )
}
