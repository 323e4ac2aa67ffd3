/*
 * Wraps the view tree of the dialog_calculation layout, a LinearLayoutCompat root holding 21
 * AppCompatTextView children, and exposes each child as a public final field. Callers get an
 * instance from one of the two inflate overloads, which inflate the layout and hand the root to
 * bind, or they call bind directly on a root they already have. bind looks up every child by ID in
 * field order. It then either builds the object through the private constructor or throws, naming
 * the first ID it could not find. Instances hold no state beyond these view references.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogCalculationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its static type is LinearLayoutCompat because bind
   * casts the root to that type before constructing.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnDivide;

  @NonNull
  public final AppCompatTextView btnDot;

  @NonNull
  public final AppCompatTextView btnEight;

  @NonNull
  public final AppCompatTextView btnEqual;

  @NonNull
  public final AppCompatTextView btnFive;

  @NonNull
  public final AppCompatTextView btnFour;

  @NonNull
  public final AppCompatTextView btnMinus;

  @NonNull
  public final AppCompatTextView btnMultiply;

  @NonNull
  public final AppCompatTextView btnNine;

  @NonNull
  public final AppCompatTextView btnOne;

  @NonNull
  public final AppCompatTextView btnPlus;

  @NonNull
  public final AppCompatTextView btnReciprocal;

  @NonNull
  public final AppCompatTextView btnSeven;

  @NonNull
  public final AppCompatTextView btnSix;

  @NonNull
  public final AppCompatTextView btnThree;

  @NonNull
  public final AppCompatTextView btnTwo;

  @NonNull
  public final AppCompatTextView btnZero;

  @NonNull
  public final AppCompatTextView ibSqrt;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null; it only stores the references.
   */
  private DialogCalculationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnClear,
      @NonNull AppCompatTextView btnDivide, @NonNull AppCompatTextView btnDot,
      @NonNull AppCompatTextView btnEight, @NonNull AppCompatTextView btnEqual,
      @NonNull AppCompatTextView btnFive, @NonNull AppCompatTextView btnFour,
      @NonNull AppCompatTextView btnMinus, @NonNull AppCompatTextView btnMultiply,
      @NonNull AppCompatTextView btnNine, @NonNull AppCompatTextView btnOne,
      @NonNull AppCompatTextView btnPlus, @NonNull AppCompatTextView btnReciprocal,
      @NonNull AppCompatTextView btnSeven, @NonNull AppCompatTextView btnSix,
      @NonNull AppCompatTextView btnThree, @NonNull AppCompatTextView btnTwo,
      @NonNull AppCompatTextView btnZero, @NonNull AppCompatTextView ibSqrt,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnDivide = btnDivide;
    this.btnDot = btnDot;
    this.btnEight = btnEight;
    this.btnEqual = btnEqual;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnPlus = btnPlus;
    this.btnReciprocal = btnReciprocal;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.ibSqrt = ibSqrt;
    this.tvResult = tvResult;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the returned
   * root is detached and gets no layout params from a container.
   */
  @NonNull
  public static DialogCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent, if given, only
    // supplies layout params for the root. Attaching is done by addView below, because inflating
    // with attach set to true would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_calculation, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is set before each lookup, it still names
    // the failing view when control leaves the block early.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below; only when all 21
    // children are found does control reach the return inside it.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_divide;
      AppCompatTextView btnDivide = ViewBindings.findChildViewById(rootView, id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btn_dot;
      AppCompatTextView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      AppCompatTextView btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_equal;
      AppCompatTextView btnEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnEqual == null) {
        break missingId;
      }

      id = R.id.btn_five;
      AppCompatTextView btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      AppCompatTextView btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      AppCompatTextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_multiply;
      AppCompatTextView btnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      AppCompatTextView btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      AppCompatTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatTextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_reciprocal;
      AppCompatTextView btnReciprocal = ViewBindings.findChildViewById(rootView, id);
      if (btnReciprocal == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      AppCompatTextView btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      AppCompatTextView btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      AppCompatTextView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      AppCompatTextView btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.ib_sqrt;
      AppCompatTextView ibSqrt = ViewBindings.findChildViewById(rootView, id);
      if (ibSqrt == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root of any other type passes the child
      // checks and then fails here with ClassCastException.
      return new DialogCalculationBinding((LinearLayoutCompat) rootView, btnCancel, btnClear,
          btnDivide, btnDot, btnEight, btnEqual, btnFive, btnFour, btnMinus, btnMultiply, btnNine,
          btnOne, btnPlus, btnReciprocal, btnSeven, btnSix, btnThree, btnTwo, btnZero, ibSqrt,
          tvResult);
    }
    // getResourceName yields the full package:type/entry name. For example, if btn_cancel is found
    // but btn_clear is not, the block exits with id = R.id.btn_clear and the message ends in
    // ":id/btn_clear". Children after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
