/*
 * Fetches the expense type units on each call and hands them to the view. No list is passed for
 * paging, and errors only show a toast.
 */
package brameTra.expendMange.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.Unit;
import brameTra.expendMange.view.IUnit;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;

public class UnitBiz extends BaseBiz<Unit>{
	private IUnit iView;

	public UnitBiz(IUnit iView){
		this.iView=iView;
	}

	public void getList(){
		RequestList(ApiParams.getExpendTypeUnit(), ALVActionType.onRefresh, null,new OnReqListResult(){

			@Override
			public <T> void onSuccess(List<T> datas, int total, Object obj) {
				// A null result is ignored, and the view keeps the units it already has.
				if(datas!=null){
					iView.setCarInfo((List<Unit>) datas);
				}
			}

			@Override
			public void onError(int code, String msg) {
				BaseApp.showToast(msg,2);
			}

		});
	}
}
