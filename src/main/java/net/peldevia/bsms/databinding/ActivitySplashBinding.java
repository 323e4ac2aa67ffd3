/*
 * Exposes the activity_splash layout as its FrameLayout root, a text view held as btnKnow, and the
 * splash image. inflate creates the tree, optionally adds it to parent, then calls bind. bind
 * resolves both children by id and constructs the binding only when both exist, so callers never
 * see a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnKnow;

  @NonNull
  public final ImageView ivSplashImg;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnKnow,
      @NonNull ImageView ivSplashImg) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivSplashImg = ivSplashImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. btn_know
    // is checked first, so if both children are absent the error reports btn_know.
    missingId: {
      id = R.id.btn_know;
      AppCompatTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_splash_img;
      ImageView ivSplashImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImg == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, btnKnow, ivSplashImg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
