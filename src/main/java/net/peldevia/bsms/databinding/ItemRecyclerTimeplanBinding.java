/*
 * Binds the item_recycler_timeplan layout: a LinearLayout root holding one RecyclerView, which is
 * exposed as a final field. inflate creates the view, bind finds the list beneath the root and
 * throws if it is absent, and the private constructor stores both.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRecyclerTimeplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView planTimeRecyclerContent;

  private ItemRecyclerTimeplanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView planTimeRecyclerContent) {
    this.rootView = rootView;
    this.planTimeRecyclerContent = planTimeRecyclerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTimeplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTimeplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout rather than the parent; addView
    // below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_recycler_timeplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTimeplanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plan_time_recycler_content;
      // A view with this id that is not a RecyclerView causes ClassCastException at this
      // assignment instead of the null check.
      RecyclerView planTimeRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (planTimeRecyclerContent == null) {
        break missingId;
      }

      // Nothing here sets an adapter or layout manager on the list; the root cast requires a
      // LinearLayout.
      return new ItemRecyclerTimeplanBinding((LinearLayout) rootView, planTimeRecyclerContent);
    }
    // The only way here is a break, so id is the plan_time_recycler_content id, and
    // getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
