/*
 * Wires the ten view fields of a BaseLayout to views found by id under source, and clears them
 * again. Each pair of lines first looks a view up with findRequiredView, which fails with an error
 * naming the field when the id is absent. castView then converts the view to the field's declared
 * type and fails in the same way on a type mismatch. bind and unbind must cover the same field
 * set; a field added to only one of them either stays null or keeps a stale view reference.
 */
package com.selmenex.tjt.view;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class BaseLayout$$ViewBinder<T extends BaseLayout> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the root to search. BaseLayout passes itself, since inflating into a root returns
	 * that root. Every id below must therefore exist in the inflated title-bar layout, or
	 * construction of the layout fails.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.view_stub, "field 'viewStub'");
		target.viewStub = finder.castView(view, R.id.view_stub, "field 'viewStub'");
		view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
		target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
		target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
		view = finder.findRequiredView(source, R.id.rigt_stub, "field 'rigtStub'");
		target.rigtStub = finder.castView(view, R.id.rigt_stub, "field 'rigtStub'");
		view = finder.findRequiredView(source, R.id.left_stub, "field 'leftStub'");
		target.leftStub = finder.castView(view, R.id.left_stub, "field 'leftStub'");
		view = finder.findRequiredView(source, R.id.tv_connected_network, "field 'tvConnectedNetwork'");
		target.tvConnectedNetwork = finder.castView(view, R.id.tv_connected_network, "field 'tvConnectedNetwork'");
		view = finder.findRequiredView(source, R.id.ll_no_network, "field 'llNoNetwork'");
		target.llNoNetwork = finder.castView(view, R.id.ll_no_network, "field 'llNoNetwork'");
		view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'");
		target.ivNodata = finder.castView(view, R.id.iv_nodata, "field 'ivNodata'");
	}

	/**
	 * Nulls every field set in bind, dropping the view references. BaseLayout triggers this on
	 * detach, so its setters see null fields afterwards.
	 */
	@Override public void unbind(T target) {
		target.toolbar = null;
		target.viewStub = null;
		target.rightBtn = null;
		target.tvTitle = null;
		target.customLayout = null;
		target.rigtStub = null;
		target.leftStub = null;
		target.tvConnectedNetwork = null;
		target.llNoNetwork = null;
		target.ivNodata = null;
	}
}
