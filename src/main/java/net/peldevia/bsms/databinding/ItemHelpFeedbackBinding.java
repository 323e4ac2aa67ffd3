/*
 * Binds an item_help_feedback layout whose root is a LinearLayoutCompat, exposing two upload text
 * views, the ll_button container, the rv_button RecyclerView and a title. Both inflate overloads
 * end in bind, which resolves the five children one by one, keeping the id of the current lookup
 * so that a failure reports exactly which view the layout lacks.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnUpload;

  @NonNull
  public final AppCompatTextView btnUploadList;

  @NonNull
  public final LinearLayoutCompat llButton;

  /**
   * Plain reference to the list; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHelpFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnUpload, @NonNull AppCompatTextView btnUploadList,
      @NonNull LinearLayoutCompat llButton, @NonNull RecyclerView rvButton,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.btnUploadList = btnUploadList;
    this.llButton = llButton;
    this.rvButton = rvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Five sequential lookups share one exit: the first null breaks out with id still holding that
    // view's id, so a layout without rv_button passes three lookups, reports rv_button and never
    // checks tv_title.
    missingId: {
      id = R.id.btn_upload;
      AppCompatTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload_list;
      AppCompatTextView btnUploadList = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadList == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five fields are known non-null at this point, matching their NonNull annotations.
      return new ItemHelpFeedbackBinding((LinearLayoutCompat) rootView, btnUpload, btnUploadList,
          llButton, rvButton, tvTitle);
    }
    // The name is resolved only on failure, so the successful path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
