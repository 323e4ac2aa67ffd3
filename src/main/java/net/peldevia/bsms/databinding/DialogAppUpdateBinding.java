/*
 * Binds the dialog_app_update layout. bind finds eight required descendants of a LinearLayout root
 * and stores them in public final fields: four TextView, a LinearLayoutCompat, an
 * UpdateProgressBar, a ScrollView and an AppCompatTextView. Both inflate overloads lead into bind.
 * A layout change that drops or renames one of these ids therefore surfaces as a
 * NullPointerException at bind time, not later on first use.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.open.hule.library.view.UpdateProgressBar;

import net.peldevia.bsms.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the child views are reached through the public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateLater;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final TextView btnUpdateRetry;

  @NonNull
  public final LinearLayoutCompat llDownRate;

  @NonNull
  public final UpdateProgressBar nbpProgress;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDownloadRate;

  /**
   * Receives views that bind has already checked for null; the constructor does no checking of its
   * own.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdateLater,
      @NonNull TextView btnUpdateNow, @NonNull TextView btnUpdateRetry,
      @NonNull LinearLayoutCompat llDownRate, @NonNull UpdateProgressBar nbpProgress,
      @NonNull ScrollView scrollView2, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDownloadRate) {
    this.rootView = rootView;
    this.btnUpdateLater = btnUpdateLater;
    this.btnUpdateNow = btnUpdateNow;
    this.btnUpdateRetry = btnUpdateRetry;
    this.llDownRate = llDownRate;
    this.nbpProgress = nbpProgress;
    this.scrollView2 = scrollView2;
    this.tvContent = tvContent;
    this.tvDownloadRate = tvDownloadRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only shapes the root's
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all eight views were found. The label and the String local below share a name
    // without clashing, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.btnUpdateLater;
      TextView btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      TextView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.btnUpdateRetry;
      TextView btnUpdateRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRetry == null) {
        break missingId;
      }

      id = R.id.ll_down_rate;
      LinearLayoutCompat llDownRate = ViewBindings.findChildViewById(rootView, id);
      if (llDownRate == null) {
        break missingId;
      }

      id = R.id.nbpProgress;
      // The assignment is an unchecked generic cast. If the layout puts a different view type
      // under this id, ClassCastException is thrown at this line, not a null.
      UpdateProgressBar nbpProgress = ViewBindings.findChildViewById(rootView, id);
      if (nbpProgress == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_rate;
      AppCompatTextView tvDownloadRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadRate == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, btnUpdateLater, btnUpdateNow,
          btnUpdateRetry, llDownRate, nbpProgress, scrollView2, tvContent, tvDownloadRate);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
