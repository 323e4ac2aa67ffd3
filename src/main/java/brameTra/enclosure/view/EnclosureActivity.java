/*
 * Lists the user's fences and opens the detail page to add or edit one. FenceCarBiz is asked for
 * one page of up to 1000 fences and answers through the EnclosureView callbacks, mainly
 * showEnclosures; the other detail callbacks do nothing here. The list reloads on every onResume
 * and on pull-down. Results from the detail page with id 14 update the local list: an edited fence
 * replaces its old entry, and a new one is appended.
 */
package brameTra.enclosure.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enclosure.Biz.FenceCarBiz;
import brameTra.enclosure.adapter.EnclosureAdapter;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.MyEnclosure;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.widget.AutoListView;

/**
 * 我的围栏
 *
 */

public class EnclosureActivity extends BaseActivity implements EnclosureView, View.OnClickListener
{
    private String title;
    private AutoListView enclosureListView;
    private TextView titleText;
    private TextView addButton;
    private List<MyEnclosure> enclosures;
    private EnclosureAdapter enclosureAdapter;
    private FenceCarBiz enclosureBiz;
    /**
     * reloadData resets this, but the query call itself passes a literal 1.
     */
    private int page=1;
    /**
     * One page of 1000 is requested, so up to 1000 fences arrive in a single call.
     */
    private int pageSize=1000;
    /**
     * Row of the fence last opened for editing.
     */
    private int selectedIndex=0;

    protected void initList()
    {
        Intent intent=getIntent();
        title=intent.getStringExtra("nextTitle");
        titleText.setText(title);
        enclosures=new ArrayList<>();
        enclosureBiz=new FenceCarBiz(this,this);

        enclosureAdapter=new EnclosureAdapter(enclosures,this,enclosureBiz);
        // Only pull-down refresh is enabled; there is no load-more.
        enclosureListView.setRefreshMode(ALVRefreshMode.HEAD);
        enclosureListView.setAdapter(enclosureAdapter);
        enclosureListView.setOnRefreshListener(() ->  {
            reloadData();
        });

        addButton.setOnClickListener(this);

        enclosureAdapter.setActionListener(new EnclosureAdapter.OnEnclosureActionListener()
        {
            @Override
            public void onEditClick(int position,MyEnclosure myEnclosure)
            {
                selectedIndex=position;
                Bundle bundle=new Bundle();
                bundle.putDouble("lat",myEnclosure.lat);
                bundle.putDouble("lng",myEnclosure.lng);
                // The edit page gets the fence's coordinates with isBaidu false, plus its range,
                // name, type, ids, car count and shape type.
                bundle.putBoolean("isBaidu",false);
                bundle.putInt("range",myEnclosure.gpsRange);
                bundle.putString("fenceName",myEnclosure.fenceName);
                bundle.putInt("type",myEnclosure.type);
                bundle.putInt("id",myEnclosure.id);
                bundle.putInt("carCount",myEnclosure.carCount);
                bundle.putInt("shapeType",myEnclosure.shapeType);
                bundle.putInt("regionsId",myEnclosure.regionsId);
                startPageForResult(EnclosureDetialActivity.class, bundle, new ValueCallback(){
                    @Override
                    public void onValue(int sourceId, Object value) {
                        switch (sourceId){
                            // Result id 14 carries the saved MyEnclosure. The entry with the same
                            // id is removed and the saved one appended, so [A, B, C] after editing
                            // B ends as [A, C, B'].
                            case 14:
                                if (value != null){
                                    MyEnclosure item= (MyEnclosure) value;
                                    for(int i=0;i<enclosures.size();i++){
                                        if (enclosures.get(i).id==item.id){
                                            enclosures.remove(i);
                                            enclosures.add(item);
                                            enclosureAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    break;
                                }
                        }
                    }
                });


            }
        });
    }



    protected void bindViews()
    {
        enclosureListView= (AutoListView) findViewById(R.id.alv_enclosure);
        addButton = (TextView) findViewById(R.id.iv_new_contact);
        titleText = (TextView) findViewById(R.id.message_title);
    }

    @Override
    public void showError(String error)
    {
        dismissToast();
        BaseApp.showToast(error);
    }

    @Override
    public void showInfo(String info)
    {
        showToast(info);
    }

    @Override
    public void hideLoading()
    {
        dismissToast();
    }

    @Override
    public void showEnclosures(List<MyEnclosure> items)
    {
        // The field now points to the loaded list, and the title shows its size, e.g. title(3).
        enclosures=items;
        enclosureAdapter.notifyDataSetChanged();
        enclosureListView.onDataLoaded(true);
        titleText.setText(title+"("+enclosures.size()+")");
    }

    @Override
    public void onEndMark(int count)
    {
        enclosureListView.setEndMark(count);
    }

    @Override
    public void showEnclosureInfo(MyEnclosure item)
    {

    }

    @Override
    public void showAreaDetail(AreaDetail item)
    {

    }

    @Override
    public void showAreaEdit(AreaDetail areaDetail)
    {

    }

    @Override
    public void showEnclosureDetail(MyEnclosure item)
    {

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()){

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_new_contact:
                // Adding opens the same detail page without a bundle; a result with id 14 is
                // appended to the end of the list.
                startPageWithCallback(EnclosureDetialActivity.class, new ValueCallback(){
                    @Override
                    public void onValue(int sourceId, Object value) {
                        switch (sourceId){
                            case 14:
                                if (value != null){
                                    MyEnclosure item= (MyEnclosure) value;
                                    enclosures.add(item);
                                    enclosureAdapter.notifyDataSetChanged();
                                }
                        }
                    }
                });

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enclosure_activity_layout);
        // Views must be bound before initList sets text and listeners on them.
        bindViews();
        initList();
    }

    @Override
    public void onRefreshFinished()
    {
        // Re-triggers the list's refresh once the query side reports it has finished.
        enclosureListView.fireRefresh();
    }

    /**
     * 刷新数据
     */
    private void reloadData(){
        // Resets paging and asks for the first page of pageSize fences into the current list.
        page=1;
        enclosureBiz.queryMyFences(enclosures,1,pageSize);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        enclosureListView.getItemAtPosition(selectedIndex);
        // Refreshes on every resume. This is also where the first load happens, because initList
        // never fires a refresh. Returning from the edit page therefore reloads the list from the
        // server.
        enclosureListView.fireRefresh();
    }
}
