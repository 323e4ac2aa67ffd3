/*
 * Binds activity_profit's date text, TabLayout and ViewPager under a LinearLayout root. Both
 * inflate overloads delegate to bind, which looks the three views up in order and either returns a
 * binding with all of them or throws naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

/** Binding for activity_profit: the month range and the profit tabs. */
public final class ActivityProfitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView tvDate;

  public final TabLayout tbl;

  public final ViewPager vp;

  private ActivityProfitBinding(LinearLayout rootView, AppCompatTextView tvDate, TabLayout tbl, ViewPager vp) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProfitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfitBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is tv_date, tbl, vp; with tbl and vp both absent, the error names tbl.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityProfitBinding((LinearLayout) rootView, tvDate, tbl, vp);
    }
    // id still holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
