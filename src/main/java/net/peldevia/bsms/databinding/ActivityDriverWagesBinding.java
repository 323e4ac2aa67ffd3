/*
 * Binds the activity_driver_wages layout to nine typed fields: navigation and month controls, a
 * SmartRefreshLayout, two RecyclerViews and two text views. The inflate methods create the tree,
 * optionally attach it to a parent, and pass the root to bind. bind looks up each child by id in
 * order and builds the binding only if all nine exist; the first one not found ends the search and
 * is named in a thrown NullPointerException. The root must be a LinearLayoutCompat.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * Instances exist only through bind, so every field is set and non-null.
 */
public final class ActivityDriverWagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * btnCurrentMonth is a text view, while btnLastMonth and btnNextMonth are image views.
     */
    @NonNull
    public final AppCompatTextView btnCurrentMonth;

    @NonNull
    public final AppCompatImageView btnLastMonth;

    @NonNull
    public final AppCompatImageView btnNextMonth;

    /**
     * Typed as SmartRefreshLayout; the view under refreshView must be that class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout refreshView;

    /**
     * rvList and rvTitle are separate lists from different ids; this class configures neither.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvTitle;

    @NonNull
    public final AppCompatTextView tvDriver;

    @NonNull
    public final AppCompatTextView tvWages;

    /**
     * Called only from bind, after all nine views have been found.
     */
    private ActivityDriverWagesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCurrentMonth,
            @NonNull AppCompatImageView btnLastMonth, @NonNull AppCompatImageView btnNextMonth,
            @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvTitle, @NonNull AppCompatTextView tvDriver,
            @NonNull AppCompatTextView tvWages) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCurrentMonth = btnCurrentMonth;
        this.btnLastMonth = btnLastMonth;
        this.btnNextMonth = btnNextMonth;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.rvTitle = rvTitle;
        this.tvDriver = tvDriver;
        this.tvWages = tvWages;
    }

    /**
     * Returns the root passed to bind, typed as LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller must add getRoot to the view tree.
     */
    @NonNull
    public static ActivityDriverWagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverWagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes layout params from parent but does not attach; attaching is left to
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_driver_wages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayoutCompat, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDriverWagesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Order of lookups: btn_back, btn_current_month, btn_last_month, btn_next_month,
        // refreshView, rv_list, rv_title, tv_driver, tv_wages; only the first missing id is
        // reported.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_current_month;
            AppCompatTextView btnCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrentMonth == null) {
                break missingId;
            }

            id = R.id.btn_last_month;
            AppCompatImageView btnLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnLastMonth == null) {
                break missingId;
            }

            id = R.id.btn_next_month;
            AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnNextMonth == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_title;
            RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.tv_driver;
            AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvDriver == null) {
                break missingId;
            }

            id = R.id.tv_wages;
            AppCompatTextView tvWages = ViewBindings.findChildViewById(rootView, id);
            if (tvWages == null) {
                break missingId;
            }

            // The arguments must match the constructor order; rvList and rvTitle share a type, as
            // do several text views, so a swap would compile.
            return new ActivityDriverWagesBinding((LinearLayoutCompat) rootView, btnBack,
                    btnCurrentMonth, btnLastMonth, btnNextMonth, refreshView, rvList, rvTitle,
                    tvDriver, tvWages);
        }
        // Turns the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
