/*
 * Exposes the views of the adapter_data_templates layout: a RecyclerView and three TextViews
 * beneath a LinearLayout root. inflate builds the hierarchy and passes its root to bind, which
 * looks each child up by id and either returns a binding with all four fields filled or throws
 * NullPointerException naming the first id absent. The binding only holds view references; it sets
 * no adapter on rvList and reads or writes no text.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterDataTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTxt;

  /**
   * Reachable only from bind, after all four lookups returned non-null views.
   */
  private AdapterDataTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvPreview, @NonNull TextView tvShare,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; it is added to only when attachToParent is true,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.adapter_data_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataTemplatesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // rv_list is checked first; if the RecyclerView and tv_txt were both absent, the error names
      // rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // A non-LinearLayout root would fail on this cast with ClassCastException, separate from the
      // missing-view exception.
      return new AdapterDataTemplatesBinding((LinearLayout) rootView, rvList, tvPreview, tvShare,
          tvTxt);
    }
    // getResourceName on the failed id yields a package:type/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
