/*
 * Binds the dialog_big_box_direction layout, a FrameLayout root with one AppCompatImageView child
 * and three AppCompatTextView children held in public final fields. Every path to an instance runs
 * through bind, which stops at the first absent id and throws. The two inflate overloads differ
 * only in whether a parent supplies layout params and receives the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogBigBoxDirectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * In this layout btn_close is an image view, while DialogCarAddNoticeBinding maps the same id to
   * an AppCompatTextView. Each binding's field type must match the view in its own layout.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnCz;

  @NonNull
  public final AppCompatTextView btnSp;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBigBoxDirectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnCz,
      @NonNull AppCompatTextView btnSp, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCz = btnCz;
    this.btnSp = btnSp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigBoxDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigBoxDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_big_box_direction, parent, false);
    // Attaching with a null parent fails at addView, so a true attachToParent needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigBoxDirectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup, and that null leads to the throw
      // below.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_cz;
      AppCompatTextView btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.btn_sp;
      AppCompatTextView btnSp = ViewBindings.findChildViewById(rootView, id);
      if (btnSp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException.
      return new DialogBigBoxDirectionBinding((FrameLayout) rootView, btnClose, btnCz, btnSp,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
