/*
 * Wraps the app's JSON requests and file uploads around NetworkUtils. Each public method picks
 * GET, POST or upload together with a Reply that parses and delivers the result. request builds
 * the URL from a system property or the default server, copies the parameters and shows progress.
 * The listener reads each reply once with Gson, and only a code of "0" reaches Reply.parse. It
 * then calls reply.ok followed by baseView.onSuccess, or reply.error followed by
 * baseView.onFailure.
 */
package com.selmenex.tjt.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lib.network.NetworkUtils;
import com.lib.network.fileupload.MultipartRequestParams;
import com.lib.network.listener.NetworkStrResponseListener;
import com.lib.network.settings.NetworkConstants;
import com.selmenex.tjt.bean.SavePictureBean;
import com.selmenex.tjt.config.UrlMappingSettings;
import com.selmenex.tjt.mvp.model.UploadModel;
import com.selmenex.tjt.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server requests. Every reply is a JSON envelope {code, msg, ...}: code "0" is success, any other
 * code reaches onError with msg. Callbacks run on the main thread; the view's progress is shown
 * when isShowProgress() and ended by onSuccess / onFailure.
 */
public class HttpUtils {
    /**
     * One shared Gson instance serves all requests; Gson can be used from several threads.
     */
    private static final Gson gson = new Gson();

    public interface IGetObjectResponse<T> {
        void onGetObject(T object);

        void onError(String errorMsg);
    }

    public interface IGetListResponse<T> {
        /**
         * total is the number of matching rows (paged) or the list size (unpaged).
         */
        void onGetList(List<T> list, int total);

        void onError(String errorMsg);
    }

    public interface IGetDefultResponse {
        void onGetResponse(DefultResponse response);

        void onError(String errorMsg);
    }

    /**
     * The reply envelope: msg, and "result" (an object or an unpaged list) or "list" + "count" (a
     * page of a list).
     */
    public static class DefultResponse {
        /**
         * Compared as a string: only "0" counts as success, and a missing code counts as failure.
         */
        private String code;
        private String msg;
        private JsonElement result;
        private JsonElement list;
        /**
         * Stays 0 when the reply has no count.
         */
        private int count;

        public <T> List<T> getList(Class<T> clazz) {
            return toList(list, clazz);
        }

        public <T> List<T> getResultList(Class<T> clazz) {
            return toList(result, clazz);
        }

        public int getCount() {
            return count;
        }

        @Override
        public String toString() {
            // Gives the server message, so a response can be shown directly as text.
            return msg;
        }
    }

    public static <T> void getJsonObject(BaseView baseView, String path, Map<String, String> map, Class<T> clazz, IGetObjectResponse<T> response) {
        request(false, baseView, path, map, objectReply(clazz, response));
    }

    public static <T> void postJsonObject(BaseView baseView, String path, Map<String, String> map, Class<T> clazz, IGetObjectResponse<T> response) {
        request(true, baseView, path, map, objectReply(clazz, response));
    }

    public static void get(BaseView baseView, String path, Map<String, String> map, IGetDefultResponse response) {
        request(false, baseView, path, map, defultReply(response));
    }

    public static void post(BaseView baseView, String path, Map<String, String> map, IGetDefultResponse response) {
        request(true, baseView, path, map, defultReply(response));
    }

    /**
     * paged: the reply is "list" + "count"; otherwise the "result" array.
     */
    public static <T> void getJsonList(final boolean paged, BaseView baseView, String path, Map<String, String> map, final Class<T> clazz, final IGetListResponse<T> response) {
        request(false, baseView, path, map, new Reply<List<T>>() {
            @Override
            List<T> parse(DefultResponse r, String raw) {
                // A paged reply reads "list", an unpaged one "result". A missing or non-array
                // field gives an empty list.
                return paged ? r.getList(clazz) : r.getResultList(clazz);
            }

            @Override
            void ok(List<T> list, DefultResponse r) {
                // For example, a page of 10 rows with count 57 reports 57, while an unpaged reply
                // of 3 rows reports 3.
                response.onGetList(list, paged ? r.getCount() : list.size());
            }

            @Override
            void error(String msg) {
                response.onError(msg);
            }
        });
    }

    /**
     * Posts the files to the upload server; the reply's "url" array has one URL per file.
     */
    public static void upload(BaseView baseView, String path, MultipartRequestParams params, final UploadModel.UploadListener listener) {
        // The upload host comes from the system property tjt.upload when set, otherwise from the
        // default; path is appended as given.
        String url = System.getProperty("tjt.upload", UrlMappingSettings.UP_LOAD_URL) + path;
        // Progress starts before the request, and the listener ends it through onSuccess or
        // onFailure.
        if (baseView.isShowProgress()) {
            baseView.showProgress();
        }
        NetworkUtils.doUploadMultipartFile(baseView.getContext(), url, params, listener(baseView, new Reply<List<String>>() {
            @Override
            List<String> parse(DefultResponse r, String raw) {
                // The raw text is parsed again as SavePictureBean, because the url array is not a
                // DefultResponse field.
                List<String> urls = gson.fromJson(raw, SavePictureBean.class).url;
                // A missing url array becomes an empty list, so the listener is not handed null
                // from here.
                return urls == null ? new ArrayList<String>() : urls;
            }

            @Override
            void ok(List<String> urls, DefultResponse r) {
                listener.onUploadSuccess(urls);
            }

            @Override
            void error(String msg) {
                listener.onUploadError(msg);
            }
        }));
    }

    private static void request(boolean post, BaseView baseView, String path, Map<String, String> map, Reply<?> reply) {
        // The server host comes from the system property tjt.server when set, otherwise from the
        // default.
        String url = System.getProperty("tjt.server", UrlMappingSettings.URL_SERVER_DOMAIN) + path;
        // A fresh map, so a null map becomes empty and the caller's map is not handed on.
        Map<String, String> params = new HashMap<>();
        if (map != null) {
            params.putAll(map);
        }
        if (baseView.isShowProgress()) {
            baseView.showProgress();
        }
        if (post) {
            NetworkUtils.doNetworkJsonPost(baseView.getContext(), url, params, listener(baseView, reply));
        } else {
            NetworkUtils.doNetworkJsonGet(baseView.getContext(), url, params, listener(baseView, reply));
        }
    }

    private static <R> NetworkStrResponseListener listener(final BaseView baseView, final Reply<R> reply) {
        return new NetworkStrResponseListener() {
            @Override
            public void onNetworkResponseSuccess(String response) {
                DefultResponse r;
                R value = null;
                try {
                    // Gson returns null for an empty reply and throws a RuntimeException for
                    // malformed text. Both end in the server-error tip below.
                    r = gson.fromJson(response, DefultResponse.class);
                    // parse runs only on a success code, so the Reply never sees a failed
                    // envelope.
                    if (r != null && "0".equals(r.code)) {
                        value = reply.parse(r, response);
                    }
                } catch (RuntimeException e) {
                    r = null;
                }
                if (r == null) {
                    onNetworkResponseError(NetworkConstants.TIPS_SERVER_ERROR, "");
                } else if (!"0".equals(r.code)) {
                    // A non-success code sends the server's own message to the caller.
                    onNetworkResponseError(r.msg, r.code);
                } else {
                    // ok runs before onSuccess, so the caller's data is in place by the time the
                    // progress ends.
                    reply.ok(value, r);
                    baseView.onSuccess();
                }
            }

            @Override
            public void onNetworkResponseError(String message, String code) {
                // Same order as on success: the callback first, then onFailure to end the
                // progress.
                reply.error(message);
                baseView.onFailure();
            }
        };
    }

    private static <T> Reply<T> objectReply(final Class<T> clazz, final IGetObjectResponse<T> response) {
        return new Reply<T>() {
            @Override
            T parse(DefultResponse r, String raw) {
                // A missing or JSON-null result yields a new instance from the no-arg constructor.
                // A class without an accessible one throws here, and the listener then reports a
                // server error.
                if (r.result == null || r.result.isJsonNull()) {
                    try {
                        return clazz.newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                return gson.fromJson(r.result, clazz);
            }

            @Override
            void ok(T value, DefultResponse r) {
                response.onGetObject(value);
            }

            @Override
            void error(String msg) {
                response.onError(msg);
            }
        };
    }

    private static Reply<DefultResponse> defultReply(final IGetDefultResponse response) {
        return new Reply<DefultResponse>() {
            @Override
            DefultResponse parse(DefultResponse r, String raw) {
                // The whole envelope is handed on, for callers that read msg, list or count
                // themselves.
                return r;
            }

            @Override
            void ok(DefultResponse value, DefultResponse r) {
                response.onGetResponse(value);
            }

            @Override
            void error(String msg) {
                response.onError(msg);
            }
        };
    }

    private static <T> List<T> toList(JsonElement json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // Each element is parsed on its own. Missing or non-array json gives an empty list, never
        // null.
        if (json != null && json.isJsonArray()) {
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(gson.fromJson(item, clazz));
            }
        }
        return list;
    }

    /**
     * Reads a successful envelope (parse may throw on a malformed reply) and hands it on.
     */
    private abstract static class Reply<R> {
        /**
         * Called only for code "0", and it may throw. A throw turns into a server-error failure
         * instead of ok.
         */
        abstract R parse(DefultResponse r, String raw);

        abstract void ok(R value, DefultResponse r);

        abstract void error(String msg);
    }
}
