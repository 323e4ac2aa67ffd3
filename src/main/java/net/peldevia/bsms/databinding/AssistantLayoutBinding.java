/*
 * Binds the assistant_layout screen: a LinearLayout root with an AutoListView, a RecyclerView type
 * list, a RelativeLayout title bar and a title TextView. Both inflate overloads build the tree and
 * delegate to bind. bind looks up alv_electrician, rec_type_list, title and tv_title in that order
 * and turns the first one it cannot find into a NullPointerException naming that resource.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class AssistantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvElectrician;

  @NonNull
  public final RecyclerView recTypeList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private AssistantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvElectrician, @NonNull RecyclerView recTypeList,
      @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alvElectrician = alvElectrician;
    this.recTypeList = recTypeList;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching, if requested, happens explicitly
    // so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.assistant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so leaving the block early leaves id naming the absent child.
    // For example, a missing rec_type_list reports R.id.rec_type_list even though alv_electrician
    // was found.
    missingId: {
      id = R.id.alv_electrician;
      AutoListView alvElectrician = ViewBindings.findChildViewById(rootView, id);
      if (alvElectrician == null) {
        break missingId;
      }

      id = R.id.rec_type_list;
      RecyclerView recTypeList = ViewBindings.findChildViewById(rootView, id);
      if (recTypeList == null) {
        break missingId;
      }

      // The title bar is a RelativeLayout found by id, separate from the tv_title TextView looked
      // up next.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four children exist. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AssistantLayoutBinding((LinearLayout) rootView, alvElectrician, recTypeList, title,
          tvTitle);
    }
    // Shared failure path for every lookup in the block. The numeric id is turned into its
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
