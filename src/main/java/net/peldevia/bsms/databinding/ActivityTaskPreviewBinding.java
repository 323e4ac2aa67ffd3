/*
 * Binds the activity_task_preview layout, exposing a track button, a TabLayout and a MyViewPager
 * under a LinearLayoutCompat root. The inflate overloads create the tree and delegate to bind.
 * bind resolves the three children in order and constructs the holder only if all are present.
 * Otherwise it throws, naming the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyViewPager;
import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityTaskPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnTaskTrack;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final MyViewPager vp;

  private ActivityTaskPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnTaskTrack, @NonNull TabLayout tbl, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.btnTaskTrack = btnTaskTrack;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; attaching is
    // decided by the branch below.
    View root = inflater.inflate(R.layout.activity_task_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_task_track;
      AppCompatTextView btnTaskTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskTrack == null) {
        break missingId;
      }

      // The local's declared type drives the cast from the generic lookup, so a view with id tbl
      // that is not a TabLayout fails with ClassCastException instead of the missing-view error.
      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new instance
      // is set.
      return new ActivityTaskPreviewBinding((LinearLayoutCompat) rootView, btnTaskTrack, tbl, vp);
    }
    // Only reached by a break, so id is one of the three ids above; a layout lacking vp reports vp
    // after btn_task_track and tbl were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
