package brameTra.toDo.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.toDo.model.ToDo;
import brameTra.toDo.view.ToDoSortView;

public class ToDoPresenter extends BaseDataLoader<ToDo> {

    private ToDoSortView view;

    public ToDoPresenter(ToDoSortView view) {
        this.view = view;
    }


    public void loadToDoList() {
        // The action is fixed to onRefresh, so each call reloads from the start. No page index is
        // kept here.
        requestPagedList(
                RequestFactory.getMemoTypes(),
                ALVActionType.onRefresh,
                view.getItems(),
                new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object extraInfo) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                        // The order is load result, then items, then notifyChanged, the same as in
                        // the other presenters in this package.
                        view.onLoadResult(true, count);
                        view.setItems((List<ToDo>) list);
                        view.notifyChanged();
                    }
                });

    }
}
