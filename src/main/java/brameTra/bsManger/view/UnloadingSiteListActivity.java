/*
 * Lists top-level unloading sites with pull-to-refresh, paging and keyword search, loaded through
 * UnloadingSiteListBiz. Tapping a row opens UnloadingSiteSonListActivity for that site's children.
 * Long-pressing asks for confirmation and then deletes the site through the biz, and the add
 * button opens LoadingLocationSelectActivity to create one. The UnloadingSiteView callbacks carry
 * data back: setItems swaps the backing list, onLoadResult updates paging, setPageIndex removes
 * sites by id, and notifyChanged redraws. Loading starts only from onResume, which also runs after
 * returning from the add or child screens, so the list is reloaded each time.
 */
package brameTra.bsManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.bsManger.adapter.UnloadingSiteAdapter;
import brameTra.bsManger.biz.UnloadingSiteListBiz;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.enclosure.view.SwitchDialog;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 卸货点页面
 */
public class UnloadingSiteListActivity extends BaseActivity implements
        View.OnClickListener,UnloadingSiteView{

    private AutoListView listView;
    private TextView addView,addSonView;
    private EditText keywordInput;
    private Button findButton;
    private UnloadingSiteAdapter adapter;
    private List<UnloadingSite> siteList;
    private UnloadingSiteListBiz listBiz;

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
        addSonView = findViewById(R.id.tv_add_son);
        keywordInput = findViewById(R.id.et_keyword);
        findButton = findViewById(R.id.btn_find);
    }

    protected void setupList(){
        // The layout is shared with the child list; here the add button shows and the add-child
        // button stays hidden.
        addView.setVisibility(View.VISIBLE);
        addSonView.setVisibility(View.GONE);
        siteList = new ArrayList<>();
        adapter = new UnloadingSiteAdapter(this,siteList,false,false);
        listBiz = new UnloadingSiteListBiz(this,this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Paging uses fixed arguments here rather than values from the Intent.
                listBiz.loadUnloadingSitePage(ALVActionType.onRefresh,0,0,0,1);
            }});
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                listBiz.loadUnloadingSitePage(ALVActionType.onLoad,0,0,0,1);
            }});
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(UnloadingSiteListActivity.this,
                        UnloadingSiteSonListActivity.class);
                // ID and NAME are the extras UnloadingSiteSonListActivity reads as its parent id
                // and title.
                intent.putExtra("ID",siteList.get(position - 1).id);
                intent.putExtra("NAME",siteList.get(position - 1).unloadingSite);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Deletion waits for confirmation; cancelling only closes the dialog.
                final SwitchDialog dialog = new SwitchDialog(UnloadingSiteListActivity.this,
                        context.getString(R.string.delete_the_unloading_point_or_not),getResources().getString(R.string.sure),
                        getResources().getString(R.string.cancel));
                dialog.setClickListener(new SwitchDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Uses the same p - 1 mapping as row clicks, e.g. a long press on position
                        // 3 deletes siteList.get(2).
                        UnloadingSite site = siteList.get(position - 1);
                        // Any list change after deletion comes back through the view callbacks,
                        // not from this handler.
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
                // tap that opens the child list.
                return true;
            }
        });
        listView.setAdapter(adapter);
        addView.setOnClickListener(this);
        findButton.setOnClickListener(this);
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
    public void onLoadResult(boolean hasMore, int firstIndex) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(firstIndex);
    }

    @Override
    public List<UnloadingSite> getItems() {
        return siteList;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        // Removes sites whose id equals the argument, e.g. argument 12 drops the entry with id 12,
        // then redraws.
        for (int x = 0;x < siteList.size();++x){
            UnloadingSite site = siteList.get(x);
            if (site.id == pageIndex){
                siteList.remove(x);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setItems(List<UnloadingSite> items) {
        // Only swaps the reference; redrawing is left to notifyChanged.
        this.siteList = items;
    }

    @Override
    public String getSearchKey() {
        // An empty box yields null rather than an empty string.
        if (!TextUtils.isEmpty(keywordInput.getText())){
            return keywordInput.getText().toString();
        }
        return null;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_find:
                // Searching is a refresh that reads the current keyword through getSearchKey.
                listView.fireRefresh();
                hideKeyboard();
                break;
            case R.id.tv_add:
                //跳转至添加卸货点对话框页
                Bundle bundle = new Bundle();
                // The add page gets siteType 2, submitType 3 and a localized title; its result
                // callback is empty because onResume reloads the list on return.
                bundle.putInt("siteType",2);
                bundle.putInt("submitType",3);
                bundle.putString("title",getResources().getString(R.string.add_unload));
                startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int action, Object data) {}
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so this is the only place the first load is started.
        super.onResume();
        listView.fireRefresh();
    }
}
