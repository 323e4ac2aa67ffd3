/*
 * Binds the mandatory_sign_diaolg_layout layout: an EditText, a RelativeLayout and five TextViews,
 * under a LinearLayout root. Callers get an instance either from inflate, which inflates detached,
 * optionally adds the root to a parent and then calls bind, or by calling bind on a root they
 * already have. bind resolves all seven children or throws, naming the first absent ID. The
 * instance keeps the references it was built with and exposes them as public final fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class MandatorySignDiaolgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this layout; the rest are TextViews plus the rl_question container.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSuer;

  @NonNull
  public final TextView tvTitle;

  private MandatorySignDiaolgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull RelativeLayout rlQuestion, @NonNull TextView tvCancel,
      @NonNull TextView tvDescribe, @NonNull TextView tvRemarks, @NonNull TextView tvSuer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.rlQuestion = rlQuestion;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvRemarks = tvRemarks;
    this.tvSuer = tvSuer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandatorySignDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandatorySignDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout root, not the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.mandatory_sign_diaolg_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandatorySignDiaolgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run from et_remarks to tv_title, and each one records its ID in id before
    // searching. If tv_describe and tv_title are both missing, the block breaks at tv_describe,
    // and that is the only ID reported.
    missingId: {
      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_suer;
      TextView tvSuer = ViewBindings.findChildViewById(rootView, id);
      if (tvSuer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new MandatorySignDiaolgLayoutBinding((LinearLayout) rootView, etRemarks, rlQuestion,
          tvCancel, tvDescribe, tvRemarks, tvSuer, tvTitle);
    }
    // getResourceName maps the stored ID to a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
