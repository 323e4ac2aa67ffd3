/*
 * Compose shape whose outline is a triangle with its base along the top edge and its apex at the
 * bottom centre.
 */
package quasara.ui.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape(place: Place = Place.BOTTOM) : Shape {
	enum class Place{
		LEFT, TOP, RIGHT, BOTTOM
	}
	override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

		return Outline.Generic(Path().also {
			it.moveTo(0f, 0f)
			// For a 20×10 size the path runs (0,0), (10,10), (20,0), back to (0,0).
			it.lineTo(size.width /2, size.height)
			it.lineTo(size.width, 0f)
			it.lineTo(0f, 0f)
		})
	}

}
