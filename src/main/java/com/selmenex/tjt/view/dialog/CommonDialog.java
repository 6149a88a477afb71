/*
 * An alert dialog in two styles. initViews hides the icon, title, content and both button rows,
 * and each setter reveals only the part it fills. setPositiveButton fills the single-button row,
 * unless setNegativeButton has already shown the two-button row. setNegativeButton switches to two
 * buttons and rewires confirm from the text and listener that setPositiveButton stored, so the two
 * can be called in either order. Every button dismisses the dialog before running its listener,
 * and show() sizes the window to 90% of the screen width.
 */
package com.selmenex.tjt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.utils.TextUtil;

/**
 * 公共弹框,ios风格
 */
public class CommonDialog extends Dialog {
	/**图标**/
	private ImageView imgConfirm = null;
	/**标题**/
	private TextView tvTitle = null;
	/**内容**/
	private TextView tvContent = null;
	/**确认按钮**/
	public Button btnConfirm = null;
	/**取消按钮**/
	public Button btnCancel = null;
	/**消息 单个确认按钮**/
	public Button btnSure;
	/**弹框布局View**/
	public View mView;
	/**选择按钮 取消/确认 一行两个按钮**/
	public View chooseBtnGroup;
	/**消息 单个确认按钮**/
	private View meessageBtnGroup;

	/**
	 * The dialog cannot be cancelled by the back key or an outside touch, so only its buttons
	 * close it.
	 */
	public CommonDialog(Context context) {
		super(context, R.style.dialog_black_bg);
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		mView = getLayoutInflater().inflate(R.layout.dialog_common_for_ios, null);
		setContentView(mView);
		initViews();//初始化控件		
	}

	/**
	 * 设置标题文本
	 * @param title
	 */
	public void setTitle(String title) {
		// A null title leaves the title hidden; an empty string still makes the view visible.
		if(title != null) {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
	}

	/**
	 * 设置标题文本
	 * @param title
	 */
	@Override
	public void setTitle(CharSequence title) {
		// Delegates to the String overload without calling super, so Dialog's own window title is
		// never set.
		if(title != null) {
			setTitle(title.toString());
		}
	}

	/**
	 * 设置图片--不再使用
	 * @param resId
	 */
	@Deprecated
	public void setImage(int resId) {
		// A resId of 0 means no image, and the icon stays hidden.
		if(resId != 0) {
			imgConfirm.setVisibility(View.VISIBLE);
			imgConfirm.setBackgroundResource(resId);
		}
	}

	/**
	 * 设置提示内容
	 * @param content
	 */
	public void setContent(String content) {
		if(content != null) {
			tvContent.setVisibility(View.VISIBLE);
			// Text that still contains a newline after TextUtil.formatText is left-aligned;
			// single-line text keeps the layout's gravity.
			String dialogContent = TextUtil.formatText(content);
			if(dialogContent.indexOf("\n")>=0){  
				tvContent.setGravity(Gravity.LEFT);  
			}    
			tvContent.setText(dialogContent);
		}
	}

	/**
	 * 设置提示内容
	 * @param spanString
	 */
	public void setContent(Spanned spanString) {
		if(spanString != null) {
			tvContent.setVisibility(View.VISIBLE);
			tvContent.setText(spanString);
		}
	}

	/**
	 * 信息弹框
	 * @param strConfirm
	 */
	public void setPositiveButton(String strConfirm) {
		setPositiveButton(strConfirm, null);
	}

	/**
	 * sureText and sureClickListener are kept so setNegativeButton can rewire the confirm button
	 * when it switches to the two-button row.
	 */
	public String sureText;
	private View.OnClickListener sureClickListener;
	/**
	 * 信息弹框
	 * @param strConfirm
	 * @param listener
	 */
	public void setPositiveButton(final String strConfirm, final View.OnClickListener listener) {
		this.sureText = strConfirm;
		this.sureClickListener = listener;
		// The two-button row is visible only if setNegativeButton ran first; otherwise the single
		// btnSure row is used. A null strConfirm keeps the layout's default label.
		if(View.GONE == chooseBtnGroup.getVisibility()) {//单个按钮信息
			meessageBtnGroup.setVisibility(View.VISIBLE);
			if(strConfirm != null) {
				btnSure.setText(strConfirm);
			}
			btnSure.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is dismissed before the listener runs, and the listener receives
					// the button rather than the clicked view argument.
					dismiss();
					if(listener != null) {
						listener.onClick(btnSure);
					}
				}
			});
		} else {//两个按钮信息
			if(strConfirm != null) {
				this.btnConfirm.setText(strConfirm);
			}
			this.btnConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					if(listener != null) {
						listener.onClick(btnConfirm);
					}
				}
			});
		}
	}

	/**
	 * 弹框选择
	 * @param strCancel
	 */
	public void setNegativeButton(String strCancel) {
		setNegativeButton(strCancel, null);
	}

	/**
	 * 弹框选择
	 * @param strCancel
	 * @param listener
	 */
	public void setNegativeButton(String strCancel, final View.OnClickListener listener) {
		// The single-button row is hidden even if setPositiveButton had already filled it; from
		// here on, confirm is btnConfirm.
		meessageBtnGroup.setVisibility(View.GONE);
		chooseBtnGroup.setVisibility(View.VISIBLE);
		if(strCancel != null) {
			btnCancel.setText(strCancel);
		}
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(listener != null) {
					listener.onClick(btnCancel);
				}
			}
		});
		// Copies the label and listener that setPositiveButton saved. If setPositiveButton has not
		// run yet, both are null, and its later call sets them on btnConfirm directly.
		btnConfirm.setText(sureText);
		this.btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(sureClickListener != null) {
					sureClickListener.onClick(btnConfirm);
				}
			}
		});
	}

	/**
	 * 设置显示在整个window之上
	 */
	public void setShowOnWindow() {
		// TYPE_SYSTEM_ALERT windows need the overlay permission, and the type must be set before
		// show() adds the window.
		getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	}

	/**
	 * 初始化View资源
	 */
	public void initViews() {
		imgConfirm = (ImageView) findViewById(R.id.imgType);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvContent = (TextView) findViewById(R.id.tvContent);
		chooseBtnGroup = findViewById(R.id.ll_chooseBtn);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		meessageBtnGroup = findViewById(R.id.ll_meessageBtn);
		btnSure = (Button) findViewById(R.id.btnSure);
		
		// Every part starts hidden; the set methods reveal only the parts they fill.
		imgConfirm.setVisibility(View.GONE);
		tvTitle.setVisibility(View.GONE);
		if(tvContent != null) {
			tvContent.setVisibility(View.GONE);
		}
		chooseBtnGroup.setVisibility(View.GONE);
		meessageBtnGroup.setVisibility(View.GONE);
	}

	@Override
	public void show() {
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// For example, a 1080-pixel-wide screen gives a 972-pixel dialog. The width is written
		// before super.show(), so the first layout already uses it.
		p.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.90);
		getWindow().setAttributes(p);
		super.show();
	}

}
