/*
 * Builds two entrance animations that fade in and slide over 500 ms. One is a layout animation
 * that drops list children in from above, one after another; the other lifts a single view up from
 * below.
 */
package brameTra.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
	public static LayoutAnimationController createLayoutAnimation(){
		// false lets each child animation keep its own interpolator instead of sharing the set's.
		AnimationSet set = new AnimationSet(false);
		Animation anim = new AlphaAnimation(0.0f,1.0f);
		anim.setDuration(500);
		set.addAnimation(anim);
		// Offsets here are relative to the parent: each child starts one parent height above its
		// place.
		anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
		anim.setDuration(500);
		set.addAnimation(anim);

		// A delay of 0.5 of the 500 ms duration starts each child 250 ms after the previous one.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);
		controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
		return controller;
	}
	
	public static Animation createSlideUpAnimation(){
		AnimationSet set = new AnimationSet(false);
		Animation anim = new AlphaAnimation(0.0f,1.0f);
		anim.setDuration(500);
		set.addAnimation(anim);
		// Offsets are relative to the view's own size: it slides up from one height below.
		anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		anim.setDuration(500);
		set.addAnimation(anim);
		return set;
	}
}
