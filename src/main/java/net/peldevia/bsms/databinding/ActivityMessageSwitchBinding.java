/*
 * Gives typed access to the activity_message_switch layout, whose single required child is a
 * RecyclerView under a LinearLayoutCompat root. The inflate overloads create the tree and pass it
 * to bind, which either wraps it or throws naming the missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityMessageSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMessageSwitch;

  private ActivityMessageSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvMessageSwitch) {
    this.rootView = rootView;
    this.rvMessageSwitch = rvMessageSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for inflation but never attached by the inflater; the view is
    // added by hand below only when requested.
    View root = inflater.inflate(R.layout.activity_message_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSwitchBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any exception from this block always names rv_message_switch.
    missingId: {
      id = R.id.rv_message_switch;
      RecyclerView rvMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ActivityMessageSwitchBinding((LinearLayoutCompat) rootView, rvMessageSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
