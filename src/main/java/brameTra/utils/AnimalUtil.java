/*
 * Builds property animations for a view, ready to start: one combines a scale pulse with a
 * rotation wobble, and the other shakes the view sideways. Both scale the size of their swing by a
 * factor the caller passes in. They only return the ObjectAnimator, so the caller must call
 * start() and may change the duration or add listeners first.
 */
package brameTra.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimalUtil {

    /**
     * Scale X and Y share one keyframe list, so the view keeps its proportions: it shrinks to 0.9
     * for the first fifth of the run, holds at 1.1 from 0.3 to 0.9 and ends back at 1.0.
     */
    public static ObjectAnimator animaXYZ(View target,float factor)
    {
        final Keyframe kf0 = Keyframe.ofFloat(0.0f, 1.0f);
        final Keyframe kf1 = Keyframe.ofFloat(0.1f, 0.9f);
        final Keyframe kf2 = Keyframe.ofFloat(0.2f, 0.9f);
        final Keyframe kf3 = Keyframe.ofFloat(0.3f, 1.1f);
        final Keyframe kf4 = Keyframe.ofFloat(0.4f, 1.1f);
        final Keyframe kf5 = Keyframe.ofFloat(0.5f, 1.1f);
        final Keyframe kf6 = Keyframe.ofFloat(0.6f, 1.1f);
        final Keyframe kf7 = Keyframe.ofFloat(0.7f, 1.1f);
        final Keyframe kf8 = Keyframe.ofFloat(0.8f, 1.1f);
        final Keyframe kf9 = Keyframe.ofFloat(0.9f, 1.1f);
        final Keyframe kf10 = Keyframe.ofFloat(1.0f, 1.0f);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,kf0,kf1,kf2,kf3,kf4,kf5,kf6,kf7,kf8,kf9,kf10);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,kf0,kf1,kf2,kf3,kf4,kf5,kf6,kf7,kf8,kf9,kf10);

        // Rotation is in degrees and starts and ends at 0. It alternates sign from 0.3 on, so
        // factor 2 swings between -6 and 6 degrees, while factor 0 removes the wobble but keeps
        // the scale pulse.
        final Keyframe kf0Rotation = Keyframe.ofFloat(0.0f, 0f);
        final Keyframe kf1Rotation = Keyframe.ofFloat(0.1f, -3f*factor);
        final Keyframe kf2Rotation = Keyframe.ofFloat(0.2f, -3f*factor);
        final Keyframe kf3Rotation = Keyframe.ofFloat(0.3f, 3f*factor);
        final Keyframe kf4Rotation = Keyframe.ofFloat(0.4f, -3f*factor);
        final Keyframe kf5Rotation = Keyframe.ofFloat(0.5f, 3f*factor);
        final Keyframe kf6Rotation = Keyframe.ofFloat(0.6f, -3f*factor);
        final Keyframe kf7Rotation = Keyframe.ofFloat(0.7f, 3f*factor);
        final Keyframe kf8Rotation = Keyframe.ofFloat(0.8f, -3f*factor);
        final Keyframe kf9Rotation = Keyframe.ofFloat(0.9f, 3f*factor);
        final Keyframe kf10Rotation = Keyframe.ofFloat(1f, 0f);

        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofKeyframe(View.ROTATION,kf0Rotation,kf1Rotation,kf2Rotation,kf3Rotation,kf4Rotation,kf5Rotation,kf6Rotation,kf7Rotation,kf8Rotation,kf9Rotation,kf10Rotation);

        // All three holders run together on one animator for 1000 ms.
        return ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY, pvhZ).setDuration(1000);
    }

    /**
     * Uses the same alternating pattern as the rotation above, but on TRANSLATION_X in pixels over
     * 800 ms. With factor 5 the view moves between -15 and 15 pixels from its laid-out position
     * and ends back at 0.
     */
    public static ObjectAnimator animaX(View target,float factor)
    {
        final Keyframe rkf0 = Keyframe.ofFloat(0.0f, 0f);
        final Keyframe rkf1 = Keyframe.ofFloat(0.1f, -3f*factor);
        final Keyframe rkf2 = Keyframe.ofFloat(0.2f, -3f*factor);
        final Keyframe rkf3 = Keyframe.ofFloat(0.3f, 3f*factor);
        final Keyframe rkf4 = Keyframe.ofFloat(0.4f, -3f*factor);
        final Keyframe rkf5 = Keyframe.ofFloat(0.5f, 3f*factor);
        final Keyframe rkf6 = Keyframe.ofFloat(0.6f, -3f*factor);
        final Keyframe rkf7 = Keyframe.ofFloat(0.7f, 3f*factor);
        final Keyframe rkf8 = Keyframe.ofFloat(0.8f, -3f*factor);
        final Keyframe rkf9 = Keyframe.ofFloat(0.9f, 3f*factor);
        final Keyframe rkf10 = Keyframe.ofFloat(1f, 0f);

        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,rkf0,rkf1,rkf2,rkf3,rkf4,rkf5,rkf6,rkf7,rkf8,rkf9,rkf10);

        return ObjectAnimator.ofPropertyValuesHolder(target, pvhZ).setDuration(800);
    }
}
