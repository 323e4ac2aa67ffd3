/*
 * Wraps a view built from the big_img_local layout so callers reach its child views through final
 * typed fields instead of repeated lookups. The inflate overloads build the layout and pass its
 * top view to bind. bind can also be called directly on a view that was already built from this
 * layout. bind looks up each required child in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise it throws an exception that names the first id it could not
 * find. An instance holds only these references and never searches the hierarchy again after
 * construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class BigImgLocalBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts whatever view it receives to LinearLayout, so a root
   * of any other type fails there with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed as a plain ImageView here, whereas the same photo_view_pager id is bound as a
   * PhotoViewPager in BigImgShareLayoutBinding, so the two layouts are not interchangeable through
   * this field.
   */
  @NonNull
  public final ImageView photoViewPager;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvEmployees;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvTrafficTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already found under the root.
   */
  private BigImgLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView photoViewPager, @NonNull RelativeLayout title,
      @NonNull TextView tvAmount, @NonNull TextView tvCarNum, @NonNull TextView tvDate,
      @NonNull TextView tvDocumentNo, @NonNull TextView tvEmployees, @NonNull TextView tvFinish,
      @NonNull TextView tvRemark, @NonNull TextView tvTraffic, @NonNull TextView tvTrafficTitle) {
    this.rootView = rootView;
    this.name = name;
    this.photoViewPager = photoViewPager;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDocumentNo = tvDocumentNo;
    this.tvEmployees = tvEmployees;
    this.tvFinish = tvFinish;
    this.tvRemark = tvRemark;
    this.tvTraffic = tvTraffic;
    this.tvTrafficTitle = tvTrafficTitle;
  }

  /**
   * Returns the same root view that was given to bind, so attaching or removing it carries every
   * bound child along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root has no container-specific layout
   * params until some caller adds it to one.
   */
  @NonNull
  public static BigImgLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static BigImgLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent from the root's layout attributes without adding the view yet. Adding happens on
    // the next line, and only when requested.
    View root = inflater.inflate(R.layout.big_img_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child still throws, even though its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. For example, if both tv_date and
   * tv_remark are absent, the exception names only tv_date, because tv_date is checked first.
   */
  @NonNull
  public static BigImgLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ImageView photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_document_no;
      TextView tvDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNo == null) {
        break missingId;
      }

      id = R.id.tv_employees;
      TextView tvEmployees = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployees == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_traffic_title;
      TextView tvTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets every field
      // carry @NonNull.
      return new BigImgLocalBinding((LinearLayout) rootView, name, photoViewPager, title, tvAmount,
          tvCarNum, tvDate, tvDocumentNo, tvEmployees, tvFinish, tvRemark, tvTraffic,
          tvTrafficTitle);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into text of the form package:type/entry, for example ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
