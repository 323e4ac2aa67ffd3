/*
 * Activity base built on RxAppCompatActivity that sets the subclass's layout in onCreate and only
 * then calls initViews, so the layout's views already exist there. It also sets a title and
 * handles the back button.
 */
package com.dorrora.common.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorrora.common.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class BaseRxActivity : RxAppCompatActivity() {

    companion object{
        private const val TAG = "BaseActivity"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        initViews(savedInstanceState)
    }

    protected fun setTitle(title: String){
        // If the layout has no titleView, the lookup returns null and nothing is set.
        findViewById<TextView>(R.id.titleView)?.text = title
    }

    /**
     * 获取xml布局
     * @return 布局id
     */
    abstract fun getLayoutRes(): Int

    /**
     * 初始化视图
     */
    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 返回
     */
    fun backClick(v: View){
        // Clicks from any other view are ignored.
        if(v.id == R.id.btn_back){
            finish()
        }
    }
}
