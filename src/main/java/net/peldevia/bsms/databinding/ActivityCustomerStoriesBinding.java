/*
 * Wraps the activity_customer_stories layout, a list screen. The layout has a keyword field, add
 * and search text views, a type control with its filter label, two SelectDownView widgets, a
 * RecyclerView and a SmartRefreshLayout, each exposed as a non-null public field. inflate builds
 * the tree from the layout and passes it to bind. bind finds the nine required views by ID in a
 * fixed order, throws at the first one that is absent, and otherwise returns a binding around the
 * root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCustomerStoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnAdd;

    @NonNull
    public final AppCompatTextView btnSearch;

    /**
     * Declared as a LinearLayoutCompat, not a text view, so the lookup for this ID works only if
     * the layout gives it that class.
     */
    @NonNull
    public final LinearLayoutCompat btnType;

    @NonNull
    public final AppCompatEditText etKeyword;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SelectDownView sunDownState;

    @NonNull
    public final SelectDownView sunDownVersion;

    @NonNull
    public final AppCompatTextView tvFilterType;

    /**
     * Two parameters share the type SelectDownView, so swapping sunDownState and sunDownVersion in
     * the call from bind would compile and quietly exchange the two fields.
     */
    private ActivityCustomerStoriesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSearch,
            @NonNull LinearLayoutCompat btnType, @NonNull AppCompatEditText etKeyword,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SelectDownView sunDownState, @NonNull SelectDownView sunDownVersion,
            @NonNull AppCompatTextView tvFilterType) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSearch = btnSearch;
        this.btnType = btnType;
        this.etKeyword = etKeyword;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sunDownState = sunDownState;
        this.sunDownVersion = sunDownVersion;
        this.tvFilterType = tvFilterType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    @NonNull
    public static ActivityCustomerStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching is done
        // separately so that the value returned is always the new root.
        View root = inflater.inflate(R.layout.activity_customer_stories, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after attachment, so a failure still leaves the root added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerStoriesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the most recent lookup, so a break from any check leaves it naming the view
        // that was not found.
        missingId: {
            id = R.id.btn_add;
            AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_type;
            LinearLayoutCompat btnType = ViewBindings.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            // This ID and refreshLayout are the same R.id constants that
            // ActivityCycleSettingBinding uses. Sharing them causes no clash, because each search
            // stays under the rootView passed in.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sun_down_state;
            SelectDownView sunDownState = ViewBindings.findChildViewById(rootView, id);
            if (sunDownState == null) {
                break missingId;
            }

            id = R.id.sun_down_version;
            SelectDownView sunDownVersion = ViewBindings.findChildViewById(rootView, id);
            if (sunDownVersion == null) {
                break missingId;
            }

            id = R.id.tv_filter_type;
            AppCompatTextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterType == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails here with ClassCastException, after
            // all nine lookups have passed.
            return new ActivityCustomerStoriesBinding((LinearLayoutCompat) rootView, btnAdd,
                    btnSearch, btnType, etKeyword, recyclerView, refreshLayout, sunDownState,
                    sunDownVersion, tvFilterType);
        }
        // Reports the first missing view by resource name, for example
        // "net.peldevia.bsms:id/btn_add".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a partial binding, so every field of any returned instance is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
