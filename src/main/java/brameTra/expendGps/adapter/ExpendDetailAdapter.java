/*
 * Binds expense entries to detail rows: amount, litres, date, document number, claimant and
 * remark, with optional fields shown only when they have values. Each row's delete icon leads
 * through a confirmation dialog to deleteItem. deleteItem sends a delete request and removes the
 * entry from the list once the server succeeds. A row whose entry has an image opens a full-screen
 * viewer showing that one image.
 */
package brameTra.expendGps.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.view.ExpendListView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.widget.ViewHolder;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

public class ExpendDetailAdapter extends BaseListAdapter<ExpendLog> {
	/**
	 * Loader used in this class only to send delete requests; on success only the returned title
	 * is used, as a toast.
	 */
	private BaseDataLoader<Object> biz;
	Context context;
	/**
	 * The list handed to the base adapter; deleteItem removes entries from it directly.
	 */
	private final List<ExpendLog> logs;
	ExpendListView view;
	/**
	 * Reused buffers for the viewer's extras; each tap on an image clears both and puts in this
	 * row's entry.
	 */
	private ArrayList<String> imageUrls = new ArrayList<>();
	private ArrayList<String> imageTitles = new ArrayList<>();
	public ExpendDetailAdapter(Context context, List<ExpendLog> datas, ExpendListView expendListView) {
		super(datas, R.layout.row_expend_detail);
		logs = datas;
		this.context = context;
		view = expendListView;
		biz = new BaseDataLoader<Object>();
	}

	/**
	 * The entry is looked up by index when the request is sent, so later index shifts do not
	 * change which entry is removed. The list is changed only on success; on error the row stays.
	 */
	final void deleteItem(int expendId, final int index) {
		final ExpendLog target = logs.get(index);

		HttpRequest req = RequestFactory.deleteExpend(expendId);

		biz.requestObjectAsync(req, new DataCallback() {

			@Override
			public void onError(int errorCode, String errorMessage) {
				
				BaseApp.showToast(errorMessage);
			}

			@Override
			public void onData(String title, Object data) {
				
				// ExpendLog does not override equals, so this removes that exact instance, not
				// another entry with equal fields.
				logs.remove(target);
				notifyDataSetChanged();
				BaseApp.showToast(title);
			}
		});
	}

	@Override
	public void convert(ViewHolder vh, final ExpendLog data, final int position,
			View convertView) {
		String receiptsNum = "";
		// A null or empty number becomes "", so the label reads "Document no:" with nothing after
		// it, never "null".
		if(!TextUtils.isEmpty(data.receiptsNum))
		{
			receiptsNum=data.receiptsNum;
		}

		
		vh.setText(R.id.tv_money, data.price + "");
		vh.setText(R.id.tv_litre, data.num + "");
		vh.setText(R.id.tv_date,data.date+"");
		vh.setText(R.id.receipts_num,context.getString(R.string.document_no)+":"+receiptsNum);
		ImageView iv_document_number_photo=vh.findView(R.id.iv_document_number_photo);
		// 单号
		if(TextUtils.isEmpty(data.receiptsNum))
		{
			vh.setVisibility2(R.id.receipts_num,View.GONE);
		}else
		{
			// The v_remark separator is shown whenever a number, remark or image exists. It is
			// hidden only when all three are absent, so a reused row view always gets it set.
			vh.setVisibility2(R.id.receipts_num,View.VISIBLE);
			vh.setVisibility2(R.id.v_remark,View.VISIBLE);
		}
		//报销人
		if (TextUtils.isEmpty(data.userName)) {
			vh.setVisibility2(R.id.tv_name,View.GONE);
		}else
		{
			vh.setVisibility2(R.id.tv_name,View.VISIBLE);
			vh.setText(R.id.tv_name,data.userName);
		}
		// 备注
		if (TextUtils.isEmpty(data.remark)) {
			vh.setVisibility2(R.id.tv_remark,View.GONE);
		} else {
			vh.setVisibility2(R.id.tv_remark,View.VISIBLE);
			vh.setText(R.id.tv_remark, context.getString(R.string.remarks)+":"+data.remark);
			vh.setVisibility2(R.id.v_remark,View.VISIBLE);
		}
		//删除
		ImageView iv_del = vh.findView(R.id.iv_del);
		// A new listener on each bind carries this row's entry and position, not those of whatever
		// row the view showed before.
		iv_del.setOnClickListener(new DeleteClickListener(this, data, position));
		
		// This check runs after both show branches, so it hides the separator only when both texts
		// are empty. The image check below can still show it again, e.g. with an empty number, an
		// empty remark and isHaveImg 1.
		if (TextUtils.isEmpty(data.remark)&&TextUtils.isEmpty(data.receiptsNum)) {
			vh.setVisibility2(R.id.v_remark,View.GONE);
		}

		//单据编号是否有图片
		if(data.isHaveImg==0)
		{
			iv_document_number_photo.setVisibility(View.GONE);
		}else
		{
			iv_document_number_photo.setVisibility(View.VISIBLE);
			// An image forces the number line visible even when the number is empty.
			vh.setVisibility2(R.id.receipts_num,View.VISIBLE);
			vh.setVisibility2(R.id.v_remark,View.VISIBLE);
		}
		//查看单据编号图片
		iv_document_number_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (imageUrls !=null) {
					imageUrls.clear();
				}
				if (imageTitles!=null) {
					imageTitles.clear();
				}
				imageUrls.add(data.receiptsImage);
				// With no image path, no viewer is opened.
				if(TextUtils.isEmpty(data.receiptsImage))return;
				Intent intent = new Intent(context,ViewlargeShareActivity.class);
				imageTitles.add(data.expendDesc);
				// The viewer starts at index 0, the one image added above, titled with the entry's
				// description.
				intent.putExtra("position",0);
				intent.putExtra("urls",imageUrls);
				intent.putExtra("titles",imageTitles);
				context.startActivity(intent);
			}
		});




	}

}
