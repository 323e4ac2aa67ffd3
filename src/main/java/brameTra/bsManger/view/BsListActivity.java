/*
 * Shows the top-level Bs list with pull-to-refresh, load-more and keyword search, backed by
 * BsListBiz. The activity is the BsView: the biz reads the search key and bsList from it, writes
 * the loaded list back through setItems, and asks it for redraws, removals and the loading dialog.
 * A tap opens the child list for a record, a long press confirms and deletes it, and the add
 * button opens LoadingLocationSelectActivity. Every resume fires a refresh, so the list reloads
 * after the user returns from another screen.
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
import brameTra.bsManger.adapter.BsAdapter;
import brameTra.bsManger.biz.BsListBiz;
import brameTra.bsManger.model.Bs;
import brameTra.enclosure.view.SwitchDialog;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/*车队名称列表*/
public class BsListActivity extends BaseActivity implements View.OnClickListener, BsView {
    private AutoListView listView;
    private TextView addTextView;
    private EditText keywordEditText;
    private Button findButton;

    private BsAdapter adapter;
    private BsListBiz bsBiz;
    /**
     * Shared with BsListBiz through getItems and setItems; each loaded result replaces this
     * reference.
     */
    private List<Bs> bsList;

    /**
     * Needs findViews to have run first, because it uses bsList, the views and bsBiz.
     */
    protected void setupListView() {
        adapter = new BsAdapter(this, bsList, false, false);
        addTextView.setOnClickListener(this);//添加上一层名称
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // searchType 0 selects the keyword request, so the zero coordinates and the range
                // of 1 are not used.
                bsBiz.loadBsPage(ALVActionType.onRefresh, 0, 0, 0, 1);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                // Uses the same arguments as refresh but with onLoad, so BsListBiz keeps its
                // successCount instead of resetting it.
                bsBiz.loadBsPage(ALVActionType.onLoad, 0, 0, 0, 1);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BsListActivity.this, BsListSonActivity.class);//添加下属名称界面
                // List positions are one ahead of bsList indexes, so position 1 is bsList index 0;
                // BsListSonActivity reads the "ID" and "NAME" extras.
                intent.putExtra("ID", bsList.get(position - 1).id);
                intent.putExtra("NAME", bsList.get(position - 1).bsName);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final SwitchDialog dialog = new SwitchDialog(BsListActivity.this, BsListActivity.this.getResources().getString(R.string.delete_the_loading_point_or_not)
                        , BsListActivity.this.getResources().getString(R.string.sure), BsListActivity.this.getResources().getString(R.string.cancel));
                dialog.setClickListener(new SwitchDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The row is looked up only when the user confirms, using the same
                        // one-position offset as the tap handler.
                        Bs bs = bsList.get(position - 1);
                        bsBiz.deleteBs(bs.id);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            }
        });
        findButton.setOnClickListener(this);
        listView.setAdapter(adapter);
    }

    protected void findViews() {
        // bsList and the biz are created here rather than in setupListView.
        bsList = new ArrayList<>();
        bsBiz = new BsListBiz(this, this);
        listView = (AutoListView) findViewById(R.id.list);
        addTextView = (TextView) findViewById(R.id.tv_add);
        keywordEditText = (EditText) findViewById(R.id.et_keyword);
        findButton = (Button) findViewById(R.id.btn_find);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after the user returns from the child screen
        // or the add screen.
        listView.fireRefresh();
    }

    @Override
    public void showProgress() {
        // Hides the loading dialog that showMessage opened; BsListBiz calls this when a delete
        // ends, whichever way it ends.
        this.hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void onLoadResult(boolean success, int endMark) {
        // Tells the list whether the load worked and passes on the end marker; failures arrive
        // with 0.
        listView.onDataLoaded(success);
        listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<Bs> list) {
        // Only the reference is replaced here; BsListBiz calls notifyChanged separately
        // afterwards.
        bsList = list;
    }

    @Override
    public void setPageIndex(int id) {
        for (int i = 0; i < bsList.size(); i++) {
            if (bsList.get(i).id == id) {
                bsList.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<Bs> getItems() {
        return bsList;
    }

    @Override
    public String getSearchKey() {
        // An empty field yields null rather than an empty string, and the keyword request receives
        // that null.
        String key = null;
        if (!TextUtils.isEmpty(keywordEditText.getText())) {
            key = keywordEditText.getText().toString();
        }
        return key;
    }

    @Override
    public void close() {
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_find) {
            // Search reuses the refresh path, which reads the current keyword through
            // getSearchKey.
            listView.fireRefresh();//刷新
            hideKeyboard();
        } else if (id == R.id.tv_add) {//添加上一层名称
            Bundle bundle = new Bundle();
            // Sends siteType 1 and submitType 1 with no parent id, whereas the child list sends
            // submitType 2 together with a parentId.
            bundle.putInt("siteType", 1);
            bundle.putInt("submitType", 1);
            bundle.putString("title", getString(R.string.add_load));
            startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
                @Override
                public void onValue(int requestCode, Object result) {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bs_list);
        // findViews must run before setupListView.
        this.findViews();
        this.setupListView();
    }

}
