/*
 * Inflates a list layout into a dropdown PopupWindow and shows it under the given view from inside
 * the constructor, so creating the object opens the popup. Item clicks pass the position and the
 * matching string from listText to the IListPopupWindow callback. Any dismissal of the popup,
 * including one made through dismiss(), reaches the callback's onDismiss.
 */
package brameTra.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ListPopupWindow {
    private PopupWindow customPop;
    private ListPopupWindowAdapter adapter;
    private AutoListView listView;
    private IListPopupWindow iView;
    private View contentView;
    private String[] listText ;

    public ListPopupWindow(Context context,View parent,String[] listText,IListPopupWindow iView) {
        this.listText = listText;
        this.iView = iView;
        contentView = LayoutInflater.from(context).inflate(R.layout.custompopwin_list, null);
        adapter = new ListPopupWindowAdapter(listText, context);
        // Full width and content height. The last argument makes the popup focusable, so it takes
        // input while it is shown.
        customPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        customPop.setTouchable(true);
        // The adapter and both listeners are set here before the popup is shown, so no click or
        // dismissal goes unreported.
        initView();
        //显示菜单
        customPop.showAsDropDown(parent);
    }
     private  void initView(){
        listView = contentView.findViewById(R.id.list);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes listText directly, so the adapter must present this
                    // same array in the same order.
                    iView.listItem(position,listText[position]);
                }
            });

      customPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
              iView.onDismiss();
          }
      });

     }
      public void dismiss(){
           if(customPop!=null) {
               customPop.dismiss();
           }
      }
}
