/*
 * Static helpers for text display and input: full-width character and punctuation normalizing,
 * fixed-decimal and grouped money strings, a screen-based text size factor, keyboard toggling and
 * live grouping of bank card digits. The two- and four-decimal formatters share the DecimalFormat
 * cached in dfs and reapply its pattern on each call, so a returned formatter changes with the
 * next call. Most money formatters turn empty or unparsable input into an empty string instead of
 * throwing.
 */
package com.selmenex.tjt.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

	/**
	 * Punctuation is swapped first, then toDBC maps any remaining full-width characters; a null
	 * input throws from replaceAll.
	 */
	public static String formatText(String oriString) {
		return toDBC(stringFilter(oriString));
	}
	
	public static void setFormatText(TextView tv,String oriString) {
		if(tv != null) {
			tv.setText(formatText(oriString));
		}
	}

	/**
	 * 全角转半角
	 * 
	 * @param input
	 * @return
	 */
	public static String toDBC(String input) {
		// U+3000 becomes an ASCII space, and U+FF01 to U+FF5E shift down by 65248 (0xFEE0) to
		// U+0021 to U+007E, so 'Ａ' becomes 'A'.
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				c[i] = ' ';
			} else if (c[i] > '\uff00' && c[i] < '\uff5f') {
				c[i] = (char) (c[i] - 65248);

			}
		}
		return new String(c);
	}

	public static String stringFilter(String str) {
		// 全角标点替换为半角，并去除『』
		str = str.replaceAll("【", "[").replaceAll("】", "]")
				.replaceAll("！", "!").replaceAll("：", ":").replaceAll("，", ",")
				.replaceAll("。", ".");
		String regEx = "[『』]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}
	
	public static boolean isNull(String s) {
		
		return s == null || s.equals("") || s.equalsIgnoreCase("null");

	}

	public static void hintKb(Context ct) {
		InputMethodManager imm = (InputMethodManager) ct.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state, so it can show the keyboard as well
		// as hide it.
		if (imm.isActive()) {
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	

	public static int getTextSize(Context mContext,int textSize){
		int screenWidth = ScreenUtil.getScreenWidth(mContext);
		int screenHeight = ScreenUtil.getScreenHeight(mContext);

		float ratioWidth = screenWidth / 1080f;
		float ratioHeight = screenHeight / 1920f;
		// Scales a size meant for 1080x1920 by the smaller ratio: on 720x1280 both ratios are
		// 0.667, so 30 becomes 20.
		float RATIO = Math.min(ratioWidth, ratioHeight);

		textSize = Math.round(textSize * RATIO);

		return textSize;
	}
	


	private static DecimalFormat dfs = null;

	public static DecimalFormat format(String format) {
		if (dfs == null) {
			dfs = new DecimalFormat();
		}
		// Truncates toward zero: with "0.00", 1.239 gives "1.23" and -1.239 gives "-1.23".
		dfs.setRoundingMode(RoundingMode.DOWN);
		dfs.applyPattern(format);
		return dfs;
	}
	public static DecimalFormat format4(String format) {
		if (dfs == null) {
			dfs = new DecimalFormat();
		}
		// Only the pattern is set, so rounding stays as the last format call left it (DOWN), or
		// HALF_EVEN if format has never run.
		dfs.applyPattern(format);
		return dfs;
	}

	/**
	 * 按趋于零的舍入方式保留两位小数
	 * @param money
	 * @return
     */
	public static String formatZero(double money) {
		String moneyStr = "";
		try {
			if(Double.isNaN(money) || "null".equals(money)){
				moneyStr = "";
			}else {
				moneyStr = format("0.00").format(money);
			}

		} catch (NumberFormatException e) {
		}

		return moneyStr;
	}
	/**
	 * 先四舍五入到五位小数，再按趋于零的舍入方式保留两位小数
	 * @param money
	 * @return

     */
	public static String formatZeroRoundHalfUp(double money) {
		String moneyStr = "";
		try {
			if(Double.isNaN(money) || "null".equals(money)){
				moneyStr = "";
			}else {
				// Rounding the exact binary value to five places first lets 1.23999999 become 1.24
				// before the two-place truncation, instead of 1.23.
				double value =new BigDecimal(money).setScale(5,BigDecimal.ROUND_HALF_UP).doubleValue();
				moneyStr = format("0.00").format(value);
			}
		} catch (NumberFormatException e) {
		}

		return moneyStr;
	}
	/**  四舍五入保留两位小数
	 * @param money
	 * @return
	 */
	public static String formatZeroRoundHalfUp(String money) {
		String moneyStr = "";
		try {
			if(TextUtils.isEmpty(money)){
				moneyStr = "";
			}else {
				// Non-numeric text throws here and the catch returns "". BigDecimal(String) then
				// rounds the decimal text exactly: "2.345" gives "2.35".
				double d = Double.parseDouble(money);
				if(Double.isNaN(d)){
					moneyStr =  "";
				}else {
					double value =new BigDecimal(money).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
					moneyStr = format("0.00").format(value);
				}
			}
		} catch (Exception e) {
		}

		return moneyStr;
	}


	/**
	 * 按趋于零的舍入方式保留两位小数
	 * @param money
	 * @return
     */
	public static String formatZero(String money) {
		String moneyStr = "";
		try {
			if(TextUtils.isEmpty(money)){
				moneyStr = "";
			}else {
				double d = Double.parseDouble(money);
				if(Double.isNaN(d)){
					moneyStr =  "";
				}else {
					moneyStr = formatZero(Double.parseDouble(money));
				}
			}
		} catch (Exception e) {
		}

		return moneyStr;
	}
	public static String formatZero4(String money) {
		String moneyStr = "";
		try {
			if(isNull(money)){
				moneyStr = "";
			}else {
				double d = Double.parseDouble(money);
				if(Double.isNaN(d)){
					moneyStr =  "";
				}else {
					// Truncates the text to five places, then prints four places with the shared
					// formatter's current rounding mode.
					double value =new BigDecimal(money).setScale(5,BigDecimal.ROUND_DOWN).doubleValue();
					moneyStr = format4("0.0000").format(value);
				}
			}
		} catch (Exception e) {
		}

		return moneyStr;
	}

	  /** 四舍五入保留四位小数
     * @param money
     * @return String
     */
	public static String formatZero4RoundHalfUp(String money) {
		String moneyStr = "";
		try {
            if(TextUtils.isEmpty(money) || money.equals("null")){
				moneyStr = "";
			}else {
				double d = Double.parseDouble(money);
				if(Double.isNaN(d)){
					moneyStr =  "";
				}else {
					// Rounds half up to four places, e.g. "0.12345" to 0.1235, then prints with
					// truncation.
					double value =new BigDecimal(money).setScale(4,BigDecimal.ROUND_HALF_UP).doubleValue();
					moneyStr = format("0.0000").format(value);
				}
			}
		} catch (Exception e) {
		}

		return moneyStr;
	}

	/**
	 * 将金额用逗号隔开
	 * @param origin
     * @return
     */
	public static String moneyPaser(String origin){
		String money;
		if(isNull(origin)){
			money="";
		}else{
			DecimalFormat myformat = new DecimalFormat("#,##0.00");
			// "1234567.891" gives "1,234,567.89" with DecimalFormat's default HALF_EVEN rounding;
			// non-numeric text throws NumberFormatException, which is not caught here.
			money= myformat.format(Double.parseDouble(origin));
		}
		return money;
	}

	public static String moneyPaser2(String origin){
		String money;
		// The last group of "#,##" has two digits, so digits are grouped in pairs with no
		// decimals: "1234567" gives "1,23,45,67".
		DecimalFormat myformat = new DecimalFormat("#,##");
		money= myformat.format(Double.parseDouble(origin));
		return money;
	}
	public static String moneyPaser3(String origin){
		String money;
		// Groups in threes and rounds half-even to a whole number: "1234567.5" gives "1,234,568".
		DecimalFormat myformat = new DecimalFormat("#,###");
		money= myformat.format(Double.parseDouble(origin));
		return money;
	}


	/**
	 * Regroups the field as the user types into blocks of four separated by spaces, e.g.
	 * "12345678" is shown as "1234 5678".
	 */
	public static void bankCardNumAddSpace(final EditText mEditText){

		mEditText.addTextChangedListener(new TextWatcher() {

			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;

			int location = 0;
			private char[] tempChar;
			private StringBuffer buffer = new StringBuffer();
			int konggeNumberB = 0;
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				// The space count before the edit lets the cursor move by only the spaces this
				// edit adds.
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						konggeNumberB++;
					}
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				onTextLength = s.length();
				buffer.append(s.toString());

				// No regrouping when the length is unchanged, the text has three characters or
				// fewer, or the call comes from this watcher's own setText; clearing isChanged in
				// that last case readies it for the next user edit.
				if (onTextLength == beforeTextLength || onTextLength <= 3
						|| isChanged) {
					isChanged = false;
					return;
				}
				isChanged = true;
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (isChanged) {
					location = mEditText.getSelectionEnd();
					int index = 0;
					while (index < buffer.length()) {
						if (buffer.charAt(index) == ' ') {
							buffer.deleteCharAt(index);
						} else {
							index++;
						}
					}

					index = 0;
					int konggeNumberC = 0;
					while (index < buffer.length()) {
						// With spaces stripped, inserting at 4, 9, 14 and 19 in the growing buffer
						// puts a space after each of the first four blocks of four.
						if (index == 4 || index == 9 || index == 14 || index == 19) {
							buffer.insert(index, ' ');
							konggeNumberC++;
						}
						index++;
					}

					if (konggeNumberC > konggeNumberB) {
						location += (konggeNumberC - konggeNumberB);
					}

					tempChar = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), tempChar, 0);
					String str = buffer.toString();
					if (location > str.length()) {
						location = str.length();
					} else if (location < 0) {
						location = 0;
					}
					// setText re-enters the watcher while isChanged is still true, so the nested
					// onTextChanged returns early instead of regrouping again.
					mEditText.setText(str);
					Editable etable = mEditText.getText();
					Selection.setSelection(etable, location);
					isChanged = false;
				}
			}
		});

	}

}
