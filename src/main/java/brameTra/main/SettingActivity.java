/*
 * Shows one level of a settings menu of Mine items whose parent id comes from the "pid" extra (1
 * when absent), and reloads it from MineBiz on every onResume. A tapped item either opens a server
 * chooser (type 6) or is turned into an Intent through ActivityRouter, IntentSupportKt or a plain
 * class name with extras. That Intent can open another SettingActivity one level deeper. MineBiz
 * reports back through the MineView methods: showMine toggles a stored flag or switches a type,
 * and updateMine copies a switch state onto matching rows. A server button that is visible only in
 * debug builds writes the chosen host under the "API_HOST" preference.
 */
package brameTra.main;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.view.ActivityRouter;
import brameTra.base.AppUtils;
import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.DebugFlags;
import brameTra.base.ServerHosts;
import brameTra.enums.ALVRefreshMode;
import brameTra.http.Cache;
import brameTra.main.adapter.MineAdapter;
import brameTra.main.biz.MineBiz;
import brameTra.main.model.Mine;
import brameTra.main.view.MineView;
import brameTra.model.SelectKv;
import brameTra.user.model.User;
import brameTra.utils.PrefsHelper;
import brameTra.utils.VoicePlayer;
import brameTra.widget.AutoListView;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;
import quasara.view.IntentSupportKt;

import net.peldevia.bsms.R;

public class SettingActivity extends BaseActivity implements MineView{

    private AutoListView listView;
    private MineAdapter mineAdapter;
    private MineBiz mineBiz;
    private List<Mine> mines;
    private TextView titleView;
    private int parentId;
    /**
     * Preference store used for the API host and for the per-item boolean flags keyed by cacheKey.
     */
    private PrefsHelper prefs = PrefsHelper.getInstance();
    
    protected void setupList() {
        // context is replaced by the application context, and that is what MineAdapter receives.
        context = AppUtils.getContext();
        mines = new ArrayList<>();
        mineBiz = new MineBiz(this);
        Intent intent = getIntent();
        if(intent!= null){
            // pid defaults to 1 when missing, and this is the id onResume passes to loadMine; an
            // empty nextTitle leaves the layout's own title.
            parentId = intent.getIntExtra("pid", 1);
            String nextTitle = intent.getStringExtra("nextTitle");
            if(!TextUtils.isEmpty(nextTitle)){
                titleView.setText(nextTitle);
            }
        }
        mineAdapter = new MineAdapter(context, mines, this);
        listView.setAdapter(mineAdapter);
        // There is no pull or load-more here; the list is filled only by loadMine in onResume.
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // position is used directly as the index into mines, with no header shift.
                    if(mines.get(position).type == 6){
                        new SelectDialog(SettingActivity.this, "请选择服务器",
                                ServerHosts.getSelectItems(), new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv kv) {
                                // The chosen key is saved as API_HOST, then the list is redrawn.
                                prefs.putString("API_HOST", kv.key);
                                mineAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }).show();
                    }else {
                        // ActivityRouter is tried first, then the app's redirects of server names
                        // (IntentSupport). Only when both give null is aodAct used as a raw class name.
                        Intent intent = ActivityRouter.createIntent(AppUtils.getContext(),mines.get(position).aodAct);
                        if (intent == null) {
                            // A deeper settings level (brameTra.main.SettingActivity) opens the function list.
                            intent = IntentSupportKt.getIntent(AppUtils.getContext(), mines.get(position));
                        }
                        if (intent != null) {
                            startActivity(intent);
                            return;
                        }
                        // As a fallback, aodAct is taken as a class name in this app, and each
                        // aodExt key and value pair is copied in as an extra.
                        intent = new Intent();
                        intent.setClassName(AppUtils.getContext(), mines.get(position).aodAct);
                        List<SelectKv> aodExtMap = mines.get(position).aodExt;
                        if (aodExtMap != null && mines.get(position).aodExt.size() > 0) {
                            for (int i = 0; i < mines.get(position).aodExt.size(); i++) {
                                intent.putExtra(
                                        mines.get(position).aodExt.get(i).key,
                                        mines.get(position).aodExt.get(i).value);
                            }
                        }

                        // nextTitle and pid let the target, for example another SettingActivity,
                        // show this item's title and load the children of this item's id.
                        intent.putExtra("nextTitle", mines.get(position).titleShow);
                        intent.putExtra("pid", mines.get(position).id);
                        // resolveActivity returns null when no activity matches the class name,
                        // and the tap is then ignored instead of startActivity throwing
                        // ActivityNotFoundException.
                        ResolveInfo info = getPackageManager()
                                .resolveActivity(intent, 0);
                        if (info == null) {
                            return;
                        }
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception, such as an out-of-range position, is printed and the tap is
                    // dropped.
                    e.printStackTrace();
                }
            }
        });
        listView.setAdapter(mineAdapter);

        // serverView is assigned in bindViews, which onCreate runs before setupList, so it is
        // non-null here.
        serverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectDialog(SettingActivity.this, "请选择服务器",
                        ServerHosts.getSelectItems(), new SelectKvListener() {
                    @Override
                    public void onSelect(SelectKv kv) {
                        prefs.putString("API_HOST", kv.key);
                        mineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                    }
                }).show();
            }
        });
    }

    private TextView serverView;
    protected void bindViews() {
        listView = (AutoListView) findViewById(R.id.alv_setting);
        titleView = (TextView) findViewById(R.id.tv_title);
        serverView = (TextView) findViewById(R.id.tv_server);
        // The server button is shown only when DebugFlags reports a debug build.
        if(DebugFlags.isDebug()){
            serverView.setVisibility(View.VISIBLE);
        }else {
            serverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void showMine(Mine mine) {
        // Type 2 flips the boolean stored at cacheKey and redraws; a missing key counts as false,
        // so the first flip stores true. Type 3 hands the item to switchMineType, and other types
        // are ignored.
        switch (mine.type){
            case 2:{
                if(prefs.getBoolean(mine.cacheKey, false)){
                    prefs.putBoolean(mine.cacheKey, false);
                }else {
                    prefs.putBoolean(mine.cacheKey, true);
                }
                mineAdapter.notifyDataSetChanged();
            }
            break;
            case 3:{
                // For id 124 the cache is cleared and voice playback is stopped before
                // switchMineType runs.
                if(mine.id ==124){
                    Cache.getInstance().clear();
                    VoicePlayer.getInstance().stop();
                }
                mineBiz.switchMineType(mine);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void setItems(List<Mine> items) {
        // Stores the given list itself, and getItems and updateMine then work on it.
        mines = items;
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
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the level reloads, for
        // example after a deeper level changed a setting.
        mineBiz.loadMine(parentId);
    }

    @Override
    public List<Mine> getItems() {
        return mines;
    }

    @Override
    public void updateMine(Mine mine) {
        // Every row with the same id gets the new switchType, and nothing is redrawn here.
        for (int i = 0; i <mines.size() ; i++) {
            if(mines.get(i).id == mine.id){
                mines.get(i).switchType = mine.switchType;
            }
        }
    }
}
