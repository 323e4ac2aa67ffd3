/*
 * Binds the activity_help_image_edit layout, a LinearLayoutCompat root holding an ArrowView, a
 * confirm button, a FrameLayout, an editable image and four text views, to typed fields. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * then call bind. bind checks the eight ids in the same order as the fields and stops at the first
 * one absent from the root's descendants, so a binding exists only when all eight views were
 * found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.ArrowView;

import net.peldevia.bsms.R;

public final class ActivityHelpImageEditBinding implements ViewBinding {
  /**
   * The root view that getRoot returns. bind casts it to LinearLayoutCompat, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatTextView tvAcc;

  @NonNull
  public final AppCompatTextView tvOilLine;

  @NonNull
  public final AppCompatTextView tvPlus;

  @NonNull
  public final AppCompatTextView tvReduce;

  private ActivityHelpImageEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ArrowView arrow, @NonNull AppCompatTextView btnSure, @NonNull FrameLayout fl,
      @NonNull AppCompatImageView imgEdit, @NonNull AppCompatTextView tvAcc,
      @NonNull AppCompatTextView tvOilLine, @NonNull AppCompatTextView tvPlus,
      @NonNull AppCompatTextView tvReduce) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnSure = btnSure;
    this.fl = fl;
    this.imgEdit = imgEdit;
    this.tvAcc = tvAcc;
    this.tvOilLine = tvOilLine;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the layout root. When
    // attachToParent is true the root is added by hand below, which assumes parent is not null.
    View root = inflater.inflate(R.layout.activity_help_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpImageEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, and a break leaves id pointing at the view that failed.
      // The views after it are not searched, so only one missing id is ever reported.
      id = R.id.arrow;
      ArrowView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tv_acc;
      AppCompatTextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tv_oil_line;
      AppCompatTextView tvOilLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOilLine == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      AppCompatTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      AppCompatTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. Each found view is passed to the
      // constructor in field order.
      return new ActivityHelpImageEditBinding((LinearLayoutCompat) rootView, arrow, btnSure, fl,
          imgEdit, tvAcc, tvOilLine, tvPlus, tvReduce);
    }
    // Turns the int id into its resource name for the message. For example, a layout lacking
    // tv_plus leaves id equal to R.id.tv_plus here, after the first six lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
