/*
 * Holds typed references to the views of the activity_task_fence_select layout: three text views,
 * an edit text, an image view, a nested LinearLayoutCompat, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the layout and passes its root to bind, which looks up the
 * eight children by ID in declaration order and hands them to the private constructor. Every field
 * is final and non-null, so a binding is returned only when all eight views exist; otherwise bind
 * throws with the name of the first missing ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTaskFenceSelectBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; bind casts the given view to LinearLayoutCompat, so the
     * layout's root must be one.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final AppCompatTextView btnSure;

    /**
     * Declared as an AppCompatEditText, so the view under et_keyword must be that type for the
     * assignment in bind to hold.
     */
    @NonNull
    public final AppCompatEditText etKeyword;

    /**
     * Declared as an AppCompatImageView, so the view under img_all must be that type for the
     * assignment in bind to hold.
     */
    @NonNull
    public final AppCompatImageView imgAll;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private ActivityTaskFenceSelectBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSearch,
                                           @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etKeyword,
                                           @NonNull AppCompatImageView imgAll, @NonNull LinearLayoutCompat llSearch,
                                           @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSearch = btnSearch;
        this.btnSure = btnSure;
        this.etKeyword = etKeyword;
        this.imgAll = imgAll;
        this.llSearch = llSearch;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskFenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskFenceSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; the addView below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_fence_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskFenceSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its ID in id before searching, so a break leaves id at the first
        // missing view. For example, with btn_cancel and btn_search found but btn_sure absent, the
        // exception names btn_sure and the remaining five IDs are never checked.
        missingId:
        {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.img_all;
            AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
            if (imgAll == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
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

            // Reached only after all eight lookups succeed. The cast to LinearLayoutCompat throws
            // ClassCastException for any other root type.
            return new ActivityTaskFenceSelectBinding((LinearLayoutCompat) rootView, btnCancel,
                    btnSearch, btnSure, etKeyword, imgAll, llSearch, rvList, srlRefresh);
        }
        // Resolves the integer ID to its package:type/name resource string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
