/*
 * Binds the image preview layout: a LinearLayoutCompat root with a back image view, a title text
 * view and a PhotoViewPager. bind finds the three children by ID and throws on the first absent
 * one. The root itself is taken by cast rather than lookup and is stored in two fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.PhotoViewPager;

import net.peldevia.bsms.R;

public final class ActivityTicketImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Same object as root, because bind passes the cast root view for both; this public field
   * exposes it without calling getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityTicketImagePreviewBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleView, @NonNull PhotoViewPager viewPager) {
    this.root = root;
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTicketImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ticket_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is used as-is rather than searched for, since findChildViewById looks only below
      // rootView; a root that is not a LinearLayoutCompat throws ClassCastException here, after
      // btn_back was already found.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      // titleView and then viewPager are looked up after the cast; if either is missing, id names
      // it in the exception.
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTicketImagePreviewBinding((LinearLayoutCompat) rootView, btnBack,
          rootView_, titleView, viewPager);
    }
    // id still holds the ID of the lookup that failed, which getResourceName turns into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
