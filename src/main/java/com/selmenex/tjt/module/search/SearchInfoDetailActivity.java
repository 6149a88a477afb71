/*
 * Shows the places found for one district and search type, and lets the user switch to another
 * district of the same list through a wheel picker on the title bar. The district list, the chosen
 * index and the search type arrive as intent extras from the district grid. Each request goes to a
 * new AreaDetailPresenter whose view is a latestOnly wrapper, so only the answer to the newest
 * request reaches setAreaDetail or onGetAreaDetailError. The adapter is created on the first
 * non-empty answer, and later answers are appended to its data, which is why a district change
 * clears that data first.
 */
package com.selmenex.tjt.module.search;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.AreaBean;
import com.selmenex.tjt.bean.AreaDetailBean;
import com.selmenex.tjt.mvp.presenterImp.AreaDetailPresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.dialog.WheelPickDialog;
import com.selmenex.tjt.view.wheelpick.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class SearchInfoDetailActivity extends BaseActivity implements DataListView.AreaDetailView{

    /**
     * Values of the search_type extra, each with its own title.
     */
    public static final int SEARCH_TYPE_GZC = 1;
    public static final int SEARCH_TYPE_ZXD = 2;
    public static final int SEARCH_TYPE_JYZX = 3;

    @Bind(R.id.title_district_layout)
    View titleDistrictLayout;
    @Bind(R.id.tv_district_title)
    AppCompatTextView tvDistrictTitle;

    @Bind(R.id.rv_view)
    RecyclerView rvView;

    private CommonAdapter<AreaDetailBean> mAdapter;


    private int searchType;
    private String districtCode;
    /**
     * Index into areaList of the district shown in the title; the picker opens on it and each pick
     * updates it.
     */
    private int districtIdx;
    private List<AreaBean> areaList;
    /** Counts the detail requests; only the answer to the latest one is shown. */
    private int detailRequests;

    private String titleName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_search_info_detail);

    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tvDistrictTitle.setText(bundle.getString("districtName"));
            searchType = bundle.getInt("search_type");
            districtCode = bundle.getString("districtCode");
            districtIdx = bundle.getInt("districtIdx");
            areaList = (List<AreaBean>) bundle.getSerializable("districtList");

            // A search_type matching none of the three constants leaves titleName at its initial
            // value.
            if (searchType == SEARCH_TYPE_GZC) {
                titleName = getString(R.string.home_title_gzc);
            } else if (searchType == SEARCH_TYPE_JYZX) {
                titleName = getString(R.string.home_title_jyzx);
            } else if (searchType == SEARCH_TYPE_ZXD) {
                titleName = getString(R.string.home_title_zxd);
            }
            setTitle(titleName);
        }

        AreaDetailPresenter areaDetailPresenter=new AreaDetailPresenter(this,latestOnly());
        areaDetailPresenter.setType(""+searchType);
        areaDetailPresenter.setAreacode(districtCode);
        areaDetailPresenter.requset( true);

        titleDistrictLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                WheelPickDialog wheelPickDialog = new WheelPickDialog(v.getContext());
                List<String> strings = new ArrayList<>();
                // Names are added in areaList order, so a picker position is also an index into
                // areaList.
                for (AreaBean areaBean : areaList) {
                    strings.add(areaBean.getAreaname());
                }
                wheelPickDialog.setList(strings);
                wheelPickDialog.setTitle(titleName);
                wheelPickDialog.setCurrentPosition(districtIdx);
                wheelPickDialog.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        districtIdx = position;
                        // Example: picking the third entry gives position 2, and areaList.get(2)
                        // supplies both the new code and the title text.
                        districtCode = areaList.get(districtIdx).getAreacode();
                        tvDistrictTitle.setText(areaList.get(districtIdx).getAreaname());
                        // the adapter exists only once a non-empty result has arrived
                        if (mAdapter != null) {
                            // Without this clear, the next answer would be appended after the
                            // previous district's rows instead of replacing them.
                            mAdapter.getDatas().clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        // Calling latestOnly here raises the request counter, so an answer still
                        // pending for the previous district is dropped when it arrives.
                        AreaDetailPresenter areaDetailPresenter=new AreaDetailPresenter(SearchInfoDetailActivity.this,latestOnly());
                        areaDetailPresenter.setType(""+searchType);
                        areaDetailPresenter.setAreacode(districtCode);
                        areaDetailPresenter.requset( true);
                    }
                });
                wheelPickDialog.show();
            }
        });
    }

    /**
     * Passes a request's answer on only while no later request has been made, so an earlier
     * district's places never join the list of the one picked since.
     */
    private DataListView.AreaDetailView latestOnly() {
        // Example: the request from init takes number 1; after one pick detailRequests is 2, so a
        // late answer tagged 1 is ignored while the one tagged 2 is passed on.
        final int request = ++detailRequests;
        return new DataListView.AreaDetailView() {
            @Override
            public void setAreaDetail(List<AreaDetailBean> beans) {
                if (request == detailRequests) {
                    SearchInfoDetailActivity.this.setAreaDetail(beans);
                }
            }

            @Override
            public void onGetAreaDetailError(String data) {
                if (request == detailRequests) {
                    SearchInfoDetailActivity.this.onGetAreaDetailError(data);
                }
            }
        };
    }

    @Override
    public void setAreaDetail(List<AreaDetailBean> areaDetail) {
        // An empty answer changes nothing, so after a district change the list stays cleared.
        if (areaDetail == null || areaDetail.size() == 0)
        {
            return;
        }

        // Layout manager, spacing and adapter are set up once, on the first non-empty answer, and
        // kept across district changes.
        if (mAdapter == null)
        {
            LinearLayoutManager mgr=new LinearLayoutManager(this);
            rvView.setLayoutManager(mgr);
            // Items are separated by the pixel size of the ten dimension resource.
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.ten);
            rvView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
            mAdapter = new CommonAdapter<AreaDetailBean>(this,R.layout.include_search_info_detail_item_list, areaDetail) {
                @Override
                protected void convert(ViewHolder holder, AreaDetailBean s, int position) {
                    holder.setText(R.id.tv_district_title, mAdapter.getDatas().get(position).getAreaname());
                    holder.setText(R.id.tv_item_address, mAdapter.getDatas().get(position).getAddress());
                    holder.setText(R.id.tv_item_phone, mAdapter.getDatas().get(position).getPhone());
                }
            };
            rvView.setAdapter(mAdapter);
        }
        else
        {
            // Adds the rows to the adapter's own data list and redraws the whole list.
            mAdapter.getDatas().addAll(areaDetail);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetAreaDetailError(String error) {
        // Errors show only a toast; rows already shown stay.
        ToastUtil.showNomal( error );
    }
}
