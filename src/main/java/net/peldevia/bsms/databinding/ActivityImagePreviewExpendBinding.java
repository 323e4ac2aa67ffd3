/*
 * Gives typed access to the views of the activity_image_preview_expend layout: back and delete
 * buttons, a page indicator and a PhotoViewPager, all under a LinearLayoutCompat root. inflate
 * builds the layout and hands the root to bind. bind checks each child in order and throws on the
 * first missing id. As in the other preview binding, the root is kept both privately for getRoot
 * and in the public rootView field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.PhotoViewPager;

import net.peldevia.bsms.R;

public final class ActivityImagePreviewExpendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and rootView from the same cast root, so both always refer
   * to one object.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityImagePreviewExpendBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnDelete,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView tvIndicator,
      @NonNull PhotoViewPager viewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImagePreviewExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added manually. A null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_image_preview_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewExpendBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any other type throws ClassCastException
      // once both buttons have been found.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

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

      return new ActivityImagePreviewExpendBinding((LinearLayoutCompat) rootView, btnBack, btnDelete,
          rootView_, tvIndicator, viewPager);
    }
    // For example, if btn_delete is missing, btn_back succeeds, id stays R.id.btn_delete, and the
    // message ends with id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
