/*
 * Holds the views of the item_car_apply_process_type_02 layout: a FrameLayout root with an image
 * view, two text views and a RecyclerView, all required. The inflate overloads create the views
 * and delegate to bind, which finds each child by id and constructs the instance only when every
 * lookup succeeds. Its fields and child ids match those of the type 01 binding, but it reads from
 * its own layout resource.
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

public final class ItemCarApplyProcessType02Binding implements ViewBinding {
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

  private ItemCarApplyProcessType02Binding(@NonNull FrameLayout rootView,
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
  public static ItemCarApplyProcessType02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyProcessType02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout parameters. The
    // flag check below adds the root manually, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyProcessType02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup ends this block with id still set to that view's id. The remaining
    // lookups are skipped, so only one missing view is ever reported per call.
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
      // Only lookup and storage happen for the RecyclerView here. Setting up its adapter is left
      // to the code that uses this binding.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws even though all four children were
      // found.
      return new ItemCarApplyProcessType02Binding((FrameLayout) rootView, btnBack, btnDismiss,
          rvContent, titleView);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
