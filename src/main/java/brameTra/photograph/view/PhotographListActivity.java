/*
 * Shows the photo reports for one car, job log and date passed in by intent. initData builds the
 * adapter over an empty list and sets a refresh listener that calls PhotographPresenter.load with
 * those three values. onResume calls refresh() each time the screen is shown. With an intentType
 * above 0 the screen acts as a picker: tapping a row hands that record to returnResult and closes,
 * and the photo button opens PhotographActivity in choose mode. Otherwise the photo button is
 * hidden.
 */
package brameTra.photograph.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.photograph.adapter.PhotographAdapter;
import app.photograph.presenter.PhotographPresenter;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.photograph.model.PhotographModel;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 功能：拍照上报列表界面
 */
public class PhotographListActivity extends BaseActivity implements PhotographListView, View.OnClickListener
       {
    private AutoListView listView;
    private PhotographAdapter adapter;
    private PhotographPresenter presenter;
    private List<PhotographModel> photographs;
    private String jobDate;
    private TextView photoButton;
    private TextView carNumText;
    private int carId;
    private int jobLogId;
    private String carNum;
    private String containerNum;
    /**
     * Set through setAdmin and forwarded as an extra when the photo form is opened.
     */
    private boolean isAdmin;
           /**
            * Above 0 switches on picker behaviour; 0, the default when the extra is absent, is
            * plain viewing.
            */
           private int intentType;

    /**
     * 功能：关闭界面
     */
    @Override
    public void close() {
        this.finish();
    }

    /**
     * 功能：打开拍照界面
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                // Passes the current car, date, job log and container number on, with choose set
                // so the form keeps its date fixed.
                Intent intent = new Intent();
                intent.putExtra("carNum", carNum);
                intent.putExtra("carId", carId);
                intent.putExtra("containerNum", containerNum);
                intent.putExtra("jobDate", jobDate);
                intent.putExtra("jobLogId", jobLogId);
                intent.putExtra("isAdmin", isAdmin);
                intent.putExtra("choose", true);
                intent.setClass(this, PhotographActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photograph_list);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        listView.refresh();
    }



    /**
     * 功能：初始化数据
     */
    protected void initData() {
        Intent intent = getIntent();
        jobDate = intent.getStringExtra("jobDate");
        carId = intent.getIntExtra("carId", 0);
        intentType = intent.getIntExtra("intentType", 0);
        jobLogId = intent.getIntExtra("jobLogId", 0);
        carNum = intent.getStringExtra("carNum");
        containerNum = intent.getStringExtra("containerNum");
        carNumText.setText(carNum);
        photographs = new ArrayList<>();
        presenter = new PhotographPresenter(this);
        adapter = new PhotographAdapter(photographs, this, this, jobDate, intentType);
        // Gesture refresh is disabled, so loads start only from the refresh() call in onResume.
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.load(carId, jobLogId, jobDate);
            }
        });
        listView.setAdapter(adapter);
        if (intentType > 0) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes the field's current list. The record goes to returnResult
                    // with code 0, and the screen then closes.
                    PhotographModel photographModel = photographs.get(i);
                    returnResult(0, photographModel);
                    finish();
                }
            });
        } else {
            photoButton.setVisibility(View.GONE);
        }
    }

    /**
     * 功能：初始化视图控件
     */
    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        photoButton = (TextView) findViewById(R.id.tv_photo);
        carNumText = (TextView) findViewById(R.id.tv_car_num);
        photoButton.setOnClickListener(this);
    }

    /**
     * 功能：获取数据列表
     */
    @Override
    public List<PhotographModel> getPhotographs() {
        return photographs;
    }

    /**
     * 功能：设置数据对象
     */
    @Override
    public void setPhotographs(List<PhotographModel> photographs) {
        // Replaces the field only; getPhotographs then returns this list.
        this.photographs = photographs;
    }

    /**
     * 功能：刷新数据列表
     */
    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 功能：设置加载状态
     */
    @Override
    public void setLoadState(boolean endFlag, int endMark) {
        listView.onLoadComplete(endFlag);
        listView.setEndMark(endMark);
    }

    @Override
    public void onPhotographSelected(PhotographModel photographModel, int type) {
        // Hands the record to returnResult with code 0 but, unlike a row tap, leaves the screen
        // open.
        returnResult(0, photographModel);
    }

    /**
     * 功能：设置管理员
     */
    @Override
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }
}
