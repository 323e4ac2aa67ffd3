/*
 * Wraps the dialog_storage_track layout: a LinearLayoutCompat root with six AppCompatTextView
 * children, two used as btnClose and btnMore and four as status, time, time description and year
 * text. Either inflate overload inflates the layout and passes its root to bind. bind checks each
 * child id in sequence and throws on the first one it cannot find, so a returned binding always
 * holds all six views. Fields are final, so the binding keeps the same views for its whole life,
 * and callers fill in or listen on them directly.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogStorageTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final AppCompatTextView tvYear;

  private DialogStorageTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeDes, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvYear = tvYear;
  }

  /**
   * Gives back the root that bind cast, typed as LinearLayoutCompat so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorageTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached and the caller must add getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorageTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToRoot false the inflater returns the
    // inflated root itself, which bind needs, and addView then attaches it on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_storage_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorageTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_close, btn_more, tv_status, tv_time, tv_time_des, tv_year; id always holds the
    // id of the current step, so if tv_time is present but tv_time_des is not, the break leaves id
    // at tv_time_des and tv_year is never searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      AppCompatTextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new DialogStorageTrackBinding((LinearLayoutCompat) rootView, btnClose, btnMore,
          tvStatus, tvTime, tvTimeDes, tvYear);
    }
    // The resource name of the failing id, in package:type/entry form, is appended to the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
