/*
 * Binds the activity_to_do_sort layout: a LinearLayout root with an AutoListView, an inner
 * LinearLayout and two TextViews, each held in a final field. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind resolves list,
 * ll_null_to_do, tv_add and tv_add_guide in that order, and either returns a fully populated
 * binding or throws naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityToDoSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llNullToDo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddGuide;

  /**
   * Both tvAdd and tvAddGuide are TextViews, so their positions here and in the call from bind
   * must match, or the fields end up crossed without a compile error.
   */
  private ActivityToDoSortBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull LinearLayout llNullToDo, @NonNull TextView tvAdd, @NonNull TextView tvAddGuide) {
    this.rootView = rootView;
    this.list = list;
    this.llNullToDo = llNullToDo;
    this.tvAdd = tvAdd;
    this.tvAddGuide = tvAddGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own top view; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_to_do_sort, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this addView call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view ends the block with id still set to it; for example, if ll_null_to_do is
    // absent, tv_add and tv_add_guide are not searched, and the message names ll_null_to_do.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_null_to_do;
      LinearLayout llNullToDo = ViewBindings.findChildViewById(rootView, id);
      if (llNullToDo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_guide;
      TextView tvAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGuide == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityToDoSortBinding((LinearLayout) rootView, list, llNullToDo, tvAdd,
          tvAddGuide);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
