/*
 * Binds the five text views of the dialog_route_track_select layout, and its LinearLayoutCompat
 * root, to final fields. inflate creates the tree and forwards it to bind. bind searches for each
 * ID in turn and either constructs the binding or throws, naming the first view that is absent.
 * Every bound child is an AppCompatTextView; none is an EditText.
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

public final class DialogRouteTrackSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarSelect;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  /**
   * Declared after tvTimeEnd and also looked up after it, so a layout missing both reports
   * tv_time_end.
   */
  @NonNull
  public final AppCompatTextView tvTimeStart;

  private DialogRouteTrackSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarSelect, @NonNull AppCompatTextView tvTimeEnd,
      @NonNull AppCompatTextView tvTimeStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvCarSelect = tvCarSelect;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteTrackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteTrackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView, so root stays the inflated layout rather
    // than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_route_track_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteTrackSelectBinding bind(@NonNull View rootView) {
    int id;
    // Break target for the five null checks below; id keeps the last ID tried.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_car_select;
      AppCompatTextView tvCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSelect == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      AppCompatTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      AppCompatTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast needs the layout's top element to be a
      // LinearLayoutCompat.
      return new DialogRouteTrackSelectBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          tvCarSelect, tvTimeEnd, tvTimeStart);
    }
    // getResourceName turns the int ID into a name such as package:id/tv_time_start for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
