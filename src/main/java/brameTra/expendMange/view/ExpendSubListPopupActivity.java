/*
 * Bottom-sheet picker for an expense subcategory, with categories on the left and the selected
 * category's subcategories on the right. Tapping a subcategory returns it with result code 8 and
 * closes the sheet. Cancel also returns code 8, but with an empty string as data, so the caller
 * tells the two apart by the data. Categories are loaded through
 * ExpendAllPresenter.loadExpendAllPage with a page type derived from the expendTypeId extra.
 * onCreate sets the window to full width and content height, then runs initViews before
 * initEvents, which uses those views.
 */
package brameTra.expendMange.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.expendMange.adapter.ExpendRightSubAdapter;
import brameTra.expendMange.adapter.ExpendSubAdapter;
import brameTra.expendMange.biz.ExpendAllPresenter;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class ExpendSubListPopupActivity extends
        BaseBottomActivity implements ExpendAllSubView {
    private TextView titleView;
    private TextView cancelView;
    private AutoListView leftList;
    private AutoListView rightList;
    private ExpendSubAdapter categoryAdapter;
    private ExpendRightSubAdapter subAdapter;
    private List<ExpendAllSub> categories;
    private List<ExpendAllSub> subCategories;
    private ExpendAllPresenter expendBiz;

    private int expendTypeId;
    private int defaultType;


    @Override
    protected void initEvents() {
        setupBottomDialog();
        expendTypeId = getIntent().getIntExtra("expendTypeId", 0);

        //默认支出类型
        if (expendTypeId == 1) {
            defaultType = 2;
        } else {
            defaultType = 0;
        }

        expendBiz = new ExpendAllPresenter(this);
        categories = new ArrayList<>();
        subCategories = new ArrayList<>();
        categoryAdapter = new ExpendSubAdapter(categories, this);
        subAdapter = new ExpendRightSubAdapter(subCategories, this, expendBiz);
        expendBiz.loadExpendAllPage(defaultType);

        leftList.setAdapter(categoryAdapter);

        rightList.setAdapter(subAdapter);

        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap on a category with no subcategories is ignored, so the right pane and the
                // highlighted category stay as they were.
                if (categories.get(position).subList == null
                        || categories.get(position).subList.size() <= 0)
                    return;

                subCategories.clear();
                subCategories.addAll(categories.get(position).subList);
                // allowSub is fixed at 3 here, whereas the list screen passes the category's own
                // allowSub value.
                subAdapter.setConfig(categories.get(position).subList.size(),
                        categories.get(position).type,
                        categories.get(position).subExpendDesc,
                        3);

                categoryAdapter.setSelectedPos(position);
                subAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();
            }
        });
        leftList.fireRefresh();

        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes subCategories directly, with no header offset.
                ExpendAllSub selectedSub = subCategories.get(position);
                returnResult(8, selectedSub);
                finish();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel uses the same result code as a selection, with an empty string in place
                // of a subcategory.
                returnResult(8, "");
                finish();
            }
        });
    }

    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        leftList = (AutoListView) findViewById(R.id.left_list);
        rightList = (AutoListView) findViewById(R.id.right_list);
        titleView.setText(getResources().getString(R.string.select_type));
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {

    }

    @Override
    public List<ExpendAllSub> getItems() {
        return categories;
    }

    @Override
    public void setItems(List<ExpendAllSub> items) {
        // An empty result keeps the previous categories.
        if (items.size() <= 0) return;

        categories = items;

        // Preselects the first category by filling the right pane with its subcategories; if it
        // has none, the method returns before the height adjustment.
        if (items.get(0).subList == null) return;
        subCategories.addAll(items.get(0).subList);
        subAdapter.setConfig(items.get(0).subList.size(),
                items.get(0).type,
                items.get(0).expendDesc,
                3);
        // Sizes the left list from the number of categories loaded.
        adjustListHeight(items.size(), leftList, 70, 46);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void notifyChanged() {
        categoryAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_all_poup_sub);
        // Full width but only as tall as the content, so the sheet covers part of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
        initEvents();
    }
}
