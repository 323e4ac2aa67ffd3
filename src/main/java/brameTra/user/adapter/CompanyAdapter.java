/*
 * Lists companies with their name, address and a work-task on/off icon. Tapping the icon flips the
 * company's workTask between 1 and 0, swaps the icon, and sends the new value through
 * CompanyBiz.updateCompany. Tapping the image opens CompanyActivity for that company's key.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.main.model.Company;
import brameTra.user.biz.CompanyBiz;
import brameTra.user.view.CompanyActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 我的公司界面 Adapter：點擊一個公司，顯示此公司的信息
 */
public class CompanyAdapter extends BaseListAdapter<Company> {

  private CompanyBiz companyBiz;
  private Context context;
  /**
   * A single scratch value shared by all rows. It holds whatever the last bind or click wrote, and
   * each use writes it before reading it.
   */
  private int workTask;

  public CompanyAdapter(Context context, List<Company> items, CompanyBiz companyBiz) {
    super(items, R.layout.row_company);
    this.context = context;
    this.companyBiz = companyBiz;
  }

  @Override
  public void convert(ViewHolder holder, Company item, int position, View convertView) {
    ImageView imageView = (ImageView) holder.findView(R.id.iv_work_task);
    holder.setText(R.id.tv_company, item.company);
    holder.setText(R.id.tv_address, item.address);
    workTask = item.workTask;
    // Only 1 counts as on; for example, workTask 0 or 2 both show close_icon.
    if (workTask == 1) {
      imageView.setBackgroundResource(R.drawable.open_icon);
    } else {
      imageView.setBackgroundResource(R.drawable.close_icon);
    }


    ImageView image = (ImageView) holder.findView(R.id.iv_image);
    image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent =new Intent();
        intent.putExtra("companyKey",item.companyKey);
        intent.setClass(context,CompanyActivity.class);
        context.startActivity(intent);
      }
    });
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // toggle the state of this row, not of the last bound row
          if(item.workTask==1){
            // Any value other than 1 counts as off, so a workTask of 2 becomes 1 on the first tap.
            workTask=0;
          }else {
            workTask=1;
          }
          // The item is updated before the request, so later binds of this row show the new icon.
          item.workTask=workTask;
        if(workTask==1){
          imageView.setBackgroundResource(R.drawable.open_icon);
        }else {
          imageView.setBackgroundResource(R.drawable.close_icon);
        }
        companyBiz.updateCompany(item.companyKey,workTask);
      }
    });
  }
}
