/*
 * Holds the root LinearLayout of the download_app_diaolg_view layout along with its progress bar
 * and three text views. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It builds the binding only when all four are found. Otherwise it turns the first
 * absent id into its resource name and throws with that name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DownloadAppDiaolgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downAppProgress;

  @NonNull
  public final TextView downAppTitle;

  @NonNull
  public final TextView downAppTvCancle;

  @NonNull
  public final TextView downAppTvProgress;

  private DownloadAppDiaolgViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downAppProgress, @NonNull TextView downAppTitle,
      @NonNull TextView downAppTvCancle, @NonNull TextView downAppTvProgress) {
    this.rootView = rootView;
    this.downAppProgress = downAppProgress;
    this.downAppTitle = downAppTitle;
    this.downAppTvCancle = downAppTvCancle;
    this.downAppTvProgress = downAppTvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAppDiaolgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAppDiaolgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout params; adding the view happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.download_app_diaolg_view, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAppDiaolgViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order decides which id the error reports: if both the progress bar and the
      // title are absent, only down_app_progress is named.
      id = R.id.down_app_progress;
      ProgressBar downAppProgress = ViewBindings.findChildViewById(rootView, id);
      if (downAppProgress == null) {
        break missingId;
      }

      id = R.id.down_app_title;
      TextView downAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (downAppTitle == null) {
        break missingId;
      }

      id = R.id.down_app_tv_cancle;
      TextView downAppTvCancle = ViewBindings.findChildViewById(rootView, id);
      if (downAppTvCancle == null) {
        break missingId;
      }

      id = R.id.down_app_tv_progress;
      TextView downAppTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (downAppTvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DownloadAppDiaolgViewBinding((LinearLayout) rootView, downAppProgress,
          downAppTitle, downAppTvCancle, downAppTvProgress);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
