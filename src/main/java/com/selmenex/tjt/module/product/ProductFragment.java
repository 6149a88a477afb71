/*
 * Shows a pull-to-refresh list of products whose HTML content is rendered in expandable text rows.
 * A presenter built in init fetches the data and hands it back through setProducts or
 * getProductsError, and either of these ends the refresh animation. Loading starts from lazyLoad,
 * from a pull gesture, and from each city change reported by UserManager. The city listener is
 * registered in init and removed in onDestroy.
 */
package com.selmenex.tjt.module.product;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.ProductBean;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenter.BasePresenter;
import com.selmenex.tjt.mvp.presenterImp.ProductPresenter;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.view.imageGetter.HtmlImageGetter;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment implements DataObjectView.ProductView, UserManager.IOnCityChangeListener{
    @Bind(R.id.rv_view)
    PullToRefreshRecyclerView rvView;

    /**
     * The adapter is built around this same list object, so it is only cleared and refilled in
     * place, never reassigned.
     */
    List<ProductBean> arrayList = new ArrayList<>();
    private CommonAdapter<ProductBean> adapter;
    private SparseBooleanArray booleanArray;
    private BasePresenter presenter;
    private HtmlImageGetter imageGetter;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void init() {
        imageGetter=new HtmlImageGetter( );
        presenter=new ProductPresenter(this,this);
        // Holds each row's expanded state keyed by adapter position. It is cleared whenever a new
        // list arrives.
        booleanArray = new SparseBooleanArray();
        rvView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext( )));
        adapter=new CommonAdapter<ProductBean>( getContext( ), R.layout.expandable_layout, arrayList ) {
            @Override
            protected void convert(ViewHolder holder, ProductBean s, int position) {
                try
                {
                    ExpandableTextView textView = holder.getView(R.id.expand_text_view);
                    String content=s.artContent.trim( );
                    // Passing booleanArray and the adapter position lets the expandable view
                    // restore each row's collapsed or expanded state when a recycled holder is
                    // bound.
                    textView.setText( Html.fromHtml(content, new HtmlImageGetter( ), null), booleanArray, holder.getAdapterPosition( ));
                }
                catch (Exception e)
                {
                    // If artContent is null or rendering throws, the row is left empty rather than
                    // keeping whatever text the recycled view last held.
                    e.printStackTrace( );
                    ExpandableTextView textView = holder.getView(R.id.expand_text_view);
                    textView.setText( "", booleanArray, holder.getAdapterPosition( ));
                }
            }
        };
        rvView.getRefreshableView( ).setAdapter( adapter );

        UserManager.registCityChangeListener( this );
        // Only pulling down from the top triggers a refresh; there is no pull-up gesture for
        // loading more.
        rvView.setMode( PullToRefreshBase.Mode.PULL_FROM_START );
        rvView.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener<RecyclerView>( ) {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull asks the presenter with false, while lazyLoad passes true.
                presenter.requset( false );
            }
        } );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void lazyLoad() {
        presenter.requset( true );
    }

    @Override
    public void setProducts(List<ProductBean> products) {

        // Expansion states are cleared together with the rows because they are keyed by position
        // and would otherwise open the wrong items of the new list.
        arrayList.clear( );
        booleanArray.clear( );
        arrayList.addAll( products );
        adapter.notifyDataSetChanged( );
        // Ends the pull-to-refresh indicator once the new rows are in place.
        rvView.onRefreshComplete( );
    }

    @Override
    public void getProductsError(String errorMsg) {
        // On failure the current rows stay as they were; only the refresh indicator is stopped.
        rvView.onRefreshComplete( );
    }

    @Override
    public void onDestroy() {
        super.onDestroy( );
        UserManager.unRegistCityChangeListener( this );
    }

    @Override
    public String getCidyCode() {
        // Answers the view interface's city-code query with the mobile city code kept by
        // UserManager.
        return UserManager.getMobileCityCode( );
    }

    @Override
    public void onCityChange() {
        // A city change reloads through the same path as the first load.
        lazyLoad( );
    }
}
