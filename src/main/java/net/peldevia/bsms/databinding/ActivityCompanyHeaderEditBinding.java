/*
 * Binds the activity_company_header_edit layout to an object that holds its LinearLayoutCompat
 * root and seven child views found by id, so callers use fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called alone on a view that already holds
 * this layout. The constructor is private and only bind calls it, after every lookup has
 * succeeded, so no field of a returned instance is null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCompanyHeaderEditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to this type, so a root of another
     * class fails with ClassCastException after the lookups have run.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView btnCopy;

    public final TextView btnEdit;

    public final AppCompatEditText etAccount;

    public final AppCompatEditText etBank;

    public final AppCompatEditText etCompanyName;

    public final AppCompatEditText etMobile;

    public final AppCompatEditText etNumber;

    private ActivityCompanyHeaderEditBinding(LinearLayoutCompat rootView, AppCompatTextView btnCopy,
            TextView btnEdit, AppCompatEditText etAccount, AppCompatEditText etBank,
            AppCompatEditText etCompanyName, AppCompatEditText etMobile, AppCompatEditText etNumber) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnEdit = btnEdit;
        this.etAccount = etAccount;
        this.etBank = etBank;
        this.etCompanyName = etCompanyName;
        this.etMobile = etMobile;
        this.etNumber = etNumber;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityCompanyHeaderEditBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyHeaderEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when a parent is given, so the parent only supplies layout
        // params. Attaching is done below so the same root can then go to bind. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_company_header_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search the views beneath rootView, not rootView itself.
     */
    public static ActivityCompanyHeaderEditBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The lookups run in field order, and the first one that returns null leaves the block
        // with id still set. For example, if btn_copy and btn_edit are found but et_account is
        // not, id holds R.id.et_account at the break, and the exception names that id.
        missingId: {
            id = R.id.btn_copy;
            AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.et_account;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_bank;
            AppCompatEditText etBank = ViewBindings.findChildViewById(rootView, id);
            if (etBank == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_number;
            AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            // This line is reached only after all seven lookups returned non-null views.
            return new ActivityCompanyHeaderEditBinding((LinearLayoutCompat) rootView, btnCopy, btnEdit,
                    etAccount, etBank, etCompanyName, etMobile, etNumber);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact id that was absent from the inflated tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
