/*
 * Wraps the view tree of the intercom_activity layout and keeps direct references to its four
 * required child views, so callers skip repeated ID lookups. Both inflate overloads build the tree
 * and hand it to bind, and bind can also be given a tree inflated elsewhere. bind fetches each
 * child by ID and throws as soon as one is absent. All fields are final and set once in the
 * private constructor, so an instance always reflects the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.intercom.sound.AudioRecordButton;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class IntercomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvIntercom;

  @NonNull
  public final AudioRecordButton irbSound;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCompanyName;

  private IntercomActivityBinding(@NonNull LinearLayout rootView, @NonNull AutoListView alvIntercom,
      @NonNull AudioRecordButton irbSound, @NonNull RelativeLayout title,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.alvIntercom = alvIntercom;
    this.irbSound = irbSound;
    this.title = title;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachment happens by hand below. The parent is
    // still passed so the root gets layout parameters suited to it. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.intercom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the ID that was missing, and later views are not searched.
    missingId: {
      id = R.id.alv_intercom;
      AutoListView alvIntercom = ViewBindings.findChildViewById(rootView, id);
      if (alvIntercom == null) {
        break missingId;
      }

      id = R.id.irb_sound;
      AudioRecordButton irbSound = ViewBindings.findChildViewById(rootView, id);
      if (irbSound == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new IntercomActivityBinding((LinearLayout) rootView, alvIntercom, irbSound, title,
          tvCompanyName);
    }
    // getResourceName turns the integer ID into its readable resource name, so the exception text
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
