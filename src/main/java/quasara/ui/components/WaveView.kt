/*
 * Renders a picture with a copy stacked on top that carries an animated, translucent white wave
 * whose surface level follows a fill ratio. An infinite transition drives a phase from 0 to 1
 * every two seconds. Each draw pass of the top copy paints the shared path and then rebuilds it
 * for the current size and phase.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.peldevia.bsms.R

/**
 * Values of depthRatio above 1 are treated as 1, a full fill.
 */
@Composable
fun WaveImage(modifier: Modifier = Modifier, painter: Painter, depthRatio: Float = 1f) {
    val waveLoopTransition = rememberInfiniteTransition()

    // The phase moves the wave start by exactly one waveLength per cycle, so the loop restarts
    // without a visible jump.
    val dx by waveLoopTransition.animateFloat(
        0f, 1f, infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing)
        )
    )

    val path = Path()

    Box(contentAlignment = Alignment.TopStart) {
        val amplitude: Dp = 2.dp
        val waveLength = 200
        val borderWidth: Dp = 10.dp
        val ratio = if (depthRatio > 1f) 1f else depthRatio
        // Drawn unmodified as the backdrop beneath the wave-covered copy.
        Image(
            painter = painter,
            contentDescription = null,
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .then(modifier)
                .clipToBounds()
                .drawWithContent {
                    // Draws the path built on the previous pass, then rebuilds it for the current size and phase.
                    drawPath(path, Color(0xE6FFFFFF))
                    val hideOffset = size.height * 0.35f
                    // This reduces to (1 - ratio) * (H - hide) + hide - border. For H = 100 px,
                    // ratio 0.55 and a 10 px border, that is 0.45 * 65 + 35 - 10 = 54.25 px from
                    // the top.
                    val height = (size.height - hideOffset) - ratio * (size.height - hideOffset) + hideOffset - borderWidth.toPx()
                    path.apply {
                        reset()
                        moveTo(
                            -waveLength + waveLength * dx,
                            height + amplitude.toPx()
                        )

                        // The loop starts one waveLength left of the edge and runs one waveLength
                        // past the right edge, so the shifted curve always spans the full width.
                        for (i in -waveLength..(size.width.toInt() + waveLength) step waveLength) {
                            // Each pair of curves makes one full wave: a crest here, where
                            // negative y points up, and a trough next.
                            relativeQuadraticBezierTo(
                                waveLength / 4f,
                                -amplitude.toPx(),
                                waveLength / 2f,
                                0f
                            )
                            relativeQuadraticBezierTo(
                                waveLength / 4f,
                                amplitude.toPx(),
                                waveLength / 2f,
                                0f
                            )
                        }

                        // Closing through the bottom corners fills everything below the wave line.
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                        close()
                    }
                }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewWaveImage() {
    // Shows the wave at 55% fill.
    WaveImage(
        painter = painterResource(R.drawable.img_fuel_tank),
        depthRatio = 0.55f
    )
}
