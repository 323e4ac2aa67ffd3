package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view Binding class for the layout: <code>item_product_batch_edit.xml</code>.
 */
public final class ItemProductBatchEditBinding implements ViewBinding {
  /**
   * Root of the batch edit row; kept private and reached via getRoot().
   */
  private final ConstraintLayout rootView;
  /** <p>view: <code>img_load</code></p> */
  public final AppCompatImageView imgLoad;
  /** <p>view: <code>img_unload</code></p> */
  public final AppCompatImageView imgUnload;
  /** <p>view: <code>line</code></p> */
  public final View line;
  /** <p>view: <code>tv_date</code></p> */
  public final AppCompatTextView tvDate;
  /** <p>view: <code>tv_load_name</code></p> */
  public final AppCompatTextView tvLoadName;
  /** <p>view: <code>tv_load_time</code></p> */
  public final AppCompatTextView tvLoadTime;
  /** <p>view: <code>tv_name</code></p> */
  public final AppCompatTextView tvName;
  /** <p>view: <code>tv_shift</code></p> */
  public final AppCompatTextView tvShift;
  /** <p>view: <code>tv_unload_name</code></p> */
  public final AppCompatTextView tvUnloadName;
  /** <p>view: <code>tv_unload_time</code></p> */
  public final AppCompatTextView tvUnloadTime;

  /**
   * Private; only bind() calls it, after all ten children have been found.
   */
  private ItemProductBatchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLoad, @NonNull AppCompatImageView imgUnload, @NonNull View line,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLoadName,
      @NonNull AppCompatTextView tvLoadTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShift, @NonNull AppCompatTextView tvUnloadName,
      @NonNull AppCompatTextView tvUnloadTime) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.imgUnload = imgUnload;
    this.line = line;
    this.tvDate = tvDate;
    this.tvLoadName = tvLoadName;
    this.tvLoadTime = tvLoadTime;
    this.tvName = tvName;
    this.tvShift = tvShift;
    this.tvUnloadName = tvUnloadName;
    this.tvUnloadTime = tvUnloadTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProductBatchEditBinding} from the given
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @return A new instance of {@link ItemProductBatchEditBinding} for
   * the inflated view.
   */
  @NonNull
  public static ItemProductBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProductBatchEditBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass
   *     of LayoutParams for the root view in the XML.
   * @return A new instance of {@link ItemProductBatchEditBinding} for
   * the inflated view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemProductBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() wraps this layout's root; attachment, if asked for, follows on
    // the next line.
    View view = inflater.inflate(R.layout.item_product_batch_edit, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
    * Binds an inflated view to a new instance of {@link ItemProductBatchEditBinding}.
    *
    * @param rootView The root view with layout id of R.layout.item_product_batch_edit.
    * @return binding The {@link #getRoot()} of the returned binding here is the given root view itself.
    */
  @NonNull
  public static ItemProductBatchEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Children are checked in declaration order, so a layout missing several ids reports the
    // earliest one, img_load first.
    missingId: {
      id = R.id.img_load;
      AppCompatImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_unload;
      AppCompatImageView imgUnload = ViewBindings.findChildViewById(rootView, id);
      if (imgUnload == null) {
        break missingId;
      }

      // Plain View type: any widget carrying this id passes the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_load_name;
      AppCompatTextView tvLoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadName == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      AppCompatTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_unload_name;
      AppCompatTextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      AppCompatTextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemProductBatchEditBinding((ConstraintLayout) rootView, imgLoad, imgUnload, line,
          tvDate, tvLoadName, tvLoadTime, tvName, tvShift, tvUnloadName, tvUnloadTime);
    }
    // Reached only through a break, with id set to the last lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
