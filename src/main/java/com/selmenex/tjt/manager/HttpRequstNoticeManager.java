/*
 * Static registry that maps each Context to the presenters registered under it. Network results
 * are delivered through it to the presenters' views. Each notice method walks every registered
 * context, skips activities that are finishing, and passes data to any view whose direct generic
 * superclass has, as its first type argument, the exact runtime class of the data. Every read and
 * write holds the map's lock, so registration and delivery can come from different threads. A
 * context stays strongly referenced until unRegist removes it.
 */
package com.selmenex.tjt.manager;

import android.app.Activity;
import android.content.Context;

import com.selmenex.tjt.mvp.presenter.BasePresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.mvp.view.DataObjectView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 类描述:网络请求通知管理
 */
public class HttpRequstNoticeManager {
    /**
     * 注册的Presenter Map
     */
    private static Map<Context, List<BasePresenter>> presenterMap = new HashMap<>();

    /**
     * 绑定Context和BasePresenter
     */
    public static void registNotice(Context context, BasePresenter presenter) {
        synchronized (presenterMap) {
            // The first call for a context creates an empty list even if presenter is null, so a
            // context can be registered with no presenters.
            if (presenterMap.get(context) == null) {
                presenterMap.put(context, new ArrayList<BasePresenter>());
            }
            // A null presenter is ignored, but duplicates are not checked: the same presenter
            // registered twice is notified twice.
            if (presenter != null) {
                presenterMap.get(context).add(presenter);
            }

        }
    }

    /**
     * 解绑Context和BasePresenter
     */
    public static void unRegist(Context context) {
        synchronized (presenterMap) {
            List<BasePresenter> presenters = presenterMap.get(context);
            if (presenters != null) {
                // Clears the list as well as removing the key.
                presenters.clear();
                presenterMap.remove(context);
            }
        }
    }

    /**
     * 返回数据为集合时回调集合到绑定了Presenter的DataListView调用
     * <p>必须绑定model</p>
     * @param dataList
     * @param pageCount
     * @param <T>
     */
    public static <T> void notice(List<T> dataList, int pageCount) {
        synchronized (presenterMap) {
            Set<Context> keySet = presenterMap.keySet();
            Iterator<Context> iterator = keySet.iterator();
            while (iterator.hasNext()){
                Context next = iterator.next();
                // Only finishing activities are skipped; contexts that are not activities always
                // receive data.
                if (next instanceof Activity && (((Activity) next).isFinishing())) {
                    continue;
                }

                List<BasePresenter> list = presenterMap.get(next);
                for (int i = 0; i < list.size(); i++) {
                    BasePresenter basePresenter = list.get(i);
                    Object view = basePresenter.getView();
                    // A null or empty list reaches no view at all, not even as an empty result.
                    if (dataList != null && dataList.size() > 0) {
                        try {
                            // Only the first element's class is compared, and the test is exact
                            // identity. A view extending SomeBase<Order> gets a list of Order, but
                            // not a list whose first element is a subclass of Order.
                            Type type = view.getClass().getGenericSuperclass();
                            Type returnType = dataList.get(0).getClass();
                            if (type instanceof ParameterizedType) {
                                Type localType = ((ParameterizedType) type).getActualTypeArguments()[0];
                                if (localType == returnType && view instanceof DataListView) {
                                    ((DataListView) view).setList(dataList, pageCount);
                                }
                            }
                        } catch (Exception e) {
                            // A failure for one presenter is printed, and the loop goes on to the
                            // next one.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回数据为对象时回调对象到绑定了Presenter的DataObjectView调用
     * <p>必须绑定model</p>
     * @param t
     * @param <T>
     */
    public static <T> void notice(T t) {
        synchronized (presenterMap) {
            Set<Context> keySet = presenterMap.keySet();
            Iterator<Context> iterator = keySet.iterator();
            while (iterator.hasNext()){
                Context next = iterator.next();
                if (next instanceof Activity && (((Activity) next).isFinishing())) {
                    continue;
                }
                List<BasePresenter> list = presenterMap.get(next);
                for (int i = 0; i < list.size(); i++) {
                    BasePresenter basePresenter = list.get(i);
                    Object view = basePresenter.getView();
                    // Unlike the list version, there is no try block, so an exception here stops
                    // delivery to all remaining presenters; t must be non-null because its class
                    // is read.
                    Type type = view.getClass().getGenericSuperclass();
                    if (type instanceof ParameterizedType) {
                        Type localType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        Type returnType = t.getClass();
                        if (localType == returnType && view instanceof DataObjectView) {
                            ((DataObjectView) view).setObject(t);
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求失败
     * @param errorMsg
     */
    public static void noticeError(String errorMsg) {
        synchronized (presenterMap) {
            Set<Context> keySet = presenterMap.keySet();
            Iterator<Context> iterator = keySet.iterator();
            while (iterator.hasNext()){
                Context next = iterator.next();
                if (next instanceof Activity && (((Activity) next).isFinishing())) {
                    continue;
                }
                List<BasePresenter> list = presenterMap.get(next);
                for (int i = 0; i < list.size(); i++) {
                    BasePresenter basePresenter = list.get(i);
                    Object view = basePresenter.getView();
                    // A view that implements both interfaces gets only the DataListView onError,
                    // because the branches are exclusive.
                    if (view instanceof DataListView) {
                        ((DataListView) view).onError(errorMsg);
                    } else if (view instanceof DataObjectView) {
                        ((DataObjectView) view).onError(errorMsg);
                    }
                }
            }
        }
    }
}
