/*
 * Binds the item_car_apply_process_type_01 layout: a FrameLayout root containing an image view,
 * two text views and a RecyclerView, all required. Each inflate overload inflates the layout,
 * optionally adds it to a parent, and calls bind. bind looks up the four children by id and either
 * returns a fully populated instance or throws naming the missing one. Fields are final and
 * assigned only in the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarApplyProcessType01Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemCarApplyProcessType01Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDismiss,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDismiss = btnDismiss;
    this.rvContent = rvContent;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyProcessType01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyProcessType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. Attaching is done
    // separately, and with attachToParent true a non-null parent is required.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyProcessType01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order btn_back, btn_dismiss, rv_content, titleView. For example, a layout
    // lacking rv_content breaks out with id equal to R.id.rv_content, and titleView is then not
    // searched.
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

      id = R.id.rv_content;
      // The RecyclerView is bound like the other views. Its adapter and layout manager are not set
      // here.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // bind requires the root to be a FrameLayout; another root type fails at this cast.
      return new ItemCarApplyProcessType01Binding((FrameLayout) rootView, btnBack, btnDismiss,
          rvContent, titleView);
    }
    // The first missing id becomes its resource name, which is placed in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
