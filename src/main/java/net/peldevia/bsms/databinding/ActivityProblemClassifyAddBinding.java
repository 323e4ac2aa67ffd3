/*
 * Holds typed references to the ten named views of the problem-classify add layout, whose root is
 * a LinearLayoutCompat. Either inflate overload builds the tree and passes it to bind, which looks
 * up each child by id in a fixed order and fails fast if any is absent. A binding therefore never
 * exists with a null field. Every field is final and set once in the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityProblemClassifyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final CheckBox cbSystem;

  @NonNull
  public final AppCompatEditText etEnglishName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llEnglish;

  @NonNull
  public final LinearLayoutCompat llSystem;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewEnglish;

  @NonNull
  public final View viewSystem;

  /**
   * Private, so instances come only from bind, after all ten views have been found.
   */
  private ActivityProblemClassifyAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch, @NonNull CheckBox cbSystem,
      @NonNull AppCompatEditText etEnglishName, @NonNull AppCompatEditText etName,
      @NonNull LinearLayoutCompat llEnglish, @NonNull LinearLayoutCompat llSystem,
      @NonNull AppCompatTextView tvTips, @NonNull View viewEnglish, @NonNull View viewSystem) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.cbSystem = cbSystem;
    this.etEnglishName = etEnglishName;
    this.etName = etName;
    this.llEnglish = llEnglish;
    this.llSystem = llSystem;
    this.tvTips = tvTips;
    this.viewEnglish = viewEnglish;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemClassifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemClassifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // is done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_problem_classify_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemClassifyAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, skipping the return
    // and landing on the throw. Example: if btn_save and cb_switch are found but cb_system is not,
    // id equals R.id.cb_system and the message names that view, while the two views already found
    // are dropped. When several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cb_system;
      CheckBox cbSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbSystem == null) {
        break missingId;
      }

      id = R.id.et_english_name;
      AppCompatEditText etEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishName == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayoutCompat llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayoutCompat llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_english;
      View viewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (viewEnglish == null) {
        break missingId;
      }

      id = R.id.view_system;
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityProblemClassifyAddBinding((LinearLayoutCompat) rootView, btnSave, cbSwitch,
          cbSystem, etEnglishName, etName, llEnglish, llSystem, tvTips, viewEnglish, viewSystem);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
