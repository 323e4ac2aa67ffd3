/*
 * Builds the home dashboard: a four-column grid of module tiles under section headers, an optional
 * summary header on top, a car-group selector and a draggable button that opens SlideActivity.
 * onActivityCreated wires the views and asks HomeBiz to load. The view methods setItems,
 * showExtraInfo and showTopTotal then fill liveBeans, the same list LiveListAdapter displays. If
 * showTopTotal runs before showExtraInfo, accountType is still 0 and no header is inserted.
 * Tapping a tile resolves its aodAct class name and starts that activity with the tile's name, id
 * and the admin flag.
 */
package brameTra.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.carManger.model.CarGroup;
import brameTra.main.adapter.LiveListAdapter;
import brameTra.main.biz.HomeBiz;
import brameTra.main.biz.MainPresenter;
import brameTra.main.model.LiveBean;
import brameTra.main.model.LiveExtraInfo;
import brameTra.main.model.LiveTopTotal;
import brameTra.main.model.NewLive;
import brameTra.main.view.CarGroupView;
import brameTra.main.view.NewLiveView;
import brameTra.main.widget.LiveDecoration;
import brameTra.slide.view.SlideActivity;

import net.peldevia.bsms.R;

public class LiveFragment extends Fragment implements View.OnClickListener,NewLiveView,CarGroupView {

    private RecyclerView liveList;
    private GridLayoutManager gridLayout;
    private List<NewLive> newLives;
    private List<LiveBean> liveBeans;
    private LiveListAdapter liveAdapter;
    private HomeBiz homeBiz;
    private ImageView startImage;
    /**
     * Whether the next click on startImage counts as a tap; the touch listener clears it when the
     * button is dragged.
     */
    private boolean clickEnabled;
    /**
     * Time of the last press, used to treat presses shorter than 100 ms as taps.
     */
    private long pressTime;

    private TextView groupText;
    private Context context;
    private CarGroupPopup groupSelector;
    private List<CarGroup> carGroups;
    private MainPresenter groupPresenter;
    private View shadeView;
    /**
     * Admin flag from showExtraInfo, passed to every opened module as the isAdmin extra.
     */
    private int isAdmin;
    /**
     * 1 selects the basic header and 2 or 9 the enterprise header; stays 0 until showExtraInfo
     * runs.
     */
    private int accountType;
    private String workTime;

    private void initStartButton() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int screenWidth = dm.widthPixels;
        // The drag area ends 390 px above the bottom of the screen, so the button can't be moved
        // below that line.
        final int screenHeight = dm.heightPixels - 390;
        startImage = (ImageView) getView().findViewById(R.id.start_img);
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SlideActivity only when the touch sequence ended as a tap.
                if (clickEnabled) {
                    Intent intent = new Intent();
                    intent.setClass(context, SlideActivity.class);
                    startActivity(intent);
            }
            }
        });

        startImage.setOnTouchListener(new View.OnTouchListener() {
            // Gesture state: last* is the previous pointer position for step-by-step moves, down*
            // the press point used to detect a drag.
            int lastX, lastY, downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clickEnabled = true;
                        pressTime = System.currentTimeMillis();
                        lastX = downX = (int) event.getRawX();
                        lastY = downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves the view by the pointer delta since the last event, then clamps
                        // each edge to the screen; e.g. screen width 1080 and a 200 px button
                        // whose right edge would reach 1150 gives r = 1080, l = 880.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int l = v.getLeft() + dx;
                        int b = v.getBottom() + dy;
                        int r = v.getRight() + dx;
                        int t = v.getTop() + dy;
                        // 下面判断移动是否超出屏幕
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (r > screenWidth) {
                            r = screenWidth;
                            l = r - v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (b > screenHeight) {
                            b = screenHeight;
                            t = b - v.getHeight();
                        }
                        v.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        // Any distance from the press point marks the gesture as a drag.
                        if (downX != lastX || downY != lastY) {
                            clickEnabled = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A press shorter than 100 ms counts as a tap even after small moves; a
                        // longer press that ended away from its start does not.
                        if ((System.currentTimeMillis() - pressTime) < 100) {
                            clickEnabled = true;
                        } else if(downX != lastX || downY != lastY){
                            clickEnabled = false;
                        }
                        break;
                }
                // Returning false lets the view handle the event as well, so its click listener
                // still fires and reads clickEnabled.
                return false;
            }
        });
    }

    private void openModule(View view, int position, int id) {
        // position indexes liveBeans directly, matching the adapter because both share one list,
        // including any header at index 0; an empty aodAct shows a toast instead of opening
        // anything.
        if (TextUtils.isEmpty(liveBeans.get(position).aodAct)) {
            BaseApp.showLongToast("module_is_not_opened");
        } else {
            if (liveBeans.get(position).aodAct == null)
                return;
            Intent newIntent = new Intent();
            newIntent.setClassName(context, liveBeans.get(position).aodAct);
            newIntent.putExtra("nextTitle", liveBeans.get(position).name);
            newIntent.putExtra("title", liveBeans.get(position).name);
            newIntent.putExtra("pid", liveBeans.get(position).id);
            newIntent.putExtra("isAdmin",isAdmin);
            // hasModule is true when no activity resolves for the class name, and then the method
            // returns without starting anything.
            boolean hasModule = context.getPackageManager().resolveActivity(newIntent, 0) == null;
            if (hasModule) {
                return;
            }
            startActivity(newIntent);
        }
    }

    /**
     * Flattens the sections: each NewLive adds one TypeOne header and then one TypeTwo bean per
     * entry, so two sections of 3 and 5 entries give 10 beans. The list is cleared in place
     * because the adapter holds this same instance, which also drops any top header until
     * showTopTotal adds it again.
     */
    private void buildLiveItems() {
        if ((liveBeans != null)) {
            liveBeans.clear();
        }
        for (int i = 0; i < newLives.size(); i++) {
            LiveBean bean0 = new LiveBean();
            bean0.setType(LiveBean.Type.TypeOne);
            bean0.setTitle(newLives.get(i).title);
            liveBeans.add(bean0);
            for (int j = 0; j < newLives.get(i).list.size(); j++) {
                LiveBean liveBean1 = new LiveBean();
                liveBean1.setType(LiveBean.Type.TypeTwo);
                liveBean1.setName(newLives.get(i).list.get(j).name);
                liveBean1.setValue(newLives.get(i).list.get(j).value);
                liveBean1.setIcon(newLives.get(i).list.get(j).icon);
                liveBean1.setAodAct(newLives.get(i).list.get(j).aodAct);
                liveBean1.setId(newLives.get(i).list.get(j).id);
                liveBeans.add(liveBean1);
            }
        }
    }

    @Override
    public void showExtraInfo(LiveExtraInfo liveExtraInfo) {
        isAdmin = liveExtraInfo.isAdmin;
        workTime = liveExtraInfo.workTime;
        liveAdapter.setWorkTime(workTime);
        accountType = liveExtraInfo.accountType;
        // isShowCarGroup 0 hides the group label; otherwise it shows the group name, or the
        // all-groups text when the name is empty.
        if(liveExtraInfo.isShowCarGroup == 0){
            groupText.setVisibility(View.GONE);
        } else{
            groupText.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(liveExtraInfo.carGroupName))
                groupText.setText(context.getString(R.string.all_grouped));
            else
                groupText.setText(liveExtraInfo.carGroupName);
        }
        // isShowBrief 1 shows the drag button; any other value makes it INVISIBLE, which keeps its
        // layout space.
        if(liveExtraInfo.isShowBrief == 1){
            startImage.setVisibility(View.VISIBLE);
        } else {
            startImage.setVisibility(View.INVISIBLE);
        }
        try {
            String dv = liveExtraInfo.jobDate;
            if (dv != null && !dv.equals("")) {
                UserSession.deviceId = liveExtraInfo.jobDate;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmpty() {
        // Hides the shade that showGroups shows with the group popup.
        shadeView.setVisibility(View.GONE);
    }

    @Override
    public void showGroups(List<CarGroup> carGroups, int type) {
        this.carGroups = carGroups;
        // The popup and shade appear only for type 1 with at least one group; other calls only
        // store the list.
        if(carGroups.size() > 0){
            if(type == 1) {
                shadeView.setVisibility(View.VISIBLE);
                groupSelector.showPopup(context,this,this.carGroups,groupText,1);
            }
        }
    }

    @Override
    public void updateGroup(int groupId, int type) {
        groupPresenter.switchCarGroup(groupId,type);
    }

    @Override
    public void setItems(List<NewLive> lives) {
        newLives = lives;
        buildLiveItems();
    }

    @Override
    public void notifyChanged() {
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTopTotal(boolean isShowEnterprise, LiveTopTotal topTotal) {
        // Inserts the summary header at index 0 and announces just that insertion: basic accounts
        // always get it, accountType 2 or 9 only when isShowEnterprise, other types none. A null
        // topTotal still adds the header, only without totals.
        if (accountType == 1) {
            //基础版首页
            LiveBean liveBean = new LiveBean();
            liveBean.setType(LiveBean.Type.TypeHeadBasic);
            if(topTotal != null)
                liveBean.setLiveTopTotal(topTotal);
            liveBeans.add(0, liveBean);
            liveAdapter.notifyItemInserted(0);
        } else if ((accountType == 2) || (accountType == 9)) {
            //企业版首页
            //是否是企业版
            if (isShowEnterprise) {
                LiveBean liveBean = new LiveBean();
                liveBean.setType(LiveBean.Type.TypeHeadEnterprise);
                if(topTotal != null)
                    liveBean.setLiveTopTotal(topTotal);
                liveBeans.add(0, liveBean);
                liveAdapter.notifyItemInserted(0);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();
        groupText = (TextView) getView().findViewById(R.id.live_tv_car_group);
        shadeView = getView().findViewById(R.id.v_shade);
        liveList = (RecyclerView) getView().findViewById(R.id.rc_live);
        initStartButton();
        newLives = new ArrayList<>();
        liveBeans = new ArrayList<>();
        homeBiz = new HomeBiz(this);
        // loadData also creates groupPresenter the first time it runs.
        loadData();
        gridLayout = new GridLayoutManager(getActivity(), 4);
        liveList.addItemDecoration(new LiveDecoration());
        // With 4 columns, headers and summary headers span the whole row and tiles take one cell,
        // giving four tiles per row; a section of 6 tiles uses a header row plus rows of 4 and 2.
        // Unknown types get span 0.
        gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LiveBean bean = liveBeans.get(position);
                if (bean.getType() == LiveBean.Type.TypeOne) {
                    return 4;
                } else if (bean.getType() == LiveBean.Type.TypeTwo) {
                    return 1;
                } else if (bean.getType() == LiveBean.Type.TypeHeadBasic) {
                    return 4;
                } else if (bean.getType() == LiveBean.Type.TypeHeadEnterprise) {
                    return 4;
                }
                return 0;
            }
        });

        liveList.setLayoutManager(gridLayout);
        liveList.setNestedScrollingEnabled(false);
        // The adapter receives liveBeans itself, so changes from buildLiveItems or showTopTotal
        // need a matching notify call before they show.
        liveAdapter = new LiveListAdapter(liveBeans, context,homeBiz);
        liveList.setAdapter(liveAdapter);
        carGroups = new ArrayList<>();
        groupSelector = new CarGroupPopup();
        groupText.setOnClickListener(this);
        liveAdapter.setItemClickListener((view,position,id) -> openModule(view,position,id));
    }

    @Override
    public void showLoading() {
        // Reloads the dashboard and also requests the car groups with type 1.
        loadData();
        groupPresenter.loadCarGroups(1);
    }

    @Override
    public List<CarGroup> getGroups() {
        return carGroups;
    }

    @Override
    public List<NewLive> getItems() {
        return newLives;
    }

    @Override
    public void onLoadResult(boolean ret, int cmd) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.live_tv_car_group:
                // Clicking the group label requests the car groups with type 1.
                groupPresenter.loadCarGroups(1);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the dashboard.
        loadData();
    }

    /**
     * 保存状态时，本方法执行
     *
     * @param savedInstanceState 保存的状态信息
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The host must be MainActivity. While it is exiting, isConflict is written, which
        // HomeSlideFragment.onActivityCreated reads to skip its setup; otherwise MainActivity runs
        // its update check.
        if (((MainActivity) getActivity()).isExiting){
            savedInstanceState.putBoolean("isConflict", true);
        } else {
            ((MainActivity) getActivity()).needsUpdateCheck();
        }
    }

    public void loadData() {
        // Created on the first call, using the context captured in onActivityCreated.
        if (groupPresenter == null) {
            groupPresenter = new MainPresenter(this, context);
        }
        homeBiz.loadNewLives();
    }

}
