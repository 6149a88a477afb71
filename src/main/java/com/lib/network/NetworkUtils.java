/*
 * Wraps Volley so callers can send string or JSON requests, upload multipart files and load
 * images, with results delivered through listener interfaces. The public entry points check
 * connectivity (uploads skip this), reject an empty url, and pick HTTP or HTTPS by which scheme
 * text the url contains. They then hand off to doNetworkConnect or doUploadMultipartFileConnect,
 * which build the request, set a retry policy, tag it with the context's toString() and add it to
 * one of two lazily created static queues. Response and error callbacks are re-posted through the
 * shared static Handler before they reach the listener, and cancelCurrentNetworkRequest uses the
 * same tag to cancel by context.
 */
package com.lib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.lib.network.fileupload.MultipartRequestParams;
import com.lib.network.https.VolleyHttps;
import com.lib.network.image.BitmapCache;
import com.lib.network.listener.NetworkImageResponseListener;
import com.lib.network.listener.NetworkStrResponseListener;
import com.lib.network.request.CommonJsonRequest;
import com.lib.network.request.CommonStringRequest;
import com.lib.network.request.UploadFileRequest;
import com.lib.network.settings.NetworkConstants;
import com.lib.network.settings.VolleyErrorHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * <b>function:</b>    网络请求封装工具类
 * <p/>
 */
public class NetworkUtils {
    /**
     * Shared by every plain-HTTP request and by both image loaders. It is created on the first
     * getRequestQueue call, from whatever context that caller passed.
     */
    private static RequestQueue mQueue; //请求队列
    /**
     * A separate queue for HTTPS traffic, so cancelling by tag has to be done on this queue as
     * well as on mQueue.
     */
    private static RequestQueue httpsQueue; //请求队列(https)

    //所有网络请求回调：执行在主线程
    private static Handler handler = new Handler();

    private static final String TAG="NetworkUtils";

    /**
     * <b>function:</b> 对外提供的访问方法入口
     *
     * @param context                   上下文
     * @param url                       请求地址
     * @param params                    请求参数
     * @param networkStrResponseListener 字符串网络请求回调
     */
    public static void doNetworkJsonPost(final Context context, String url, Map<String, String> params,
                                         final NetworkStrResponseListener networkStrResponseListener) {
        // The request later gets DefaultRetryPolicy(30000, 1, 1.0), so
        // the one retry waits 30000 + 30000 × 1.0 = 60000 ms.
        doNetworkJsonConnect(context, Request.Method.POST, NetworkConstants.HTTP_CONNECT_BACKOFF_MULTIPLIER,
                NetworkConstants.HTTP_CONNECT_ERROR_RETRY_COUNT, url, params, networkStrResponseListener);
    }

    /**
     * <b>function:</b> 对外提供的访问方法入口
     *
     * @param context                   上下文
     * @param url                       请求地址
     * @param params                    请求参数
     * @param networkStrResponseListener 字符串网络请求回调
     */
    public static void doNetworkJsonGet(final Context context, String url, Map<String, String> params,
                                        final NetworkStrResponseListener networkStrResponseListener) {
        // Map params become the query string via SpellingUrl.
        doNetworkJsonConnect(context, Request.Method.GET, NetworkConstants.HTTP_CONNECT_BACKOFF_MULTIPLIER,
                NetworkConstants.HTTP_CONNECT_ERROR_RETRY_COUNT, url, params, networkStrResponseListener);
    }

    /**
     * <b>function:</b> 对外提供的访问方法入口
     *
     * @param context                   上下文
     * @param url                       请求地址
     * @param paramJsonStr              请求参数
     * @param networkStrResponseListener 字符串网络请求回调
     */
    public static void doNetworkJsonPost(final Context context, String url, String paramJsonStr,
                                         final NetworkStrResponseListener networkStrResponseListener) {
        // The JSON-string overload only produces a request when NetworkConstants.REQUEST_TYPE
        // selects JSON mode; in string mode doNetworkConnect rejects it and reports an error to
        // the listener.
        doNetworkJsonConnect(context, Request.Method.POST, NetworkConstants.HTTP_CONNECT_BACKOFF_MULTIPLIER,
                NetworkConstants.HTTP_CONNECT_ERROR_RETRY_COUNT, url, paramJsonStr, networkStrResponseListener);
    }

    /**
     * <b>function:</b> 对外提供的访问方法入口
     *
     * @param context                   上下文
     * @param url                       请求地址
     * @param paramJsonStr              请求参数
     * @param networkStrResponseListener 字符串网络请求回调
     */
    public static void doNetworkJsonGet(final Context context, String url, String paramJsonStr,
                                        final NetworkStrResponseListener networkStrResponseListener) {
        // A JSON string is never appended to the url, because only Map params pass through
        // SpellingUrl. In JSON mode the parsed object is still handed to CommonJsonRequest as the
        // body.
        doNetworkJsonConnect(context, Request.Method.GET, NetworkConstants.HTTP_CONNECT_BACKOFF_MULTIPLIER,
                NetworkConstants.HTTP_CONNECT_ERROR_RETRY_COUNT, url, paramJsonStr, networkStrResponseListener);
    }

    /**
     * <b>function:</b> 上传文件
     * <p/>
     *
     * @param context                   上下文
     * @param url                       请求地址
     * @param multipartRequestParams    文件内容
     * @param networkStrResponseListener 字符串网络请求回调
     */
    public static void doUploadMultipartFile(final Context context, String url, MultipartRequestParams multipartRequestParams,
                                             final NetworkStrResponseListener networkStrResponseListener) {
        // TextUtils.isEmpty treats both null and "" as empty. Every failure is reported through
        // the listener, so it must not be null.
        if (TextUtils.isEmpty(url)) {
            networkStrResponseListener.onNetworkResponseError("url传入参数不能为空", "");
        } else {
            if (url.contains("http://")) {
                // This path has no connectivity check. The upload policy starts at 180000 ms, so
                // the single retry waits 360000 ms.
                doUploadMultipartFileConnect(NetworkConstants.TYPE_NETWORK_CONNECT_HTTP, NetworkConstants.HTTP_FILE_UPLOAD_BACKOFF_MULTIPLIER,
                        NetworkConstants.HTTP_FILE_UPLOAD_ERROR_RETRY_COUNT, context, url, multipartRequestParams, networkStrResponseListener);
            } else if (url.contains("https://")) {
                // Routes the upload to the queue built by VolleyHttps rather than the default
                // Volley queue.
                doUploadMultipartFileConnect(NetworkConstants.TYPE_NETWORK_CONNECT_HTTPS, NetworkConstants.HTTP_FILE_UPLOAD_BACKOFF_MULTIPLIER,
                        NetworkConstants.HTTP_FILE_UPLOAD_ERROR_RETRY_COUNT, context, url, multipartRequestParams, networkStrResponseListener);
            } else {
                // For example, a scheme-less "host/path" ends here without any queue being created
                // or touched.
                networkStrResponseListener.onNetworkResponseError("url格式不正确", "");
            }
        }
    }

    /**
     * <b>function:</b> 检查网络与地址后按http/https发起请求
     *
     * @param context                   上下文
     * @param connectType               请求方式
     * @param backoffMultiplier         退避乘数
     * @param replyCount                重试次数
     * @param url                       请求地址
     * @param param                     请求参数
     * @param networkStrResponseListener 字符串网络请求回调
     */
    private static void doNetworkJsonConnect(final Context context, int connectType, float backoffMultiplier, int replyCount,
                                             String url, Object param, final NetworkStrResponseListener networkStrResponseListener) {
        // The order is connectivity, then empty url, then scheme, so when the device is offline a
        // bad url is reported as a network error instead.
        if (!isNetworkConnected(context)) {
            networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
        } else {
            if (TextUtils.isEmpty(url)) {
                networkStrResponseListener.onNetworkResponseError("url传入参数不能为空", "");
            } else {
                // Same rule as uploads: a url without either scheme is reported as an error.
                if (url.contains("http://")) {
                    // HTTP and HTTPS calls differ only in the connection type passed on, which
                    // decides which queue the request joins.
                    doNetworkConnect(NetworkConstants.TYPE_NETWORK_CONNECT_HTTP, connectType, backoffMultiplier, replyCount,
                            context, url, param, networkStrResponseListener);
                } else if (url.contains("https://")) {
                    doNetworkConnect(NetworkConstants.TYPE_NETWORK_CONNECT_HTTPS, connectType, backoffMultiplier, replyCount,
                            context, url, param, networkStrResponseListener);
                } else {
                    // Reached for any non-empty url that contains neither scheme string.
                    networkStrResponseListener.onNetworkResponseError("url格式不正确", "");
                }
            }
        }
    }

    /**
     * A new ImageLoader and BitmapCache are built on every call, so the in-memory cache does not
     * carry over between calls. The HTTP queue is used whatever the url scheme, and Volley's
     * ImageLoader.get must be called on the main thread.
     */
    public static void loadImageUrl(Context context, String url, ImageView imageView, int defaultImg, int failImg) {
        ImageLoader imageLoader = new ImageLoader(getRequestQueue(context), new BitmapCache());
        // Volley's stock listener puts defaultImg into the view while loading and failImg if the
        // load fails.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, defaultImg, failImg);

        imageLoader.get(url, listener);
    }

    /**
     * Variant that hands the decoded bitmap to a listener instead of filling an ImageView; it has
     * the same per-call cache and HTTP-queue behaviour as the overload above.
     */
    public static void loadImageUrl(Context context, String url, final NetworkImageResponseListener networkImageResponseListener) {
        ImageLoader imageLoader = new ImageLoader(getRequestQueue(context), new BitmapCache());
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Image errors go through the same VolleyErrorHelper used for string requests,
                // with no empty-message fallback.
                VolleyErrorHelper.parseVolleyError(volleyError, networkImageResponseListener);
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                // When the image is not cached, Volley first calls onResponse immediately with a
                // null bitmap. The listener can therefore get a null success before the real
                // bitmap arrives; both branches pass on the container's bitmap.
                if (imageContainer.getBitmap() == null) {
                    networkImageResponseListener.onNetworkResponseSuccess(null);
                } else {
                    networkImageResponseListener.onNetworkResponseSuccess(imageContainer.getBitmap());
                }
            }
        };

        imageLoader.get(url, listener);
    }

    /**
     * <b>function:</b> 返回RequestQueue(http)
     * <p/>
     *
     * @param context 上下文
     * @return RequestQueue
     */
    private static RequestQueue getRequestQueue(Context context) {
        // Lazy creation means a queue exists only after its first request, image load or cancel.
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(context);
        }
        return mQueue;
    }

    /**
     * <b>function:</b> 返回RequestQueue(https)
     * <p/>
     *
     * @param context 上下文
     * @return RequestQueue
     */
    private static RequestQueue getHttpsRequestQueue(Context context) {
        // Built the same lazy way as mQueue, but through VolleyHttps.
        if (httpsQueue == null) {
            httpsQueue = VolleyHttps.newRequestQueue(context, null);
        }
        return httpsQueue;
    }

    /**
     * <b>function:</b> 取消当前网络请求
     * <p/>
     *
     * @param context 上下文
     */
    public static void cancelCurrentNetworkRequest(Context context) {
        // Matches the tag set in every request path. For a Context that keeps Object.toString, the
        // tag is the class name plus a hash code, so two instances of the same Activity normally
        // get different tags.
        String tag = context.toString();
        // Both getters create their queue if it is missing, so cancelling before any request has
        // been sent still builds both queues.
        getRequestQueue(context).cancelAll(tag);
        getHttpsRequestQueue(context).cancelAll(tag);
    }

    /**
     * <b>function:</b> Volley网络请求封装方法
     * <p/>
     *
     * @param connType                  连线类型
     * @param connectType               请求方式
     * @param backoffMultiplier         退避乘数
     * @param replyCount                重试次数
     * @param context                   上下文
     * @param url                       请求地址
     * @param paramsObj                 请求参数
     * @param networkStrResponseListener 字符串网络请求回调
     */
    private static void doNetworkConnect(int connType, int connectType, float backoffMultiplier, int replyCount,
                                         final Context context, String url, Object paramsObj, final NetworkStrResponseListener networkStrResponseListener) {
        // REQUEST_TYPE picks the request style: REQUEST_TYPE_STRING sends a CommonStringRequest
        // built from a Map, and REQUEST_TYPE_JSON sends a CommonJsonRequest with a JSON body. Any
        // other value sends nothing.
        if (NetworkConstants.REQUEST_TYPE == NetworkConstants.REQUEST_TYPE_STRING) {
            // In string mode a JSON string parameter makes no request; the listener gets an error.
            if (!(paramsObj instanceof Map)) {
                // The JSON string is dropped here; nothing is queued and the listener gets this
                // message as its error.
                Log.d(TAG, "please use map params,not jsonParamsStr!");
                networkStrResponseListener.onNetworkResponseError("please use map params,not jsonParamsStr!", "");
            } else {
                //实例化请求的url及参数
                SpellingUrl spellingUrl = new SpellingUrl(connectType, url, (Map<String, String>) paramsObj).invoke();
                // For POST the url comes back unchanged. For GET it gains the encoded query string
                // built by SpellingUrl.invoke.
                url = spellingUrl.getUrl();
                // This is always the caller's own map, for POST and GET alike; CommonStringRequest
                // receives it below.
                Map<String, String> params = spellingUrl.getParams();

                Log.d(TAG, "request url:" + url);

                // The queue picked later decides HTTP versus HTTPS; the request itself is built
                // the same way for both.
                CommonStringRequest stringRequest = new CommonStringRequest(connectType, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(final String response) {
                                // Posting through the static Handler runs the listener on the
                                // thread whose Looper the Handler was bound to when the class
                                // loaded, one message later than Volley's own delivery.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An empty body is reported as an error with the
                                        // fallback message.
                                        if (!TextUtils.isEmpty(response)) {
                                            Log.d(TAG, response);
                                            networkStrResponseListener.onNetworkResponseSuccess(response);
                                        } else {
                                            Log.d(TAG, "网络不给力，请稍后再试");
                                            networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
                                        }
                                    }
                                });
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError volleyError) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A Volley error built without a message, as timeouts usually are,
                                // skips VolleyErrorHelper and gets the generic fallback text.
                                if (volleyError != null && !TextUtils.isEmpty(volleyError.getMessage())) {
                                    Log.d(TAG, volleyError.getMessage());
                                    VolleyErrorHelper.parseVolleyError(volleyError, networkStrResponseListener);
                                } else {
                                    Log.d(TAG, "网络不给力，请稍后再试");
                                    networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
                                }
                            }
                        });
                    }
                }, params);
                //设置重试策略
                stringRequest.setRetryPolicy(new
                        DefaultRetryPolicy(NetworkConstants.HTTP_SOCKET_TIME_OUT, replyCount, backoffMultiplier));
                // The tag must be set before the request is added, or cancelCurrentNetworkRequest
                // cannot find it.
                String tag = context.toString();
                stringRequest.setTag(tag);

                // A connType that is neither value leaves the request built but never queued, so
                // no callback fires.
                if (connType == NetworkConstants.TYPE_NETWORK_CONNECT_HTTP) {
                    getRequestQueue(context).add(stringRequest);
                } else if (connType == NetworkConstants.TYPE_NETWORK_CONNECT_HTTPS) {
                    getHttpsRequestQueue(context).add(stringRequest);
                }
            }
        } else if (NetworkConstants.REQUEST_TYPE == NetworkConstants.REQUEST_TYPE_JSON) {
            // Stays null unless the parameter converts; the null check below then decides whether
            // anything is sent.
            JSONObject jsonObject = null;
            if (paramsObj instanceof String) {
                try {
                    // A string that is not valid JSON leaves jsonObject null, so the request is
                    // skipped below and the listener gets an error.
                    jsonObject = new JSONObject(paramsObj.toString());
                } catch (JSONException e) {
                    // The parse failure is only printed here; the listener learns of it through
                    // the null check below.
                    e.printStackTrace();
                }
            } else if (paramsObj instanceof Map) {
                Map<String, String> map = (Map<String, String>) paramsObj;
                // Every map value becomes a JSON string value, so numbers arrive quoted, e.g.
                // {"page":"2"}.
                jsonObject = new JSONObject(map);
            }
            // Also reached when paramsObj is neither String nor Map, null included.
            if (jsonObject == null) {
                Log.d(TAG, "json param format error!");
                networkStrResponseListener.onNetworkResponseError("json param format error!", "");
            } else {
                // Only GET with a Map appends query parameters. The same map is still passed to
                // CommonJsonRequest as jsonObject, and a GET with a JSON string keeps the url
                // unchanged.
                if (connectType == Request.Method.GET && paramsObj instanceof Map) {
                    //实例化请求的url及参数
                    SpellingUrl spellingUrl = new SpellingUrl(connectType, url, (Map<String, String>) paramsObj).invoke();
                    url = spellingUrl.getUrl();
                }

                //构造一个请求对象
                CommonJsonRequest jsonObjectRequest = new CommonJsonRequest(connectType, url, jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(final JSONObject response) {
                                // Same thread hop as in string mode, so listeners see one callback
                                // model in both modes.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (response != null) {
                                            Log.d(TAG, response.toString());
                                            // The JSONObject is turned back into text, so the
                                            // listener's success method always takes a String
                                            // whichever mode is set.
                                            networkStrResponseListener.onNetworkResponseSuccess(response.toString());
                                        } else {
                                            Log.d(TAG, "网络不给力，请稍后再试");
                                            networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
                                        }
                                    }
                                });
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(final VolleyError volleyError) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same fallback as string mode: an error without a message
                                        // never reaches VolleyErrorHelper.
                                        if (volleyError != null && !TextUtils.isEmpty(volleyError.getMessage())) {
                                            Log.d(TAG, volleyError.getMessage());
                                            VolleyErrorHelper.parseVolleyError(volleyError, networkStrResponseListener);
                                        } else {
                                            Log.d(TAG, "网络不给力，请稍后再试");
                                            networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
                                        }
                                    }
                                });
                            }
                        });

                //设置重试策略
                jsonObjectRequest.setRetryPolicy(new
                        DefaultRetryPolicy(NetworkConstants.HTTP_SOCKET_TIME_OUT, replyCount, backoffMultiplier));
                // Same context-based tag, so uploads, string and JSON requests all cancel together
                // for a context.
                String tag = context.toString();
                jsonObjectRequest.setTag(tag);

                // Callers only pass HTTP or HTTPS, so one of the queues always receives the request.
                if (connType == NetworkConstants.TYPE_NETWORK_CONNECT_HTTP) {
                    getRequestQueue(context).add(jsonObjectRequest);
                } else if (connType == NetworkConstants.TYPE_NETWORK_CONNECT_HTTPS) {
                    getHttpsRequestQueue(context).add(jsonObjectRequest);

                }
            }
        }
    }

    /**
     * <b>function:</b> 上传文件
     * <p/>
     *
     * @param connType                  连线类型
     * @param backoffMultiplier         退避乘数
     * @param replyCount                重试次数
     * @param context                   上下文
     * @param url                       请求地址
     * @param multipartRequestParams    文件对象
     * @param networkStrResponseListener 字符串网络请求回调
     */
    private static void doUploadMultipartFileConnect(int connType, float backoffMultiplier, int replyCount, final Context context, String url, MultipartRequestParams multipartRequestParams, final NetworkStrResponseListener networkStrResponseListener) {
        // Uploads ignore REQUEST_TYPE and the connectivity check. The HTTP method and body come
        // from UploadFileRequest and the multipart params.
        UploadFileRequest stringRequest = new UploadFileRequest(multipartRequestParams, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // As in string mode, an empty body counts as failure and the
                                // listener gets the fallback error.
                                if (!TextUtils.isEmpty(response)) {
                                    Log.d(TAG, response);
                                    networkStrResponseListener.onNetworkResponseSuccess(response);
                                } else {
                                    Log.d(TAG, "网络不给力，请稍后再试");
                                    networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
                                }
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError volleyError) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Error handling is the same as in the other two request paths.
                        if (volleyError != null && !TextUtils.isEmpty(volleyError.getMessage())) {
                            Log.d(TAG, volleyError.getMessage());
                            VolleyErrorHelper.parseVolleyError(volleyError, networkStrResponseListener);
                        } else {
                            Log.d(TAG, "网络不给力，请稍后再试");
                            networkStrResponseListener.onNetworkResponseError("网络不给力，请稍后再试", "");
                        }
                    }
                });
            }
        });
        //文件上传使用更长的超时时间
        stringRequest.setRetryPolicy(new
                DefaultRetryPolicy(NetworkConstants.HTTP_FILE_UPLOAD_CONNECT_TIME_OUT, replyCount, backoffMultiplier));
        // Tagging lets cancelCurrentNetworkRequest stop a long upload along with the context's
        // other requests.
        String tag = context.toString();
        stringRequest.setTag(tag);
        // The connType comes only from doUploadMultipartFile, which passes either HTTP or HTTPS.
        if (connType == NetworkConstants.TYPE_NETWORK_CONNECT_HTTP) {
            getRequestQueue(context).add(stringRequest);
        } else if (connType == NetworkConstants.TYPE_NETWORK_CONNECT_HTTPS) {
            getHttpsRequestQueue(context).add(stringRequest);
        }
    }

    /**
     * <b>function:</b> 网络状态
     * <p/>
     *
     * @param context 上下文
     * @return true:网络可用，false:网络不可用
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, e.g. in airplane
        // mode, which makes this method return false.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting is also true while a link is still being set up, so requests can
        // be queued before traffic can flow.
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * <b>function:</b> 拼接参数
     * <p/>
     */
    private static class SpellingUrl {
        /**
         * Volley method code; only Request.Method.GET makes invoke change the url.
         */
        private int connectType;
        /**
         * Holds the caller's url until invoke, then the url with the query string appended for
         * GET.
         */
        private String url;
        private Map<String, String> paramsObj;

        /**
         * Null until invoke runs, then the same map reference as paramsObj.
         */
        private Map<String, String> params;

        public SpellingUrl(int connectType, String url, Map<String, String> paramsObj) {
            this.connectType = connectType;
            this.url = url;
            this.paramsObj = paramsObj;
        }

        public String getUrl() {
            return url;
        }

        public Map<String, String> getParams() {
            return params;
        }

        /**
         * Only GET (connectType 0) with a non-null map changes the url: "?" and then key=value
         * pairs joined by "&", in the map's iteration order, keys and values URL-encoded as UTF-8.
         * Example: "/list" with {page=2, size=10} gives "/list?page=2&size=10". An
         * empty map leaves a lone "?" on the url.
         */
        public SpellingUrl invoke() {
            // Copied before the GET check, so getParams returns the caller's map even for POST.
            params = paramsObj;
            // GET请求时把参数拼接到url后
            if (params != null && connectType == Request.Method.GET) {
                Set<String> keys = params.keySet();
                String paramsStrGet = "?";
                int n = 0;
                // n counts the pairs already written, so "&" goes before every pair except the
                // first.
                for (Iterator<String> iterator = keys.iterator(); iterator.hasNext(); n++) {
                    if (n != 0) {
                        paramsStrGet += "&";
                    }
                    String key = iterator.next();
                    // Uri.encode keeps letters, digits and a few unreserved marks and escapes the
                    // rest, so "a b" becomes "a%20b". A null value encodes to null and
                    // concatenates as the text "null".
                    paramsStrGet += Uri.encode(key) + "=" + Uri.encode(params.get(key));
                }
                // The query is appended as is, without checking whether url already holds a "?",
                // so "/list?x=1" becomes "/list?x=1?page=2".
                this.url += paramsStrGet;
            }
            // Returning this lets callers chain invoke() straight into getUrl() and getParams().
            return this;
        }
    }

}
