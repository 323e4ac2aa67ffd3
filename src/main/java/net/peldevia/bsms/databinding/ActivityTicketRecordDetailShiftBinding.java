/*
 * Connects the views of the activity_ticket_record_detail_shift layout to typed, final fields so
 * callers reach each of the 44 named child views without repeated lookups. Every instance comes
 * from bind: the inflate overloads first build the view tree from the layout resource and
 * optionally attach it to a parent, then hand the root to bind. bind looks up every required child
 * by id in a fixed order. The private constructor only stores what bind found, and getRoot hands
 * back the top-level ConstraintLayout. If any child is absent, bind reports the first missing id
 * by resource name instead of returning a partly filled binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.Ticket06View;

import net.peldevia.bsms.R;

/**
 * Each instance is tied to one inflated view tree. Its fields are final and set once in the
 * constructor, so a new tree needs a new binding from inflate or bind. The class implements
 * ViewBinding so code written against the androidx interface can obtain the root without knowing
 * this concrete type.
 */
public final class ActivityTicketRecordDetailShiftBinding implements ViewBinding {
    /**
     * Text views with ids btn_link, btn_more and btn_repair. They are typed as AppCompatTextView,
     * so click handling is attached to a text view rather than a Button. Each is non-null once
     * bind succeeds.
     */
    public final AppCompatTextView btnLink;
    public final AppCompatTextView btnMore;
    public final AppCompatTextView btnRepair;
    /**
     * Two FrameLayout containers found by ids fl_in and fl_out. Like every public field here, they
     * hold the instances from the inflated tree itself, so changes made through them show on
     * screen directly.
     */
    public final FrameLayout flIn;
    public final FrameLayout flOut;
    /**
     * Image views for ids img_in and img_out. Their declared type is AppCompatImageView, so a view
     * that is not an AppCompatImageView under either id fails the cast in bind.
     */
    public final AppCompatImageView imgIn;
    public final AppCompatImageView imgOut;
    /**
     * The eight LinearLayoutCompat fields starting here are grouping containers from the layout. A
     * caller can change a whole group, for example its visibility, through one field instead of
     * touching each child text view.
     */
    public final LinearLayoutCompat llBottom;
    public final LinearLayoutCompat llCompany;
    public final LinearLayoutCompat llIn;
    public final LinearLayoutCompat llLocation;
    public final LinearLayoutCompat llOriginSerialNum;
    public final LinearLayoutCompat llRepairShow;
    public final LinearLayoutCompat llSubtitle;
    public final LinearLayoutCompat llVoid;
    /**
     * The top-level view of the inflated layout. It is kept private and reached through getRoot,
     * the one member the ViewBinding interface requires. bind casts the root it receives to
     * ConstraintLayout before it is stored here.
     */
    private final ConstraintLayout rootView;
    /**
     * This field is a FrameLayout found by R.id.title, not a text view. FrameLayout has no
     * setText, so any text must be set on views inside it.
     */
    public final FrameLayout title;
    /**
     * Custom Ticket06View type from the brameTra.fix.widget package, looked up by ttv_hour. bind
     * needs an instance of this class or a subclass at that id, otherwise the cast on assignment
     * fails.
     */
    public final Ticket06View ttvHour;
    /**
     * The remaining AppCompatTextView fields map one-to-one, in alphabetical order, to the tv_ ids
     * of the layout. Each field name is its id turned from snake_case into camelCase; for example,
     * tv_car_num_show becomes tvCarNumShow.
     */
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvCarNumShow;
    public final AppCompatTextView tvCompany;
    public final AppCompatTextView tvCreateInfoTips;
    public final AppCompatTextView tvDuration;
    public final AppCompatTextView tvEndDate;
    public final AppCompatTextView tvEndTimeTips;
    public final AppCompatTextView tvGroupName;
    public final AppCompatTextView tvInPicNums;
    public final AppCompatTextView tvLoad;
    public final AppCompatTextView tvOriginSerialNum;
    public final AppCompatTextView tvOutPicNums;
    public final AppCompatTextView tvPrintName;
    public final AppCompatTextView tvRemarkShow;
    public final AppCompatTextView tvRepairTime;
    public final AppCompatTextView tvSerialNum;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvStartTimeTips;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTicketInTime;
    public final AppCompatTextView tvTicketLinks;
    public final AppCompatTextView tvTicketTime;
    public final AppCompatTextView tvTicketType;
    public final AppCompatTextView tvTotalPriceShow;
    public final AppCompatTextView tvUnitPriceShow;
    public final AppCompatTextView tvVoidNameTime;
    public final AppCompatTextView tvVoidReason;

    /**
     * Receives the root plus all 44 child views, in the same order bind passes them. Many
     * neighbouring parameters share a type, so swapping two arguments would still compile and
     * silently bind the wrong views; keep this list and the call in bind in step. The constructor
     * is private, so no caller can build a binding that skipped the null checks in bind.
     */
    private ActivityTicketRecordDetailShiftBinding(ConstraintLayout rootView, AppCompatTextView btnLink, AppCompatTextView btnMore, AppCompatTextView btnRepair, FrameLayout flIn, FrameLayout flOut, AppCompatImageView imgIn, AppCompatImageView imgOut, LinearLayoutCompat llBottom, LinearLayoutCompat llCompany, LinearLayoutCompat llIn, LinearLayoutCompat llLocation, LinearLayoutCompat llOriginSerialNum, LinearLayoutCompat llRepairShow, LinearLayoutCompat llSubtitle, LinearLayoutCompat llVoid, FrameLayout title, Ticket06View ttvHour, AppCompatTextView tvAddress, AppCompatTextView tvCarNumShow, AppCompatTextView tvCompany, AppCompatTextView tvCreateInfoTips, AppCompatTextView tvDuration, AppCompatTextView tvEndDate, AppCompatTextView tvEndTimeTips, AppCompatTextView tvGroupName, AppCompatTextView tvInPicNums, AppCompatTextView tvLoad, AppCompatTextView tvOriginSerialNum, AppCompatTextView tvOutPicNums, AppCompatTextView tvPrintName, AppCompatTextView tvRemarkShow, AppCompatTextView tvRepairTime, AppCompatTextView tvSerialNum, AppCompatTextView tvStartDate, AppCompatTextView tvStartTimeTips, AppCompatTextView tvSubtitle, AppCompatTextView tvTicketInTime, AppCompatTextView tvTicketLinks, AppCompatTextView tvTicketTime, AppCompatTextView tvTicketType, AppCompatTextView tvTotalPriceShow, AppCompatTextView tvUnitPriceShow, AppCompatTextView tvVoidNameTime, AppCompatTextView tvVoidReason) {
        // Plain field assignments only. Nothing depends on the order of these stores, and no view
        // is configured here.
        this.rootView = rootView;
        this.btnLink = btnLink;
        this.btnMore = btnMore;
        this.btnRepair = btnRepair;
        this.flIn = flIn;
        this.flOut = flOut;
        this.imgIn = imgIn;
        this.imgOut = imgOut;
        this.llBottom = llBottom;
        this.llCompany = llCompany;
        this.llIn = llIn;
        this.llLocation = llLocation;
        this.llOriginSerialNum = llOriginSerialNum;
        this.llRepairShow = llRepairShow;
        this.llSubtitle = llSubtitle;
        this.llVoid = llVoid;
        this.title = title;
        this.ttvHour = ttvHour;
        this.tvAddress = tvAddress;
        this.tvCarNumShow = tvCarNumShow;
        this.tvCompany = tvCompany;
        this.tvCreateInfoTips = tvCreateInfoTips;
        this.tvDuration = tvDuration;
        this.tvEndDate = tvEndDate;
        this.tvEndTimeTips = tvEndTimeTips;
        this.tvGroupName = tvGroupName;
        this.tvInPicNums = tvInPicNums;
        this.tvLoad = tvLoad;
        this.tvOriginSerialNum = tvOriginSerialNum;
        this.tvOutPicNums = tvOutPicNums;
        this.tvPrintName = tvPrintName;
        this.tvRemarkShow = tvRemarkShow;
        this.tvRepairTime = tvRepairTime;
        this.tvSerialNum = tvSerialNum;
        this.tvStartDate = tvStartDate;
        this.tvStartTimeTips = tvStartTimeTips;
        this.tvSubtitle = tvSubtitle;
        this.tvTicketInTime = tvTicketInTime;
        this.tvTicketLinks = tvTicketLinks;
        this.tvTicketTime = tvTicketTime;
        this.tvTicketType = tvTicketType;
        this.tvTotalPriceShow = tvTotalPriceShow;
        this.tvUnitPriceShow = tvUnitPriceShow;
        this.tvVoidNameTime = tvVoidNameTime;
        this.tvVoidReason = tvVoidReason;
    }

    /**
     * Returns ConstraintLayout rather than View, a covariant override that Java allows, so callers
     * get ConstraintLayout methods without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // This is the view to pass to Activity.setContentView after inflate(LayoutInflater). It is
        // the same object bind received.
        return this.rootView;
    }

    /**
     * Short form for activities: inflates with no parent and no attaching. The root's XML layout
     * params are therefore not resolved against any container until the view is added somewhere
     * later.
     */
    public static ActivityTicketRecordDetailShiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Form for placing the layout inside an existing container. When attachToParent is true,
     * parent must not be null, because the parent.addView call below would throw a
     * NullPointerException. When it is false, parent may be null and is used only to work out
     * layout params during inflation.
     */
    public static ActivityTicketRecordDetailShiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below.
        // LayoutInflater.inflate returns the parent when asked to attach, so attaching by hand
        // keeps the returned value the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_ticket_record_detail_shift, parent, false);
        // Adds the new root as the last child of parent, keeping the layout params derived from
        // parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, but its lookups search from root downward only, so the
        // result is the same whether or not the view was attached.
        return bind(root);
    }

    /**
     * Public entry for a view tree inflated elsewhere, for example by setContentView with this
     * layout id. It resolves all 44 required children in one nested chain: each lookup runs only
     * if every earlier one succeeded, and the constructor is called only at the innermost level. A
     * returned binding therefore never holds a null field. Any missing view drops control out of
     * the nesting to the error path at the end.
     */
    public static ActivityTicketRecordDetailShiftBinding bind(View rootView) {
        // id always records the view currently being looked for. It is updated before each lookup,
        // so when a lookup fails the error path reads the id of exactly that view. For example, if
        // btn_link and btn_more are found but btn_repair is not, id holds R.id.btn_repair when
        // control reaches the exception.
        int id = R.id.btn_link;
        // findChildViewById searches under rootView for the id and returns null if nothing
        // matches. The generic result is cast to the declared local type on assignment, so a view
        // of an unrelated class under this id throws ClassCastException here rather than the
        // missing-view error.
        AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, R.id.btn_link);
        if (btnLink != null) {
            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, R.id.btn_more);
            if (btnMore != null) {
                id = R.id.btn_repair;
                AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, R.id.btn_repair);
                if (btnRepair != null) {
                    id = R.id.fl_in;
                    FrameLayout flIn = ViewBindings.findChildViewById(rootView, R.id.fl_in);
                    if (flIn != null) {
                        id = R.id.fl_out;
                        FrameLayout flOut = ViewBindings.findChildViewById(rootView, R.id.fl_out);
                        if (flOut != null) {
                            id = R.id.img_in;
                            AppCompatImageView imgIn = ViewBindings.findChildViewById(rootView, R.id.img_in);
                            if (imgIn != null) {
                                id = R.id.img_out;
                                AppCompatImageView imgOut = ViewBindings.findChildViewById(rootView, R.id.img_out);
                                if (imgOut != null) {
                                    id = R.id.ll_bottom;
                                    // The lookups follow the field order. When several views are
                                    // absent, only the first one in this sequence is named in the
                                    // exception; restoring it and binding again would then report
                                    // the next.
                                    LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                                    if (llBottom != null) {
                                        id = R.id.ll_company;
                                        LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, R.id.ll_company);
                                        if (llCompany != null) {
                                            id = R.id.ll_in;
                                            LinearLayoutCompat llIn = ViewBindings.findChildViewById(rootView, R.id.ll_in);
                                            if (llIn != null) {
                                                id = R.id.ll_location;
                                                LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
                                                if (llLocation != null) {
                                                    id = R.id.ll_origin_serial_num;
                                                    LinearLayoutCompat llOriginSerialNum = ViewBindings.findChildViewById(rootView, R.id.ll_origin_serial_num);
                                                    if (llOriginSerialNum != null) {
                                                        id = R.id.ll_repair_show;
                                                        LinearLayoutCompat llRepairShow = ViewBindings.findChildViewById(rootView, R.id.ll_repair_show);
                                                        if (llRepairShow != null) {
                                                            id = R.id.ll_subtitle;
                                                            LinearLayoutCompat llSubtitle = ViewBindings.findChildViewById(rootView, R.id.ll_subtitle);
                                                            if (llSubtitle != null) {
                                                                id = R.id.ll_void;
                                                                LinearLayoutCompat llVoid = ViewBindings.findChildViewById(rootView, R.id.ll_void);
                                                                if (llVoid != null) {
                                                                    // R.id.title must refer to a FrameLayout. If the
                                                                    // layout puts another type under this id, the cast
                                                                    // fails even though a view was found.
                                                                    id = R.id.title;
                                                                    FrameLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
                                                                    if (title != null) {
                                                                        id = R.id.ttv_hour;
                                                                        Ticket06View ttvHour = ViewBindings.findChildViewById(rootView, R.id.ttv_hour);
                                                                        if (ttvHour != null) {
                                                                            id = R.id.tv_address;
                                                                            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
                                                                            if (tvAddress != null) {
                                                                                id = R.id.tv_car_num_show;
                                                                                AppCompatTextView tvCarNumShow = ViewBindings.findChildViewById(rootView, R.id.tv_car_num_show);
                                                                                if (tvCarNumShow != null) {
                                                                                    id = R.id.tv_company;
                                                                                    AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
                                                                                    if (tvCompany != null) {
                                                                                        id = R.id.tv_create_info_tips;
                                                                                        AppCompatTextView tvCreateInfoTips = ViewBindings.findChildViewById(rootView, R.id.tv_create_info_tips);
                                                                                        if (tvCreateInfoTips != null) {
                                                                                            id = R.id.tv_duration;
                                                                                            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
                                                                                            if (tvDuration != null) {
                                                                                                id = R.id.tv_end_date;
                                                                                                AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, R.id.tv_end_date);
                                                                                                // Each lookup here is independent of the earlier
                                                                                                // results. The nesting only stops at the first
                                                                                                // failure and keeps every found view in scope for
                                                                                                // the final constructor call.
                                                                                                if (tvEndDate != null) {
                                                                                                    id = R.id.tv_end_time_tips;
                                                                                                    AppCompatTextView tvEndTimeTips = ViewBindings.findChildViewById(rootView, R.id.tv_end_time_tips);
                                                                                                    if (tvEndTimeTips != null) {
                                                                                                        id = R.id.tv_group_name;
                                                                                                        AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
                                                                                                        if (tvGroupName != null) {
                                                                                                            id = R.id.tv_in_pic_nums;
                                                                                                            AppCompatTextView tvInPicNums = ViewBindings.findChildViewById(rootView, R.id.tv_in_pic_nums);
                                                                                                            if (tvInPicNums != null) {
                                                                                                                id = R.id.tv_load;
                                                                                                                AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, R.id.tv_load);
                                                                                                                if (tvLoad != null) {
                                                                                                                    id = R.id.tv_origin_serial_num;
                                                                                                                    AppCompatTextView tvOriginSerialNum = ViewBindings.findChildViewById(rootView, R.id.tv_origin_serial_num);
                                                                                                                    if (tvOriginSerialNum != null) {
                                                                                                                        id = R.id.tv_out_pic_nums;
                                                                                                                        AppCompatTextView tvOutPicNums = ViewBindings.findChildViewById(rootView, R.id.tv_out_pic_nums);
                                                                                                                        if (tvOutPicNums != null) {
                                                                                                                            id = R.id.tv_print_name;
                                                                                                                            AppCompatTextView tvPrintName = ViewBindings.findChildViewById(rootView, R.id.tv_print_name);
                                                                                                                            if (tvPrintName != null) {
                                                                                                                                id = R.id.tv_remark_show;
                                                                                                                                AppCompatTextView tvRemarkShow = ViewBindings.findChildViewById(rootView, R.id.tv_remark_show);
                                                                                                                                if (tvRemarkShow != null) {
                                                                                                                                    id = R.id.tv_repair_time;
                                                                                                                                    AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, R.id.tv_repair_time);
                                                                                                                                    if (tvRepairTime != null) {
                                                                                                                                        id = R.id.tv_serial_num;
                                                                                                                                        AppCompatTextView tvSerialNum = ViewBindings.findChildViewById(rootView, R.id.tv_serial_num);
                                                                                                                                        if (tvSerialNum != null) {
                                                                                                                                            id = R.id.tv_start_date;
                                                                                                                                            AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, R.id.tv_start_date);
                                                                                                                                            if (tvStartDate != null) {
                                                                                                                                                id = R.id.tv_start_time_tips;
                                                                                                                                                AppCompatTextView tvStartTimeTips = ViewBindings.findChildViewById(rootView, R.id.tv_start_time_tips);
                                                                                                                                                if (tvStartTimeTips != null) {
                                                                                                                                                    id = R.id.tv_subtitle;
                                                                                                                                                    AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                                                                                                                                    if (tvSubtitle != null) {
                                                                                                                                                        id = R.id.tv_ticket_in_time;
                                                                                                                                                        AppCompatTextView tvTicketInTime = ViewBindings.findChildViewById(rootView, R.id.tv_ticket_in_time);
                                                                                                                                                        if (tvTicketInTime != null) {
                                                                                                                                                            id = R.id.tv_ticket_links;
                                                                                                                                                            AppCompatTextView tvTicketLinks = ViewBindings.findChildViewById(rootView, R.id.tv_ticket_links);
                                                                                                                                                            // Every lookup starts again from rootView, and none
                                                                                                                                                            // uses a view found earlier. The layout can
                                                                                                                                                            // therefore rearrange its views freely, as long as
                                                                                                                                                            // each id stays present with a compatible type.
                                                                                                                                                            if (tvTicketLinks != null) {
                                                                                                                                                                id = R.id.tv_ticket_time;
                                                                                                                                                                AppCompatTextView tvTicketTime = ViewBindings.findChildViewById(rootView, R.id.tv_ticket_time);
                                                                                                                                                                if (tvTicketTime != null) {
                                                                                                                                                                    id = R.id.tv_ticket_type;
                                                                                                                                                                    AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, R.id.tv_ticket_type);
                                                                                                                                                                    if (tvTicketType != null) {
                                                                                                                                                                        id = R.id.tv_total_price_show;
                                                                                                                                                                        AppCompatTextView tvTotalPriceShow = ViewBindings.findChildViewById(rootView, R.id.tv_total_price_show);
                                                                                                                                                                        if (tvTotalPriceShow != null) {
                                                                                                                                                                            id = R.id.tv_unit_price_show;
                                                                                                                                                                            AppCompatTextView tvUnitPriceShow = ViewBindings.findChildViewById(rootView, R.id.tv_unit_price_show);
                                                                                                                                                                            if (tvUnitPriceShow != null) {
                                                                                                                                                                                id = R.id.tv_void_name_time;
                                                                                                                                                                                AppCompatTextView tvVoidNameTime = ViewBindings.findChildViewById(rootView, R.id.tv_void_name_time);
                                                                                                                                                                                if (tvVoidNameTime != null) {
                                                                                                                                                                                    id = R.id.tv_void_reason;
                                                                                                                                                                                    AppCompatTextView tvVoidReason = ViewBindings.findChildViewById(rootView, R.id.tv_void_reason);
                                                                                                                                                                                    // Last required view. Once this check passes, all 44
                                                                                                                                                                                    // locals are non-null and the constructor can be
                                                                                                                                                                                    // called.
                                                                                                                                                                                    if (tvVoidReason != null) {
                                                                                                                                                                                        // Reached only after all 44 lookups succeeded. The
                                                                                                                                                                                        // root is cast to ConstraintLayout here, so a tree
                                                                                                                                                                                        // whose top-level view is some other type passes
                                                                                                                                                                                        // every child lookup and then fails with
                                                                                                                                                                                        // ClassCastException at this step, not with the
                                                                                                                                                                                        // missing-view message.
                                                                                                                                                                                        return new ActivityTicketRecordDetailShiftBinding((ConstraintLayout) rootView, btnLink, btnMore, btnRepair, flIn, flOut, imgIn, imgOut, llBottom, llCompany, llIn, llLocation, llOriginSerialNum, llRepairShow, llSubtitle, llVoid, title, ttvHour, tvAddress, tvCarNumShow, tvCompany, tvCreateInfoTips, tvDuration, tvEndDate, tvEndTimeTips, tvGroupName, tvInPicNums, tvLoad, tvOriginSerialNum, tvOutPicNums, tvPrintName, tvRemarkShow, tvRepairTime, tvSerialNum, tvStartDate, tvStartTimeTips, tvSubtitle, tvTicketInTime, tvTicketLinks, tvTicketTime, tvTicketType, tvTotalPriceShow, tvUnitPriceShow, tvVoidNameTime, tvVoidReason);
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
            }
        }
        // Reached when any lookup returned null, since every success path returns above.
        // getResourceName turns the numeric id into its full resource name of package, type and
        // entry, so the message names the view in readable form; in the earlier example it ends in
        // id/btn_repair.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that resource name, so callers see which
        // required view the layout lacks. No binding object is created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
