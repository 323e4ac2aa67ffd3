/*
 * Inflates the item_car_apply_process_type_04 layout, or wraps a root that is already inflated,
 * and holds nine of its descendant views in final fields beside a ConstraintLayout root. The
 * inflate overloads pass the new root to bind. bind finds each required id in a fixed order and
 * constructs the binding only when all nine are present. The first id that cannot be found ends
 * the lookup with a NullPointerException naming that resource.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Immutable holder: every field is assigned once by the private constructor and never changes.
 */
public final class ItemCarApplyProcessType04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvDelayTips;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final AppCompatTextView tvUseTips;

  /**
   * Called only from bind, after all nine views were found. It stores them without checks.
   */
  private ItemCarApplyProcessType04Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDismiss,
      @NonNull LinearLayoutCompat ll1, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvDelay,
      @NonNull AppCompatTextView tvDelayTips, @NonNull AppCompatTextView tvUse,
      @NonNull AppCompatTextView tvUseTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDismiss = btnDismiss;
    this.ll1 = ll1;
    this.rl = rl;
    this.titleView = titleView;
    this.tvDelay = tvDelay;
    this.tvDelayTips = tvDelayTips;
    this.tvUse = tvUse;
    this.tvUseTips = tvUseTips;
  }

  /**
   * Returns the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; adding getRoot() to a hierarchy is left to
   * the caller.
   */
  @NonNull
  public static ItemCarApplyProcessType04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. With true, the addView call on a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static ItemCarApplyProcessType04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root for bind, not parent.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final return throws ClassCastException
   * after the lookups succeed.
   */
  @NonNull
  public static ItemCarApplyProcessType04Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block, with id left at the id that failed.
    // Example: if btn_back and btn_dismiss are found but ll_1 is absent, the exception names
    // R.id.ll_1, and later ids are never checked.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_delay_tips;
      AppCompatTextView tvDelayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTips == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_tips;
      AppCompatTextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTips == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups returned null.
      return new ItemCarApplyProcessType04Binding((ConstraintLayout) rootView, btnBack, btnDismiss,
          ll1, rl, titleView, tvDelay, tvDelayTips, tvUse, tvUseTips);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
