/*
 * Binds the activity_company_header_list layout to an object that holds its LinearLayoutCompat
 * root and three child views, one of them a SmartRefreshLayout from a third-party library.
 * Inflation always goes through bind, which either returns an instance with every field set or
 * throws and names the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCompanyHeaderListBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView btnAdd;

    public final RecyclerView rvList;

    /**
     * The declared type matters: the generic lookup in bind returns whatever view has srl_refresh,
     * and assigning it here throws ClassCastException if that view is of another class.
     */
    public final SmartRefreshLayout srlRefresh;

    private ActivityCompanyHeaderListBinding(LinearLayoutCompat rootView, TextView btnAdd,
            RecyclerView rvList, SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityCompanyHeaderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyHeaderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to the explicit addView
        // so bind works on the root in either case. If attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_company_header_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompanyHeaderListBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first miss. If btn_add is present but rv_list is absent, the block
        // breaks with id equal to R.id.rv_list, and srl_refresh is never searched.
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new ActivityCompanyHeaderListBinding((LinearLayoutCompat) rootView, btnAdd, rvList,
                    srlRefresh);
        }
        // The resource name, not the raw integer id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
