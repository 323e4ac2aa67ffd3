/*
 * Binds the item_user_examine layout, a LinearLayoutCompat root holding a RecyclerView and a title
 * text view. inflate builds the tree and calls bind, which finds both children by id and returns
 * an instance, or throws, naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemUserExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only located here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by bind, after both lookups have returned non-null views.
   */
  private ItemUserExamineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvUser, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; attaching through
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserExamineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_user is checked before tv_title, so if both are missing the exception names rv_user.
    missingId: {
      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind accepts only a root of that type.
      return new ItemUserExamineBinding((LinearLayoutCompat) rootView, rvUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
