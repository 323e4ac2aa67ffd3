/*
 * Shows templates in a two-column grid. onCreate inflates the layout and finds the RecyclerView,
 * then initData runs. initData takes user and vkey values from the Intent, starts the load through
 * DataTemplatesBiz and attaches an adapter over dataList. The Biz callback later calls back into
 * this activity through setItems and notifyChanged.
 */
package brameTra.dataTemplates.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.dataTemplates.adapter.DataTemplatesAdapter;
import brameTra.dataTemplates.biz.DataTemplatesBiz;
import brameTra.dataTemplates.model.DataTemplates;
import brameTra.view.IndexListener;

import net.peldevia.bsms.R;

public class DataTemplatesActivity extends BaseActivity implements DataTemplatesView, IndexListener
{
    private RecyclerView recyclerView;
    /**
     * Built at field initialisation with this activity as context, giving two items per row.
     */
    private GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    private List<DataTemplates> dataList;
    private DataTemplatesAdapter adapter;
    private DataTemplatesBiz biz;
    private String vkey;
    private String userKey;
    private Boolean isLocal;

    protected void initViews()
    {
        recyclerView = (RecyclerView) findViewById(R.id.rc_list);
    }

    protected void initData()
    {
        Intent intent = getIntent();
        vkey = intent.getStringExtra("vkey");
        userKey = intent.getStringExtra("userKey");
        // A missing extra reads as false, so by default any blank key is filled from the session
        // user.
        isLocal = intent.getBooleanExtra("isLocal", false);
        // When isLocal is true, the Intent values are used exactly as given, even if empty.
        if (!isLocal)
        {
            if (TextUtils.isEmpty(userKey))
            {
                userKey = UserSession.user.userKey;

            }
            if (TextUtils.isEmpty(vkey))
            {
                vkey = UserSession.user.vkey;
            }
        }
        // dataList is created first because loadTemplates passes getItems() into the request.
        dataList = new ArrayList<>();
        biz = new DataTemplatesBiz(this);
        biz.loadTemplates(userKey, vkey);
        adapter = new DataTemplatesAdapter(dataList, this, this, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Left empty, so the success flag and endMark are ignored on this screen.
     */
    @Override
    public void onLoadResult(boolean isSuccess, int endMark)
    {

    }

    @Override
    public void setItems(List<DataTemplates> items)
    {
        this.dataList = items;

    }

    @Override
    public void notifyChanged()
    {
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_templates);
        initViews();
        initData();
    }

    @Override
    public List<DataTemplates> getItems()
    {
        return this.dataList;
    }

    @Override
    public void onIndexChanged(int index)
    {

    }
}
