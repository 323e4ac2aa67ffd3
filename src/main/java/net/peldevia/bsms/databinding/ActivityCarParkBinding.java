/*
 * Binds the activity_car_park layout: it finds six required children under a LinearLayoutCompat
 * root by id and keeps them with the root in final fields for the life of the binding. The
 * children are one AppCompatTextView, two AppCompatImageViews, a ConstraintLayout, a TabLayout and
 * a ViewPager. Both inflate overloads funnel into bind, so every instance has passed the same
 * lookups. A failed lookup stops binding at once with a NullPointerException that names the
 * missing resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityCarParkBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnAdd;

    @NonNull
    public final AppCompatImageView btnAddPark;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ConstraintLayout btnParkManager;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager vp;

    private ActivityCarParkBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull AppCompatTextView btnAdd, @NonNull AppCompatImageView btnAddPark,
                                   @NonNull AppCompatImageView btnBack,
                                   @NonNull ConstraintLayout btnParkManager, @NonNull TabLayout tbl,
                                   @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnAddPark = btnAddPark;
        this.btnBack = btnBack;
        this.btnParkManager = btnParkManager;
        this.tbl = tbl;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarParkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to apply to, and the
        // returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarParkBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out of the block it still holds
        // the id that failed. The String below reuses the label's name, which Java allows because
        // labels live in their own namespace.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if btn_add and
        // btn_add_park are present but btn_back is absent, id is R.id.btn_back at the break, so
        // the message names btn_back, and btn_park_manager, tbl and vp are never searched.
        missingId: {
            id = R.id.btn_add;
            AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_add_park;
            AppCompatImageView btnAddPark = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPark == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_park_manager;
            ConstraintLayout btnParkManager = ViewBindings.findChildViewById(rootView, id);
            if (btnParkManager == null) {
                break missingId;
            }

            id = R.id.tbl;
            TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
            if (tbl == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayoutCompat; any other root type
            // fails here with a ClassCastException after all six children were found.
            return new ActivityCarParkBinding((LinearLayoutCompat) rootView, btnAdd, btnAddPark, btnBack,
                    btnParkManager, tbl, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
