/*
 * Binds the activity_pay_order_center_2 layout, exposing a link image, a TabLayout and a ViewPager
 * found below its root. inflate creates the tree and calls bind, which checks the three ids in
 * order and throws with the name of the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityPayOrderCenter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnLink;

  /**
   * bind only finds the TabLayout and the ViewPager; it does not connect them or give the pager an
   * adapter.
   */
  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, and used only by bind once all three views have been found.
   */
  private ActivityPayOrderCenter2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnLink, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not applied until a container supplies
   * params.
   */
  @NonNull
  public static ActivityPayOrderCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root the layout root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_pay_order_center_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderCenter2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_link exists but tbl does not, id is left as R.id.tbl, vp is never searched,
    // and the exception names tbl.
    missingId: {
      id = R.id.btn_link;
      AppCompatImageView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all the lookups have passed.
      return new ActivityPayOrderCenter2Binding((LinearLayoutCompat) rootView, btnLink, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
