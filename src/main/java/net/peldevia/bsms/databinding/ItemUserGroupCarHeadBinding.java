/*
 * Binds the item_user_group_car_head layout to typed references: a LinearLayoutCompat root, a
 * button group, a MyFlowLayout, a role-mark image and the check box held in tvText. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the four children in a fixed
 * order and either returns a binding with every field set or throws for the first id it cannot
 * find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyFlowLayout;

import net.peldevia.bsms.R;

public final class ItemUserGroupCarHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnGroup;

  @NonNull
  public final MyFlowLayout flowlayout;

  @NonNull
  public final AppCompatImageView imgRoleMark;

  @NonNull
  public final AppCompatCheckBox tvText;

  /**
   * Called only from bind after all four lookups succeed, so none of these fields is ever null.
   */
  private ItemUserGroupCarHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnGroup, @NonNull MyFlowLayout flowlayout,
      @NonNull AppCompatImageView imgRoleMark, @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.flowlayout = flowlayout;
    this.imgRoleMark = imgRoleMark;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGroupCarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGroupCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout parameters for it; attaching is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_group_car_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGroupCarHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id on the lookup that failed and falls through to the throw, and only a
    // full run reaches the return. If img_role_mark is absent, id is R.id.img_role_mark and the
    // message names it, even when tv_text is also absent, because later lookups never run.
    missingId: {
      id = R.id.btn_group;
      LinearLayoutCompat btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      MyFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img_role_mark;
      AppCompatImageView imgRoleMark = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleMark == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must really be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemUserGroupCarHeadBinding((LinearLayoutCompat) rootView, btnGroup, flowlayout,
          imgRoleMark, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
