/*
 * Resolves the views of the bottom_dialog_layout layout into final typed fields so callers can set
 * text and listeners without their own lookups. inflate creates the view tree and always ends in
 * bind, which looks up the children one after another. bind returns a binding only if every child
 * exists, and otherwise throws an exception naming the first missing id. Field types follow the
 * exact view classes used in the layout, so some text fields are AppCompatTextView and one
 * container is LinearLayoutCompat.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class BottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an AppCompatTextView, not a Button, so only TextView behaviour is reachable through
   * this field despite the btn prefix.
   */
  @NonNull
  public final AppCompatTextView btnUnderstand;

  @NonNull
  public final LinearLayout llDate;

  /**
   * LinearLayoutCompat, unlike llDate, which is a plain LinearLayout. A caller that treats both
   * the same must use their common parent type.
   */
  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Matches the layout id tv_yestoday exactly. The lookup in bind uses R.id.tv_yestoday, so the id
   * in the layout and this code must stay identical.
   */
  @NonNull
  public final TextView tvYestoday;

  /**
   * Private; bind is the sole caller and supplies only views it has confirmed are non-null.
   */
  private BottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnUnderstand, @NonNull LinearLayout llDate,
      @NonNull LinearLayoutCompat llNotice, @NonNull TextView tvBottom1,
      @NonNull TextView tvBottom2, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPopCancel, @NonNull TextView tvTitle, @NonNull TextView tvToday,
      @NonNull TextView tvTomorrow, @NonNull TextView tvYestoday) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.llDate = llDate;
    this.llNotice = llNotice;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvName = tvName;
    this.tvPopCancel = tvPopCancel;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvYestoday = tvYestoday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even with a parent, so adding it is controlled only by attachToParent,
    // and a null parent is acceptable only when that flag is false.
    View root = inflater.inflate(R.layout.bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Children are checked from btn_understand through tv_yestoday in this order. If, for example,
    // ll_notice and tv_title are both missing, the message names ll_notice, because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_understand;
      AppCompatTextView btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_yestoday;
      TextView tvYestoday = ViewBindings.findChildViewById(rootView, id);
      if (tvYestoday == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new BottomDialogLayoutBinding((LinearLayout) rootView, btnUnderstand, llDate, llNotice,
          tvBottom1, tvBottom2, tvName, tvPopCancel, tvTitle, tvToday, tvTomorrow, tvYestoday);
    }
    // id holds the id whose lookup just failed, so the resource name in the message matches the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
