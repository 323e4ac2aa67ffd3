/*
 * Binds the activity_company_list layout to an object that holds its LinearLayout root and nine
 * child views, among them an AutoListView, two RelativeLayouts and a CheckBox. Callers either
 * inflate through one of the two inflate overloads, both of which finish in bind, or call bind
 * directly on an existing root. bind finds each view in a fixed order and fails with a
 * NullPointerException naming the first absent id, so a returned instance always has all nine
 * fields set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCompanyListBinding implements ViewBinding {
    /**
     * Typed as the framework LinearLayout, not LinearLayoutCompat. The cast in bind therefore
     * needs the layout's root to be a LinearLayout or a subclass of it.
     */
    private final LinearLayout rootView;

    public final Button btnFind;

    public final CheckBox cbAccountType;

    public final EditText etKeyword;

    /**
     * The id is R.id.list, and the view found under it must be an AutoListView or a subclass for
     * the assignment in bind to succeed.
     */
    public final AutoListView list;

    public final RelativeLayout rlStatus;

    public final RelativeLayout topBar;

    public final TextView tvAdd;

    public final TextView tvLabel;

    public final TextView tvName;

    private ActivityCompanyListBinding(LinearLayout rootView, Button btnFind, CheckBox cbAccountType,
            EditText etKeyword, AutoListView list, RelativeLayout rlStatus, RelativeLayout topBar,
            TextView tvAdd, TextView tvLabel, TextView tvName) {
        this.rootView = rootView;
        this.btnFind = btnFind;
        this.cbAccountType = cbAccountType;
        this.etKeyword = etKeyword;
        this.list = list;
        this.rlStatus = rlStatus;
        this.topBar = topBar;
        this.tvAdd = tvAdd;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyListBinding inflate(LayoutInflater inflater) {
        // This overload gives the inflater no parent, so the root's own layout params from XML
        // have nothing to be resolved against.
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only guides layout params here; attaching happens on the next
        // step. When attachToParent is true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_company_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the children of rootView and their descendants, so rootView must be a
     * ViewGroup for any view to be found.
     */
    public static ActivityCompanyListBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The block is left by break on the first null lookup. For example, with btn_find found
        // and cb_account_type missing, id equals R.id.cb_account_type at the break, and the seven
        // later lookups are skipped.
        missingId: {
            id = R.id.btn_find;
            Button btnFind = ViewBindings.findChildViewById(rootView, id);
            if (btnFind == null) {
                break missingId;
            }

            id = R.id.cb_account_type;
            CheckBox cbAccountType = ViewBindings.findChildViewById(rootView, id);
            if (cbAccountType == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.rl_status;
            RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivityCompanyListBinding((LinearLayout) rootView, btnFind, cbAccountType,
                    etKeyword, list, rlStatus, topBar, tvAdd, tvLabel, tvName);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
