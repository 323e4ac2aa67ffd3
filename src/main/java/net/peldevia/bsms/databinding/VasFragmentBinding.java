/*
 * Declares the binding type for the vas_fragment layout, holding final references to its toolbar,
 * top image and recycler view so callers reach them without looking up ids. Subclasses find those
 * views and pass them to the constructor. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and pass the vas_fragment layout id to
 * ViewDataBinding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public abstract class VasFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The three views arrive already resolved from the inflated layout, and the constructor only
   * stores them.
   */
  protected VasFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, RecyclerView recyclerview, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VasFragmentBinding>inflateInternal(inflater, R.layout.vas_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached.
    return ViewDataBinding.<VasFragmentBinding>inflateInternal(inflater, R.layout.vas_fragment, null, false, component);
  }

  public static VasFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VasFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding for the view.
    return (VasFragmentBinding)bind(component, view, R.layout.vas_fragment);
  }
}
