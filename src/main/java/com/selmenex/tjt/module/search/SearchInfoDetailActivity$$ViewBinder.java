/*
 * Binds three views of a SearchInfoDetailActivity's layout to its fields on bind (the rv_view
 * list, the title_district_layout container and the tv_district_title text) and nulls all three on
 * unbind.
 */
package com.selmenex.tjt.module.search;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class SearchInfoDetailActivity$$ViewBinder<T extends SearchInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
		target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
		view = finder.findRequiredView(source, R.id.title_district_layout, "field 'titleDistrictLayout'");
		// No cast is needed here because titleDistrictLayout is declared as a plain View.
		target.titleDistrictLayout = view;
		view = finder.findRequiredView(source, R.id.tv_district_title, "field 'tvDistrictTitle'");
		target.tvDistrictTitle = finder.castView(view, R.id.tv_district_title, "field 'tvDistrictTitle'");
	}

	@Override
	public void unbind(T target) {
		target.rvView = null;
		target.titleDistrictLayout = null;
		target.tvDistrictTitle = null;
	}
}
