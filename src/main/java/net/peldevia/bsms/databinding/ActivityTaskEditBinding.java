/*
 * Gives typed access to the views of the activity_task_edit layout: a confirm text view, a
 * LinearLayoutCompat under ll_car, and two text views for tv_car_num and tv_task_point. inflate
 * builds the layout and passes its root to bind, which fetches each child by ID, in that order,
 * before calling the private constructor. Because the fields are final and non-null, a returned
 * binding always holds every view, and a layout missing any of them throws instead.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * 任务点编辑
 *
 */
public final class ActivityTaskEditBinding implements ViewBinding {

    /**
     * The root is private and reachable only through getRoot; bind casts the given view to
     * LinearLayoutCompat, so the layout's root must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    /**
     * Declared as a LinearLayoutCompat, so the view under ll_car must be that type or a subclass
     * for the assignment in bind to hold.
     */
    @NonNull
    public final LinearLayoutCompat llCar;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvTaskPoint;

    private ActivityTaskEditBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull AppCompatTextView btnConfirm, @NonNull LinearLayoutCompat llCar,
                                    @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvTaskPoint) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.llCar = llCar;
        this.tvCarNum = tvCarNum;
        this.tvTaskPoint = tvTaskPoint;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskEditBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only contributes layout params; if
        // attachToParent is true, the root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_task_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup lets the code after this block report exactly which view
        // was missing. With btn_confirm present and ll_car absent, the break leaves id at ll_car.
        missingId:
        {
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ll_car;
            LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
            if (llCar == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_task_point;
            AppCompatTextView tvTaskPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskPoint == null) {
                break missingId;
            }

            // All four lookups succeeded at this point, so every constructor argument is non-null.
            return new ActivityTaskEditBinding((LinearLayoutCompat) rootView, btnConfirm, llCar,
                    tvCarNum, tvTaskPoint);
        }
        // getResourceName turns the integer ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
