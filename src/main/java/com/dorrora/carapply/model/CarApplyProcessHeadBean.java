/*
 * Two field lists and a fund switch for the preview; ByFieldList adds nothing to AddFiledList, so
 * both lists map the same id, name and required keys.
 */
package com.dorrora.carapply.model;

import java.util.List;

/** Assistant/carApprovalPreviewData head: the form's fields (addFiledList), the pass form's (byFieldList), the fund switch. */
public class CarApplyProcessHeadBean {
    public List<AddFiledList> addFiledList;
    public List<ByFieldList> byFieldList;
    public int isFund;

    /** A field of the application form. */
    public static class AddFiledList {
        public int id;
        public String name;
        public int required;
    }

    /** A field of the pass form. */
    public static class ByFieldList extends AddFiledList {
    }
}
