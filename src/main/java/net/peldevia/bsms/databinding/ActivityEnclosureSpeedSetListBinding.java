/*
 * Binds the activity_enclosure_speed_set_list layout, exposing a batch-edit text view, a
 * RecyclerView list and a SmartRefreshLayout refresh container alongside the root
 * LinearLayoutCompat. Inflating or binding an existing root both end in bind, which locates the
 * three children in a fixed order and throws on the first one that cannot be found. A returned
 * binding therefore always carries three non-null views, and it keeps no other state.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityEnclosureSpeedSetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnBatchEdit;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private ActivityEnclosureSpeedSetListBinding(@NonNull LinearLayoutCompat rootView,
                                                 @NonNull AppCompatTextView btnBatchEdit, @NonNull RecyclerView rvList,
                                                 @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnBatchEdit = btnBatchEdit;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnclosureSpeedSetListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is returned unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnclosureSpeedSetListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; when attachToParent is
        // set the root is added to parent separately.
        View root = inflater.inflate(R.layout.activity_enclosure_speed_set_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnclosureSpeedSetListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Views are looked up as btn_batch_edit, rv_list, then srl_refresh; id tracks the current
        // lookup, so if rv_list is absent the message names rv_list and srl_refresh is never
        // checked.
        missingId:
        {
            id = R.id.btn_batch_edit;
            AppCompatTextView btnBatchEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnBatchEdit == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            // The SmartRefreshLayout is found by id like any other view, so it may sit anywhere
            // below the root.
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException when the layout's top element is not a
            // LinearLayoutCompat.
            return new ActivityEnclosureSpeedSetListBinding((LinearLayoutCompat) rootView, btnBatchEdit,
                    rvList, srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
