/*
 * Binds the activity_sign_step_pwd layout, giving callers direct fields for its next button, the
 * VerCodeInputPwdView code entry, the project list and the tips text. Both inflate overloads lead
 * into bind, which resolves the four children in order and only then builds the holder. A missing
 * child stops construction with an exception instead of leaving a null field.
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

import com.dorrora.common.widget.VerCodeInputPwdView;

import net.peldevia.bsms.R;

public final class ActivitySignStepPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final VerCodeInputPwdView codeInput;

  @NonNull
  public final RecyclerView rvOpenProject;

  @NonNull
  public final AppCompatTextView tvTips;

  private ActivitySignStepPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull VerCodeInputPwdView codeInput,
      @NonNull RecyclerView rvOpenProject, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeInput = codeInput;
    this.rvOpenProject = rvOpenProject;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStepPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStepPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent-based layout params while
    // still returning the layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_sign_step_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStepPwdBinding bind(@NonNull View rootView) {
    int id;
    // This is the break target: every null check jumps past the constructor call to the error
    // code, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.code_input;
      // codeInput is declared as the custom VerCodeInputPwdView, so the layout element with this
      // id must be that class or a subclass, or the assignment fails with ClassCastException.
      VerCodeInputPwdView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.rv_open_project;
      RecyclerView rvOpenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenProject == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivitySignStepPwdBinding((LinearLayoutCompat) rootView, btnNext, codeInput,
          rvOpenProject, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
