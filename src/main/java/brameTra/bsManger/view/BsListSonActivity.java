/*
 * Shows the child Bs records under one parent, given by the ID and NAME extras, with refresh,
 * load-more, edit, delete and add. The activity keeps its own page counter and passes it, together
 * with bsList, to BsListSonBiz. The biz clears the list on page 1 and hands the merged list back
 * through showList. A tap opens LoadingLocationSelectActivity with the child's location data, the
 * add button opens it for a new child of this parent, and a long press confirms a delete. Every
 * resume fires a refresh.
 */
package brameTra.bsManger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.bsManger.adapter.BsAdapter;
import brameTra.bsManger.biz.BsListSonBiz;
import brameTra.bsManger.model.Bs;
import brameTra.enclosure.view.SwitchDialog;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/*车队下属名称列表*/
public class BsListSonActivity extends BaseActivity implements View.OnClickListener, BsListView {
    private AutoListView listView;
    private TextView addTextView;

    private BsAdapter adapter;
    private BsListSonBiz bsBiz;
    private List<Bs> bsList;
    private TextView nameTextView;

    /**
     * Parent id taken from the "ID" extra, or 0 when it is missing; it is sent with every page
     * request and with the add screen.
     */
    private int parentId;
    private String name;
    /**
     * The next page to request, starting at 1. A refresh sets it back to 1, and load-more raises
     * it before sending its request.
     */
    private int page = 1;

    /**
     * Runs after findViews. It reads the extras, wires up the adapter and the listeners, and
     * requests page 1 straight away.
     */
    protected void setupData() {
        parentId = getIntent().getIntExtra("ID", 0);
        name = getIntent().getStringExtra("NAME");
        nameTextView.setText(name);
        // The adapter is built over the bsList instance created in findViews.
        adapter = new BsAdapter(this, bsList, true, false);
        listView.setAdapter(adapter);
        addTextView.setOnClickListener(this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        bsBiz.loadBsSonPage(ALVActionType.onRefresh, bsList, page, parentId);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page to 1 makes BsListSonBiz clear bsList before it merges the
                // response.
                page=1;
                bsBiz.loadBsSonPage(ALVActionType.onRefresh, bsList, page, parentId);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                // For example, after pages 1 and 2 have loaded, page becomes 3 before the request
                // is sent, so the biz keeps the existing rows.
                page++;
                bsBiz.loadBsSonPage(ALVActionType.onLoad, bsList, page, parentId);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are one ahead of bsList indexes, so position 1 is the first child.
                Bs site = bsList.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", site.lat);
                bundle.putDouble("lng", site.lng);
                bundle.putBoolean("isBaidu", false);
                bundle.putInt("range", site.gpsRange);
                // The title joins the parent and the child: with name "North" and bsName "Gate",
                // the value is "North[Gate]".
                bundle.putString("name", name + "[" + site.bsName + "]");
                bundle.putInt("select", site.status);
                bundle.putInt("siteType", 1);
                bundle.putInt("id", site.id);
                bundle.putString("vkey", site.vkey);
                // Unlike the add button, this sends the child's id, coordinates, range and vkey,
                // and no isAdd.
                bundle.putInt("submitType", 2);
                bundle.putString("title", BsListSonActivity.this.getResources().getString(R.string.sub_decoration_name));
                bundle.putString("carNum", site.carNum);
                startPageForResult(LoadingLocationSelectActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int requestCode, Object result) {
                    }
                });
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final SwitchDialog dialog = new SwitchDialog(BsListSonActivity.this, BsListSonActivity.this.getResources().getString(R.string.delete_the_loading_point_or_not)
                        , BsListSonActivity.this.getResources().getString(R.string.sure), BsListSonActivity.this.getResources().getString(R.string.cancel));
                dialog.setClickListener(new SwitchDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The row is looked up only when the user confirms, using the same
                        // one-position offset as the tap handler.
                        Bs site = bsList.get(position - 1);
                        bsBiz.deleteBs(site.id);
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
    }

    protected void findViews() {
        // bsList and the biz are created before setupData, which passes both of them around.
        bsList = new ArrayList<>();
        bsBiz = new BsListSonBiz(this, this);
        listView = (AutoListView) findViewById(R.id.list);
        addTextView = (TextView) findViewById(R.id.tv_add);
        nameTextView = (TextView) findViewById(R.id.name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh listener resets page to 1, so returning from the location screen reloads the
        // list from the first page.
        listView.fireRefresh();
    }

    /**
     * Called after each successful load. The page already advanced in onLoadMore, before its
     * request, so it stays as it is.
     */
    @Override
    public void reload() {
    }

    @Override
    public void showLoading() {
        // Hides the loading dialog opened by showMessage; BsListSonBiz calls this after a delete,
        // whichever way it ends.
        this.hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void setLoadState(boolean success, int endMark) {
        // Reports the load outcome and the end marker to the list; failures send 0.
        listView.onDataLoaded(success);
        listView.setEndMark(endMark);
    }

    @Override
    public void showList(List<Bs> list) {
       // Takes the list returned by JsonUtils.toList; the adapter is redrawn afterwards through
       // refreshAdapter.
       bsList=list;
    }

    @Override
    public void removeItem(int id) {
        for (int i = 0; i < bsList.size(); i++) {
            if (bsList.get(i).id == id) {
                bsList.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void close() {
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            Bundle bundle = new Bundle();
            bundle.putInt("siteType", 1);
            bundle.putInt("submitType", 2);
            // The title is the add string, the parent name and the sub_decoration string joined
            // with no separators.
            bundle.putString("title", getString(R.string.add) + name + getString(R.string.sub_decoration));
            bundle.putInt("carId", 0);
            // parentId and isAdd 1 tie the new child to this parent, and carId is sent as 0.
            bundle.putInt("parentId", parentId);
            bundle.putInt("isAdd", 1);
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
        setContentView(R.layout.activity_bs_son_list);
        // findViews must come before setupData, which uses the views, the list and the biz.
        this.findViews();
        this.setupData();
    }

}
