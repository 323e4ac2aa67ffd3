/*
 * Holds typed references to the item_problem_people_to_times layout's root and its two text views.
 * The inflate overloads create the view and hand it to bind, which looks up both children and
 * throws naming the first one it cannot find. A built instance therefore always carries non-null
 * fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemProblemPeopleToTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvUser;

  private ItemProblemPeopleToTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTimes, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.tvTimes = tvTimes;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemPeopleToTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes get no parent to resolve against, so
    // whoever adds this view later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemPeopleToTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_people_to_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemPeopleToTimesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, tv_times before tv_user, and the break leaves id on the
    // failing one, which the code after the block turns into the error message.
    missingId: {
      id = R.id.tv_times;
      AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even after both lookups succeeded.
      return new ItemProblemPeopleToTimesBinding((ConstraintLayout) rootView, tvTimes, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
