/*
 * Shows two grids on one screen: help documents and feedback categories. initData creates two
 * empty lists, wraps each in its adapter, attaches the adapters to the grids, then asks
 * HelpPresenter to load help page 1 and the feedback types into those lists. setHelps and
 * setFeedback store the list they are given and tell the matching adapter to redraw. Tapping a
 * help cell opens WebviewActivity with that entry's title and url. Tapping a feedback cell opens
 * FeedbackActivity with its title, tips list and id.
 */
package brameTra.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.feedback.view.FeedbackActivity;
import brameTra.main.adapter.FeedbackAdapter;
import brameTra.main.adapter.HelpAdapter;
import brameTra.main.biz.HelpPresenter;
import brameTra.main.model.FeedbackType;
import brameTra.main.model.Help;
import brameTra.main.model.IhelpView;
import brameTra.view.WebviewActivity;
import brameTra.widget.AutoHeightGridView;

import net.peldevia.bsms.R;

public class HelpActivity extends BaseActivity implements IhelpView {
    private HelpPresenter helpPresenter;
    /**
     * Starts at 1 and is handed to loadHelps; nothing in this activity changes it.
     */
    private int pageNum = 1;
    private List<Help> helps;//帮助文档信息类的集合
    private List<FeedbackType> feedbackTypes;//意见反馈类别信息类的集合
    private  HelpAdapter helpAdapter;//帮助文档的适配器
    private FeedbackAdapter feedbackAdapter;//意见反馈类别的适配器
    private AutoHeightGridView helpGrid;//帮助文档的封装的GridView，可在ScrollView中很好显示
    private AutoHeightGridView feedbackGrid;//意见反馈类别的封装的GridView，可在ScrollView中很好显示

    protected void initData() {

        // The adapters are built over these lists before the presenter is called, so each grid
        // already has an adapter when data arrives.
        helps = new ArrayList<>();
        feedbackTypes = new ArrayList<>();
        helpPresenter = new HelpPresenter(this);
        helpAdapter = new HelpAdapter(helps);
        feedbackAdapter = new FeedbackAdapter(feedbackTypes);
        helpGrid.setAdapter(helpAdapter);
        feedbackGrid.setAdapter(feedbackAdapter);
        helpPresenter.loadHelps(helps,pageNum);
        helpPresenter.loadFeedbackTypes(feedbackTypes);

        helpGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {//点击帮助文档表格子，进入WebView
                Intent intent = new Intent(HelpActivity.this, WebviewActivity.class);
                // The tapped position indexes the helps field as it stands at the moment of the
                // tap.
                intent.putExtra("title",helps.get(position).titleShow);
                intent.putExtra("url",helps.get(position).url);
                startActivity(intent);

            }
        });

        feedbackGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {//点击意见反馈表格子，进入意见反馈页面。
                    Intent intent = new Intent(HelpActivity.this, FeedbackActivity.class);
                    intent.putExtra("title",feedbackTypes.get(position).titleShow);
                    // tipsArr goes in as a string array list extra, so FeedbackActivity has to
                    // read it back with the matching list getter.
                    intent.putStringArrayListExtra("tipsArr",feedbackTypes.get(position).tipsArr);
                    intent.putExtra("id",feedbackTypes.get(position).id);
                    startActivity(intent);
            }
        });

    }



    protected void initViews() {
        // onCreate calls this before initData, which sets adapters and click listeners on these
        // two grids.
        helpGrid = (AutoHeightGridView)findViewById(R.id.gv_help);
        feedbackGrid = (AutoHeightGridView)findViewById(R.id.gv_feedback);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_layout);
        initViews();
        initData();
    }

    @Override
    public void setFeedback(List<FeedbackType> feedback) {
        feedbackTypes = feedback;
        feedbackAdapter.notifyDataSetChanged();

    }

    @Override
    public void setHelps(List<Help> helps) {
        this.helps = helps;
        helpAdapter.notifyDataSetChanged();

    }
}
