/*
 * Shows a single-level list of Mine items under the parent id from the "pid" extra (1 when
 * absent), and opens the tapped item's activity by class name. setupList creates the list,
 * requests it once through MineBiz.getList, and binds MineAdapter; MineBiz answers through
 * setItems and notifyChanged. The screen reuses the activity_setting layout with its list and
 * title views. Apart from setItems, notifyChanged, getItems and updateMine, the MineView callbacks
 * do nothing here.
 */
package brameTra.main;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.adapter.MineAdapter;
import brameTra.main.biz.MineBiz;
import brameTra.main.model.Mine;
import brameTra.main.view.MineView;
import brameTra.model.SelectKv;
import brameTra.user.model.User;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class liveListActivity extends BaseActivity implements MineView{

    private AutoListView listView;
    private MineAdapter mineAdapter;
    private MineBiz mineBiz;
    private List<Mine> mines;
    private TextView titleView;
    private int parentId;
    protected void setupList() {
        context = AppUtils.getContext();
        Intent intent = getIntent();
        parentId = intent.getIntExtra("pid", 1);
        String nextTitle = intent.getStringExtra("nextTitle");
        mines = new ArrayList<>();
        mineBiz = new MineBiz(this);
        // The list is requested only here, once per creation, with no reload in onResume.
        mineBiz.getList(parentId);
        titleView.setText(nextTitle);
        mineAdapter = new MineAdapter(context, mines, this);
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent();
                    // aodAct is used as a class name in this app, each aodExt pair is added as an
                    // extra, and nextTitle carries the title on; unlike the settings screen, no
                    // pid is sent.
                    intent.setClassName(AppUtils.getContext(), mines.get(position).aodAct);
                    List<SelectKv> aodExtMap = mines.get(position).aodExt;
                    if (aodExtMap != null && mines.get(position).aodExt.size() > 0) {
                        for (int i = 0; i < mines.get(position).aodExt.size(); i++) {
                            intent.putExtra(
                                    mines.get(position).aodExt.get(i).key,
                                    mines.get(position).aodExt.get(i).value);
                        }
                    }

                    intent.putExtra("nextTitle", mines.get(position).titleShow);
                    // A class name that does not resolve makes the tap do nothing.
                    ResolveInfo info = getPackageManager()
                            .resolveActivity(intent, 0);
                    if (info == null) {
                        return;
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception is printed and the tap is dropped.
                    e.printStackTrace();
                }
            }
        });
        listView.setAdapter(mineAdapter);
    }

    protected void bindViews() {
        listView = (AutoListView) findViewById(R.id.alv_setting);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMine(Mine mine) {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void setItems(List<Mine> items) {
        // Copies into the list the adapter already holds, and is skipped when given that same
        // list, since clear would empty it.
        if (items != mines) {
            mines.clear();
            mines.addAll(items);
        }
    }

    @Override
    public void notifyChanged() {
        mineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadResult(boolean result, int entityCount) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        bindViews();
        setupList();
    }

    @Override
    public List<Mine> getItems() {
        return mines;
    }

    @Override
    public void updateMine(Mine mine) {
        // Sets switchType on every row with a matching id, without redrawing.
        for (int i = 0; i <mines.size() ; i++) {
            if(mines.get(i).id == mine.id){
                mines.get(i).switchType = mine.switchType;
            }
        }
    }
}
