/*
 * Binds the fragment_mine layout, rooted in a RelativeLayout, to twenty-one typed final fields.
 * This is the largest set in this package. The inflate overloads inflate without attaching, add
 * the root to the parent only on request, and delegate to bind. bind checks each id in declaration
 * order, so the fields, the constructor arguments and the checks line up one to one. A missing
 * child stops the process with an exception naming its id, so a returned binding always has every
 * view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListViewWithScrollView;
import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout by the cast in bind once every child has
   * been found; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoListViewWithScrollView alvMine;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final ImageView ivChangeCompanyGuideB;

  @NonNull
  public final ImageView ivChangeCompanyGuideR;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivLogoBasic;

  @NonNull
  public final ImageView ivLogoEn;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llChangeCompanyGuide;

  @NonNull
  public final LinearLayout llInternational;

  @NonNull
  public final FrameLayout llTopBg;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Also a plain View, so only absence of the id can make its lookup fail.
   */
  @NonNull
  public final View vMask;

  /**
   * Private and reached only from bind, which has already null-checked all twenty-one views passed
   * here; the arguments must follow the field order or views land in the wrong fields.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoListViewWithScrollView alvMine, @NonNull Button btnLogout,
      @NonNull FrameLayout flUser, @NonNull FrameLayout flUserInfo,
      @NonNull ImageView ivChangeCompanyGuideB, @NonNull ImageView ivChangeCompanyGuideR,
      @NonNull ImageView ivCompany, @NonNull ImageView ivLogoBasic, @NonNull ImageView ivLogoEn,
      @NonNull ImageView ivScan, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llChangeCompanyGuide, @NonNull LinearLayout llInternational,
      @NonNull FrameLayout llTopBg, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlUserName, @NonNull TextView tvCompany, @NonNull TextView tvService,
      @NonNull TextView tvUserName, @NonNull View vLine, @NonNull View vMask) {
    this.rootView = rootView;
    this.alvMine = alvMine;
    this.btnLogout = btnLogout;
    this.flUser = flUser;
    this.flUserInfo = flUserInfo;
    this.ivChangeCompanyGuideB = ivChangeCompanyGuideB;
    this.ivChangeCompanyGuideR = ivChangeCompanyGuideR;
    this.ivCompany = ivCompany;
    this.ivLogoBasic = ivLogoBasic;
    this.ivLogoEn = ivLogoEn;
    this.ivScan = ivScan;
    this.ivUserAvatar = ivUserAvatar;
    this.llChangeCompanyGuide = llChangeCompanyGuide;
    this.llInternational = llInternational;
    this.llTopBg = llTopBg;
    this.rlCompany = rlCompany;
    this.rlUserName = rlUserName;
    this.tvCompany = tvCompany;
    this.tvService = tvService;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
    this.vMask = vMask;
  }

  /**
   * Returns the root as a RelativeLayout instead of a View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using the parent only for layout params; addView
    // attaches afterwards if asked. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break carries control past the return to the throw, with id naming the lookup that failed.
    missingId: {
      // Setting id before each lookup is what makes the reported id match the view that was
      // missing.
      id = R.id.alv_mine;
      AutoListViewWithScrollView alvMine = ViewBindings.findChildViewById(rootView, id);
      if (alvMine == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.fl_user_info;
      FrameLayout flUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_change_company_guide_b;
      ImageView ivChangeCompanyGuideB = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCompanyGuideB == null) {
        break missingId;
      }

      id = R.id.iv_change_company_guide_r;
      ImageView ivChangeCompanyGuideR = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCompanyGuideR == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      // Layout ids here mix camelCase and snake_case, and each lookup must use the exact R.id
      // constant from the layout; renaming an id in the layout changes the constant this line
      // needs.
      id = R.id.ivLogoBasic;
      ImageView ivLogoBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBasic == null) {
        break missingId;
      }

      id = R.id.ivLogoEn;
      ImageView ivLogoEn = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoEn == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The result is cast to RoundImageView on assignment, so a different image view class with
      // this id throws ClassCastException rather than breaking out.
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_change_company_guide;
      LinearLayout llChangeCompanyGuide = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCompanyGuide == null) {
        break missingId;
      }

      id = R.id.ll_international;
      LinearLayout llInternational = ViewBindings.findChildViewById(rootView, id);
      if (llInternational == null) {
        break missingId;
      }

      id = R.id.llTopBg;
      // The id spelling and the declared type are fixed by the layout: the view with this id must
      // be a FrameLayout, or the assignment throws ClassCastException.
      FrameLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Assigned to View, so no narrowing cast applies and this check fails only when the id is
      // absent.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups return non-null; the cast of rootView to
      // RelativeLayout comes after them.
      return new FragmentMineBinding((RelativeLayout) rootView, alvMine, btnLogout, flUser,
          flUserInfo, ivChangeCompanyGuideB, ivChangeCompanyGuideR, ivCompany, ivLogoBasic,
          ivLogoEn, ivScan, ivUserAvatar, llChangeCompanyGuide, llInternational, llTopBg,
          rlCompany, rlUserName, tvCompany, tvService, tvUserName, vLine, vMask);
    }
    // Resolves the int id to a full resource name for the message. For example, if only tv_service
    // were missing, the seventeen checks before it pass, and the message ends in id/tv_service.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so any binding a caller holds has all its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
