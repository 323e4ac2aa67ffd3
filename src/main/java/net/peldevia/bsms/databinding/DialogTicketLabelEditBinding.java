/*
 * Binds the dialog_ticket_label_edit layout, a LinearLayoutCompat root with thirteen named
 * children: three text buttons, three checkboxes, an edit field, two LinearLayoutCompat containers
 * and four further text views. inflate creates the tree and passes it straight to bind. bind looks
 * up the thirteen ids one after another and builds the binding only if every one resolves. The
 * result does not change after construction: its fields are final, set once by the private
 * constructor, and keep pointing at the same views for the binding's life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogTicketLabelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSubTitle;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatCheckBox cbBatch;

  @NonNull
  public final AppCompatCheckBox cbPhoto;

  @NonNull
  public final AppCompatCheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * Typed as LinearLayoutCompat, so the view with id ll_batch must be that class or a subclass, or
   * the typed assignment in bind throws ClassCastException; the same holds for every other field's
   * declared type.
   */
  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  @NonNull
  public final AppCompatTextView tvBatchTips;

  @NonNull
  public final AppCompatTextView tvPhotoTips;

  @NonNull
  public final AppCompatTextView tvSwitchTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogTicketLabelEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSubTitle,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatCheckBox cbBatch,
      @NonNull AppCompatCheckBox cbPhoto, @NonNull AppCompatCheckBox cbSwitch,
      @NonNull AppCompatEditText etName, @NonNull LinearLayoutCompat llBatch,
      @NonNull LinearLayoutCompat llSwitch, @NonNull AppCompatTextView tvBatchTips,
      @NonNull AppCompatTextView tvPhotoTips, @NonNull AppCompatTextView tvSwitchTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubTitle = btnSubTitle;
    this.btnSure = btnSure;
    this.cbBatch = cbBatch;
    this.cbPhoto = cbPhoto;
    this.cbSwitch = cbSwitch;
    this.etName = etName;
    this.llBatch = llBatch;
    this.llSwitch = llSwitch;
    this.tvBatchTips = tvBatchTips;
    this.tvPhotoTips = tvPhotoTips;
    this.tvSwitchTips = tvSwitchTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the layout root; parent only
    // supplies layout params. Attaching happens in the next step, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_ticket_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketLabelEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor, so
    // no further lookups run once one id is missing.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sub_title;
      AppCompatTextView btnSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubTitle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_batch;
      AppCompatCheckBox cbBatch = ViewBindings.findChildViewById(rootView, id);
      if (cbBatch == null) {
        break missingId;
      }

      id = R.id.cb_photo;
      AppCompatCheckBox cbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayoutCompat llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tv_batch_tips;
      AppCompatTextView tvBatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchTips == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      AppCompatTextView tvPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.tv_switch_tips;
      AppCompatTextView tvSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which keeps the @NonNull
      // constructor parameters true.
      return new DialogTicketLabelEditBinding((LinearLayoutCompat) rootView, btnCancel, btnSubTitle,
          btnSure, cbBatch, cbPhoto, cbSwitch, etName, llBatch, llSwitch, tvBatchTips, tvPhotoTips,
          tvSwitchTips, tvTitle);
    }
    // The message names only the first missing id in lookup order; if both et_name and tv_title
    // are absent, it reports et_name because that lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
