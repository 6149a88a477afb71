/*
 * A modal loading dialog. While shown, it runs a RotateImage from progress_layout, and it stops
 * that image on dismiss. It can also show an optional message in progress_content. The constructor
 * resolves the RotateImage, so show() can start it right away.
 */
package com.selmenex.tjt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.selmenex.tjt.R;

/**
 * 加载进度弹框
 */
public class BkProgressDialog extends Dialog{

	private RotateImage mRotateImage;
	private TextView mContentText;
	
	public BkProgressDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.progress_layout);
		mRotateImage = (RotateImage)findViewById(R.id.rotate_bar);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Theme 0 lets Dialog take the default dialog theme from the context.
	 */
	public BkProgressDialog(Context context) {
		this(context, 0);
	}
	
	public static BkProgressDialog getInstance(Context context){
		return new BkProgressDialog(context, R.style.dialog);
	}
	
	public void stopRotate(){
		if (null == mRotateImage){
			mRotateImage = (RotateImage) findViewById(R.id.rotate_bar);
		}
		mRotateImage.stop();
	}
	
	public void setContentText(int resId){
		// The message view is looked up on first use and cached in mContentText, so both overloads
		// share one lookup.
		if (null == mContentText){
			mContentText = (TextView) findViewById(R.id.progress_content);
		}
		mContentText.setText(resId);
	}
	
	public void setContentText(String text){
		if (null == mContentText){
			mContentText = (TextView) findViewById(R.id.progress_content);
		}
		mContentText.setText(text);
	}
	
	@Override
	public void show(){
		super.show();
		mRotateImage.start();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Every dismissal stops the RotateImage, after the window has been removed.
		stopRotate();
	}
	
	
}
