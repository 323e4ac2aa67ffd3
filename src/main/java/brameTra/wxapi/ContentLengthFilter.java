/*
 * Input filter that caps a text field at 200 characters; the platform LengthFilter trims anything
 * longer.
 */
package brameTra.wxapi;

import android.text.InputFilter;

/** Keeps a text field within 200 characters, the limit the remark counters show ("n/200"). */
public class ContentLengthFilter extends InputFilter.LengthFilter {
    public ContentLengthFilter() {
        super(200);
    }
}
