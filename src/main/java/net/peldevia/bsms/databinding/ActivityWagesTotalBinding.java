/*
 * Holds typed references to the views of the activity_wages_total layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind resolves every required child ID in a fixed order and feeds the results
 * to the private constructor. bind can also be called on its own with a tree inflated elsewhere.
 * Once construction finishes, every field is final and non-null, and getRoot returns the same
 * outer LinearLayoutCompat that bind received.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityWagesTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final LinearLayoutCompat llLiter;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvCdkz;

  /**
   * Unlike the other text fields this one is a plain TextView. The field type must match the local
   * that bind assigns, so changing the widget class in the layout means changing this field, the
   * constructor parameter and that local together.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvGzzj;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvJbgz;

  @NonNull
  public final AppCompatTextView tvJj;

  @NonNull
  public final AppCompatTextView tvKc;

  @NonNull
  public final AppCompatTextView tvTotalYf;

  @NonNull
  public final AppCompatTextView tvUserNum;

  @NonNull
  public final AppCompatTextView tvYftc;

  @NonNull
  public final AppCompatTextView tvYsjl;

  @NonNull
  public final AppCompatTextView tvYskc;

  @NonNull
  public final AppCompatTextView tvYz;

  /**
   * Private, so every instance comes from bind, which only calls it after each argument has been
   * found in the tree.
   */
  private ActivityWagesTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull LinearLayoutCompat llLiter,
      @NonNull RelativeLayout topBar, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvCdkz, @NonNull TextView tvDate, @NonNull AppCompatTextView tvGzzj,
      @NonNull AppCompatTextView tvInput, @NonNull AppCompatTextView tvJbgz,
      @NonNull AppCompatTextView tvJj, @NonNull AppCompatTextView tvKc,
      @NonNull AppCompatTextView tvTotalYf, @NonNull AppCompatTextView tvUserNum,
      @NonNull AppCompatTextView tvYftc, @NonNull AppCompatTextView tvYsjl,
      @NonNull AppCompatTextView tvYskc, @NonNull AppCompatTextView tvYz) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.llLiter = llLiter;
    this.topBar = topBar;
    this.tvCarNums = tvCarNums;
    this.tvCdkz = tvCdkz;
    this.tvDate = tvDate;
    this.tvGzzj = tvGzzj;
    this.tvInput = tvInput;
    this.tvJbgz = tvJbgz;
    this.tvJj = tvJj;
    this.tvKc = tvKc;
    this.tvTotalYf = tvTotalYf;
    this.tvUserNum = tvUserNum;
    this.tvYftc = tvYftc;
    this.tvYsjl = tvYsjl;
    this.tvYskc = tvYskc;
    this.tvYz = tvYz;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view. Attaching is then done by hand, so bind always receives the
    // layout's own root rather than the parent, which the inflater would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.activity_wages_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the ID
    // that was not found, and the throw below can name it.
    missingId: {
      id = R.id.btn_detail;
      // The search stops at the first required view absent from the tree. If both tv_cdkz and
      // tv_yz were missing, the message would name only tv_cdkz.
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayoutCompat llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_cdkz;
      AppCompatTextView tvCdkz = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkz == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gzzj;
      AppCompatTextView tvGzzj = ViewBindings.findChildViewById(rootView, id);
      if (tvGzzj == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_jbgz;
      AppCompatTextView tvJbgz = ViewBindings.findChildViewById(rootView, id);
      if (tvJbgz == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      AppCompatTextView tvJj = ViewBindings.findChildViewById(rootView, id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_kc;
      AppCompatTextView tvKc = ViewBindings.findChildViewById(rootView, id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_total_yf;
      AppCompatTextView tvTotalYf = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYf == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      AppCompatTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tv_yftc;
      AppCompatTextView tvYftc = ViewBindings.findChildViewById(rootView, id);
      if (tvYftc == null) {
        break missingId;
      }

      id = R.id.tv_ysjl;
      AppCompatTextView tvYsjl = ViewBindings.findChildViewById(rootView, id);
      if (tvYsjl == null) {
        break missingId;
      }

      id = R.id.tv_yskc;
      AppCompatTextView tvYskc = ViewBindings.findChildViewById(rootView, id);
      if (tvYskc == null) {
        break missingId;
      }

      id = R.id.tv_yz;
      AppCompatTextView tvYz = ViewBindings.findChildViewById(rootView, id);
      if (tvYz == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast needs the layout's top element
      // to be a LinearLayoutCompat, otherwise a ClassCastException is thrown here.
      return new ActivityWagesTotalBinding((LinearLayoutCompat) rootView, btnDetail, llLiter,
          topBar, tvCarNums, tvCdkz, tvDate, tvGzzj, tvInput, tvJbgz, tvJj, tvKc, tvTotalYf,
          tvUserNum, tvYftc, tvYsjl, tvYskc, tvYz);
    }
    // Turns the numeric ID into its resource name so the error is readable. A NullPointerException
    // signals the absence because every field is declared non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
