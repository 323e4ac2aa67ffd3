/*
 * Holds direct references to the views of the fragment_add_subcategory_basic layout, so callers
 * can reach each view without searching the tree again. An instance comes from one of the two
 * inflate methods, which build the view tree and pass its root to bind, or from calling bind on a
 * root that was already inflated. bind looks up 33 views by id in a fixed order. It either passes
 * them all to the private constructor or throws as soon as one is absent, so any instance that
 * exists has every field filled. getRoot returns the LinearLayoutCompat the lookups were made
 * under.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Every field is final and set once in the private constructor, so the references held by an
 * instance never change after bind returns.
 */
public final class FragmentAddSubcategoryBasicBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; bind casts it to
   * LinearLayoutCompat, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is non-null by construction, because bind calls the constructor only
   * after every lookup has succeeded; callers need no null checks.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etSubcategoryName;

  @NonNull
  public final AppCompatEditText etUnitPrice;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llCountJob;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final LinearLayoutCompat llOnePrice;

  @NonNull
  public final LinearLayoutCompat llPrint;

  @NonNull
  public final LinearLayoutCompat llProject;

  @NonNull
  public final LinearLayoutCompat llTotalPrice;

  @NonNull
  public final LinearLayoutCompat llUnit;

  @NonNull
  public final RadioButton rbCarClose;

  @NonNull
  public final RadioButton rbCarOpen;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbNumClose;

  @NonNull
  public final RadioButton rbNumOpen;

  @NonNull
  public final RadioButton rbOnePriceClose;

  @NonNull
  public final RadioButton rbOnePriceOpen;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbPriceClose;

  @NonNull
  public final RadioButton rbPriceOpen;

  /**
   * bind does not check which RadioGroup holds which RadioButton; each group and each button is
   * looked up on its own by id.
   */
  @NonNull
  public final RadioGroup rgCar;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final RadioGroup rgOnePrice;

  @NonNull
  public final RadioGroup rgOpen;

  @NonNull
  public final RadioGroup rgPrice;

  @NonNull
  public final AppCompatTextView tvMoneyUnit;

  @NonNull
  public final AppCompatTextView tvPrimaryClassificationName;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTipsClose;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance, and bind guarantees every argument is
   * non-null; the 34 arguments follow the field order with the root first.
   */
  private FragmentAddSubcategoryBasicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etSubcategoryName,
      @NonNull AppCompatEditText etUnitPrice, @NonNull AppCompatImageView imgSwitch,
      @NonNull LinearLayoutCompat llCar, @NonNull LinearLayoutCompat llCountJob,
      @NonNull LinearLayoutCompat llNum, @NonNull LinearLayoutCompat llOnePrice,
      @NonNull LinearLayoutCompat llPrint, @NonNull LinearLayoutCompat llProject,
      @NonNull LinearLayoutCompat llTotalPrice, @NonNull LinearLayoutCompat llUnit,
      @NonNull RadioButton rbCarClose, @NonNull RadioButton rbCarOpen, @NonNull RadioButton rbClose,
      @NonNull RadioButton rbNumClose, @NonNull RadioButton rbNumOpen,
      @NonNull RadioButton rbOnePriceClose, @NonNull RadioButton rbOnePriceOpen,
      @NonNull RadioButton rbOpen, @NonNull RadioButton rbPriceClose,
      @NonNull RadioButton rbPriceOpen, @NonNull RadioGroup rgCar, @NonNull RadioGroup rgNum,
      @NonNull RadioGroup rgOnePrice, @NonNull RadioGroup rgOpen, @NonNull RadioGroup rgPrice,
      @NonNull AppCompatTextView tvMoneyUnit, @NonNull AppCompatTextView tvPrimaryClassificationName,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTipsClose, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSubcategoryName = etSubcategoryName;
    this.etUnitPrice = etUnitPrice;
    this.imgSwitch = imgSwitch;
    this.llCar = llCar;
    this.llCountJob = llCountJob;
    this.llNum = llNum;
    this.llOnePrice = llOnePrice;
    this.llPrint = llPrint;
    this.llProject = llProject;
    this.llTotalPrice = llTotalPrice;
    this.llUnit = llUnit;
    this.rbCarClose = rbCarClose;
    this.rbCarOpen = rbCarOpen;
    this.rbClose = rbClose;
    this.rbNumClose = rbNumClose;
    this.rbNumOpen = rbNumOpen;
    this.rbOnePriceClose = rbOnePriceClose;
    this.rbOnePriceOpen = rbOnePriceOpen;
    this.rbOpen = rbOpen;
    this.rbPriceClose = rbPriceClose;
    this.rbPriceOpen = rbPriceOpen;
    this.rgCar = rgCar;
    this.rgNum = rgNum;
    this.rgOnePrice = rgOnePrice;
    this.rgOpen = rgOpen;
    this.rgPrice = rgPrice;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPrimaryClassificationName = tvPrimaryClassificationName;
    this.tvProject = tvProject;
    this.tvTips = tvTips;
    this.tvTipsClose = tvTipsClose;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater does not
   * build layout params from the root element's layout attributes, so they apply only once the
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentAddSubcategoryBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSubcategoryBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it; attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_subcategory_basic, parent, false);
    // If attachToParent is true and parent is null, this line fails with a NullPointerException,
    // so parent must be non-null whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, as long as it is a LinearLayoutCompat
   * containing all 33 ids.
   */
  @NonNull
  public static FragmentAddSubcategoryBasicBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and control leaves the block it still
    // holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception below; the later local String with the same name does not
    // clash, because labels and variables use separate namespaces.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when nothing has the id; the result is cast to the declared type at this
      // assignment.
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_subcategory_name;
      AppCompatEditText etSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etSubcategoryName == null) {
        break missingId;
      }

      // For example, if btn_save and et_subcategory_name are found but et_unit_price is not, id is
      // left at R.id.et_unit_price, the break happens here, and the message ends with
      // id/et_unit_price; no later lookup runs.
      id = R.id.et_unit_price;
      AppCompatEditText etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_count_job;
      LinearLayoutCompat llCountJob = ViewBindings.findChildViewById(rootView, id);
      if (llCountJob == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayoutCompat llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_one_price;
      LinearLayoutCompat llOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (llOnePrice == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayoutCompat llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayoutCompat llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayoutCompat llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayoutCompat llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.rb_car_close;
      RadioButton rbCarClose = ViewBindings.findChildViewById(rootView, id);
      if (rbCarClose == null) {
        break missingId;
      }

      id = R.id.rb_car_open;
      RadioButton rbCarOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbCarOpen == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_num_close;
      RadioButton rbNumClose = ViewBindings.findChildViewById(rootView, id);
      if (rbNumClose == null) {
        break missingId;
      }

      id = R.id.rb_num_open;
      RadioButton rbNumOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbNumOpen == null) {
        break missingId;
      }

      id = R.id.rb_one_price_close;
      RadioButton rbOnePriceClose = ViewBindings.findChildViewById(rootView, id);
      if (rbOnePriceClose == null) {
        break missingId;
      }

      id = R.id.rb_one_price_open;
      RadioButton rbOnePriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOnePriceOpen == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_price_close;
      RadioButton rbPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceClose == null) {
        break missingId;
      }

      id = R.id.rb_price_open;
      RadioButton rbPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceOpen == null) {
        break missingId;
      }

      id = R.id.rg_car;
      RadioGroup rgCar = ViewBindings.findChildViewById(rootView, id);
      if (rgCar == null) {
        break missingId;
      }

      id = R.id.rg_num;
      RadioGroup rgNum = ViewBindings.findChildViewById(rootView, id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.rg_one_price;
      RadioGroup rgOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (rgOnePrice == null) {
        break missingId;
      }

      id = R.id.rg_open;
      RadioGroup rgOpen = ViewBindings.findChildViewById(rootView, id);
      if (rgOpen == null) {
        break missingId;
      }

      id = R.id.rg_price;
      RadioGroup rgPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgPrice == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      AppCompatTextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_primary_classification_name;
      AppCompatTextView tvPrimaryClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryClassificationName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_close;
      AppCompatTextView tvTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast throws ClassCastException if the root
      // is any other view type, whereas missing children raise NullPointerException.
      return new FragmentAddSubcategoryBasicBinding((LinearLayoutCompat) rootView, btnSave,
          etSubcategoryName, etUnitPrice, imgSwitch, llCar, llCountJob, llNum, llOnePrice, llPrint,
          llProject, llTotalPrice, llUnit, rbCarClose, rbCarOpen, rbClose, rbNumClose, rbNumOpen,
          rbOnePriceClose, rbOnePriceOpen, rbOpen, rbPriceClose, rbPriceOpen, rgCar, rgNum,
          rgOnePrice, rgOpen, rgPrice, tvMoneyUnit, tvPrimaryClassificationName, tvProject, tvTips,
          tvTipsClose, tvUnit);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so the
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
