/*
 * Binds the rv_view RecyclerView into a SearchDistrictActivity's rvView field on bind and clears
 * that field on unbind.
 */
package com.selmenex.tjt.module.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class SearchDistrictActivity$$ViewBinder<T extends SearchDistrictActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails if the layout has no rv_view; the quoted text names the field in
		// that error.
		view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
		target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
	}

	@Override
	public void unbind(T target) {
		target.rvView = null;
	}
}
