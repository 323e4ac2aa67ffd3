/*
 * Two-pane browser of expense categories, with categories from ExpendAllPresenter.loadAllExpend on
 * the left and the tapped category's subcategories on the right. selectedIndex remembers the
 * tapped category, so reloads from onResume and hideLoading show the same category's subcategories
 * again. An add row appears only when the selected category has no subcategories and its allowSub
 * is 1. That row starts ExpendSubAddActivity with the category's id as type and its description as
 * title. initViews must come before setupListeners, which creates the lists, adapters and
 * presenter.
 */
package brameTra.expendMange.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.expendMange.adapter.ExpendRightSubAdapter;
import brameTra.expendMange.adapter.ExpendSubAdapter;
import brameTra.expendMange.biz.ExpendAllPresenter;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class ExpendSubListActivity extends BaseActivity implements ExpendAllSubView {
    private TextView titleView;
    private LinearLayout addLayout;
    private AutoListView leftList;
    private AutoListView rightList;
    /**
     * Index into categories; starts at 0 and falls back to 0 when a reload returns fewer
     * categories than before.
     */
    private int selectedIndex;
    private ExpendSubAdapter categoryAdapter;
    private ExpendRightSubAdapter subAdapter;
    /**
     * Replaced by each loaded list in setItems; getItems returns whatever list is current.
     */
    private List<ExpendAllSub> categories;
    private List<ExpendAllSub> subCategories;
    private ExpendAllPresenter expendBiz;


    protected void setupListeners() {
        expendBiz = new ExpendAllPresenter(this);
        categories = new ArrayList<>();
        subCategories = new ArrayList<>();
        categoryAdapter = new ExpendSubAdapter(categories, this);
        // The presenter is shared with the right-hand adapter, so actions on a subcategory row can
        // go through it.
        subAdapter = new ExpendRightSubAdapter(subCategories, this, expendBiz);
        expendBiz.loadAllExpend();

        leftList.setAdapter(categoryAdapter);

        rightList.setAdapter(subAdapter);

        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null subList is treated as empty, so the right pane is cleared instead of
                // failing.
                List<ExpendAllSub> subs = categories.get(position).subList;
                if (subs == null) {
                    subs = new ArrayList<>();
                }
                subCategories.clear();
                subCategories.addAll(subs);
                // The right adapter is configured with the tapped category's subcategory count,
                // type, description and allowSub.
                subAdapter.setConfig(subs.size(),
                        categories.get(position).type,
                        categories.get(position).expendDesc,
                        categories.get(position).allowSub);

                categoryAdapter.setSelectedPos(position);
                subAdapter.notifyDataSetChanged();
                categoryAdapter.notifyDataSetChanged();

                selectedIndex = position;

                // The add row appears only for an empty category whose allowSub is 1; for example,
                // a category with two subcategories never shows it.
                if (subs.size() == 0 && categories.get(position).allowSub == 1){
                    addLayout.setVisibility(View.VISIBLE);
                }else {
                    addLayout.setVisibility(View.GONE);
                }
            }
        });
        leftList.fireRefresh();

        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpendSubAddActivity.class);
                // The new subcategory's type extra is the category's id, not its type field.
                intent.putExtra("type", categories.get(selectedIndex).id);
                intent.putExtra("title", categories.get(selectedIndex).expendDesc);
                context.startActivity(intent);
            }
        });
    }

    protected void initViews() {
        String title = getIntent().getStringExtra("nextTitle");
        addLayout = findViewById(R.id.ll_add_subcategory);
        leftList = (AutoListView) findViewById(R.id.left_list);
        rightList = (AutoListView) findViewById(R.id.right_list);
        titleView = (TextView) findViewById(R.id.tv_title);

        titleView.setText(title);
    }

    /**
     * Only a status change (submitExpend) ends in hideLoading, and the list is then reloaded.
     */
    @Override
    public void hideLoading() {
        expendBiz.loadAllExpend();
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
        // Cleared before the empty check, so an empty result still clears the right pane.
        subCategories.clear();

        // An empty result keeps the previous categories and selection.
        if (items.size() <= 0) return;

        categories = items;
        // selectedIndex comes from the previous list. If the new list is shorter, the first
        // category is selected.
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
            categoryAdapter.setSelectedPos(0);
        }
        // Reapplies the same add-row rule as a tap, but for the remembered selection, so the row
        // stays right after a reload.
        List<ExpendAllSub> subs = items.get(selectedIndex).subList;
        if ((subs == null || subs.size() == 0) && items.get(selectedIndex).allowSub == 1) {
            addLayout.setVisibility(View.VISIBLE);
        } else {
            addLayout.setVisibility(View.GONE);
        }
        // Subcategories and the adapter config are refreshed only when the category has some;
        // otherwise the right pane stays empty from the clear above.
        if (subs != null && subs.size() > 0) {
            subCategories.addAll(subs);
            subAdapter.setConfig(subs.size(),
                    items.get(selectedIndex).type,
                    items.get(selectedIndex).expendDesc,
                    items.get(selectedIndex).allowSub);
        }
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void notifyChanged() {
        categoryAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_all_sub);
        initViews();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns, for example after ExpendSubAddActivity closes.
        expendBiz.loadAllExpend();
    }
}
