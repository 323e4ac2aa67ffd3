/*
 * Generic loader that sends HttpRequests through OkHttpUtils and delivers results on the UI thread
 * by posting to BaseApp.currentActivity, so that field must be set when a response arrives. The
 * entity type T is read once, in the constructor, from the subclass's generic superclass, and
 * response data is converted to it. Object and result requests handle their callbacks inline.
 * Detail, list and async object requests hand the callback to handler classes that post small
 * runnables, and the list runnables merge items into a caller-owned list through parseList.
 */
package brameTra.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import brameTra.enums.ALVActionType;
import brameTra.http.ApiResponse2;
import brameTra.http.HttpRequest;
import brameTra.http.OkHttpUtils;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ExtendedDataCallback;
import brameTra.interfaces.ExtendedHttpCallback;
import brameTra.interfaces.HttpCallback;
import brameTra.interfaces.ListCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.interfaces.ObjectCallback;
import brameTra.utils.JsonUtils;

public class BaseDataLoader<T> {
    /**
     * Target class for JSON conversion, or Object.class when the type argument cannot be resolved.
     */
    private Class<T> entityClass = null;
    /**
     * Key passed to JsonUtils.toList when list items are merged.
     */
    private String idField = "id";
    /**
     * Incremented by the list success runnables after each onListLoaded call.
     */
    protected int successCount;

    public BaseDataLoader() {
        entityClass = resolveEntityClass();
    }

    private Object parseData(Object data) {
        return JsonUtils.fromJson(data, entityClass);
    }

    final List<T> parseList(ALVActionType actionType, Object data, List<T> list) {
        // A refresh empties the caller's list first, so its rows are replaced; any other action
        // type keeps the existing rows and merges the new ones in.
        if (actionType == ALVActionType.onRefresh && list != null) {
            list.clear();
        }
        List<T> list2;
        // A null list is replaced by a fresh ArrayList before conversion.
        if (list == null) {
            list2 = new ArrayList<>();
        } else {
            list2 = list;
        }
        return JsonUtils.toList(data, entityClass, list2, idField);
    }


    // Reads the entity type from the subclass's generic declaration.
    private Class resolveEntityClass() {
        // getClass() is the runtime subclass, so class UserLoader extends BaseDataLoader<User>
        // yields User.class. A plain new BaseDataLoader<User>() sees Object as its superclass and
        // falls back to Object.class, and so does a type-variable argument.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        if (actualTypeArguments.length <= 0) {
            throw new RuntimeException("Index outof bounds");
        } else if (!(actualTypeArguments[0] instanceof Class)) {
            return Object.class;
        } else {
            return (Class) actualTypeArguments[0];
        }
    }


    /**
     * Both outcomes are posted to the UI thread; success converts the data to the entity type
     * before onData, and failure passes only code and message.
     */
    public void requestObject(HttpRequest req, DataCallback callback) {
        OkHttpUtils.request(req, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, ApiResponse2 response) {
                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object object = parseData(response.getData());
                        callback.onData(message, object);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message, ApiResponse2 response) {
                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(code, message);
                    }
                });
            }
        });
    }


    /**
     * Maps four outcomes to four callback methods: onSuccess goes to onData, onSuccess2 to
     * onSuccess and onFailure2 to onFailure, each with data converted to the entity type, while
     * onFailure goes to onError with code and message only.
     */
    public void requestResult(HttpRequest req, ExtendedDataCallback callback) {
        OkHttpUtils.request(req, new ExtendedHttpCallback() {
            @Override
            public void onSuccess(int code, String message, ApiResponse2 response) {
                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object object = parseData(response.getData());
                        callback.onData(message, object);
                    }
                });
            }

            @Override
            public void onSuccess2(int code, String message, ApiResponse2 response) {
                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object object = parseData(response.getData());
                        callback.onSuccess(message, object);
                    }
                });
            }

            @Override
            public void onFailure2(int code, String message, ApiResponse2 response) {
                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object object = parseData(response.getData());
                        callback.onFailure(message, object);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message, ApiResponse2 response) {
                BaseApp.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(code, message);
                    }
                });
            }
        });
    }


    /**
     * The handler passes the response data unconverted to the ObjectCallback, on error as well as
     * on success.
     */
    public void requestDetail(HttpRequest req, ObjectCallback callback) {
        OkHttpUtils.request(req, new DetailResponseHandler(this, callback));
    }


    public void requestRefreshList(HttpRequest req, ALVActionType actionType, List list, ListLoadCallback callback) {
        OkHttpUtils.request(req, new RefreshListHandler(this, actionType, list, callback));
    }


    public void requestPagedList(HttpRequest req, ALVActionType actionType, List list, ListCallback callback) {
        // Unlike requestRefreshList, this goes through requestWithCache, and its handler has two
        // extra outcomes.
        OkHttpUtils.requestWithCache(req, new PagedListHandler(this, actionType, list, callback));
    }


    /**
     * Unlike requestObject, the DataCallback receives the raw response data without conversion to
     * the entity type.
     */
    public void requestObjectAsync(HttpRequest req, DataCallback callback) {
        OkHttpUtils.request(req, new ObjectResponseHandler(this, callback));
    }
}
