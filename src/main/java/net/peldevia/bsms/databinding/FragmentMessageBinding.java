/*
 * Binds the fragment_message layout, whose root is a LinearLayout, to twelve typed final fields.
 * Four of these fields share the MessageTopView type. Both inflate overloads inflate the layout
 * without attaching it during inflation, optionally add it to the parent, and pass it to bind.
 * bind resolves the ids in a fixed order and either returns a fully populated binding or throws,
 * naming the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quasara.widget.MessageTopView;

import brameTra.main.widget.MyTextView;

import net.peldevia.bsms.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout only after every child lookup succeeds; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageTopView anzhiAssistant;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llNotece;

  @NonNull
  public final LinearLayout llTopMessage;

  @NonNull
  public final TextView messageSet;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final MessageTopView topViewAttendanceManage;

  @NonNull
  public final MessageTopView topViewOrder;

  @NonNull
  public final MessageTopView topViewUser;

  @NonNull
  public final MyTextView tvNote;

  /**
   * Only bind calls this, after checking each child for null, so none of these non-null fields can
   * hold null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MessageTopView anzhiAssistant, @NonNull ImageView imgNotice, @NonNull ListView list,
      @NonNull LinearLayout llNotece, @NonNull LinearLayout llTopMessage,
      @NonNull TextView messageSet, @NonNull TextView messageTitle,
      @NonNull RelativeLayout rlTitleBar, @NonNull MessageTopView topViewAttendanceManage,
      @NonNull MessageTopView topViewOrder, @NonNull MessageTopView topViewUser,
      @NonNull MyTextView tvNote) {
    this.rootView = rootView;
    this.anzhiAssistant = anzhiAssistant;
    this.imgNotice = imgNotice;
    this.list = list;
    this.llNotece = llNotece;
    this.llTopMessage = llTopMessage;
    this.messageSet = messageSet;
    this.messageTitle = messageTitle;
    this.rlTitleBar = rlTitleBar;
    this.topViewAttendanceManage = topViewAttendanceManage;
    this.topViewOrder = topViewOrder;
    this.topViewUser = topViewUser;
    this.tvNote = tvNote;
  }

  /**
   * Returns the root as LinearLayout, so callers can use its type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no layout params from a container until something adds
   * it to one.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params. When attachToParent
    // is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup's id, bypassing the
    // return below.
    missingId: {
      id = R.id.anzhi_assistant;
      MessageTopView anzhiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (anzhiAssistant == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      // R here is the app's own resource class, so this is the layout's list id and not
      // android.R.id.list.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_notece;
      LinearLayout llNotece = ViewBindings.findChildViewById(rootView, id);
      if (llNotece == null) {
        break missingId;
      }

      id = R.id.ll_top_message;
      LinearLayout llTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTopMessage == null) {
        break missingId;
      }

      id = R.id.message_set;
      TextView messageSet = ViewBindings.findChildViewById(rootView, id);
      if (messageSet == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // Four children share the MessageTopView type, so only their ids tell them apart; pointing
      // two lookups at swapped ids would bind the wrong views with no error raised.
      id = R.id.top_view_attendance_manage;
      MessageTopView topViewAttendanceManage = ViewBindings.findChildViewById(rootView, id);
      if (topViewAttendanceManage == null) {
        break missingId;
      }

      id = R.id.top_view_order;
      MessageTopView topViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (topViewOrder == null) {
        break missingId;
      }

      id = R.id.top_view_user;
      MessageTopView topViewUser = ViewBindings.findChildViewById(rootView, id);
      if (topViewUser == null) {
        break missingId;
      }

      // The cast to MyTextView happens on assignment, so a plain TextView carrying this id would
      // throw ClassCastException here.
      id = R.id.tv_note;
      MyTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Runs only when all twelve children were found; the root is cast last.
      return new FragmentMessageBinding((LinearLayout) rootView, anzhiAssistant, imgNotice, list,
          llNotece, llTopMessage, messageSet, messageTitle, rlTitleBar, topViewAttendanceManage,
          topViewOrder, topViewUser, tvNote);
    }
    // Resolves the failing int id to its full resource name for the message. For example, a layout
    // lacking only message_set passes the five checks before it, and the message ends in
    // id/message_set.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that no half-filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
