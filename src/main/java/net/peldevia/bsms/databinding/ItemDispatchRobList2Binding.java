/*
 * Binds the item_dispatch_rob_list_2 layout so callers reach its nine child views through typed
 * final fields instead of separate id lookups. Either inflate overload builds the view tree and
 * passes it to bind, and callers can also pass an existing tree straight to bind. bind resolves
 * the children by id in a fixed order. It returns a binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

/**
 * Holds only the references that bind found, all set once in the constructor, so a binding stays
 * tied to the single view tree it was built from.
 */
public final class ItemDispatchRobList2Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
     * than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnSend;

    @NonNull
    public final CardView cardView;

    /**
     * A Baidu map TextureMapView; this class only holds the reference and makes no calls on it.
     */
    @NonNull
    public final TextureMapView imgMap;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvEndTime;

    @NonNull
    public final AppCompatTextView tvOrderContent;

    @NonNull
    public final AppCompatTextView tvStartTime;

    private ItemDispatchRobList2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnSend,
            @NonNull CardView cardView, @NonNull TextureMapView imgMap, @NonNull View line,
            @NonNull RecyclerView rvAddress, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvOrderContent,
            @NonNull AppCompatTextView tvStartTime) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.cardView = cardView;
        this.imgMap = imgMap;
        this.line = line;
        this.rvAddress = rvAddress;
        this.tvDistance = tvDistance;
        this.tvEndTime = tvEndTime;
        this.tvOrderContent = tvOrderContent;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDispatchRobList2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDispatchRobList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root rather than the
        // parent, which is what bind needs; the parent still supplies layout params when given.
        View root = inflater.inflate(R.layout.item_dispatch_rob_list_2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDispatchRobList2Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
        // missing. Lookup order decides which id is reported: if btn_send is found but cardView is
        // not, the message names the cardView resource even when later views are also missing.
        missingId: {
            id = R.id.btn_send;
            AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.img_map;
            TextureMapView imgMap = ViewBindings.findChildViewById(rootView, id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_order_content;
            AppCompatTextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderContent == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemDispatchRobList2Binding((ConstraintLayout) rootView, btnSend, cardView, imgMap, line,
                rvAddress, tvDistance, tvEndTime, tvOrderContent, tvStartTime);
        }
        // Runs only after a break. getResourceName turns the int id into its full resource name so
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
