/*
 * Binds the item_edit_money layout, exposing its RelativeLayout root, an EditText, an ImageView
 * and two TextViews. The inflate overloads create the tree and pass it to bind. bind resolves
 * et_price, iv_delete, tv_type_name and tv_yuan in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemEditMoneyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only editable child; this class holds the reference and adds no listeners or input
     * handling.
     */
    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvYuan;

    private ItemEditMoneyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPrice,
            @NonNull ImageView ivDelete, @NonNull TextView tvTypeName, @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.ivDelete = ivDelete;
        this.tvTypeName = tvTypeName;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent;
        // attaching is a separate step.
        View root = inflater.inflate(R.layout.item_edit_money, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because this runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditMoneyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view. If et_price is missing, the
        // message names et_price and the other three lookups are skipped.
        missingId: {
            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tv_yuan;
            TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
            if (tvYuan == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ItemEditMoneyBinding((RelativeLayout) rootView, etPrice, ivDelete, tvTypeName,
                    tvYuan);
        }
        // Converts the failed int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
