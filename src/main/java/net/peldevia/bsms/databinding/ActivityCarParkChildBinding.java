/*
 * Binds the activity_car_park_child layout, whose LinearLayoutCompat root holds four required
 * children found by id: an AppCompatTextView, an AppCompatEditText, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree from that layout and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere. Each field is set once in the private constructor, so a
 * binding always refers to the view instances its root held at bind time.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCarParkChildBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final AppCompatEditText etCarNum;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private ActivityCarParkChildBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCarNum,
                                        @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etCarNum = etCarNum;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarParkChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. Whether the root is added to it
     * depends solely on attachToParent, and a null parent with attachToParent true fails at
     * addView.
     */
    @NonNull
    public static ActivityCarParkChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_park_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarParkChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_car_num;
            // The result of the generic lookup is cast to the variable's declared type, so a view
            // under et_car_num that is not an AppCompatEditText throws ClassCastException here
            // instead of yielding null.
            AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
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

            return new ActivityCarParkChildBinding((LinearLayoutCompat) rootView, btnSearch, etCarNum, rvList,
                    srlRefresh);
        }
        // This is reached only through a break, so id names the first of btn_search, et_car_num,
        // rv_list and srl_refresh that was absent. getResourceName turns it into the full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
