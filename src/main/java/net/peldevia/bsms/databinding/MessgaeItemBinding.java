/*
 * Gives typed access to the eighteen required views of the messgae_item layout: a LinearLayout
 * root with a SwipeLayout among its descendants, and two parallel sets of views, one with
 * assistant-prefixed ids and one without. inflate creates the tree from the layout resource, and
 * bind resolves every id in alphabetical order. bind constructs the binding only when all eighteen
 * are present. A missing view aborts with a NullPointerException naming the first absent id, so
 * bind never returns a partly filled binding. Fields are final and public, and the root stays
 * private behind getRoot.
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

import brameTra.widget.RoundImageView;
import brameTra.widget.SwipeLayout;

import net.peldevia.bsms.R;

public final class MessgaeItemBinding implements ViewBinding {
  /**
   * The root is the view handed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each following public field is non-null, because bind returns an instance only after
   * checking every lookup result.
   */
  @NonNull
  public final RoundImageView assistantAvatar;

  @NonNull
  public final TextView assistantMessage;

  @NonNull
  public final ImageView assistantMsgState;

  @NonNull
  public final TextView assistantName;

  @NonNull
  public final TextView assistantTime;

  @NonNull
  public final TextView assistantUnreadMsgNumber;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarContainer;

  /**
   * Found by id beneath the root like the other views, not taken as the root itself.
   */
  @NonNull
  public final SwipeLayout listItemLayout;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlAssistant;

  @NonNull
  public final RelativeLayout rlAssistantPos;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * bind is the sole caller and passes views in the same order as these parameters. Swapping two
   * arguments of the same type would still compile but would fill the wrong fields.
   */
  private MessgaeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView assistantAvatar, @NonNull TextView assistantMessage,
      @NonNull ImageView assistantMsgState, @NonNull TextView assistantName,
      @NonNull TextView assistantTime, @NonNull TextView assistantUnreadMsgNumber,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarContainer,
      @NonNull SwipeLayout listItemLayout, @NonNull LinearLayout llDelete,
      @NonNull TextView message, @NonNull ImageView msgState, @NonNull TextView name,
      @NonNull RelativeLayout rlAssistant, @NonNull RelativeLayout rlAssistantPos,
      @NonNull TextView time, @NonNull TextView tvDelet, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.assistantAvatar = assistantAvatar;
    this.assistantMessage = assistantMessage;
    this.assistantMsgState = assistantMsgState;
    this.assistantName = assistantName;
    this.assistantTime = assistantTime;
    this.assistantUnreadMsgNumber = assistantUnreadMsgNumber;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.listItemLayout = listItemLayout;
    this.llDelete = llDelete;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.rlAssistant = rlAssistant;
    this.rlAssistantPos = rlAssistantPos;
    this.time = time;
    this.tvDelet = tvDelet;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessgaeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, so its sizing comes
    // from whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessgaeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only for LayoutParams
    // and the explicit addView below does the attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.messgae_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessgaeItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.assistant_avatar;
      RoundImageView assistantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assistantAvatar == null) {
        break missingId;
      }

      id = R.id.assistant_message;
      TextView assistantMessage = ViewBindings.findChildViewById(rootView, id);
      if (assistantMessage == null) {
        break missingId;
      }

      id = R.id.assistant_msg_state;
      ImageView assistantMsgState = ViewBindings.findChildViewById(rootView, id);
      if (assistantMsgState == null) {
        break missingId;
      }

      id = R.id.assistant_name;
      TextView assistantName = ViewBindings.findChildViewById(rootView, id);
      if (assistantName == null) {
        break missingId;
      }

      id = R.id.assistant_time;
      TextView assistantTime = ViewBindings.findChildViewById(rootView, id);
      if (assistantTime == null) {
        break missingId;
      }

      id = R.id.assistant_unread_msg_number;
      TextView assistantUnreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (assistantUnreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.list_item_layout;
      SwipeLayout listItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // A failure at any step skips the remaining lookups. For example, if message is missing,
      // msg_state through unread_msg_number are never searched.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_assistant;
      RelativeLayout rlAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistant == null) {
        break missingId;
      }

      id = R.id.rl_assistant_pos;
      RelativeLayout rlAssistantPos = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistantPos == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_delet;
      TextView tvDelet = ViewBindings.findChildViewById(rootView, id);
      if (tvDelet == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown even though all eighteen lookups succeeded.
      return new MessgaeItemBinding((LinearLayout) rootView, assistantAvatar, assistantMessage,
          assistantMsgState, assistantName, assistantTime, assistantUnreadMsgNumber, avatar,
          avatarContainer, listItemLayout, llDelete, message, msgState, name, rlAssistant,
          rlAssistantPos, time, tvDelet, unreadMsgNumber);
    }
    // id holds whichever lookup failed. getResourceName turns it into a package:id/entry string,
    // such as one ending in id/tv_delet, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
