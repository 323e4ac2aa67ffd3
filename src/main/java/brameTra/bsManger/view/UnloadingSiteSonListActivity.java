/*
 * Shows the child unloading sites of one parent, whose id and name arrive as the ID and NAME
 * extras. It reuses the top-level list layout but hides the add and status controls and shows the
 * add-child button. Only pull-down refresh is enabled, and it calls UnloadingSiteListSonBiz with
 * pageNo, the parent id and the current list. Tapping a child opens LoadingLocationSelectActivity
 * prefilled with that child's location and details. The add-child button opens the same page for a
 * new child, and a long press confirms and deletes. Results come back through the
 * UnloadingSiteListView callbacks.
 */
package brameTra.bsManger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.bsManger.adapter.UnloadingSiteAdapter;
import brameTra.bsManger.biz.UnloadingSiteListSonBiz;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.enclosure.view.SwitchDialog;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 子卸货点列表界面
 */
public class UnloadingSiteSonListActivity extends BaseActivity implements
        View.OnClickListener,UnloadingSiteListView {

    private List<UnloadingSite> sonList;
    private UnloadingSiteListSonBiz listBiz;
    /**
     * pageNo starts at 1 and nothing in this class changes it, so every refresh asks for the same
     * page.
     */
    private int parentId,pageNo = 1;
    private String parentName;
    private UnloadingSiteAdapter adapter;
    private TextView addView,nameText,addSonView;
    private RelativeLayout statusLayout;
    private AutoListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unloading_list);
        initViews();
        setupList();
    }

    protected void initViews(){
        listView = findViewById(R.id.list);
        addView = findViewById(R.id.tv_add);
        nameText = findViewById(R.id.name);
        addSonView = findViewById(R.id.tv_add_son);
        statusLayout = findViewById(R.id.rl_status);
    }

    protected void setupList(){
        addView.setVisibility(View.GONE);
        // The shared layout's status row and add button belong to the top-level screen and are
        // hidden here.
        statusLayout.setVisibility(View.GONE);
        addSonView.setVisibility(View.VISIBLE);
        parentId = getIntent().getIntExtra("ID",0);
        parentName = getIntent().getStringExtra("NAME");
        sonList = new ArrayList<>();
        adapter = new UnloadingSiteAdapter(this,sonList,true,false);
        // Head-only mode: pull-down refresh works but there is no load-more, which is why no load
        // listener is set.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        nameText.setText(parentName);
        listBiz = new UnloadingSiteListSonBiz(this,this);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Passes the current list object itself along with the parent id.
                listBiz.loadUnloadingSiteSonPage(pageNo,parentId,sonList);
            }});
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position p maps to sonList index p - 1.
                UnloadingSite site = sonList.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat",site.lat);
                bundle.putDouble("lng",site.lng);
                bundle.putBoolean("isBaidu",false);
                bundle.putInt("range",site.gpsRange);
                // The name shown is the parent name followed by the child name in brackets, e.g.
                // parent "Dock" and child "B" give "Dock[B]".
                bundle.putString("name",
                        parentName + "[" + site.unloadingSite + "]");
                // The child's status travels under the key "select".
                bundle.putInt("select",site.status);
                bundle.putInt("id",site.id);
                bundle.putString("vkey",site.vkey);
                bundle.putString("carNum",site.carNum);
                // Same siteType and submitType as the add-child button, which instead sends
                // parentId, carId 0 and isAdd 1 in place of an existing child's fields.
                bundle.putInt("siteType",2);
                bundle.putInt("submitType",4);
                bundle.putString("title","子卸点名称");
                startPageForResult(LoadingLocationSelectActivity.class,
                        bundle, new ValueCallback() {
                    @Override
                    public void onValue(int action, Object data) {

                    }
                });
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final SwitchDialog dialog = new SwitchDialog(UnloadingSiteSonListActivity.this,
                        getResources().getString(R.string.delete_the_unloading_point_or_not),
                        getResources().getString(R.string.sure),
                        getResources().getString(R.string.cancel));
                dialog.setClickListener(new SwitchDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Uses the same p - 1 mapping as row clicks.
                        UnloadingSite site = sonList.get(position - 1);
                        listBiz.deleteUnloadingSite(site.id);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Returning true marks the long press as handled, so it does not also count as a
                // tap that opens the editor.
                return true;
            }
        });
        listView.setAdapter(adapter);
        // onResume also fires a refresh, so on first start a load is requested from both places.
        listView.fireRefresh();
        addSonView.setOnClickListener(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void showResult(boolean hasMore, int firstIndex) {
        // hasMore decides whether more rows are expected, and firstIndex is passed on as the
        // list's end mark.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(firstIndex);
    }

    @Override
    public void setPageIndex(int pageIndex) {
        // Removes children whose id equals the argument, then redraws.
        for (int x = 0;x < sonList.size();++x){
            UnloadingSite site = sonList.get(x);
            if (site.id == pageIndex){
                sonList.remove(x);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSites(List<UnloadingSite> items) {
        // Only swaps the reference; refresh redraws the adapter.
        this.sonList = items;
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void close() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_son:
                Bundle bundle = new Bundle();
                bundle.putInt("siteType",2);
                bundle.putInt("submitType",4);
                bundle.putInt("parentId",parentId);
                bundle.putInt("carId",0);
                bundle.putInt("isAdd",1);
                // The title is the localized add label, the parent name and the localized child
                // label concatenated without separators.
                bundle.putString("title",getResources().getString(R.string.add) + parentName + getResources().getString(R.string.sub_unloading_point));
                startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int action, Object data) {

                    }
                });
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the front, which picks up children added or
        // edited on the location page.
        listView.fireRefresh();
    }
}
