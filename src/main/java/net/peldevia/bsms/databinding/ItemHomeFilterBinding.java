/*
 * Binds the item_home_filter layout: a LinearLayoutCompat root holding a button group, a flow
 * layout and a check box. The inflate overloads create the view tree and pass it to bind, which
 * looks up each child by ID. The binding is built only when all three are found; otherwise bind
 * throws with the resource name of the first missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyFlowLayout;

import net.peldevia.bsms.R;

public final class ItemHomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnGroup;

  @NonNull
  public final MyFlowLayout flowlayout;

  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemHomeFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnGroup, @NonNull MyFlowLayout flowlayout,
      @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.flowlayout = flowlayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the new item rather than parent. With
    // attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched. The
    // exception below therefore names the first missing view, in the order btn_group, flowlayout,
    // tv_text.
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

      id = R.id.tv_text;
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemHomeFilterBinding((LinearLayoutCompat) rootView, btnGroup, flowlayout, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
