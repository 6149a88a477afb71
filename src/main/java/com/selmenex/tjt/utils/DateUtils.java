/*
 * Formats epoch-millisecond times as date strings with a fixed or caller-given pattern. Each call
 * builds its own SimpleDateFormat, which uses the default locale and time zone, so no formatter
 * instance is shared between threads.
 */
package com.selmenex.tjt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	/**
	 * Minute precision pattern used by the one-argument fCCommentDate.
	 */
	private static String DEFULT_FORAMT="yyyy-MM-dd HH:mm";
	private static String formatYDM="yyyy-MM-dd";
	public  static String fCCommentDate(long time){
		SimpleDateFormat slp=new SimpleDateFormat(DEFULT_FORAMT);
		Date date=new Date(time);
		return slp.format(date);
	}

	public  static String formatYDM(long time){
		SimpleDateFormat slp=new SimpleDateFormat(formatYDM);
		Date date=new Date(time);
		return slp.format(date);
	}
	
	/**
	 * fromatStr is a SimpleDateFormat pattern; an invalid one throws IllegalArgumentException.
	 */
	public  static String fCCommentDate(long time,String fromatStr){
		SimpleDateFormat slp=new SimpleDateFormat(fromatStr);
		Date date=new Date(time);
		return slp.format(date);
	}
}
