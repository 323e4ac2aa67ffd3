/*
 * Gives typed access to the views of the activity_image_preview layout: a back button, a title, a
 * page indicator and a PhotoViewPager. inflate builds the layout and hands its root to bind, which
 * looks up each child in turn and throws on the first missing id. The root is stored twice: as the
 * private root returned by getRoot and as the public rootView field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.PhotoViewPager;

import net.peldevia.bsms.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as rootView, because bind passes one cast root
   * for both.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * A public reference to the root, so callers can use it like the child fields.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityImagePreviewBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleView, @NonNull TextView tvIndicator,
      @NonNull PhotoViewPager viewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so the message after the block names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up by id. If it is not a LinearLayoutCompat,
      // this throws ClassCastException after btn_back has already been found.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((LinearLayoutCompat) rootView, btnBack, rootView_,
          titleView, tvIndicator, viewPager);
    }
    // For example, with no viewPager child the first three lookups pass, id ends as
    // R.id.viewPager, and the NullPointerException message ends with id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
