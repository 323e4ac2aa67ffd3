/*
 * Binds the user_list_title layout, whose LinearLayout root is exposed both as rootView and as
 * llTopIsplay, plus one RecyclerView child found by id. inflate inflates without attaching, adds
 * the root to the parent when asked, then passes it to bind for the child lookup.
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

public final class UserListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopIsplay;

  @NonNull
  public final RecyclerView rvFunc;

  private UserListTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopIsplay,
      @NonNull RecyclerView rvFunc) {
    this.rootView = rootView;
    this.llTopIsplay = llTopIsplay;
    this.rvFunc = rvFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout llTopIsplay = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      return new UserListTitleBinding((LinearLayout) rootView, llTopIsplay, rvFunc);
    }
    // Reached only when rv_func is absent; the resource name of that id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
