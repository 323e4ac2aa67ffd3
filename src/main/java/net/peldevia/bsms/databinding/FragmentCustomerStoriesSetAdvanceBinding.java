/*
 * Binds the fragment_customer_stories_set_advance layout, whose root is a NestedScrollView, and
 * exposes fourteen required descendants as final fields. These are four LinearLayoutCompat
 * containers, three text views, four checkboxes, one image view and two edit texts. The inflate
 * overloads create the tree and hand its root to bind. bind looks up the children one by one in a
 * fixed order and builds the binding only when all are present. A missing child stops the search
 * and raises a NullPointerException with its resource name. A root of another type fails when it
 * is cast to NestedScrollView.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentCustomerStoriesSetAdvanceBinding implements ViewBinding {
  /**
   * The scrolling container returned by getRoot. This is the view a fragment hands back as its
   * content.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These four fields are typed as LinearLayoutCompat, so they are layout containers; any click
   * handling set on them applies to the whole row.
   */
  @NonNull
  public final LinearLayoutCompat btnAccountAdd;

  @NonNull
  public final LinearLayoutCompat btnAccountTransfer;

  @NonNull
  public final LinearLayoutCompat btnChangeVersion;

  @NonNull
  public final LinearLayoutCompat btnContent;

  @NonNull
  public final AppCompatTextView btnSaveTime;

  @NonNull
  public final AppCompatTextView btnSaveTitle;

  @NonNull
  public final AppCompatTextView btnUnit;

  @NonNull
  public final AppCompatCheckBox cb1;

  @NonNull
  public final AppCompatCheckBox cb2;

  @NonNull
  public final AppCompatCheckBox cb3;

  @NonNull
  public final AppCompatCheckBox cb4;

  /**
   * Declared as an AppCompatImageView, not a checkbox, so it has no checked state of its own,
   * unlike cb1 to cb4.
   */
  @NonNull
  public final AppCompatImageView cb5;

  @NonNull
  public final AppCompatEditText etRemarkTitle;

  @NonNull
  public final AppCompatEditText etTime;

  /**
   * Private, so bind is the sole factory. Each argument has already been null-checked, so all
   * fifteen fields are non-null for the life of the binding.
   */
  private FragmentCustomerStoriesSetAdvanceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat btnAccountAdd,
      @NonNull LinearLayoutCompat btnAccountTransfer,
      @NonNull LinearLayoutCompat btnChangeVersion,
      @NonNull LinearLayoutCompat btnContent,
      @NonNull AppCompatTextView btnSaveTime,
      @NonNull AppCompatTextView btnSaveTitle,
      @NonNull AppCompatTextView btnUnit,
      @NonNull AppCompatCheckBox cb1,
      @NonNull AppCompatCheckBox cb2,
      @NonNull AppCompatCheckBox cb3,
      @NonNull AppCompatCheckBox cb4,
      @NonNull AppCompatImageView cb5,
      @NonNull AppCompatEditText etRemarkTitle,
      @NonNull AppCompatEditText etTime) {
    this.rootView = rootView;
    this.btnAccountAdd = btnAccountAdd;
    this.btnAccountTransfer = btnAccountTransfer;
    this.btnChangeVersion = btnChangeVersion;
    this.btnContent = btnContent;
    this.btnSaveTime = btnSaveTime;
    this.btnSaveTitle = btnSaveTitle;
    this.btnUnit = btnUnit;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.etRemarkTitle = etRemarkTitle;
    this.etTime = etTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerStoriesSetAdvanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerStoriesSetAdvanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the NestedScrollView itself rather
    // than the parent. The parent still supplies layout params, and the optional addView below
    // attaches the root by hand.
    View root = inflater.inflate(R.layout.fragment_customer_stories_set_advance, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerStoriesSetAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, carrying the id of the lookup that failed.
    // The fourteen lookups run in this order and stop at the first miss. So if cb_2 and et_time
    // are both absent, cb_2 is the one reported, and the later lookups never run.
    missingId: {
      id = R.id.btn_account_add;
      LinearLayoutCompat btnAccountAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountAdd == null) {
        break missingId;
      }

      id = R.id.btn_account_transfer;
      LinearLayoutCompat btnAccountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountTransfer == null) {
        break missingId;
      }

      id = R.id.btn_change_version;
      LinearLayoutCompat btnChangeVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeVersion == null) {
        break missingId;
      }

      id = R.id.btn_content;
      LinearLayoutCompat btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_save_time;
      AppCompatTextView btnSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTime == null) {
        break missingId;
      }

      id = R.id.btn_save_title;
      AppCompatTextView btnSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTitle == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      AppCompatTextView btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.cb_1;
      AppCompatCheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      AppCompatCheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      AppCompatCheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      AppCompatCheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. A different widget class under this
      // id would fail with a ClassCastException, not a missing-view error.
      id = R.id.cb_5;
      AppCompatImageView cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.et_remark_title;
      AppCompatEditText etRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkTitle == null) {
        break missingId;
      }

      id = R.id.et_time;
      AppCompatEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The cast then enforces that the root
      // is a NestedScrollView.
      return new FragmentCustomerStoriesSetAdvanceBinding((NestedScrollView) rootView,
          btnAccountAdd, btnAccountTransfer, btnChangeVersion, btnContent, btnSaveTime,
          btnSaveTitle, btnUnit, cb1, cb2, cb3, cb4, cb5, etRemarkTitle, etTime);
    }
    // The message carries the fully qualified name, for example
    // net.peldevia.bsms:id/et_remark_title when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
