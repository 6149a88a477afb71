/*
 * Binds the house-price history screen's pager, its four tab labels and its four tab underlines
 * from the inflated layout to the activity's fields, and clears them again on unbind. Each field
 * is fetched as a required view, with the field name passed as the description for any error. The
 * pager and the labels are then cast to their declared types, while the underlines are stored as
 * plain views.
 */
package com.selmenex.tjt.module.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class HousePriceHistoryActivity$$ViewBinder<T extends com.selmenex.tjt.module.home.HousePriceHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with a message naming the field if the id is absent.
    // castView then converts the found view to the type the target field declares.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_tab_1, "field 'tabText1'");
    target.tabText1 = finder.castView(view, R.id.tv_tab_1, "field 'tabText1'");
    view = finder.findRequiredView(source, R.id.tv_tab_2, "field 'tabText2'");
    target.tabText2 = finder.castView(view, R.id.tv_tab_2, "field 'tabText2'");
    view = finder.findRequiredView(source, R.id.tv_tab_3, "field 'tabText3'");
    target.tabText3 = finder.castView(view, R.id.tv_tab_3, "field 'tabText3'");
    view = finder.findRequiredView(source, R.id.tv_tab_4, "field 'tabText4'");
    target.tabText4 = finder.castView(view, R.id.tv_tab_4, "field 'tabText4'");
    view = finder.findRequiredView(source, R.id.tab_line_1, "field 'tabLine1'");
    target.tabLine1 = view;
    view = finder.findRequiredView(source, R.id.tab_line_2, "field 'tabLine2'");
    target.tabLine2 = view;
    view = finder.findRequiredView(source, R.id.tab_line_3, "field 'tabLine3'");
    target.tabLine3 = view;
    view = finder.findRequiredView(source, R.id.tab_line_4, "field 'tabLine4'");
    target.tabLine4 = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity stops holding views after unbind.
    target.viewPager = null;
    target.tabText1 = null;
    target.tabText2 = null;
    target.tabText3 = null;
    target.tabText4 = null;
    target.tabLine1 = null;
    target.tabLine2 = null;
    target.tabLine3 = null;
    target.tabLine4 = null;
  }
}
