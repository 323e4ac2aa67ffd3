/*
 * Fragment base that inflates the swipe-to-refresh list layout and gives the list a vertical
 * linear layout manager and a theme-colored spinner. It then lets the subclass customize both
 * views and returns the root.
 */
package quasara.framework.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.peldevia.bsms.R

/**
 * Fragment RecyclerView
 */
abstract class RecyclerViewFragment : AppFrameworkFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Does nothing unless a subclass overrides it.
     */
    override fun onRefresh() {
    }

    /**
     * Overrides the platform callback. The two-view onCreateView below is a separate overload for
     * subclasses. The root is inflated with attachToRoot false because the fragment manager
     * attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layout
        val root = inflater.inflate(R.layout.framework_app_recyclerview, container, false)
        val refresh: SwipeRefreshLayout = root.findViewById(R.id.framework_refresh)
        val recyclerview: RecyclerView = root.findViewById(R.id.framework_recyclerview)
        // setting recyclerview
        refresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.theme_color))
        recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // custom
        onCreateView(refresh, recyclerview)
        // This is checked after the hook, so a subclass that disables refresh there gets no
        // onRefresh calls.
        if (refresh.isEnabled) {
            refresh.setOnRefreshListener(this)
        }
        // return root
        return root
    }

    abstract fun onCreateView(refresh: SwipeRefreshLayout, recyclerview: RecyclerView)

}
