/*
 * Wraps the dialog_expenditure_type_2 layout and gives callers typed handles to its seven
 * children. These are a child-group container, a close icon, a keyword edit field, an image, a
 * MaxHeightRecyclerView, a group-name text and a total text. Both inflate overloads produce the
 * root and hand it to bind. bind looks up the children in declaration order and constructs the
 * binding only if every one is present. If one is missing, it throws a NullPointerException
 * carrying that view's resource name, and no binding is returned.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MaxHeightRecyclerView;

import net.peldevia.bsms.R;

public final class DialogExpenditureType2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It must be a LinearLayoutCompat because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The child-group entry is typed as a LinearLayoutCompat container, not a text or image view, so
   * the layout must declare it with that type.
   */
  @NonNull
  public final LinearLayoutCompat btnChildGroup;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaxHeightRecyclerView rvRight;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvTotal;

  private DialogExpenditureType2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnChildGroup, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatEditText etKeyword, @NonNull AppCompatImageView img,
      @NonNull MaxHeightRecyclerView rvRight, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnChildGroup = btnChildGroup;
    this.btnClose = btnClose;
    this.etKeyword = etKeyword;
    this.img = img;
    this.rvRight = rvRight;
    this.tvGroupName = tvGroupName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenditureType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenditureType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent is used only for layout params. A true
    // attachToParent then adds the root manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_expenditure_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenditureType2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Seven sequential lookups share this exit. The first null breaks out with id set to that
    // view. For example, a layout lacking img reports img, even if tv_total is also missing,
    // because img is checked earlier.
    missingId: {
      id = R.id.btn_child_group;
      LinearLayoutCompat btnChildGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnChildGroup == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_right;
      // The lookup is generic, so the result is cast to MaxHeightRecyclerView. The layout element
      // with this id must be that class or a subclass.
      MaxHeightRecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All seven views were found. The root cast fails with ClassCastException if the layout's
      // top element is not a LinearLayoutCompat.
      return new DialogExpenditureType2Binding((LinearLayoutCompat) rootView, btnChildGroup,
          btnClose, etKeyword, img, rvRight, tvGroupName, tvTotal);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
