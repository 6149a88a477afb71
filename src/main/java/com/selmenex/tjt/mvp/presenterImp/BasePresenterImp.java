/*
 * Shared presenter base. It stores the base view for progress and context, the typed view for
 * results, paging counters and a reusable request parameter map. Subclasses override requset and
 * call super first to toggle progress, then send their own call. refresh, loadMore and
 * updataCurrentPage each reset or adjust the counters before delegating to requset.
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.text.TextUtils;

import com.selmenex.tjt.manager.HttpRequstNoticeManager;
import com.selmenex.tjt.mvp.presenter.BasePresenter;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.httpAnnotation.AnnotationUtil;
import com.selmenex.tjt.utils.httpAnnotation.client.HttpModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 基本的Presenter, 处理一些基本的事物
 */
public class BasePresenterImp<T> implements BasePresenter<T> {
   /**
    * pageSize 每页条数
    */
    int pageSize = 20;
    /**
     * pageNo 当前请求的分页(从1开始);
     */
    int pageNo = 1;
    /**
     * pageSizeKey 每页条数key
     */
    String pageSizeKey = "pageSize";
    /**
     * pageNoKey 当前页码key;
     */
    String pageNoKey = "pageNo";
    /**
     * 是否是加载更多数据
     */
    public boolean isLoadMore;

    BaseView baseView;
    T view;
    /**
     * 网络请求的model,通过注解来赋值;
     */
    public HttpModel httpModel;

    public BasePresenterImp() {
    }

    public BasePresenterImp(BaseView baseView) {
        this.baseView = baseView;
    }

    public BasePresenterImp(BaseView baseView, T view) {
        this.baseView = baseView;
        this.view = view;
        // httpModel and the annotation-driven model setup happen only in this constructor; the
        // other two constructors leave httpModel null.
        AnnotationUtil.instanseModle(this);  //实例化model 对象;
        httpModel = AnnotationUtil.getHttpModel(HttpModel.class);
    }

    /**
     * 注册请求通知;
     */
    public void registNotice () {
        // Requires baseView; on an instance built with the no-argument constructor this throws
        // NullPointerException.
        HttpRequstNoticeManager.registNotice(baseView.getContext(), this);
    }

    @Override
    public T getView() {
        return view;
    }

    @Override
    public void requset(boolean showProgress) {
        baseView.showProgress(showProgress);
    }

    @Override
    public void refresh() {
        loadData(false, false);
    }

    /**
     * @param isLoadMore   是否是请求更多数据
     * @param showProgress 是否显示菊花
     */
    public void loadData(boolean isLoadMore, boolean showProgress) {
        this.isLoadMore = isLoadMore;
        // pageSize is reset to 20 here because updataCurrentPage may have enlarged it.
        pageSize = 20;
        if (!isLoadMore)
            pageNo = 1;
        requset(showProgress);
    }

    @Override
    public void loadMore() {
        loadData(true, false);
    }

    @Override
    public void updataCurrentPage() {
        // Reloads every page seen so far in one request: after three pages of 20, pageSize becomes
        // 60 and pageNo returns to 1.
        pageSize = pageNo * pageSize;
        pageNo = 1;
        isLoadMore = false;
        requset(true);
    }

    /**
     * 请求的分页加1
     */
    public void addPageNo() {
        pageNo++;
    }

    /**
     * 判空
     *
     * @param str 需要判断的字符;
     * @return true 或 false;
     */
    public boolean isNull(String str) {
        return TextUtils.isEmpty(str);
    }

    public String getString(int stringId) {
        return baseView.getContext().getString(stringId);
    }

    private Map<String, String> param;

    /**
     * @param key   key
     * @param value value;
     */
    public BasePresenterImp putParam(String key, String value) {
        if (param == null) {
            param = new HashMap<>();
        }

        try {
            // trim on a null key or value throws; the catch only logs it, and that pair is
            // skipped.
            param.put(key.trim(), value.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * 返回 参数;
     */
    public Map<String, String> build() {
        // Returns the live map, not a copy. It is null if putParam was never called, and it keeps
        // every key added since it was created.
        return param;
    }

    public void setView(T view) {
        this.view = view;
    }
}
