/*
 * Gives typed access to three views of the item_transport_document_3 layout: the rv_pic list and
 * the tv_title and tv_xing text views. inflate builds the tree from the resource and hands its
 * root to bind, which can also be used on a tree built elsewhere. bind finds each child and stores
 * it with the root in final fields, or throws if any child is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTransportDocument3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvXing;

  private ItemTransportDocument3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvXing) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvTitle = tvTitle;
    this.tvXing = tvXing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportDocument3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportDocument3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater derive layout params from it. addView
    // then attaches by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transport_document_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportDocument3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing view. With
      // rv_pic found and tv_title absent, the error names tv_title and tv_xing is never searched.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      AppCompatTextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      // Every child lookup comes before this cast, so a missing child is reported first. A root
      // that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemTransportDocument3Binding((LinearLayoutCompat) rootView, rvPic, tvTitle,
          tvXing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
