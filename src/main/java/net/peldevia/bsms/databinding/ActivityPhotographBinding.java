/*
 * Binds the views of the activity_photograph layout to typed final fields so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fifteen child views by id in a fixed order, then passes them, with the root
 * cast to RelativeLayout, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object, so every public
 * field of a returned instance is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityPhotographBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContainerNum;

  @NonNull
  public final ImageView ivContainerImg;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llContainerImg;

  @NonNull
  public final LinearLayout llContainerNum;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Typed RelativeLayout, unlike the LinearLayout fields above. The assignment in bind casts
   * whatever view carries ll_title, so a view of another class there fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vCar;

  @NonNull
  public final View vContainerNum;

  @NonNull
  public final View vDate;

  /**
   * Private so instances come only from bind, after every view has been checked for null; it
   * stores references and performs no lookups itself.
   */
  private ActivityPhotographBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContainerNum,
      @NonNull ImageView ivContainerImg, @NonNull ImageView ivDate, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llContainerImg, @NonNull LinearLayout llContainerNum,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout llTitle, @NonNull TextView tvCarNum,
      @NonNull TextView tvChoose, @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull View vCar,
      @NonNull View vContainerNum, @NonNull View vDate) {
    this.rootView = rootView;
    this.etContainerNum = etContainerNum;
    this.ivContainerImg = ivContainerImg;
    this.ivDate = ivDate;
    this.llCar = llCar;
    this.llContainerImg = llContainerImg;
    this.llContainerNum = llContainerNum;
    this.llDate = llDate;
    this.llTitle = llTitle;
    this.tvCarNum = tvCarNum;
    this.tvChoose = tvChoose;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.vCar = vCar;
    this.vContainerNum = vContainerNum;
    this.vDate = vDate;
  }

  /**
   * Returns the same RelativeLayout on each call, narrowing the ViewBinding return type so callers
   * get the concrete layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are generated from it;
    // false keeps the inflater from attaching, which is done by hand below instead. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and reaching the
    // throw with id still holding the constant that failed.
    missingId: {
      id = R.id.et_container_num;
      EditText etContainerNum = ViewBindings.findChildViewById(rootView, id);
      if (etContainerNum == null) {
        break missingId;
      }

      id = R.id.iv_container_img;
      ImageView ivContainerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerImg == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_container_img;
      LinearLayout llContainerImg = ViewBindings.findChildViewById(rootView, id);
      if (llContainerImg == null) {
        break missingId;
      }

      id = R.id.ll_container_num;
      LinearLayout llContainerNum = ViewBindings.findChildViewById(rootView, id);
      if (llContainerNum == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_car;
      View vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.v_container_num;
      View vContainerNum = ViewBindings.findChildViewById(rootView, id);
      if (vContainerNum == null) {
        break missingId;
      }

      id = R.id.v_date;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's top element
      // is a RelativeLayout.
      return new ActivityPhotographBinding((RelativeLayout) rootView, etContainerNum, ivContainerImg,
          ivDate, llCar, llContainerImg, llContainerNum, llDate, llTitle, tvCarNum, tvChoose,
          tvDate, tvSave, vCar, vContainerNum, vDate);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so if
    // et_container_num is the first absent view the message ends in id/et_container_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
