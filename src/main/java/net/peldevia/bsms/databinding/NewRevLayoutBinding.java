/*
 * Gives typed access to the new_rev_layout tree: a LinearLayout root holding two buttons and a
 * text view. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or from bind directly on a tree they inflated themselves. bind looks the three children
 * up and builds the object only if all are present.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class NewRevLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvNewDesc;

  private NewRevLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnNext, @NonNull TextView tvNewDesc) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnNext = btnNext;
    this.tvNewDesc = tvNewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRevLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets its type build the root's layout params from the
    // XML.
    View root = inflater.inflate(R.layout.new_rev_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRevLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btn_download, then btn_next, then tv_new_desc. The first one that returns null
    // ends the block and is the only id named in the exception.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_new_desc;
      TextView tvNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDesc == null) {
        break missingId;
      }

      return new NewRevLayoutBinding((LinearLayout) rootView, btnDownload, btnNext, tvNewDesc);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
