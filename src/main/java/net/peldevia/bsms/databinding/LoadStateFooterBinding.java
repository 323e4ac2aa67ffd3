package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

/**
 * Footer for a paged list showing an error message, a progress bar and a retry button.
 */
public abstract class LoadStateFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  protected LoadStateFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsgText, ProgressBar progressBar, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgText = errorMsgText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the load state footer layout; the concrete class comes from the data binding
    // mapper.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_common_load_state_footer_view_item, root, attachToRoot, component);
  }
}
