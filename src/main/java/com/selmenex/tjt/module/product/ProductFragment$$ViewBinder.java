/*
 * Binds a ProductFragment's rvView field to the rv_view view found in the given source when bind
 * runs, and sets that field back to null on unbind so the fragment stops referencing it.
 */
package com.selmenex.tjt.module.product;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;

public class ProductFragment$$ViewBinder<T extends com.selmenex.tjt.module.product.ProductFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
		target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
	}

	@Override
	public void unbind(T target) {
		target.rvView = null;
	}
}
