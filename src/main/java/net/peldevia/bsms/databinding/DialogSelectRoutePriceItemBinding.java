package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the view layout {@link R.layout#dialog_select_route_price_item}.
 */
public final class DialogSelectRoutePriceItemBinding implements ViewBinding {
  /**
   * Root of dialog_select_route_price_item, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with the ID {@code btn_close}.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The view with the ID {@code rv_status}.
   */
  @NonNull
  public final RecyclerView rvStatus;

  /**
   * The view with the ID {@code tv_title}.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogSelectRoutePriceItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvStatus = rvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogSelectRoutePriceItemBinding} from the {@code inflater} without a
   * parent.
   */
  @NonNull
  public static DialogSelectRoutePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DialogSelectRoutePriceItemBinding} from the {@code inflater}, adding the root
   * to the {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static DialogSelectRoutePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached at inflate time so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_route_price_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a view binding class.
   *
   * <p> The binding will <b>not</b> be associated with the lifecycle of the containing {@link
   * Fragment} or {@link FragmentActivity}, {@link Dialog}. Appropriate cleanup should be performed
   * when the view reference held in the binding class is not needed anymore to avoid memory leaks.
   */
  @NonNull
  public static DialogSelectRoutePriceItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is updated before each lookup so that the error path reports whichever view was
      // missing.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogSelectRoutePriceItemBinding((FrameLayout) rootView, btnClose, rvStatus,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view of btn_close, rv_status, tv_title is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
