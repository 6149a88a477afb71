/*
 * Sets TextView text only when there is something to show, and builds spans that color each
 * occurrence of a substring.
 */
package com.selmenex.tjt.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewUtil {

	public static void setText(TextView tv,String txt){
		// An empty, null or "null" value leaves the view's previous text in place.
		if(!TextUtil.isNull(txt)){
			tv.setText(txt);
		}
	}
	/**
	 * 优先显示富文本，否则显示非空的普通文本
	 * @param tv
	 * @param txt
	 * @param text
	 */
	public static void setText(TextView tv,String txt,SpannableStringBuilder text){
		if(text!=null){
			tv.setText(text);
		}else if(!TextUtil.isNull(txt)){
			tv.setText(txt);
		}
	}
	/**
	 * 处理文本前景色
	 */
	public static SpannableStringBuilder createTextColorSpan(Context activity, String originStr, String changeStr, int mColor){
		SpannableStringBuilder style=null;
		try{
			  style=new SpannableStringBuilder(originStr);
			  // quote makes changeStr match literally, so "." is not a wildcard; each match is
			  // colored, and SPAN_EXCLUSIVE_INCLUSIVE extends the color to text inserted at a
			  // span's end.
			  Pattern p = Pattern.compile(Pattern.quote(changeStr));
				Matcher m = p.matcher(originStr);
				while(m.find()){
				     int start = m.start();
				     int end = start + changeStr.length();
				     ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(mColor));
				     style.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				   }
		}catch(Exception e){
			e.printStackTrace();
			// Any failure, such as a null string or unknown color id, yields null, which the
			// three-argument setText treats as a cue to use the plain text.
			style = null;
		}
		return  style;
	}
}
