/*
 * Wraps the activity_cycle_setting_add layout. Its required views are a confirm text view, name
 * and remark edit fields, an image view, a LinearLayoutCompat container and a cycle text view.
 * inflate builds the tree from the layout and hands it to bind. bind looks up the six views in
 * field order, stops at the first absent one and throws with its resource name, or else returns a
 * binding whose fields are all non-null. getRoot gives back the bound root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Holds references only, so an instance is valid as long as the view tree it was bound to is in
 * use.
 */
public final class ActivityCycleSettingAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AppCompatImageView imgSelect;

    @NonNull
    public final LinearLayoutCompat llRepeat;

    @NonNull
    public final AppCompatTextView tvCycle;

    /**
     * etName and etRemark share a type, as do btnConfirm and tvCycle, so swapping either pair in
     * the call from bind would compile and bind a field to the wrong view.
     */
    private ActivityCycleSettingAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatEditText etName,
            @NonNull AppCompatEditText etRemark, @NonNull AppCompatImageView imgSelect,
            @NonNull LinearLayoutCompat llRepeat, @NonNull AppCompatTextView tvCycle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etName = etName;
        this.etRemark = etRemark;
        this.imgSelect = imgSelect;
        this.llRepeat = llRepeat;
        this.tvCycle = tvCycle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent, so the root's own layout attributes are not resolved
     * against a container.
     */
    @NonNull
    public static ActivityCycleSettingAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCycleSettingAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false keeps the return value as the new root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.activity_cycle_setting_add, parent, false);
        // With attachToParent true and parent null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attachment, so a missing view throws after the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCycleSettingAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each check breaks out of this block on failure; the assignment before each lookup keeps
        // id equal to the failed view's ID for the message below.
        missingId: {
            // Lookups search only the children of rootView, and each one checks the class through
            // its local variable's type, so a mismatched class throws ClassCastException.
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_remark;
            AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.img_select;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            // The container is looked up as a LinearLayoutCompat; the layout must give this ID
            // that class.
            id = R.id.ll_repeat;
            LinearLayoutCompat llRepeat = ViewBindings.findChildViewById(rootView, id);
            if (llRepeat == null) {
                break missingId;
            }

            id = R.id.tv_cycle;
            AppCompatTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycle == null) {
                break missingId;
            }

            // Runs only when all six views are present; a root that is not a LinearLayoutCompat
            // then throws ClassCastException.
            return new ActivityCycleSettingAddBinding((LinearLayoutCompat) rootView, btnConfirm,
                    etName, etRemark, imgSelect, llRepeat, tvCycle);
        }
        // Missing views are reported by resource name, for example
        // "net.peldevia.bsms:id/tv_cycle".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning means no caller gets a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
