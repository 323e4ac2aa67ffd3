/*
 * Turns the activity_main layout into one object that holds typed references to its views. inflate
 * builds the view tree from the LayoutInflater and passes it to bind. bind looks up each required
 * child by id and hands the results to the private constructor. Every field is assigned once
 * there, so a binding always matches the tree it was built from. Callers show getRoot() and reach
 * the text views, frame containers and relative layouts through the public final fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, so getRoot() returns exactly the
   * view that was inflated or bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final TextView btnTicket;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout mainBottomF;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final TextView unreadMessageNumber;

  @NonNull
  public final View vLine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHome,
      @NonNull TextView btnLive, @NonNull TextView btnMessage, @NonNull TextView btnMine,
      @NonNull TextView btnTicket, @NonNull FrameLayout flMessage,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout mainBottomF,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlTicket,
      @NonNull TextView unreadMessageNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnLive = btnLive;
    this.btnMessage = btnMessage;
    this.btnMine = btnMine;
    this.btnTicket = btnTicket;
    this.flMessage = flMessage;
    this.fragmentContainer = fragmentContainer;
    this.mainBottomF = mainBottomF;
    this.rlHome = rlHome;
    this.rlLive = rlLive;
    this.rlTicket = rlTicket;
    this.unreadMessageNumber = unreadMessageNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container and is not
    // attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater would return the
    // parent, and bind would then search and cast the wrong view. The parent is still passed so
    // that the root's layout attributes become LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found, and the throw after the block reports it. Checks run in field order and stop
    // at the first miss. For example, if btn_home is found but btn_live is not, id stays
    // R.id.btn_live and btn_message onward are never searched.
    missingId: {
      id = R.id.btn_home;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has this id. The target type comes from the variable, so a view of another class with
      // this id fails with ClassCastException instead.
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      TextView btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      TextView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom_f;
      FrameLayout mainBottomF = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomF == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_ticket;
      RelativeLayout rlTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlTicket == null) {
        break missingId;
      }

      id = R.id.unread_message_number;
      TextView unreadMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageNumber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, btnHome, btnLive, btnMessage,
          btnMine, btnTicket, flMessage, fragmentContainer, mainBottomF, rlHome, rlLive, rlTicket,
          unreadMessageNumber, vLine);
    }
    // Converts the numeric id into its full resource name, so the message names the view entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
