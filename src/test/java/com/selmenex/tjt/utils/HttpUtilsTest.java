/*
 * Drives HttpUtils against the test server and checks each reply shape: an object under "result",
 * a reply with no "result", a plain message, a list with its total, a multipart upload that
 * returns file URLs, and both an error reply and an unreachable server. The nested View records
 * the progress callbacks in log and the delivered value in result, and await returns once result
 * is set. Every test builds a new View per call, so each log and result belongs to a single
 * request.
 */
package com.selmenex.tjt.utils;

import android.content.Context;

import com.lib.network.fileupload.MultipartRequestParams;
import com.lib.network.settings.NetworkConstants;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.bean.ArticleTypeBean;
import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.bean.ProductBean;
import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.mvp.model.UploadModel;
import com.selmenex.tjt.mvp.view.BaseView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Issue 3: HttpUtils against the server replacement, each reply envelope and the failures. */
public class HttpUtilsTest extends ServerTest {

    /** Records the progress calls; the reply (or error text) lands in result. */
    static class View implements BaseView {
        /**
         * Callbacks in call order; for example, a successful object call leaves "show;ok;".
         */
        final StringBuilder log = new StringBuilder();
        /**
         * Stays null until a callback fills it, which await waits on. Errors are stored as
         * "error:" plus the message so they compare as plain strings.
         */
        Object result;

        public void showProgress() { log.append("show;"); }
        public void hideProgress() { log.append("hide;"); }
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
        public void onSuccess() { log.append("ok;"); }
        public void onFailure() { log.append("fail;"); }
        public void showNodataView(boolean isNeedRefresh) { }
        public boolean isFinish() { return false; }
        public void isMaxListCount(boolean isAll) { }
        public boolean isShowProgress() { return true; }
        public void showProgress(boolean needProgrss) { }

        <T> HttpUtils.IGetObjectResponse<T> object() {
            return new HttpUtils.IGetObjectResponse<T>() {
                public void onGetObject(T object) { result = object; }
                public void onError(String errorMsg) { result = "error:" + errorMsg; }
            };
        }

        <T> HttpUtils.IGetListResponse<T> list() {
            return new HttpUtils.IGetListResponse<T>() {
                // A list reply is stored as a two-element array: the list, then the total the
                // server reported.
                public void onGetList(List<T> list, int total) { result = new Object[]{list, total}; }
                public void onError(String errorMsg) { result = "error:" + errorMsg; }
            };
        }

        Object await() throws Exception {
            waitFor(() -> result != null);
            return result;
        }
    }

    /**
     * Reads alternating key and value. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its last value.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void objectRepliesAndServerFailure() throws Exception {
        View v = new View();
        HttpUtils.postJsonObject(v, "login", map("phoneNumber", "13800138000", "loginPassword", MD5Util.string2MD5("123456")),
                MobileLoginBean.class, v.<MobileLoginBean>object());
        // The exact log also shows that hideProgress is not called on this success path.
        MobileLoginBean login = (MobileLoginBean) v.await();
        assertEquals("13800138000", login.mobile);
        assertEquals("110100", login.city_code);
        assertEquals("show;ok;", v.log.toString());

        v = new View();
        HttpUtils.getJsonObject(v, "article/activity", map("type", "2"), ArticleTypeBean.class, v.<ArticleTypeBean>object());
        // Only the path end is compared, since the host part comes from the test server.
        assertTrue(((ArticleTypeBean) v.await()).url.endsWith("/tjt-war/mobile/article/page/2"));

        // a query value with a space and Chinese text reaches the server whole
        v = new View();
        HttpUtils.getJsonObject(v, "article/activity", map("type", "朝阳 区"), ArticleTypeBean.class, v.<ArticleTypeBean>object());
        assertEquals("error:文章不存在", v.await());

        // a reply without "result" gives an empty bean
        v = new View();
        HttpUtils.getJsonObject(v, "findPwd/sms/send", map("phone", "13800138000"), ResultBean.class, v.<ResultBean>object());
        assertTrue(v.await() instanceof ResultBean);

        v = new View();
        HttpUtils.postJsonObject(v, "login", map("phoneNumber", "13800138000", "loginPassword", "wrong"),
                MobileLoginBean.class, v.<MobileLoginBean>object());
        // A wrong password arrives as the server's error text, and the log records fail in place
        // of ok.
        assertEquals("error:手机号或密码错误", v.await());
        assertEquals("show;fail;", v.log.toString());
    }

    @Test
    public void noPayloadReply() throws Exception {
        final View v = new View();
        HttpUtils.get(v, "findPwd/sms/send", map("phone", "13800138000"), new HttpUtils.IGetDefultResponse() {
            // For this reply, DefultResponse's toString gives the server's message text.
            public void onGetResponse(HttpUtils.DefultResponse response) { v.result = response.toString(); }
            public void onError(String errorMsg) { v.result = "error:" + errorMsg; }
        });
        assertEquals("验证码已发送", v.await());
        // Sending also leaves a code stored on the server for that number.
        assertNotNull(server.smsCodes.get("13800138000"));
    }

    @Test
    public void listReplies() throws Exception {
        View v = new View();
        // Paging off with null params fetches the whole city list, and the total equals the list's
        // size.
        HttpUtils.getJsonList(false, v, "member/confirmCity", null, CityBean.class, v.<CityBean>list());
        Object[] r = (Object[]) v.await();
        List<?> cities = (List<?>) r[0];
        assertEquals(server.data.getAsJsonArray("cities").size(), cities.size());
        assertEquals(cities.size(), r[1]);
        assertEquals("北京", ((CityBean) cities.get(0)).getName());
        assertEquals("110100", ((CityBean) cities.get(0)).getValue());

        v = new View();
        // Paging on with pageNo 2 and pageSize 1 returns the second product alone, while the total
        // reads 2, the full count rather than the page's one row.
        HttpUtils.getJsonList(true, v, "article/productActivity", map("cityCode", "110100", "pageNo", "2", "pageSize", "1"),
                ProductBean.class, v.<ProductBean>list());
        r = (Object[]) v.await();
        assertEquals(1, ((List<?>) r[0]).size());
        assertTrue(((ProductBean) ((List<?>) r[0]).get(0)).artContent.contains("北京过桥贷"));
        assertEquals(2, r[1]);
    }

    @Test
    public void uploadGivesOneUrlPerFile() throws Exception {
        MultipartRequestParams params = new MultipartRequestParams();
        byte[] first = {1, 2, 3, 13, 10, 45, 45};
        params.put("android1.jpg", first, "image/png");
        params.put("android2.jpg", new byte[]{4, 5}, "image/png");
        final View v = new View();
        HttpUtils.upload(v, "member/savePicture", params, new UploadModel.UploadListener() {
            public void onUploadSuccess(List<String> fileUrls) { v.result = fileUrls; }
            public void onUploadError(String errorMssage) { v.result = "error:" + errorMssage; }
        });
        List<?> urls = (List<?>) v.await();
        // One URL comes back per file put, and the first ends with the first file's name.
        assertEquals(2, urls.size());
        assertTrue(urls.get(0).toString().endsWith("android1.jpg"));
        // The file is read back from its URL and must match the uploaded bytes exactly.
        try (InputStream in = new URL(urls.get(0).toString()).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // read returns -1 at end of stream, which ends the loop.
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            assertArrayEquals(first, out.toByteArray());
        }
    }

    @Test
    public void unreachableServerReachesOnError() throws Exception {
        // With tjt.server pointing at an unreachable base, the call fails with the network
        // library's no-connection tip, and the log shows show and then fail.
        System.setProperty("tjt.server", unreachable() + "tjt-war/mobile/");
        View v = new View();
        HttpUtils.getJsonObject(v, "article/activity", map("type", "1"), ArticleTypeBean.class, v.<ArticleTypeBean>object());
        assertEquals("error:" + NetworkConstants.TIPS_NO_CONNECTION_ERROR, v.await());
        assertEquals("show;fail;", v.log.toString());
    }
}
