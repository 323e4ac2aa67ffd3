/*
 * Binds the activity_subcategory_modify_price layout: a LinearLayoutCompat root holding a
 * TabLayout and a ViewPager. inflate creates the tree and passes it to bind, which finds both
 * children by id before building the object, so both fields are non-null. Otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivitySubcategoryModifyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivitySubcategoryModifyPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcategoryModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcategoryModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subcategory_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcategoryModifyPriceBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // tbl is checked before vp, so when both are absent the message names tbl.
    missingId: {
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

      // Needs the layout root to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivitySubcategoryModifyPriceBinding((LinearLayoutCompat) rootView, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
