/*
 * Binds the activity_storage_renewal layout: a LinearLayoutCompat root with a TextView, a nested
 * LinearLayoutCompat, a TabLayout and a ViewPager. inflate builds the tree and calls bind, which
 * finds all four children in turn and builds the object only if each one exists. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityStorageRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityStorageRenewalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAdd, @NonNull LinearLayoutCompat ll, @NonNull TabLayout tbl,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ll = ll;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_storage_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageRenewalBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // Lookups run btn_add, ll, tbl, vp, so a layout without both tbl and vp reports tbl.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll is a LinearLayoutCompat child looked up by id and held apart from rootView, which is
      // what getRoot returns.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The root cast needs a LinearLayoutCompat root; a different root class throws
      // ClassCastException.
      return new ActivityStorageRenewalBinding((LinearLayoutCompat) rootView, btnAdd, ll, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
