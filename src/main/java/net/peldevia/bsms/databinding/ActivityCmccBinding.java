/*
 * Inflates activity_cmcc and binds its LinearLayoutCompat root to four AppCompatTextViews. inflate
 * creates the tree and delegates to bind, which resolves each text view by id in declaration
 * order. bind either returns the filled binding or throws a NullPointerException naming the first
 * id not found. The references are final and only readable through the public fields and getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCmccBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCardNum;

  @NonNull
  public final AppCompatTextView tvIsOn;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvSeparation;

  private ActivityCmccBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCardNum, @NonNull AppCompatTextView tvIsOn,
      @NonNull AppCompatTextView tvNetwork, @NonNull AppCompatTextView tvSeparation) {
    this.rootView = rootView;
    this.tvCardNum = tvCardNum;
    this.tvIsOn = tvIsOn;
    this.tvNetwork = tvNetwork;
    this.tvSeparation = tvSeparation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; when attachToParent is true the root is added to parent
    // just below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cmcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmccBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_card_num;
      // The assignment sets the expected type, so a view under this id that is not an
      // AppCompatTextView fails with ClassCastException.
      AppCompatTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_is_on;
      AppCompatTextView tvIsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOn == null) {
        break missingId;
      }

      id = R.id.tv_network;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_separation;
      AppCompatTextView tvSeparation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparation == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new ActivityCmccBinding((LinearLayoutCompat) rootView, tvCardNum, tvIsOn, tvNetwork,
          tvSeparation);
    }
    // For an absent tv_network the message ends with id/tv_network, the resource name
    // getResourceName gives for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
