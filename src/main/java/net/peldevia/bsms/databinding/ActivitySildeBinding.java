/*
 * Ties the activity_silde layout to typed fields. inflate builds the view tree from the layout and
 * hands its root to bind, which looks up the pause button, the dots container, the start image and
 * the auto view pager by id, then wraps them together with the root. A binding is constructed only
 * once all four children are found, so every public field is non-null afterwards. Otherwise bind
 * throws an exception that names the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.peldevia.bsms.R;

public final class ActivitySildeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPause;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final ViewPager viewPagerAuto;

  private ActivitySildeBinding(@NonNull RelativeLayout rootView, @NonNull Button btPause,
      @NonNull LinearLayout dotsLayout, @NonNull ImageView startImg,
      @NonNull ViewPager viewPagerAuto) {
    this.rootView = rootView;
    this.btPause = btPause;
    this.dotsLayout = dotsLayout;
    this.startImg = startImg;
    this.viewPagerAuto = viewPagerAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySildeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and parent only supplies layout parameters for the
   * root. When attachToParent is true the root is added with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivitySildeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_silde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySildeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found. Checks run in field order, so if both dotsLayout and start_img are missing, the
    // message names dotsLayout.
    missingId: {
      id = R.id.bt_pause;
      Button btPause = ViewBindings.findChildViewById(rootView, id);
      if (btPause == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.viewPagerAuto;
      ViewPager viewPagerAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAuto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other class fails here with
      // ClassCastException.
      return new ActivitySildeBinding((RelativeLayout) rootView, btPause, dotsLayout, startImg,
          viewPagerAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
