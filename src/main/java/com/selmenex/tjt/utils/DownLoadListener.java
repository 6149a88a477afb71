package com.selmenex.tjt.utils;

import java.io.File;

/**
 * Callback contract for a download: it reports progress as an int, the saved path and file when
 * done, or an error message.
 */
public interface  DownLoadListener {
	/** 下载完毕 */
	void onDownloadFinsh(String savePath,File file);
	/** 下载进度 */
	void progress(int progress);
	/** 下载失败 */
	void onError(String mag);
}
