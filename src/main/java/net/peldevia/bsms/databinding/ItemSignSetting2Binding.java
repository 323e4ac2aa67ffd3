/*
 * Holds references to the six child views of the item_sign_setting_2 layout: a check image,
 * address, date and title labels, and two labels for go-work and off-work. The inflate overloads
 * create the tree, attach it to the parent if asked, and then call bind. bind collects the
 * children in a fixed order, and any absent ID aborts construction with a NullPointerException
 * carrying that ID's resource name.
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

public final class ItemSignSetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * checkItem is an image view, not a checkbox, so the checked look is whatever drawable the
   * caller sets on it.
   */
  @NonNull
  public final AppCompatImageView checkItem;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGoWork;

  @NonNull
  public final AppCompatTextView tvOffWork;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSignSetting2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView checkItem, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvGoWork,
      @NonNull AppCompatTextView tvOffWork, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvGoWork = tvGoWork;
    this.tvOffWork = tvOffWork;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which is the form to use when the root will
    // be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually keeps the return value the inflated root, so
    // bind always receives the layout's own root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_sign_setting_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSetting2Binding bind(@NonNull View rootView) {
    int id;
    // The search order is check_item, tv_address, tv_date, tv_go_work, tv_off_work, tv_title.
    // Because id is assigned before each search, a layout missing tv_go_work and tv_title reports
    // only tv_go_work.
    missingId: {
      id = R.id.check_item;
      AppCompatImageView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go_work;
      AppCompatTextView tvGoWork = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWork == null) {
        break missingId;
      }

      id = R.id.tv_off_work;
      AppCompatTextView tvOffWork = ViewBindings.findChildViewById(rootView, id);
      if (tvOffWork == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root happens last, after all six children are resolved; a root that is not
      // a LinearLayoutCompat throws ClassCastException at this point.
      return new ItemSignSetting2Binding((LinearLayoutCompat) rootView, checkItem, tvAddress,
          tvDate, tvGoWork, tvOffWork, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
