/*
 * Builds an HttpModel through AnnotationUtil and gives it a Handlers object whose private methods
 * are tagged by urlPath with @ResponseOk or @ResponseError; every handler that runs appends to
 * got. Three failing calls run in order: a draft save for an unknown mid, an order query whose ok
 * handler throws, and a banner request to an unreachable server. Each step waits for got to grow
 * by exactly one, so a second call into a handler or a stray ok handler would shift the indexes
 * the assertions read.
 */
package com.selmenex.tjt.utils.httpAnnotation;

import com.lib.network.settings.NetworkConstants;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.bean.BannerBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.module.mine.AboutUsAc;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;
import com.selmenex.tjt.utils.httpAnnotation.client.HttpModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Failed HttpModel calls reach the caller's @ResponseError handler of that urlPath, and only it. */
public class AnnotationUtilTest extends ServerTest {
    /**
     * Shared by all handlers; its size counts the callbacks seen so far.
     */
    final List<String> got = new ArrayList<>();

    /** Written as the presenters write theirs: private handlers found by urlPath. */
    class Handlers {
        @ResponseOk(urlPath = "recommend/saveAgentOrderDraft")
        private void saved() { got.add("saved"); }

        @ResponseError(urlPath = "recommend/saveAgentOrderDraft")
        private void notSaved(String msg) { got.add("not saved: " + msg); }

        /**
         * Records nothing, since every call throws; the second step depends on that.
         */
        @ResponseOk(urlPath = "recommend/queryAgentOrder")
        private void orders(List<OrderListBean> list, int count) { throw new IllegalStateException(); }

        @ResponseError(urlPath = "recommend/queryAgentOrder")
        private void noOrders(String msg) { got.add("no orders: " + msg); }

        @ResponseOk(urlPath = "dashboard/banners")
        private void banners(List<BannerBean> list) { got.add("banners"); }

        @ResponseError(urlPath = "dashboard/banners")
        private void noBanners(String msg) { got.add("no banners: " + msg); }
    }

    @Test
    public void failuresReachTheErrorHandler() throws Exception {
        BaseView view = Robolectric.buildActivity(AboutUsAc.class).setup().get();
        HttpModel http = AnnotationUtil.getHttpModel(HttpModel.class);
        Handlers handlers = new Handlers();
        Map<String, String> params = new HashMap<>();
        // The mid "nobody" is unknown to the server, so the draft save ends with the 用户不存在 error.
        params.put("mid", "nobody");
        params.put("amount", "1");
        http.saveAgentOrderDraft(view, params, handlers);
        waitFor(() -> got.size() == 1);
        assertEquals("not saved: 用户不存在", got.get(0));

        // a handler that throws on the rows ends in the error handler, without a message
        params.put("status", "1");
        http.queryAgentOrder(view, params, handlers);
        waitFor(() -> got.size() == 2);
        assertEquals("no orders: ", got.get(1));

        // From here on the base points at an unreachable server, so the banner call fails with the
        // no-connection tip.
        System.setProperty("tjt.server", unreachable() + "tjt-war/mobile/");
        http.dashboardBanners(view, new HashMap<String, String>(), handlers);
        waitFor(() -> got.size() == 3);
        assertEquals("no banners: " + NetworkConstants.TIPS_NO_CONNECTION_ERROR, got.get(2));
    }
}
