/*
 * Builds reflective plumbing for HTTP calls: instanseModle fills @ClassModel fields with fresh
 * instances, and getHttpModel returns a proxy that turns calls on an annotated interface into
 * HttpUtils requests. Each proxied call collects its request map, view and callback object from
 * parameter annotations, reads the verb and HttpRequstParam from the method, and hands them to one
 * of three request helpers. HttpUtils responses come back through paserObject, getListOnSuccsess
 * or paserError. These find the callback's own method whose @ResponseOk or @ResponseError urlPath
 * equals the request's urlPath and invoke it reflectively, so results reach only the callback
 * object.
 */
package com.selmenex.tjt.utils.httpAnnotation;

import com.google.gson.JsonObject;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ClassModel;
import com.selmenex.tjt.utils.httpAnnotation.annotation.HttpMethod;
import com.selmenex.tjt.utils.httpAnnotation.annotation.HttpRequstParam;
import com.selmenex.tjt.utils.httpAnnotation.annotation.Param;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseCallback;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;
import com.selmenex.tjt.utils.httpAnnotation.enums.HttpMethodType;
import com.selmenex.tjt.utils.httpAnnotation.enums.ResultType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class AnnotationUtil {

    public static void instanseModle(Object object) {
        if (null != object) {
            Class<?> aClass = object.getClass();
            Field[] fields = aClass.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.isAnnotationPresent(ClassModel.class)) {
                    ClassModel annotation = field.getAnnotation(ClassModel.class);
                    Class value = annotation.value();
                    try {
                        field.set(object, value.newInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The handler reads annotations on every call, so one interface can carry any number of
     * request methods; the handler returns null, so those methods yield no value to the caller.
     */
    public static <T> T getHttpModel(final Class<T> httpModelClass) {
        Class[] clazz = {httpModelClass};
        return (T) Proxy.newProxyInstance(AnnotationUtil.class.getClassLoader(), clazz, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Annotation[][] paramAnnos = method.getParameterAnnotations();
                Object params = null;
                BaseView baseView = null;
                Object callback = null;
                // A no-argument method has an empty annotation array, so args, which is null then,
                // is never indexed. Null arguments are skipped, and when several arguments qualify
                // for the same role, the last one wins.
                for (int i = 0; i < paramAnnos.length; i++) {
                    if (null == args[i]) {
                        continue;
                    }
                    Annotation[] annotations = paramAnnos[i];
                    for (Annotation annotation : annotations) {
                        if (annotation.annotationType() == Param.class) {
                            // A @Param argument that is not a Map, a JsonObject or a BaseView is
                            // ignored. A JsonObject is kept as params, but the request helpers act
                            // only on a Map, so such a call sends nothing.
                            if (args[i] instanceof Map || args[i] instanceof JsonObject) {
                                params = args[i];
                            } else if (args[i] instanceof BaseView) {
                                baseView = (BaseView) args[i];
                            }
                        } else if (annotation.annotationType() == ResponseCallback.class) {
                            callback = args[i];
                        }
                    }
                }
                HttpMethod methodType = method.getAnnotation(HttpMethod.class);
                HttpRequstParam httpRequstParam = method.getAnnotation(HttpRequstParam.class);
                // Without HttpRequstParam nothing is sent. Only GET with LIST, GET with OBJECT and
                // POST with OBJECT lead to a request; POST with LIST sends nothing.
                if (null != httpRequstParam) {
                    if (methodType.value() == HttpMethodType.GET) {
                        if (httpRequstParam.resultType() == ResultType.LIST) {
                            getList(params, baseView, callback, httpRequstParam);
                        }
                        if (httpRequstParam.resultType() == ResultType.OBJECT) {
                            getJsonObject(params, baseView, callback, httpRequstParam);
                        }
                    } else if (methodType.value() == HttpMethodType.POST) {
                        if (httpRequstParam.resultType() == ResultType.OBJECT) {
                            postJsonObject(params, baseView, callback, httpRequstParam);
                        }
                    }
                }
                return null;
            }
        });
    }


    private static void getJsonObject(Object params, BaseView baseView, final Object callback, final HttpRequstParam httpRequstParam) {
        if (params instanceof Map) {
            final Object finalCallback = callback;
            HttpUtils.getJsonObject(baseView, httpRequstParam.urlPath(), (Map) params, httpRequstParam.beanClass(), new HttpUtils.IGetObjectResponse() {
                @Override
                public void onGetObject(Object object) {
                    paserObject(object, finalCallback, httpRequstParam);
                }

                @Override
                public void onError(String errorMsg) {
                    paserError(errorMsg, finalCallback, httpRequstParam);
                }
            });
        }
    }

    /**
     * Sends a plain GET and leaves parsing to getListOnSuccsess, passing along the paging flag
     * read here.
     */
    private static void getList(Object params, BaseView baseView, Object callback, final HttpRequstParam httpRequstParam) {
        final boolean isPageing = httpRequstParam.isPageing();
        if (params instanceof Map) {
            final Object finalCallback = callback;
            HttpUtils.get(baseView, httpRequstParam.urlPath(), (Map) params, new HttpUtils.IGetDefultResponse() {
                @Override
                public void onGetResponse(HttpUtils.DefultResponse response) {
                    getListOnSuccsess(response, isPageing, httpRequstParam, finalCallback);
                }

                @Override
                public void onError(String errorMsg) {
                    paserError(errorMsg, finalCallback, httpRequstParam);
                }
            });
        }

    }

    private static void getListOnSuccsess(HttpUtils.DefultResponse response, boolean isPageing, HttpRequstParam httpRequstParam, Object finalCallback) {
        List list;
        if (isPageing) {
            list = response.getList(httpRequstParam.beanClass());
        } else {
            list = response.getResultList(httpRequstParam.beanClass());
        }
        int count = response.getCount();
        if (null != finalCallback) {
            Method[] callbackMethods = finalCallback.getClass().getDeclaredMethods();
            for (Method callbackMethod : callbackMethods) {
                if (callbackMethod.isAnnotationPresent(ResponseOk.class)) {
                    if (callbackMethod.getAnnotation(ResponseOk.class).urlPath().equals(httpRequstParam.urlPath())) {
                        Type[] parameterTypes = callbackMethod.getGenericParameterTypes();
                        try {
                            callbackMethod.setAccessible(true);
                            if (parameterTypes.length == 1) {
                                callbackMethod.invoke(finalCallback, list);
                            } else if (parameterTypes.length == 2) {
                                callbackMethod.invoke(finalCallback, list, count);
                            } else {
                                callbackMethod.invoke(finalCallback);
                            }
                        } catch (Exception e) {
                            // A throwing invocation is reported to the matching @ResponseError
                            // method with an empty message, and the return below still ends the
                            // scan.
                            e.printStackTrace();
                            paserError("", finalCallback, httpRequstParam);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same flow as getJsonObject, but the map goes through HttpUtils.postJsonObject as a POST.
     */
    private static void postJsonObject(Object params, BaseView baseView, Object callback, HttpRequstParam httpRequstParam) {
        if (params instanceof Map) {
            final Object finalCallback = callback;
            final HttpRequstParam finalHttpRequstParam = httpRequstParam;
            HttpUtils.postJsonObject(baseView, httpRequstParam.urlPath(), (Map) params, httpRequstParam.beanClass(), new HttpUtils.IGetObjectResponse() {


                @Override
                public void onGetObject(Object object) {
                    paserObject(object, finalCallback, finalHttpRequstParam);
                }


                @Override
                public void onError(String errorMsg) {
                    paserError(errorMsg, finalCallback, finalHttpRequstParam);
                }
            });
        }
    }

    private static void paserObject(Object object, Object finalCallback, HttpRequstParam httpRequstParam) {
        if (null != finalCallback) {
            Method[] methods = finalCallback.getClass().getDeclaredMethods();
            for (Method method : methods) {
                method.setAccessible(true);
                if (method.isAnnotationPresent(ResponseOk.class)) {
                    if (method.getAnnotation(ResponseOk.class).urlPath().equals(httpRequstParam.urlPath())) {
                        try {
                            Type[] parameterTypes = method.getGenericParameterTypes();
                            if (parameterTypes.length > 0) {
                                method.invoke(finalCallback, object);
                            } else {
                                method.invoke(finalCallback);
                            }
                            return;
                        } catch (Exception e) {
                            // The failure goes to the @ResponseError method with an empty message,
                            // and the scan continues, so another matching @ResponseOk method may
                            // still run.
                            e.printStackTrace();
                            paserError("", finalCallback, httpRequstParam);
                        }
                    }
                }
            }
        }
    }

    private static void paserError(String errorMsg, Object finalCallback, HttpRequstParam httpRequstParam) {
        if (null != finalCallback) {
            Method[] methods = finalCallback.getClass().getDeclaredMethods();
            for (Method method : methods) {
                method.setAccessible(true);
                if (method.isAnnotationPresent(ResponseError.class)) {
                    if (method.getAnnotation(ResponseError.class).urlPath().equals(httpRequstParam.urlPath())) {
                        try {
                            Type[] parameterTypes = method.getGenericParameterTypes();
                            if (parameterTypes.length > 0) {
                                method.invoke(finalCallback, errorMsg);
                            } else {
                                method.invoke(finalCallback);
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
