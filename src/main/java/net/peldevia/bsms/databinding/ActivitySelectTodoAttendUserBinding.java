/*
 * Binds the activity_select_todo_attend_user layout: a LinearLayoutCompat root holding two text
 * views, an AppCompatEditText and a RecyclerView. inflate builds the tree and bind finds the four
 * children by id in field order, storing them in public final fields. bind returns only a complete
 * binding; the first missing view ends the search with an exception.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySelectTodoAttendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLook;

  /**
   * btnSure is declared as a plain TextView, so the layout may use TextView or any subclass for
   * btn_sure.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final RecyclerView rvGroup;

  private ActivitySelectTodoAttendUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLook, @NonNull TextView btnSure,
      @NonNull AppCompatEditText etKeyword, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnSure = btnSure;
    this.etKeyword = etKeyword;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTodoAttendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTodoAttendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is attached below when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_todo_attend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTodoAttendUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it names the first missing view; if btn_look
    // exists but btn_sure does not, et_keyword and rv_group are not searched and the message names
    // btn_sure.
    missingId: {
      id = R.id.btn_look;
      AppCompatTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivitySelectTodoAttendUserBinding((LinearLayoutCompat) rootView, btnLook, btnSure,
          etKeyword, rvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
