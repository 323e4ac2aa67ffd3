/*
 * Shows a grid of Live entries on a slide page and loads them through LivePresenter when the page
 * becomes visible in lazyLoad. initViews creates the list that LiveAdapter displays, and setItems
 * copies results into that same list so notifyChanged can refresh the grid.
 */
package brameTra.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
import brameTra.base.UserSession;
import brameTra.main.adapter.LiveAdapter;
import brameTra.main.biz.LivePresenter;
import brameTra.main.model.Live;
import brameTra.main.view.LiveView;

import net.peldevia.bsms.R;

public class LiveSlideFragment extends BaseFragment implements LiveView {
    private LiveAdapter slideAdapter;
    private LivePresenter livePresenter;
    private List<Live> lives;

    @Override
    public void lazyLoad() {
        livePresenter.loadLives();
    }

    @Override
    protected void initViews() {
        GridView liveContainer = (GridView) getView().findViewById(R.id.gv_live);
        lives = new ArrayList<>();
        livePresenter = new LivePresenter(this);
        slideAdapter = new LiveAdapter(lives, getContext(),1);
        liveContainer.setAdapter(slideAdapter);
        // Non-phone devices, including phones also flagged as tablets, get a grid that can't take
        // focus.
        if(!(BaseApp.isPhone && !BaseApp.isTablet))
            liveContainer.setFocusable(false);
    }

    @Override
    public void onLoadResult(boolean connected, int cmd) {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_silde_fragment, container, false);
    }


    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void setItems(List<Live> lives) {
        // The copy is skipped when the passed list is the adapter's own, since clearing it first
        // would empty the source before addAll.
        if (this.lives != lives) {
            this.lives.clear();
            this.lives.addAll(lives);
        }
    }

    @Override
    public void showMessage(String msg) {
        try {
            if (msg != null && !msg.equals("") ) {
                // A non-empty message is stored as UserSession.deviceId; null or empty leaves it
                // unchanged.
                UserSession.deviceId = msg;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyChanged() {
        slideAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveLive(String id, String name, int imgId) {

    }

    @Override
    public List<Live> getItems() {
        return lives;
    }

    @Override
    public void setStatus(int status) {
    }



}
