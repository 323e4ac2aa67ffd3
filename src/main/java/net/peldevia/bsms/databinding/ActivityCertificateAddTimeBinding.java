/*
 * Binds the nineteen views of the activity_certificate_add_time layout to public final fields so
 * callers can work with them by type. The views come in groups: text buttons btn2 to btn5,
 * btnAddYear1 to btnAddYear5 and btnSave, image views img2 to img5, and text views tvTime1 to
 * tvTime5. inflate creates the layout and passes its root to bind, which looks up each id in that
 * group order and stops at the first absent view, throwing an exception that names it. Only a
 * complete set produces an instance, and the root must be a LinearLayoutCompat.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCertificateAddTimeBinding implements ViewBinding {
  /**
   * Private; callers get it back through getRoot, already typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView btn5;

  @NonNull
  public final AppCompatTextView btnAddYear1;

  @NonNull
  public final AppCompatTextView btnAddYear2;

  @NonNull
  public final AppCompatTextView btnAddYear3;

  @NonNull
  public final AppCompatTextView btnAddYear4;

  @NonNull
  public final AppCompatTextView btnAddYear5;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvTime4;

  @NonNull
  public final AppCompatTextView tvTime5;

  /**
   * Private, so every instance passes through bind first, and all nineteen arguments are known to
   * be non-null by the time this runs.
   */
  private ActivityCertificateAddTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btn3,
      @NonNull AppCompatTextView btn4, @NonNull AppCompatTextView btn5,
      @NonNull AppCompatTextView btnAddYear1, @NonNull AppCompatTextView btnAddYear2,
      @NonNull AppCompatTextView btnAddYear3, @NonNull AppCompatTextView btnAddYear4,
      @NonNull AppCompatTextView btnAddYear5, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView tvTime3, @NonNull AppCompatTextView tvTime4,
      @NonNull AppCompatTextView tvTime5) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btnAddYear1 = btnAddYear1;
    this.btnAddYear2 = btnAddYear2;
    this.btnAddYear3 = btnAddYear3;
    this.btnAddYear4 = btnAddYear4;
    this.btnAddYear5 = btnAddYear5;
    this.btnSave = btnSave;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
  }

  /**
   * Part of the ViewBinding contract; the narrower return type lets callers use the root as a
   * LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the inflated root carries no parent layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's own root, which
    // bind needs, instead of the parent. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_certificate_add_time, parent, false);
    // Attaching happens after inflation, so a true attachToParent needs a non-null parent; the
    // root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateAddTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw, with id still holding the view that was not found.
    missingId: {
      id = R.id.btn_2;
      // findChildViewById searches beneath rootView, and its result is cast to AppCompatTextView.
      // A view of another class under this id fails with ClassCastException instead of taking the
      // break.
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      AppCompatTextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      // The five add-year buttons are looked up in ascending order, after btn_2 to btn_5 and
      // before btn_save.
      id = R.id.btn_add_year_1;
      AppCompatTextView btnAddYear1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYear1 == null) {
        break missingId;
      }

      id = R.id.btn_add_year_2;
      AppCompatTextView btnAddYear2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYear2 == null) {
        break missingId;
      }

      id = R.id.btn_add_year_3;
      AppCompatTextView btnAddYear3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYear3 == null) {
        break missingId;
      }

      id = R.id.btn_add_year_4;
      AppCompatTextView btnAddYear4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYear4 == null) {
        break missingId;
      }

      id = R.id.btn_add_year_5;
      AppCompatTextView btnAddYear5 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYear5 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The image views are checked after every button, so an absent button is reported even when
      // an image is also absent.
      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      // The time text views come last. A failure here means all fifteen earlier views were found.
      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      AppCompatTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      AppCompatTextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time_5;
      AppCompatTextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      // The cast requires the root of activity_certificate_add_time to be a LinearLayoutCompat,
      // and the arguments must follow the constructor's parameter order exactly.
      return new ActivityCertificateAddTimeBinding((LinearLayoutCompat) rootView, btn2, btn3, btn4,
          btn5, btnAddYear1, btnAddYear2, btnAddYear3, btnAddYear4, btnAddYear5, btnSave, img2, img3,
          img4, img5, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5);
    }
    // Turns the numeric id into a name of the form package:id/img_3. If both img_3 and tv_time_1
    // are absent, only img_3 appears in the message, because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
