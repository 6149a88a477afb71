/*
 * Lists the districts of the user's city in a three-column grid for one search type taken from the
 * launching intent, and opens the detail screen for a tapped district. init sets the title and
 * asks an AreaPresenter for the districts, and the presenter replies through setAreaList or
 * onGetAreaListError. Each tap passes the whole district list and the tapped position on, so the
 * next screen can switch districts without another request here.
 */
package com.selmenex.tjt.module.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.AreaBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.AreaPresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class SearchDistrictActivity extends BaseActivity implements DataListView.AreaView{

    @Bind(R.id.rv_view)
    RecyclerView rvView;

    private CommonAdapter<AreaBean> mAdapter;

    private int searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_search_district);
    }

    @Override
    protected void init() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing search_type yields 0, which matches none of the three constants, so the
            // title is left unchanged.
            searchType = bundle.getInt("search_type");
            if (searchType == SearchInfoDetailActivity.SEARCH_TYPE_GZC) {
                setTitle(getString(R.string.home_title_gzc));
            } else if (searchType == SearchInfoDetailActivity.SEARCH_TYPE_JYZX) {
                setTitle(getString(R.string.home_title_jyzx));
            } else if (searchType == SearchInfoDetailActivity.SEARCH_TYPE_ZXD) {
                setTitle(getString(R.string.home_title_zxd));
            }
        }

        AreaPresenter areaPresenter=new AreaPresenter(this,this);
        areaPresenter.setCityCode(UserManager.getCityCode());
        // The presenter takes the type as a string, so 1 becomes "1".
        areaPresenter.setType(""+searchType);
        areaPresenter.requset(true);
    }

    @Override
    public void setAreaList(final List<AreaBean> areaList) {
        // With no districts the grid gets no layout manager or adapter and stays blank.
        if (areaList == null || areaList.size() == 0)
        {
            return;
        }

        GridLayoutManager mgr=new GridLayoutManager(SearchDistrictActivity.this,3);
        rvView.setLayoutManager(mgr);
        mAdapter = new CommonAdapter<AreaBean>(this,R.layout.include_search_district_item_list, areaList) {
            @Override
            protected void convert(ViewHolder holder, AreaBean areaBean, int position) {
                holder.setText(R.id.tv_item_title, mAdapter.getDatas().get(position).getAreaname());
            }
        };

        rvView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<AreaBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, AreaBean areaBean, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("districtCode", areaBean.getAreacode());
                bundle.putString("districtName", areaBean.getAreaname());
                // The tapped position travels with the list so the detail screen can preselect the
                // same district in its picker.
                bundle.putInt("districtIdx", position);
                // The cast succeeds only if the list object the presenter delivered is itself
                // Serializable.
                bundle.putSerializable("districtList", (Serializable)areaList);
                bundle.putInt("search_type", searchType);

                startAc(IntentManager.INTENT_SEARCH_INFO_DETAIL, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, AreaBean areaBean, int position) {

                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    @Override
    public void onGetAreaListError(String error) {
        // Errors only show a toast; the grid is not changed.
        ToastUtil.showNomal(error);
    }
}
