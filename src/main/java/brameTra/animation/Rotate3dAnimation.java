/*
 * Builds each frame of a turn about the vertical axis. Each frame interpolates the angle and uses
 * a Camera to turn that angle and a depth offset into a 3D matrix. The matrix is then shifted so
 * the turn pivots on the given centre rather than the view's corner. The Camera is created in
 * initialize, which the animation framework calls before any frame is applied.
 */
package brameTra.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Rotates a view about its Y axis between two angles, around (centerX, centerY), pushed back by depthZ. */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float t, Transformation tr) {
        float degrees = fromDegrees + (toDegrees - fromDegrees) * t;
        Matrix matrix = tr.getMatrix();
        camera.save();
        // With reverse false the depth shrinks from depthZ to 0 as t goes from 0 to 1; with
        // reverse true it grows from 0 to depthZ; e.g. depthZ 300 at t 0.5 gives 150 either way.
        camera.translate(0f, 0f, reverse ? depthZ * t : depthZ * (1f - t));
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
