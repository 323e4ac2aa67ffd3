package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * A view binding implementation for the {@code fragment_problem_classify} layout.
 * <p>
 * This class provides a convenient way to bind the views in the {@code fragment_problem_classify}
 * layout without using {@code findViewById()} calls and reflection.
 */
public final class FragmentProblemClassifyBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * The AppCompatTextView for the search button.
     */
    @NonNull
    public final AppCompatTextView btnSearch;

    /**
     * The AppCompatEditText for the keyword input.
     */
    @NonNull
    public final AppCompatEditText etKeyword;

    /**
     * The RecyclerView that displays the list.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * The SmartRefreshLayout for refreshing the list.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Private constructor that initializes the views.
     *
     * @param rootView The root view of the layout.
     * @param btnSearch The search button view.
     * @param etKeyword The keyword input view.
     * @param rvList The RecyclerView for the list.
     * @param srlRefresh The SmartRefreshLayout for refreshing the list.
     */
    private FragmentProblemClassifyBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etKeyword = etKeyword;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a new FragmentProblemClassifyBinding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FragmentProblemClassifyBinding.
     */
    @NonNull
    public static FragmentProblemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a new FragmentProblemClassifyBinding instance, optionally attaching it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view that will hold the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return A new instance of FragmentProblemClassifyBinding.
     */
    @NonNull
    public static FragmentProblemClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root; the parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.fragment_problem_classify, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the provided root view to the corresponding fields in the FragmentProblemClassifyBinding object.
     *
     * @param rootView The root view to bind from.
     * @return A new instance of FragmentProblemClassifyBinding.
     * @throws NullPointerException If any required view is not found in the layout.
     */
    @NonNull
    public static FragmentProblemClassifyBinding bind(@NonNull View rootView) {
        final String missingId;
        int id;

        // On any failed lookup control leaves this block with id set to the missing view's id,
        // which the message below reports.
        missingId:
        {
            // Lookups stop at the first missing view in this order, so a layout missing several
            // views reports only the earliest.
            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            // The view found must be an AppCompatEditText; a different type under this id fails at
            // this assignment with ClassCastException, not with the missing-view error.
            AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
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

            // The root must be a LinearLayoutCompat; any other root type throws ClassCastException
            // here.
            return new FragmentProblemClassifyBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    btnSearch, etKeyword, rvList, srlRefresh);
        }
        // getResourceName can throw if id cannot be resolved from the resources of rootView.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
