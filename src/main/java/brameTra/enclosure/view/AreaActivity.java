/*
 * Lets the user drill down through administrative areas and return one of them. Loading starts at
 * id 1, and AreaListBiz fills the list through the AreaView callbacks setItems and notifyChanged.
 * Each row click records the area as the result, requests its children and appends a tag to the
 * flow layout. A tag click narrows the trail to that tag and reloads its children. The confirm
 * button, or reaching an area with no children, sends event 3 with the last picked area and closes
 * the screen.
 */
package brameTra.enclosure.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import brameTra.base.BaseBottomActivity;
import brameTra.enclosure.Biz.AreaListBiz;
import brameTra.enclosure.adapter.AreaAdapter;
import brameTra.enclosure.model.Area;
import brameTra.widget.AutoListView;
import brameTra.widget.FlowLayout;

/**
 * 行政区域详情
 */

public class AreaActivity extends BaseBottomActivity implements AreaView
{
    private AutoListView areaListView;
    private AreaAdapter areaAdapter;
    private List<Area> areas;
    private TextView sureButton;
    private AreaListBiz areaBiz;
    private FlowLayout flowLayout;
    /**
     * Breadcrumb of the areas picked in the list, in pick order; each entry becomes one tag in
     * flowLayout.
     */
    private List<Area> selectedAreas;
    /**
     * Id whose children are loaded first and whose tag is drawn highlighted.
     */
    private int selectedAreaId=1;//中国默认id1
    private Area selectedArea;//选中的区域
    /**
     * Tag views keyed by area id so highlightSelectedArea can restyle them; a later tag with the
     * same id replaces the earlier entry.
     */
    private Map<Integer,TextView> areaViews =new HashMap<>();//选中后创建的子标签

    @Override
    protected void initData()
    {
        super.initData();
        areaBiz=new AreaListBiz(this);
        areas=new ArrayList<>();
        selectedAreas =new ArrayList<>();
        areaAdapter=new AreaAdapter(areas);
        areaBiz.loadAreas(selectedAreaId);
        areaListView.setAdapter(areaAdapter);
        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Picking a row makes it the pending result, asks for its children, and appends it
                // to the breadcrumb without clearing earlier tags.
                selectedArea=areas.get(position);
                areaBiz.loadAreas(areas.get(position).id);
                addAreaTags(areas.get(position),false);
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Event 3 carries the last picked area, or null if nothing was picked yet.
                sendEvent(3,selectedArea);
                finish();
            }
        });
        areaListView.fireRefresh();
    }

    /**
     * 设置行政区域标签
     */
    private void addAreaTags( Area selectedArea,boolean isNew){
        // Converts 10dp to pixels, rounding to the nearest pixel: at density 3.0 this gives
        // (int)(30 + 0.5) = 30.
        final float scale = AreaActivity.this.getResources().getDisplayMetrics().density;
        int ten = (int) (10*scale + 0.5f);

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ten, ten, 0, 0);
        // A tag click passes true, so the trail collapses to just the clicked area, which is then
        // re-added.
        if (isNew){
            //避免选了其他子区域
            selectedAreas.clear();
        }
        selectedAreas.add(selectedArea);
        if(selectedAreas.size()<=0){
            //未选中区域
            flowLayout.setVisibility(View.GONE);
        }else{
            flowLayout.setVisibility(View.VISIBLE);
            if(flowLayout!=null)
            {
                // Every call rebuilds all tags from selectedAreas rather than appending only the
                // new one.
                flowLayout.removeAllViews();
            }
            // The area just added is the one drawn highlighted.
            selectedAreaId=selectedArea.id;

            for(int i=0;i< selectedAreas.size();i++){
                final Area tagArea=selectedAreas.get(i);
                //构造区域标签
                TextView childTabTextView = new TextView(this);
                // Horizontal padding is 10dp, but vertical padding is 10 raw pixels.
                childTabTextView.setPadding(ten,10,ten,10);
                childTabTextView.setText(selectedAreas.get(i).name);

                if(selectedAreaId ==selectedAreas.get(i).id){
                    //红色
                    childTabTextView.setTextColor(Color.parseColor("#FF6F3A"));
                    childTabTextView.setBackgroundResource(R.drawable.area_bg_red);
                }else{
                    childTabTextView.setTextColor(Color.parseColor("#43494E"));
                    childTabTextView.setBackgroundResource(R.drawable.area_bg);
                }

                childTabTextView.setLayoutParams(layoutParams);
                flowLayout.addView(childTabTextView,layoutParams);
                childTabTextView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Clicking a tag makes that area the result, restyles the stored tags,
                        // loads its children, then rebuilds the trail holding only this tag.
                        selectedAreaId =tagArea.id;
                        AreaActivity.this.selectedArea=tagArea;
                        //选中状态重置
                        highlightSelectedArea(selectedAreaId);
                        //查当前点击区域的下一级
                        areaBiz.loadAreas(selectedAreaId);
                        //将当前选中区域放到集合，布局再绘制一次
                        addAreaTags(tagArea,true);
                    }
                });

                //存放所点击的区域
               areaViews.put(selectedAreas.get(i).id,childTabTextView);

            }
        }

    }

    /**
     * 选中颜色更改
     */
    private void highlightSelectedArea(int id){
        // Only the tag whose key equals id gets the highlight style; every other stored tag gets
        // the plain style.
        Iterator iter = areaViews.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            //map的key值
            int key = (int) entry.getKey();
            //map的value值
            TextView value = (TextView) entry.getValue();

            if(id==key){
                //背景颜色设置
                value.setTextColor(Color.parseColor("#FF6F3A"));
                value.setBackgroundResource(R.drawable.area_bg_red);
            }else{
                value.setTextColor(Color.parseColor("#43494E"));
                value.setBackgroundResource(R.drawable.area_bg);
            }
        }
    }

    @Override
    protected boolean isSlidingEnabled(){
        return false;
    }

    protected void bindViews()
    {
        areaListView=findViewById(R.id.list);
        sureButton=findViewById(R.id.tv_sure);
        flowLayout=findViewById(R.id.fl_list);

    }


    @Override
    public void setItems(List<Area> areas)
    {
        // Keeps the loaded level as the current list; row clicks index into it.
        this.areas=areas;
        adjustListHeight(areas.size(), areaListView, 44, 110);
        // An empty level means the last picked area has no children, so the screen returns it with
        // event 3 and closes as if confirmed.
        if(areas.size()<=0){
            //确定
            sendEvent(3,selectedArea);
            finish();
        }
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark)
    {
    }

    @Override
    public void notifyChanged()
    {
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public List<Area> getItems()
    {
        return areas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        //更改透明层大小
        Window win = this.getWindow();
        // The window spans the full width and wraps its content in height.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Views must be bound before initData wires listeners to them.
        bindViews();
        initData();
    }


}
