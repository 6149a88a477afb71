/*
 * Downloads an APK from a URL on its own thread into a folder on external storage, and reports
 * back through a listener on the thread that built the Handler. downLoad starts the thread; run
 * streams the body in 1 KB chunks and posts codes 1 to 4 to the handler, which maps them to
 * progress, finish or error callbacks. cancel sets a volatile flag that the read loop checks
 * between chunks.
 */
package com.selmenex.tjt.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selmenex.tjt.activity.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager extends Thread {
    private InputStream is;
    private FileOutputStream fos;
    private int totalSize;
    private String urlStr;
    private volatile boolean cancel;
    DownLoadListener downLoadListener;
    int dowLoadSize;
    /**
     * Static, so each new instance rewrites the name for every instance.
     */
    private static String fileName;
    private String fileDir;
    private String pathName;
    private File file;
    private static String path;
    static {
        path = "niwoaditjt";
    }
    public DownLoadManager(){
        String sdCard = Environment.getExternalStorageDirectory() + "";//获取SD卡目录
        // The name is the path prefix plus the app's current versionName plus ".apk", so
        // versionName "1.2" yields prefix + "1.2.apk".
        fileName = path + AppUtils.getAppInfo(App.getInstance()).versionName + ".apk"; //文件名
        fileDir = sdCard + File.separator + path + File.separator;//文件夹路径
        pathName = fileDir + fileName;//路径名
    }

    public void setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    @Override
    public void run() {
        super.run();
        try {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            is = connection.getInputStream();
            // getContentLength returns -1 when the server sends no length, which then takes the
            // error branch below.
            totalSize = connection.getContentLength();
            int code = connection.getResponseCode();
            LoggerUtils.infoN("totalSize:", totalSize + "  code:" + code);
            // Rejecting zero or unknown length also keeps the progress division in case 1 from
            // dividing by zero.
            if (totalSize <= 0 || code != HttpURLConnection.HTTP_OK) {
                handler.sendEmptyMessage(3);
            } else {
                //创建文件夹
                new File(fileDir).mkdir();
                //创建文件
                file = new File(fileDir,fileName);

                // A file left from an earlier download of the same version is removed so writing
                // starts empty.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                fos = new FileOutputStream(file);
                byte[] temp = new byte[1024];
                while (true) {
                    int num = is.read(temp);
                    // The flag is only seen after a read returns, so a blocked read delays the
                    // stop.
                    if (num == -1 || cancel) {
                        break;
                    }
                    fos.write(temp, 0, num);
                    dowLoadSize += num;
                    // One message per chunk: a 1 MB body posts about 1024 progress messages.
                    handler.sendEmptyMessage(1);
                }
                if(!cancel){
                    handler.sendEmptyMessage(2);
                }else{
                    // A cancelled download deletes its partial file and sends no finish message.
                    file.delete();
                }
            }
        } catch (Exception e) {
            handler.sendEmptyMessage(3);
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Widening to long before multiplying avoids int overflow on large files;
                    // 512000 of 1024000 bytes gives 50.
                    int dl = (int) (((long) dowLoadSize * 100) / totalSize);
                    if(downLoadListener!=null) {
                        downLoadListener.progress(dl);
                    }
                    break;
                case 2:
                    if(downLoadListener!=null) {
                        downLoadListener.onDownloadFinsh(pathName,file);
                    }

                    break;
                case 3:
                    if(downLoadListener!=null) {
                        downLoadListener.onError("获取文件信息失败");
                    }
                    break;
                case 4:
                    if(downLoadListener!=null) {
                        downLoadListener.onError("下载链接不合法");
                    }
                    break;
            }
        }
    };
    /**
     * A Thread can start only once, so calling downLoad twice on one instance throws
     * IllegalThreadStateException.
     */
    public void downLoad(String url){
        if(TextUtils.isEmpty(url)) {
            handler.sendEmptyMessage(4);
        }else {
            urlStr = url;
            this.start();
        }
    }
    public void cancel(){
        cancel = true;
    }
    public void delete(){
        // file stays null until run creates it, so an early call deletes nothing.
        if(file!=null) {
            file.delete();
        }
    }
}
