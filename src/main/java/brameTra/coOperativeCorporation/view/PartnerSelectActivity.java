/*
 * Shows partners in a bottom list and hands one back to the caller. onCreate sets the layout and
 * window size, then findViews binds the widgets before initViews wires the adapter and starts
 * PartnerSelectBiz loading. The biz reports back through showPartners, which refreshes the list
 * and the empty-state text. A tapped row is returned with result code 12, cancel returns a blank
 * partner under the same code, and close simply finishes.
 */
package brameTra.coOperativeCorporation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.coOperativeCorporation.adapter.PartnerSelectAdapter;
import brameTra.coOperativeCorporation.biz.PartnerSelectBiz;
import brameTra.coOperativeCorporation.model.PartnerSelect;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class PartnerSelectActivity extends BaseBottomActivity implements PartnerSelectView{
    private TextView closeText;
    private AutoListView listView;
    private PartnerSelectAdapter adapter;
    private PartnerSelectBiz biz;
    private List<PartnerSelect> partners;
    private TextView noDataText;
    private TextView titleText;
    private TextView cancelText;


    /**
     * Returning false turns off the base activity's sliding for this screen.
     */
    @Override
    protected boolean isSlidingEnabled() {
        return false;
    }

    protected void findViews() {
        closeText = (TextView) findViewById(R.id.tv_close);
        listView = (AutoListView) findViewById(R.id.lv_driver);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        titleText = (TextView) findViewById(R.id.tv_title);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_select_activity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and is
        // only as tall as its content.
        getWindow().setLayout(-1, -2);
        // findViews must run first, because initViews uses every widget field it sets.
        findViews();
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        partners = new ArrayList<>();
        biz = new PartnerSelectBiz(this);
        adapter = new PartnerSelectAdapter(partners);
        listView.setAdapter(adapter);
        titleText.setText(getString(R.string.please_select_partner));
        // The adapter and the loader are handed the same list instance, and loading starts only
        // after the adapter is attached.
        biz.loadPartners(partners);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PartnerSelect partners = PartnerSelectActivity.this.partners.get(position);
                // Code 12 is also used by cancel; only the returned partner differs.
                returnResult(12,partners);
                finish();
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still returns a result, a partner with id 0 and an empty title, while
                // close finishes without one.
                PartnerSelect select = new PartnerSelect();
                select.id = 0;
                select.title = "";
                returnResult(12,select);
                finish();
            }
        });
    }

    @Override
    public void showPartners(List<PartnerSelect> models) {
        partners = models;
        adapter.notifyDataSetChanged();
        // The list height is fitted to the row count before the empty-state text is toggled.
        adjustListHeight(models.size(), listView, 50, 46);
        if (models.size() > 0) {
            noDataText.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText(getString(R.string.no_partner));
        }
    }
}
