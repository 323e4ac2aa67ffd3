/*
 * Holds the inflated item_assistant_az layout together with typed references to seven of its child
 * views, so callers can use fields instead of repeating lookups. Both inflate overloads end in
 * bind, which looks up each required child in a fixed order. It then either builds the holder or
 * throws, naming the first ID it could not find. The root LinearLayout is returned by getRoot and
 * is also stored a second time as llOut.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemAssistantAzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewV;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found and
   * is non-null.
   */
  private ItemAssistantAzBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOut, @NonNull LinearLayout llTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageS, @NonNull TextView tvTitle,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOut = llOut;
    this.llTitle = llTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvMessage = tvMessage;
    this.tvMessageS = tvMessageS;
    this.tvTitle = tvTitle;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantAzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantAzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand just after. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_assistant_az, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantAzBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-ID error.
      LinearLayout llOut = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_s;
      TextView tvMessageS = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_v;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, and the root is passed twice: as
      // rootView and as llOut.
      return new ItemAssistantAzBinding((LinearLayout) rootView, ivBack, llOut, llTitle,
          tvCreateTime, tvMessage, tvMessageS, tvTitle, viewV);
    }
    // This is reached only through a break. It reports the resource name of the missing ID, for
    // example "net.peldevia.bsms:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource, so a layout that drops or renames a required ID fails at
    // bind time instead of later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
