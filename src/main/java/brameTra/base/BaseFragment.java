/*
 * Base fragment that inflates its content view once, then holds off data loading until the view is
 * set up and the fragment is visible to the user. Subclasses supply the view, its setup, the load
 * and what happens on hiding.
 */
package brameTra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private View rootView;
    protected Context context;
    private boolean viewCreated;
    private boolean visibleToUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once per fragment instance and reused whenever the fragment's view is
        // recreated.
        if (rootView == null) {
            rootView = this.createContentView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before initViews, and loading still waits for a visible hint.
        viewCreated = true;
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the visible hint on resume, so lazyLoad runs again on every resume of a visible
        // fragment.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            tryLazyLoad();
        } else {
            visibleToUser = false;
            onUserInvisible();
        }
    }

    // Loads only once the view exists and the fragment is visible.
    private void tryLazyLoad() {
        if (viewCreated && visibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void onUserInvisible();

    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void lazyLoad();

}
