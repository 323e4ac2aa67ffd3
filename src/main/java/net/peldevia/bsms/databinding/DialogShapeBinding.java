/*
 * Gives typed access to the dialog_shape layout's three rows, three radio buttons and save text,
 * found by id under a LinearLayout root. The inflate overloads build the layout and pass its root
 * to bind, which either returns a complete binding or throws naming the first missing id. The
 * binding only exposes these views; nothing here connects a radio button to its row or keeps one
 * selection checked.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogShapeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdministrativeDivision;

    @NonNull
    public final LinearLayout llCircular;

    @NonNull
    public final LinearLayout llPolygon;

    @NonNull
    public final RadioButton rbAdministrativeDivision;

    @NonNull
    public final RadioButton rbCircular;

    @NonNull
    public final RadioButton rbPolygon;

    @NonNull
    public final TextView tvSave;

    /**
     * Private; reached only from bind once all seven child views are non-null, with arguments in
     * the same order as that call.
     */
    private DialogShapeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAdministrativeDivision, @NonNull LinearLayout llCircular,
            @NonNull LinearLayout llPolygon, @NonNull RadioButton rbAdministrativeDivision,
            @NonNull RadioButton rbCircular, @NonNull RadioButton rbPolygon,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.llAdministrativeDivision = llAdministrativeDivision;
        this.llCircular = llCircular;
        this.llPolygon = llPolygon;
        this.rbAdministrativeDivision = rbAdministrativeDivision;
        this.rbCircular = rbCircular;
        this.rbPolygon = rbPolygon;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout parameters here; attachment happens in the
        // following check, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_shape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShapeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Every lookup that returns null breaks to the throw after this block, and the binding is
        // returned only when all seven views are found. The order decides what is reported: with
        // rb_circular and tv_save both absent, the message names rb_circular.
        missingId: {
            id = R.id.ll_administrative_division;
            LinearLayout llAdministrativeDivision = ViewBindings.findChildViewById(rootView, id);
            if (llAdministrativeDivision == null) {
                break missingId;
            }

            id = R.id.ll_circular;
            LinearLayout llCircular = ViewBindings.findChildViewById(rootView, id);
            if (llCircular == null) {
                break missingId;
            }

            id = R.id.ll_polygon;
            LinearLayout llPolygon = ViewBindings.findChildViewById(rootView, id);
            if (llPolygon == null) {
                break missingId;
            }

            id = R.id.rb_administrative_division;
            RadioButton rbAdministrativeDivision = ViewBindings.findChildViewById(rootView, id);
            if (rbAdministrativeDivision == null) {
                break missingId;
            }

            id = R.id.rb_circular;
            RadioButton rbCircular = ViewBindings.findChildViewById(rootView, id);
            if (rbCircular == null) {
                break missingId;
            }

            id = R.id.rb_polygon;
            RadioButton rbPolygon = ViewBindings.findChildViewById(rootView, id);
            if (rbPolygon == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; a different root
            // class fails here with ClassCastException.
            return new DialogShapeBinding((LinearLayout) rootView, llAdministrativeDivision,
                    llCircular, llPolygon, rbAdministrativeDivision, rbCircular, rbPolygon, tvSave);
        }
        // Reached only by a break, with id still holding the failed lookup; the resource name, in
        // package:type/entry form, makes the message identify the view, for example ending in
        // id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
