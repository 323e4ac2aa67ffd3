/*
 * Binds the paging footer's three views under a LinearLayout root. Both inflate overloads feed
 * bind, which looks the views up in a fixed order and returns a binding only if all three exist,
 * so errorMsg, progressBar and retryButton are never null afterward; a missing one ends in a
 * NullPointerException with its resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Holds app_common_load_state_footer_view_item, the footer of a paging list: an error message, a progress bar and a retry button.
 */
public final class AppCommonLoadStateFooterViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * Private: instances come only from bind.
   */
  private AppCommonLoadStateFooterViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonLoadStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonLoadStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; a null parent
    // with true fails there.
    View root = inflater.inflate(R.layout.app_common_load_state_footer_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonLoadStateFooterViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is error_msg, progress_bar, retry_button; if progress_bar and retry_button are both
      // absent, the message names progress_bar.
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout.
      return new AppCommonLoadStateFooterViewItemBinding((LinearLayout) rootView, errorMsg, progressBar, retryButton);
    }
    // id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
