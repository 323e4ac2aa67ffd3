/*
 * Static factories for entry animations. Most return a LayoutAnimationController that plays the
 * animation on each child of a ViewGroup in normal order. Children start staggered by a fraction
 * of the animation's duration. Variants fade in alone, fade in while sliding from one side, or use
 * a Rotate3dAnimation. Two methods return a bare Animation for a single view instead of a
 * controller.
 */
package brameTra.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

public class LayoutAnimation {

    /**
     * Plain fade from transparent to opaque over 500 ms with the controller's default stagger.
     */
    public static LayoutAnimationController setAnimationController() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }


    /**
     * Each child fades in while sliding down from one parent height above its place, over 500 ms;
     * the 0.5 delay staggers children by half the duration, 250 ms apart.
     */
    public static LayoutAnimationController setAnimationControllerU2D() {
        // false means each animation in the set keeps its own interpolator instead of sharing the
        // set's.
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        long time = 500;
        alpha.setDuration(time);
        set.addAnimation(alpha);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(time);
        set.addAnimation(translateAnimation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * Mirror of the top-down variant: children rise from one parent height below, over 300 ms,
     * starting 150 ms apart.
     */
    public static LayoutAnimationController setAnimationControllerD2U() {
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        long time = 300;
        alpha.setDuration(time);
        set.addAnimation(alpha);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(time);
        set.addAnimation(translateAnimation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * Offsets are relative to each child itself, so a child starts one own width to the left; 300
     * ms with a 150 ms stagger.
     */
    public static LayoutAnimationController setAnimationControllerL2R() {
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        long time = 300;
        alpha.setDuration(time);
        set.addAnimation(alpha);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                -1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,0.0f);
        translateAnimation.setDuration(time);
        set.addAnimation(translateAnimation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * Children slide in from one own width to the right over 500 ms, 250 ms apart.
     */
    public static LayoutAnimationController setAnimationControllerR2L() {
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        long time = 500;
        alpha.setDuration(time);
        set.addAnimation(alpha);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,0.0f);
        translateAnimation.setDuration(time);
        set.addAnimation(translateAnimation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * Same motion as the right-to-left controller but returned as an AnimationSet to start on a
     * single view.
     */
    public static Animation setAnimationR2L() {
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        long time = 500;
        alpha.setDuration(time);
        set.addAnimation(alpha);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,0.0f);
        translateAnimation.setDuration(time);
        set.addAnimation(translateAnimation);
        return set;
    }

    /**
     * Single-view counterpart of the top-down controller, except the offset is the view's own
     * height rather than the parent's.
     */
    public static Animation setAnimationU2D() {
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        long time = 500;
        alpha.setDuration(time);
        set.addAnimation(alpha);
        // RELATIVE_TO_SELF -1 starts the view one own height above while fading in.
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(time);
        set.addAnimation(translateAnimation);
        return set;
    }

    /**
     * "L" picks a start angle of 90 and any other string picks -90; a null argument throws because
     * equals is called on it.
     */
    public static LayoutAnimationController setgridlayoutAnim(String RL) {
        // This initial value is overwritten in both branches below.
        float from = 90f;
        if (RL.equals("L")){

            from = 90f;
        }else {
            from = -90f;
        }
        Animation rotate3d = new Rotate3dAnimation(from, 0.0f, 0.5f,
                0.5f, 0.5f, false);
        rotate3d.setDuration(200);
        // Each rotation lasts 200 ms and the 0.1 delay starts children 20 ms apart.
        LayoutAnimationController controller = new LayoutAnimationController(rotate3d, 0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return  controller;
    }

    public static Animation setAnimation(View view) {
        // Width and height are read now, so the view must already be laid out; before layout both
        // centers are 0.
        final float centerX = view.getWidth() / 2f;
        final float centerY = view.getHeight() / 2f;
        //绕中心旋转 90 度
        Animation rotate3d = new Rotate3dAnimation(0, 90, centerX, centerY, 0f, false);
        rotate3d.setDuration(300);
        return rotate3d;
    }
}
