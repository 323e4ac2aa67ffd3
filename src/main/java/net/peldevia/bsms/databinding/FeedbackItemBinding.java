/*
 * Binds feedback_item, a LinearLayout row whose root also serves as llTxt and which contains one
 * title text view. The inflate overloads and bind work as in the other bindings, but only tv_title
 * is looked up by id.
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

import net.peldevia.bsms.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final TextView tvTitle;

  private FeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTxt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTxt = llTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_txt layout.
    LinearLayout llTxt = (LinearLayout) rootView;

    // llTxt comes from a cast rather than a lookup because findChildViewById searches only below
    // the root, so the root's own id would never be found. The cast throws ClassCastException for
    // a non-LinearLayout root, before any id check.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llTxt are the same object, so getRoot and the llTxt field return one view.
      return new FeedbackItemBinding((LinearLayout) rootView, llTxt, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
