/*
 * Wraps the activity_job_log_record layout so callers get typed references to its widgets instead
 * of looking each one up by id. Either inflate overload builds the view tree and hands its root to
 * bind, which resolves 42 child ids one after another and passes them, with the root, to the
 * private constructor. The binding only holds references: each widget is stored once in a public
 * final field, and the root is reached through getRoot. If a required child is absent, bind stops
 * at the first gap and throws a NullPointerException naming that id, so no instance is ever built
 * with a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, and bind is the
 * only caller of that constructor. To get an instance, go through inflate or bind; the class
 * cannot be subclassed or built directly.
 */
public final class ActivityJobLogRecordBinding implements ViewBinding {
    /**
     * The only input field typed as a plain EditText rather than AppCompatEditText, matching the
     * cast done in bind; changing the widget class in the layout requires changing this type and
     * that cast together.
     */
    public final EditText etReceiptsNum;
    /**
     * The four AppCompatEditText fields from here down are filled from et_ton, et_unloading_ton,
     * et_working_hours and et_working_minute, each cast to AppCompatEditText in bind, so the
     * layout must declare that class or a subclass for each of these ids.
     */
    public final AppCompatEditText etTon;
    public final AppCompatEditText etUnloadingTon;
    public final AppCompatEditText etWorkingHours;
    public final AppCompatEditText etWorkingMinute;
    /**
     * Filled from fl_pic, cast to FrameLayout in bind; its children are not bound separately
     * unless they carry one of the ids looked up there, such as iv_photograph or tv_pic_nums.
     */
    public final FrameLayout flPic;
    public final ImageView ivPhotograph;
    /**
     * Typed as a bare View because bind stores the result of findChildViewById for line1 without
     * any cast, so any widget class in the layout satisfies it.
     */
    public final View line1;
    /**
     * The eleven LinearLayoutCompat fields from here to llWorkingHours come from the ll_ ids and
     * are each cast to LinearLayoutCompat in bind; a layout that uses the framework LinearLayout
     * for one of them would fail that cast with a ClassCastException, not the missing-view
     * exception.
     */
    public final LinearLayoutCompat llBs;
    public final LinearLayoutCompat llCar;
    public final LinearLayoutCompat llDate;
    public final LinearLayoutCompat llJob;
    public final LinearLayoutCompat llLinePrice;
    public final LinearLayoutCompat llName;
    public final LinearLayoutCompat llShift;
    public final LinearLayoutCompat llTon;
    public final LinearLayoutCompat llUnloading;
    public final LinearLayoutCompat llUnloadingTon;
    public final LinearLayoutCompat llWorkingHours;
    /**
     * Private, unlike every other field, and exposed only through getRoot; it is the same object
     * that was passed to bind, not a child found by id.
     */
    private final LinearLayoutCompat rootView;
    /**
     * Filled from rl_receipts_num; bind casts it to RelativeLayout, so it must stay that class in
     * the layout.
     */
    public final RelativeLayout rlReceiptsNum;
    /**
     * Typed as the framework LinearLayout, not LinearLayoutCompat like the ll_ fields, because
     * bind casts the top_bar lookup to LinearLayout.
     */
    public final LinearLayout topBar;
    public final AppCompatTextView tvBs;
    public final AppCompatTextView tvCar;
    public final AppCompatTextView tvCarNum;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDriver;
    public final AppCompatTextView tvFrom;
    public final AppCompatTextView tvLinePrice;
    public final AppCompatTextView tvLoadTime;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvPicNums;
    /**
     * tvReceipts, tvSave and tvTitle are plain TextView while the other tv fields are
     * AppCompatTextView; each type mirrors the cast in bind, so a field can be widened to TextView
     * only if the matching cast is changed with it.
     */
    public final TextView tvReceipts;
    public final TextView tvSave;
    public final AppCompatTextView tvSelect;
    public final AppCompatTextView tvShift;
    public final AppCompatTextView tvTimeTips;
    public final TextView tvTitle;
    public final AppCompatTextView tvTo;
    public final AppCompatTextView tvUnloading;
    /**
     * vTon and vUnloadingTon, like line1 and view, are stored as bare View since bind does not
     * cast them.
     */
    public final View vTon;
    public final View vUnloadingTon;
    /**
     * Holds the child whose id is R.id.view, found in bind as childView; it is not the root passed
     * to bind, even though that parameter is also named view.
     */
    public final View view;

    /**
     * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can pass the
     * result straight to setContentView or use layout-specific methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Takes the root plus 42 children in the same order bind finds them; it only stores references
     * and does no checks, relying on bind to have rejected any null before the call.
     */
    private ActivityJobLogRecordBinding(LinearLayoutCompat rootView, EditText etReceiptsNum, AppCompatEditText etTon, AppCompatEditText etUnloadingTon, AppCompatEditText etWorkingHours, AppCompatEditText etWorkingMinute, FrameLayout flPic, ImageView ivPhotograph, View line1, LinearLayoutCompat llBs, LinearLayoutCompat llCar, LinearLayoutCompat llDate, LinearLayoutCompat llJob, LinearLayoutCompat llLinePrice, LinearLayoutCompat llName, LinearLayoutCompat llShift, LinearLayoutCompat llTon, LinearLayoutCompat llUnloading, LinearLayoutCompat llUnloadingTon, LinearLayoutCompat llWorkingHours, RelativeLayout rlReceiptsNum, LinearLayout topBar, AppCompatTextView tvBs, AppCompatTextView tvCar, AppCompatTextView tvCarNum, AppCompatTextView tvDate, AppCompatTextView tvDriver, AppCompatTextView tvFrom, AppCompatTextView tvLinePrice, AppCompatTextView tvLoadTime, AppCompatTextView tvName, AppCompatTextView tvPicNums, TextView tvReceipts, TextView tvSave, AppCompatTextView tvSelect, AppCompatTextView tvShift, AppCompatTextView tvTimeTips, TextView tvTitle, AppCompatTextView tvTo, AppCompatTextView tvUnloading, View vTon, View vUnloadingTon, View view) {
        // Every assignment from here down copies one parameter into the field of the same name, so
        // adding a widget means adding a field, a parameter and a line here, and a matching lookup
        // in bind.
        this.rootView = rootView;
        this.etReceiptsNum = etReceiptsNum;
        this.etTon = etTon;
        this.etUnloadingTon = etUnloadingTon;
        this.etWorkingHours = etWorkingHours;
        this.etWorkingMinute = etWorkingMinute;
        this.flPic = flPic;
        this.ivPhotograph = ivPhotograph;
        this.line1 = line1;
        this.llBs = llBs;
        this.llCar = llCar;
        this.llDate = llDate;
        this.llJob = llJob;
        this.llLinePrice = llLinePrice;
        this.llName = llName;
        this.llShift = llShift;
        this.llTon = llTon;
        this.llUnloading = llUnloading;
        this.llUnloadingTon = llUnloadingTon;
        this.llWorkingHours = llWorkingHours;
        this.rlReceiptsNum = rlReceiptsNum;
        this.topBar = topBar;
        this.tvBs = tvBs;
        this.tvCar = tvCar;
        this.tvCarNum = tvCarNum;
        this.tvDate = tvDate;
        this.tvDriver = tvDriver;
        this.tvFrom = tvFrom;
        this.tvLinePrice = tvLinePrice;
        this.tvLoadTime = tvLoadTime;
        this.tvName = tvName;
        this.tvPicNums = tvPicNums;
        this.tvReceipts = tvReceipts;
        this.tvSave = tvSave;
        this.tvSelect = tvSelect;
        this.tvShift = tvShift;
        this.tvTimeTips = tvTimeTips;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
        this.tvUnloading = tvUnloading;
        this.vTon = vTon;
        this.vUnloadingTon = vUnloadingTon;
        this.view = view;
    }

    /**
     * Convenience form with no parent: it calls the three-argument overload with a null viewGroup
     * and attachToParent false, so the root is inflated without layout params from any parent and
     * is not added anywhere.
     */
    public static ActivityJobLogRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null viewGroup with attachToParent false lets the caller control when the view is
     * added, while the root still gets layout params from that parent. When attachToParent is
     * true, viewGroup must be non-null because addView is called on it.
     */
    public static ActivityJobLogRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup here with attachToRoot false makes LayoutInflater build the root's
        // layout params from that parent but leaves attaching to the code below, so the returned
        // root is the layout's own top view, not the parent.
        View root = layoutInflater.inflate(R.layout.activity_job_log_record, viewGroup, false);
        // The view is added only after inflation, and before bind runs, so if bind then throws for
        // a missing child, the root has already been added to viewGroup.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The inflated root goes straight to bind, so both inflate overloads share its checks and
        // its exception when a required child is absent.
        return bind(root);
    }

    /**
     * Accepts a view inflated from activity_job_log_record, whether by inflate or elsewhere, for
     * example the content view of an activity. It either returns a complete binding or throws; it
     * never returns null. The root must itself be a LinearLayoutCompat, since it is cast to that
     * type when the binding is built.
     */
    public static ActivityJobLogRecordBinding bind(View view) {
        // i tracks the id currently looked up, for the error message
        int i = R.id.et_receipts_num;
        // Each lookup uses ViewBindings.findChildViewById, which yields null when the id is
        // absent; every null check below depends on that result rather than an exception to detect
        // a missing view.
        EditText etReceiptsNum = (EditText) ViewBindings.findChildViewById(view, R.id.et_receipts_num);
        // The nested checks continue only while every lookup so far has succeeded; the first null
        // drops out of all enclosing blocks to the throw at the end, skipping every later lookup.
        if (etReceiptsNum != null) {
            i = R.id.et_ton;
            // The order of the lookups only decides which id is reported when several are missing:
            // if et_ton and tv_save were both absent, only et_ton would appear in the message
            // because checking stops there.
            AppCompatEditText etTon = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_ton);
            if (etTon != null) {
                i = R.id.et_unloading_ton;
                AppCompatEditText etUnloadingTon = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_unloading_ton);
                if (etUnloadingTon != null) {
                    i = R.id.et_working_hours;
                    AppCompatEditText etWorkingHours = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_working_hours);
                    if (etWorkingHours != null) {
                        i = R.id.et_working_minute;
                        AppCompatEditText etWorkingMinute = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_working_minute);
                        if (etWorkingMinute != null) {
                            i = R.id.fl_pic;
                            FrameLayout flPic = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_pic);
                            if (flPic != null) {
                                i = R.id.iv_photograph;
                                ImageView ivPhotograph = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_photograph);
                                if (ivPhotograph != null) {
                                    i = R.id.line1;
                                    // No cast is applied here, so line1 may be any View subclass;
                                    // the same holds for v_ton, v_unloading_ton and view further
                                    // down.
                                    View line1 = ViewBindings.findChildViewById(view, R.id.line1);
                                    if (line1 != null) {
                                        i = R.id.ll_bs;
                                        // A cast such as this one runs before the null check; a
                                        // null result passes the cast, but a view of the wrong
                                        // class throws ClassCastException here instead of the
                                        // missing-view exception.
                                        LinearLayoutCompat llBs = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_bs);
                                        if (llBs != null) {
                                            i = R.id.ll_car;
                                            LinearLayoutCompat llCar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_car);
                                            if (llCar != null) {
                                                i = R.id.ll_date;
                                                LinearLayoutCompat llDate = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_date);
                                                if (llDate != null) {
                                                    i = R.id.ll_job;
                                                    LinearLayoutCompat llJob = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_job);
                                                    if (llJob != null) {
                                                        i = R.id.ll_line_price;
                                                        LinearLayoutCompat llLinePrice = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_line_price);
                                                        if (llLinePrice != null) {
                                                            i = R.id.ll_name;
                                                            LinearLayoutCompat llName = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_name);
                                                            if (llName != null) {
                                                                i = R.id.ll_shift;
                                                                LinearLayoutCompat llShift = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_shift);
                                                                if (llShift != null) {
                                                                    i = R.id.ll_ton;
                                                                    LinearLayoutCompat llTon = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_ton);
                                                                    if (llTon != null) {
                                                                        i = R.id.ll_unloading;
                                                                        LinearLayoutCompat llUnloading = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_unloading);
                                                                        if (llUnloading != null) {
                                                                            i = R.id.ll_unloading_ton;
                                                                            LinearLayoutCompat llUnloadingTon = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_unloading_ton);
                                                                            if (llUnloadingTon != null) {
                                                                                i = R.id.ll_working_hours;
                                                                                LinearLayoutCompat llWorkingHours = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_working_hours);
                                                                                if (llWorkingHours != null) {
                                                                                    i = R.id.rl_receipts_num;
                                                                                    // Lookups run in the same order as the constructor
                                                                                    // parameters, and that order is alphabetical by
                                                                                    // field name, so a new id should be slotted in at
                                                                                    // the matching place in both.
                                                                                    RelativeLayout rlReceiptsNum = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_receipts_num);
                                                                                    if (rlReceiptsNum != null) {
                                                                                        i = R.id.top_bar;
                                                                                        // top_bar is cast to the framework LinearLayout, so
                                                                                        // replacing it with LinearLayoutCompat in the layout
                                                                                        // would break this cast even though the ll_ ids use
                                                                                        // that class.
                                                                                        LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_bar);
                                                                                        if (topBar != null) {
                                                                                            i = R.id.tv_bs;
                                                                                            AppCompatTextView tvBs = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bs);
                                                                                            if (tvBs != null) {
                                                                                                i = R.id.tv_car;
                                                                                                AppCompatTextView tvCar = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_car);
                                                                                                if (tvCar != null) {
                                                                                                    i = R.id.tv_car_num;
                                                                                                    AppCompatTextView tvCarNum = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_car_num);
                                                                                                    if (tvCarNum != null) {
                                                                                                        i = R.id.tv_date;
                                                                                                        AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                                                                                                        if (tvDate != null) {
                                                                                                            i = R.id.tv_driver;
                                                                                                            AppCompatTextView tvDriver = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_driver);
                                                                                                            if (tvDriver != null) {
                                                                                                                i = R.id.tv_from;
                                                                                                                AppCompatTextView tvFrom = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_from);
                                                                                                                if (tvFrom != null) {
                                                                                                                    i = R.id.tv_line_price;
                                                                                                                    AppCompatTextView tvLinePrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_line_price);
                                                                                                                    if (tvLinePrice != null) {
                                                                                                                        i = R.id.tv_load_time;
                                                                                                                        AppCompatTextView tvLoadTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_load_time);
                                                                                                                        if (tvLoadTime != null) {
                                                                                                                            i = R.id.tv_name;
                                                                                                                            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                                            if (tvName != null) {
                                                                                                                                i = R.id.tv_pic_nums;
                                                                                                                                AppCompatTextView tvPicNums = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_pic_nums);
                                                                                                                                if (tvPicNums != null) {
                                                                                                                                    i = R.id.tv_receipts;
                                                                                                                                    // tv_receipts, tv_save and tv_title are cast only to
                                                                                                                                    // TextView, so an AppCompatTextView or any other
                                                                                                                                    // TextView subclass in the layout still passes these
                                                                                                                                    // three casts.
                                                                                                                                    TextView tvReceipts = (TextView) ViewBindings.findChildViewById(view, R.id.tv_receipts);
                                                                                                                                    if (tvReceipts != null) {
                                                                                                                                        i = R.id.tv_save;
                                                                                                                                        TextView tvSave = (TextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                                                                                                                                        if (tvSave != null) {
                                                                                                                                            i = R.id.tv_select;
                                                                                                                                            AppCompatTextView tvSelect = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_select);
                                                                                                                                            if (tvSelect != null) {
                                                                                                                                                i = R.id.tv_shift;
                                                                                                                                                AppCompatTextView tvShift = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_shift);
                                                                                                                                                if (tvShift != null) {
                                                                                                                                                    i = R.id.tv_time_tips;
                                                                                                                                                    AppCompatTextView tvTimeTips = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_time_tips);
                                                                                                                                                    if (tvTimeTips != null) {
                                                                                                                                                        i = R.id.tv_title;
                                                                                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                            i = R.id.tv_to;
                                                                                                                                                            AppCompatTextView tvTo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_to);
                                                                                                                                                            if (tvTo != null) {
                                                                                                                                                                i = R.id.tv_unloading;
                                                                                                                                                                AppCompatTextView tvUnloading = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_unloading);
                                                                                                                                                                if (tvUnloading != null) {
                                                                                                                                                                    i = R.id.v_ton;
                                                                                                                                                                    View vTon = ViewBindings.findChildViewById(view, R.id.v_ton);
                                                                                                                                                                    if (vTon != null) {
                                                                                                                                                                        i = R.id.v_unloading_ton;
                                                                                                                                                                        View vUnloadingTon = ViewBindings.findChildViewById(view, R.id.v_unloading_ton);
                                                                                                                                                                        if (vUnloadingTon != null) {
                                                                                                                                                                            i = R.id.view;
                                                                                                                                                                            // Named childView rather than view because the
                                                                                                                                                                            // parameter already uses that name; the result
                                                                                                                                                                            // becomes the binding's view field, while the
                                                                                                                                                                            // parameter becomes rootView.
                                                                                                                                                                            View childView = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                                                                                            if (childView != null) {
                                                                                                                                                                                // Reached only when all 42 lookups returned
                                                                                                                                                                                // non-null. The cast of the parameter to
                                                                                                                                                                                // LinearLayoutCompat happens only here, so a root of
                                                                                                                                                                                // another class is caught only after every child has
                                                                                                                                                                                // been found.
                                                                                                                                                                                return new ActivityJobLogRecordBinding((LinearLayoutCompat) view, etReceiptsNum, etTon, etUnloadingTon, etWorkingHours, etWorkingMinute, flPic, ivPhotograph, line1, llBs, llCar, llDate, llJob, llLinePrice, llName, llShift, llTon, llUnloading, llUnloadingTon, llWorkingHours, rlReceiptsNum, topBar, tvBs, tvCar, tvCarNum, tvDate, tvDriver, tvFrom, tvLinePrice, tvLoadTime, tvName, tvPicNums, tvReceipts, tvSave, tvSelect, tvShift, tvTimeTips, tvTitle, tvTo, tvUnloading, vTon, vUnloadingTon, childView);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i still holds the id of that failed lookup, and
        // getResourceName turns it into the full resource name. For example, if every view up to
        // tv_save exists but tv_save does not, i equals R.id.tv_save and the message ends with the
        // name of that id, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
