/*
 * Wraps the activity_live_goods_detail layout, whose LinearLayoutCompat root holds an image view,
 * two text views and a VideoView, each found by id. Both inflate overloads build the view tree
 * detached and pass it through bind, so the four child fields are set together or not at all.
 * getRoot returns the root, for use as a content view or as a child of another group.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityLiveGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgGoods;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind, after every child lookup has succeeded, so no field is ever null.
   */
  private ActivityLiveGoodsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgGoods, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvName, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_goods_detail, parent, false);
    if (attachToParent) {
      // Attached here rather than by the inflater so that bind receives the layout root itself.
      // With attachToParent true, a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path
    // below.
    missingId: {
      id = R.id.img_goods;
      AppCompatImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayoutCompat.
      return new ActivityLiveGoodsDetailBinding((LinearLayoutCompat) rootView, imgGoods, tvDes,
          tvName, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
