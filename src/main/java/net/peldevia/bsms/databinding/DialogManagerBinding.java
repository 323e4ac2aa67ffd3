/*
 * Binds the dialog_manager layout under a RelativeLayout root: two LinearLayout backgrounds, two
 * TextViews and two ImageViews, each in a first and a second form. Unlike the AppCompat-typed
 * bindings, these fields use the plain framework widget classes. bind checks the six ids in the
 * order dm_ll_bg, dm_ll_bg2, dm_tv_txt, dm_tv_txt2, iv_voice, iv_voice_2 and throws on the first
 * absent one. The inflate overloads only build the tree and delegate to bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dmLlBg;

  @NonNull
  public final LinearLayout dmLlBg2;

  @NonNull
  public final TextView dmTvTxt;

  @NonNull
  public final TextView dmTvTxt2;

  @NonNull
  public final ImageView ivVoice;

  /**
   * ivVoice2 is looked up under iv_voice_2, with an underscore before the 2, while dm_ll_bg2 and
   * dm_tv_txt2 have none. Renaming any of these ids in the layout means updating the matching
   * lookup in bind.
   */
  @NonNull
  public final ImageView ivVoice2;

  private DialogManagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dmLlBg,
      @NonNull LinearLayout dmLlBg2, @NonNull TextView dmTvTxt, @NonNull TextView dmTvTxt2,
      @NonNull ImageView ivVoice, @NonNull ImageView ivVoice2) {
    this.rootView = rootView;
    this.dmLlBg = dmLlBg;
    this.dmLlBg2 = dmLlBg2;
    this.dmTvTxt = dmTvTxt;
    this.dmTvTxt2 = dmTvTxt2;
    this.ivVoice = ivVoice;
    this.ivVoice2 = ivVoice2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params for the root.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dm_ll_bg;
      LinearLayout dmLlBg = ViewBindings.findChildViewById(rootView, id);
      if (dmLlBg == null) {
        break missingId;
      }

      id = R.id.dm_ll_bg2;
      LinearLayout dmLlBg2 = ViewBindings.findChildViewById(rootView, id);
      if (dmLlBg2 == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt;
      TextView dmTvTxt = ViewBindings.findChildViewById(rootView, id);
      if (dmTvTxt == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt2;
      TextView dmTvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dmTvTxt2 == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // Example: if the first five ids are found but iv_voice_2 is not, id ends as R.id.iv_voice_2
      // and the thrown message names it.
      id = R.id.iv_voice_2;
      ImageView ivVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice2 == null) {
        break missingId;
      }

      return new DialogManagerBinding((RelativeLayout) rootView, dmLlBg, dmLlBg2, dmTvTxt,
          dmTvTxt2, ivVoice, ivVoice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
