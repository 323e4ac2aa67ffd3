/*
 * Activity base that sets a swipe-to-refresh list layout in onCreate. It gives the list a vertical
 * linear layout manager and a theme-colored spinner, then hands both views to the subclass.
 */
package quasara.framework.app

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.peldevia.bsms.R

/**
 * 默认含有刷新功能适配的recyclerview
 */
abstract class RecyclerViewActivity : AppFrameworkActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Empty by default; subclasses override it to react to a pull.
     */
    override fun onRefresh() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setContentView below runs through AppFrameworkActivity, so the toolbar is added too.
        super.onCreate(savedInstanceState)

        // Set layout
        setContentView(R.layout.framework_app_recyclerview)
        // Find views
        val refresh: SwipeRefreshLayout = findViewById(R.id.framework_refresh)
        val recyclerview: RecyclerView = findViewById(R.id.framework_recyclerview)
        // setting recyclerview
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.theme_color))
        recyclerview.layoutManager = LinearLayoutManager(this)
        // custom recyclerview
        onCreateView(refresh, recyclerview)
        // customize refresh
        if (refresh.isEnabled) {
            // This is checked after the hook, so a subclass that disables refresh there never gets
            // onRefresh calls.
            refresh.setOnRefreshListener(this)
        }
    }

    abstract fun onCreateView(refresh: SwipeRefreshLayout, recyclerview: RecyclerView)

}
