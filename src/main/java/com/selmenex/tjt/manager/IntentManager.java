/*
 * Maps a one-byte screen code to an Android Intent and can launch it. getIntent builds the Intent
 * from the code and an optional Bundle, and startIntent and startIntentForResult start it only
 * when getIntent returns non-null, returning whether they did. Most codes just set the target
 * activity class, and the Bundle is then attached as extras. The photo codes return a
 * picker-library intent built from Bundle values. The call, dial and install codes read the Bundle
 * into a data URI and drop it so it is not attached; startHtmlAc packs a title and URL for the
 * HTML screen.
 */
package com.selmenex.tjt.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.selmenex.tjt.activity.ProxyActivity;
import com.selmenex.tjt.module.HtmlActivity;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.home.CheckTaxAndFeeActivity;
import com.selmenex.tjt.module.home.HousePriceEvaluationActivity;
import com.selmenex.tjt.module.home.HousePriceHistoryActivity;
import com.selmenex.tjt.module.home.ProcessToMakeMoneyAc;
import com.selmenex.tjt.module.home.SaveDraftCommitOrderActivity;
import com.selmenex.tjt.module.mediation.MyAgentActivity;
import com.selmenex.tjt.module.message.MsgCenterActivity;
import com.selmenex.tjt.module.mine.AboutUsAc;
import com.selmenex.tjt.module.mine.CertificationAc;
import com.selmenex.tjt.module.mine.FindBackPasswordActivity;
import com.selmenex.tjt.module.mine.LoginActivity;
import com.selmenex.tjt.module.mine.LoginYeWuActivity;
import com.selmenex.tjt.module.mine.MineDataAc;
import com.selmenex.tjt.module.mine.OffenQuestionAc;
import com.selmenex.tjt.module.mine.RegisterActivity;
import com.selmenex.tjt.module.mine.SettingsAc;
import com.selmenex.tjt.module.mine.WelcomeAc;
import com.selmenex.tjt.module.order.AgentOrderDetailActivity;
import com.selmenex.tjt.module.order.CustomOrderDetailActivity;
import com.selmenex.tjt.module.search.SearchDistrictActivity;
import com.selmenex.tjt.module.search.SearchInfoDetailActivity;
import com.selmenex.tjt.utils.LoggerUtils;

import java.io.File;

import test.newappprj.IntentTestActivity;
import test.newappprj.MultiItemRvActivity;
import test.newappprj.PhotoPickerTestActivity;
import test.newappprj.RecyclerTestActivity;
import test.newappprj.RecyclerViewActivity;
import test.newappprj.TestFragmentAc;

public class IntentManager {
	/**
	 * Every code is a case label in getIntent's switch, so values must be distinct and fit in a
	 * byte (at most 127); INTENT_PROXY's 102 is 0x66, which sits between the preview code 0x65 and
	 * the call code 0x67 below.
	 */
	public static final byte INTENT_TEST = 0X01;
	public static final byte INTENT_RECYCLER_TEST = 0X02;
	public static final byte INTENT_RECYCLER_VIEW = 0X03;
	public static final byte INTENT_MUTI_RECYCLER_VIEW = 0X04;
	public static final byte INTENT_LOGIN_VIEW = 0X05;
	public static final byte INTENT_LIST_VIEW = 0X06;
	public static final byte INTENT_PHOTO_PICKER_VIEW = 0X07;

	/** 代理中间界面 */
	public static final byte INTENT_PROXY = 102;

	/**
	 * Codes 10 to 30 open app screens; each maps to exactly one activity class in getIntent.
	 */
	public static final byte INTENT_MINE_DATA = 10;
	public static final byte INTENT_OFFEN_QUESTION = 11;
	public static final byte INTENT_ABOUT_US = 12;
	public static final byte INTENT_SETTING = 13;
	public static final byte INTENT_CUSTOM_ORDER_DETAIL = 14;
	public static final byte INTENT_CHECKTAXANDFEE = 15;
	public static final byte INTENT_MSG_CENTER = 16;
	public static final byte INTENT_MY_AGENT = 17;
	public static final byte INTENT_SEARCH_INFO_DETAIL = 18;
	public static final byte INTENT_HOUSE_PRICE_HISTORY = 19;
	public static final byte INTENT_HOUSE_PRICE_EVALUATION = 20;
	public static final byte INTENT_SEARCH_DISTRICT = 21;
	public static final byte INTENT_BILL_OF_LADING = 22;
	public static final byte INTENT_PROCESS_TO_MAKE_MONEY = 23;
	/** 推荐人登录 */
	public static final byte INTENT_REFERRER_LOGIN = 24;
	/** 业务员登录 */
	public static final byte INTENT_SALAMAN_LOGIN = 25;
	/** 首页 */
	public static final byte INTENT_MAIN = 26;
	/** 注册 */
	public static final byte INTENT_REGISTER = 27;
	/** 欢迎界面 */
	public static final byte INTENT_WELCOME = 28;
	/** 找回密碼 */
	public static final byte INTENT_FIND_PASSWORD = 29;
	/** 实名认证*/
	public static final byte INTENT_CERATIFACATION = 30;

	/** 选择图片 */
	public static final byte INTENT_PHOTO_PICKER = 0x64;
	/** 预览图片 */
	public static final byte INTENT_PHOTO_PREVIEW = 0x65;
	/** 打电话 */
	public static final byte INTENT_ACTION_CALL = 0x67;
	/** 拨号 */
	public static final byte INTENT_ACTION_DIAL = 0x68;
	/** 安装应用 */
	public static final byte INTENT_ACTION_VIEW = 0x69;
	/** 中介经纪人订单详情 */
	public static final byte INTENT_AGENT_ORDER_DETAIL = 0X6A;

	/** HTML */
	public static final byte INTENT_HTML = 0X6B;

	/**
	 * 启动到指定界面
	 * 
	 * @param con
	 * @param type
	 * @param bundle
	 */
	public static final boolean startIntent(Context con, byte type, Bundle bundle) {
		// Stays false only when getIntent returns null, which happens for the call, dial and
		// install codes when the Bundle is null or the install file is absent.
		boolean flag = false;
		Intent intent = getIntent(con, type, bundle);
		if (intent != null) {
			// Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context;
			// getIntent adds it only for the dial and install codes.
			con.startActivity(intent);
			flag = true;
		}
		return flag;
	}

	/**
	 * 启动到指定界面
	 * 
	 * @param activity 发起者
	 * @param requestCode 请求码
	 * @param type 启动intent的类型
	 * @param bundle 数据
	 */
	public static final boolean startIntentForResult(
			Activity activity, int requestCode, byte type,
			Bundle bundle) {
		boolean flag = false;
		Intent intent = getIntent(activity, type, bundle);
		if (intent != null) {
			// requestCode comes back to this activity's onActivityResult when the started screen
			// finishes.
			activity.startActivityForResult(intent, requestCode);
			flag = true;
		}
		return flag;
	}

	/**
	 * The switch picks a target by code and the tail attaches any remaining Bundle as extras; an
	 * unknown code reaches default and yields an Intent with no component or action. This method
	 * returns null only in the call, dial and install cases.
	 */
	public static Intent getIntent(Context con, byte type, Bundle bundle) {
		Intent intent = new Intent();
		// Logs only whether the Bundle is absent: "bundle:true" means null.
		LoggerUtils.infoN(IntentManager.class.getSimpleName(), "bundle:" + (bundle == null));
		switch (type) {
		case INTENT_TEST:
			intent.setClass(con, IntentTestActivity.class);
			// CLEAR_TOP finishes any activities stacked above an existing instance of the target
			// in the task instead of stacking a second copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case INTENT_RECYCLER_TEST:
			intent.setClass(con, RecyclerTestActivity.class);
			break;
		case INTENT_RECYCLER_VIEW:
			intent.setClass(con, RecyclerViewActivity.class);
			break;
		case INTENT_MUTI_RECYCLER_VIEW:
			intent.setClass(con, MultiItemRvActivity.class);
			break;

		case INTENT_LOGIN_VIEW:
			// Codes 5 and 6 open the same activity, so only their extras can tell them apart.
			intent.setClass(con, TestFragmentAc.class);
			break;

		case INTENT_LIST_VIEW:
			intent.setClass(con, TestFragmentAc.class);
			break;
		case INTENT_PROXY:
			intent.setClass(con, ProxyActivity.class);
			break;
		// The Bundle must be non-null here because it is read without a check. The early return
		// skips the extras tail, so only the previously selected paths under
		// "key_image_select_paths" reach the picker, with multi-select, camera and a limit of 3.
		case INTENT_PHOTO_PICKER:
			PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(con);
			photoPickerIntent.setSelectModel(SelectModel.MULTI);
			photoPickerIntent.setShowCarema(true); // 是否显示拍照
			photoPickerIntent.setMaxTotal(3); // 最多选择照片数量
			photoPickerIntent.setSelectedPaths(bundle
					.getStringArrayList("key_image_select_paths"));
			return photoPickerIntent;
		// The Bundle must be non-null. The start index, delete permission and path list are read
		// from three keys, and the early return means no other extras are passed.
		case INTENT_PHOTO_PREVIEW:
			PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(con);
			previewIntent.setCurrentItem(bundle.getInt("key_photo_select_pos"));// 当前项
			previewIntent.setDeletPhoto(bundle.getBoolean("preview_can_delete"));
			previewIntent.setPhotoPaths(bundle
					.getStringArrayList("key_photo_preview_paths"));
			return previewIntent;
		case INTENT_PHOTO_PICKER_VIEW:
			intent.setClass(con, PhotoPickerTestActivity.class);
			break;
		case INTENT_MAIN:
			intent.setClass(con, MainActivity.class);
			break;
		case INTENT_REFERRER_LOGIN:
			intent.setClass(con, LoginActivity.class);
			break;
		case INTENT_SALAMAN_LOGIN:
			intent.setClass(con, LoginYeWuActivity.class);
			break;
		case INTENT_REGISTER:
			intent.setClass(con, RegisterActivity.class);
			break;
		case INTENT_WELCOME:
			intent.setClass(con, WelcomeAc.class);
			break;
		case INTENT_FIND_PASSWORD:
			intent.setClass(con, FindBackPasswordActivity.class);
			break;
		case INTENT_MINE_DATA:
			intent.setClass(con, MineDataAc.class);
			break;
		case INTENT_OFFEN_QUESTION:
			intent.setClass(con, OffenQuestionAc.class);
			break;
		case INTENT_ABOUT_US:
			intent.setClass(con, AboutUsAc.class);
			break;
		case INTENT_SETTING:
			intent.setClass(con, SettingsAc.class);
			break;
		case INTENT_CUSTOM_ORDER_DETAIL:
			intent.setClass(con, CustomOrderDetailActivity.class);
			break;

		case INTENT_MSG_CENTER:
			intent.setClass(con, MsgCenterActivity.class);
			break;
		case INTENT_MY_AGENT:
			intent.setClass(con, MyAgentActivity.class);
			break;

		case INTENT_SEARCH_INFO_DETAIL:
			intent.setClass(con, SearchInfoDetailActivity.class);
			break;

		case INTENT_HOUSE_PRICE_HISTORY:
			intent.setClass(con, HousePriceHistoryActivity.class);
			break;

		case INTENT_HOUSE_PRICE_EVALUATION:
			intent.setClass(con, HousePriceEvaluationActivity.class);
			break;
		case INTENT_SEARCH_DISTRICT:
			intent.setClass(con, SearchDistrictActivity.class);
			break;

		case INTENT_PROCESS_TO_MAKE_MONEY:
			intent.setClass(con, ProcessToMakeMoneyAc.class);
			break;
		case INTENT_BILL_OF_LADING:
			intent.setClass(con, SaveDraftCommitOrderActivity.class);
			break;

		case INTENT_CHECKTAXANDFEE:
			intent.setClass(con, CheckTaxAndFeeActivity.class);
			break;
		case INTENT_CERATIFACATION:
			intent.setClass(con, CertificationAc.class);
			break;

		// With no Bundle there is no number, so null is returned and startIntent reports false.
		// For example, "KEY_PHONE_NUM" = "10086" gives the data URI tel:10086. ACTION_CALL dials
		// directly and needs the CALL_PHONE permission, while ACTION_DIAL below only opens the
		// dialer.
		case INTENT_ACTION_CALL:
			if (bundle == null) {
				return null;
			}
			intent.setAction(Intent.ACTION_CALL);
			String phoneCall = bundle.getString("KEY_PHONE_NUM");
			intent.setData(Uri.parse("tel:" + phoneCall));
			// Clearing the local Bundle stops the tail from copying the phone number into extras
			// as well.
			bundle = null;
			break;
		case INTENT_ACTION_DIAL:
			if (bundle == null) {
				return null;
			}
			intent.setAction(Intent.ACTION_DIAL);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String phoneDial = bundle.getString("KEY_PHONE_NUM");
			intent.setData(Uri.parse("tel:" + phoneDial));
			bundle = null;
			break;
		// Opens an APK at "KEY_INSTALL_FILE_PATH" with the package-archive MIME type. It returns
		// null if the Bundle is missing or the file does not exist, so the caller sees false
		// rather than a failed launch.
		case INTENT_ACTION_VIEW:
			if (bundle == null) {
				return null;
			}
			intent.setAction(Intent.ACTION_VIEW);
			String path = bundle.getString("KEY_INSTALL_FILE_PATH");
			File file = new File(path);
			if (file == null || !file.exists()) {
				return null;
			}
			intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			bundle = null;
			break;
		case INTENT_AGENT_ORDER_DETAIL:
			intent.setClass(con, AgentOrderDetailActivity.class);
			break;
		case INTENT_HTML:
			intent.setClass(con, HtmlActivity.class);
			break;
		default:
			break;
		}

		// Reached by every case that breaks out of the switch, including default, so plain screen
		// codes receive the caller's Bundle unchanged.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		return intent;
	}
	
	/**
	 * Wraps the HTML screen's two expected keys, "key_html_title" and "key_html_url", and discards
	 * startIntent's result.
	 */
	public static void  startHtmlAc(Context con ,String title,String url){
		Bundle bundle = new Bundle();
		bundle.putString("key_html_title", title);
		bundle.putString("key_html_url", url);
		startIntent(con, IntentManager.INTENT_HTML, bundle);
	}

}
