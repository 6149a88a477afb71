/*
 * Shows custom toasts through one shared Toast built lazily on the application context, with an
 * icon above white text on a dark background. Each show method first ensures the toast exists,
 * then reconfigures the same icon and text views, found through view tags, and calls show, so a
 * new message replaces the content of the current toast. The success and error variants show a
 * check or cross icon with a 15dp gap above the text; showNomal hides the icon and drops the gap.
 */
package com.selmenex.tjt.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.App;

/**
 * Toast的工具类
 *
 */
public class ToastUtil {
	/**
	 * Built once by instanceToast and reused for every message.
	 */
	private static Toast toast;
	public static void showSuccToast(String str) {
		instanceToast();

		TextView textView = (TextView) toast.getView().getTag(R.id.text);
		textView.setText(str);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
		linearParams.topMargin = ScreenUtil.dip2px(App.getInstance(),15f);
		textView.requestLayout();

		ImageView imageView = (ImageView) toast.getView().getTag(R.id.icon);
		imageView.setImageResource(R.mipmap.toast_gou_gou);
		imageView.setVisibility(View.VISIBLE);
		imageView.requestLayout();
		toast.show();
	}

	public static void showNomal(String str) {
		instanceToast();

		TextView textView = (TextView) toast.getView().getTag(R.id.text);
		textView.setText(str);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
		linearParams.topMargin = 0;
		textView.requestLayout();

		ImageView imageView = (ImageView) toast.getView().getTag(R.id.icon);
		imageView.setImageResource(R.mipmap.toast_gou_gou);
		// GONE removes the icon from layout so the text stands alone.
		imageView.setVisibility(View.GONE);

		toast.show();
	}


	public static void showErrorToast(String str) {
		instanceToast();

		TextView textView = (TextView) toast.getView().getTag(R.id.text);
		textView.setText(str);
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
		linearParams.topMargin = ScreenUtil.dip2px(App.getInstance(),15f);
		textView.requestLayout();

		ImageView imageView = (ImageView) toast.getView().getTag(R.id.icon);
		imageView.setImageResource(R.mipmap.toast_xx);
		imageView.setVisibility(View.VISIBLE);
		imageView.requestLayout();

		toast.show();
	}

	private static void instanceToast() {

		if (toast == null){
			toast = new Toast(App.getInstance());
			toast.setDuration(Toast.LENGTH_LONG);
			// Centered on screen and moved 25 pixels down by the y offset.
			toast.setGravity(Gravity.CENTER, 0, 25);
			LinearLayout linearLayout = new LinearLayout(App.getInstance());
			linearLayout.setBackgroundResource(R.drawable.toast_black_bg);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setGravity(Gravity.CENTER);
			int padding = ScreenUtil.dip2px(App.getInstance(),15f);
			linearLayout.setPadding(padding, padding, padding, padding);

			ImageView imageView = new ImageView(App.getInstance());
			TextView textView = new TextView(App.getInstance());
			textView.setTextSize(14);
			textView.setTextColor(App.getInstance().getResources().getColor(R.color.white));
			linearLayout.addView(imageView);
			linearLayout.addView(textView);

			// addView has already given textView LinearLayout params, so this cast works; before
			// addView getLayoutParams would return null.
			LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) textView.getLayoutParams(); //取控件textView当前的布局参数
			linearParams.topMargin = padding;

			// The child views are stored as tags on the root view so the show methods can reach
			// them without a layout file.
			linearLayout.setTag(R.id.icon, imageView);
			linearLayout.setTag(R.id.text, textView);
			toast.setView(linearLayout);
		}

	}


}
