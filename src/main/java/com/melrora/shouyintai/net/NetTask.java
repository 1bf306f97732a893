/*
 * Runs one HTTP request described by a ClientParams on a background thread and hands the outcome
 * back through an Android Message. doInBackground calls doNetRequest, which builds the URL, sends
 * the form string, reads the reply and parses it into a Base. The inner listener then turns that
 * Base into the ResponseBody kept in the body field, decoding data into a single object (Class
 * constructor) or a list (Type constructor). onPostExecute puts that body into msg.obj and sends
 * it to the Message's target handler on the main thread.
 */
package com.melrora.shouyintai.net;

import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.melrora.shouyintai.utils.CommonUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

/**
 * 网络请求
 */
public class NetTask<T> extends AsyncTask<Object, Void, ResponseBody> {
    private Message msg;
    private ClientParams params;
    private Class<?> clazz;
    private Type typeToken;
    private ResponseBody body;

    public NetTask(Message msg, ClientParams params) {
        this.msg = msg;
        this.params = params;
        CommonUtils.log(params.toString());
    }

    public NetTask(Message msg, ClientParams params, Class clazz) {
        this.msg = msg;
        this.params = params;
        this.clazz = clazz;
        CommonUtils.log(params.toString());
    }

    public NetTask(Message msg, ClientParams params, Type type) {
        this.msg = msg;
        this.params = params;
        this.typeToken = type;
        CommonUtils.log(params.toString());
    }

    @Override
    protected void onPostExecute(ResponseBody result) {
        super.onPostExecute(result);
        try {
            // The Message needs a target Handler; any exception while sending is logged instead of
            // propagated.
            msg.obj = result;
            msg.sendToTarget();
        } catch (Exception e) {
            CommonUtils.log(e);
        }
    }

    @Override
    protected ResponseBody doInBackground(Object... arg0) {

        // body is filled by the listener callbacks that doNetRequest makes before it returns.
        doNetRequest(params, listener);

        return body;

    }

    private OnEntityLoadCompleteListener listener = new OnEntityLoadCompleteListener() {


        @Override
        public void onEntityLoadComplete(Base entity) {
            // Created lazily, so whichever callback runs first creates it and any later call
            // reuses it.
            if (body == null) {
                body = new ResponseBody();
            }
            // Only a status of "1" counts as success and triggers decoding of data; any other
            // status leaves obj and list null but still returns the Base for the caller to
            // inspect.
            if ("1".equals(entity.status)) {

                // Decoding errors are swallowed, so a bad data payload gives a null obj or list
                // while base is still set.
                try {//如果有数据进行赋值
                    if (clazz != null) {

                        body.obj = CommonUtils.gson.fromJson(entity.data, clazz);

                    } else if (typeToken != null) {
                        body.list = (List) CommonUtils.gson.fromJson(entity.data, typeToken);
                    }


                } catch (Exception e) {
                }

            }
            // 返回结果base
            body.base = entity;
        }

        @Override
        public void onError(Base entity) {
            if (body == null) {
                body = new ResponseBody();
            }
            body.base = entity;
        }
    };

    /**
     * 联网请求操作
     */
    private void doNetRequest(ClientParams params,
                              OnEntityLoadCompleteListener listener) {
        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        String content = "";
        String url = null;
        Base base = new Base();
        try {

            // GET sends no body; with GETTYPE other than "0" the params are appended as
            // the query string.
            if (ClientParams.HTTP_GET.equals(params.http_method)) {

                if ("0".equals(ClientParams.GETTYPE)) {

                    url = params.authority + params.getMethod;

                } else {

                    // For example, authority "h/", getMethod "m" and extras {a=1} give "h/m?a=1",
                    // plus the token pair if one is stored.
                    url = params.authority + params.getMethod + "?" + params.getParams();

                }

            } else {

                // POST, and any other method, uses the bare path; its parameters go in the request
                // body below.
                url = params.authority + params.getMethod;

            }

            Log.w("接口请求", url + "");
            conn = (HttpURLConnection) new URL(url).openConnection();

            // Output is enabled only for POST, so GET requests never write a body.
            if (ClientParams.HTTP_POST.equals(params.http_method)) {
                conn.setDoInput(true); // 设置输入
                conn.setDoOutput(true); // 设置输出
            }
            conn.setUseCaches(false); // 不使用缓存
            conn.setRequestMethod(params.http_method);
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            conn.setRequestProperty("User-Agent", "Android");
            conn.setConnectTimeout(params.timeout); // 设置连接超时时间
            conn.setReadTimeout(params.timeout); // 设置读取输入流超时时间
            conn.connect();

            if (ClientParams.HTTP_POST.equals(params.http_method)) {
                os = conn.getOutputStream();
                // Sends the same getParams string as the body, UTF-8 encoded; calling getParams
                // here also adds the token to extras.
                os.write(params.getParams().getBytes("UTF-8"));
                os.flush();
            }

            Log.w("接口请求", conn.getResponseCode() + "");
            switch (conn.getResponseCode()) {

                case HttpURLConnection.HTTP_OK:

                    is = conn.getInputStream();
                    content = convertStreamToString(is);
                    // Large replies are logged in 4000-character slices; a 9000-character reply
                    // gives slices 0–4000, 4000–8000 and 8000–9000.
                    if (content.length() > 4000) {
                        for (int i = 0; i < content.length(); i += 4000) {
                            if (i + 4000 < content.length()) {
                                Log.i("接口请求", content.substring(i, i + 4000));
                            } else {
                                Log.i("接口请求", content.substring(i, content.length()));
                            }
                        }
                    } else {
                        Log.i("接口请求", content);
                    }

                    // If the reply is empty, Gson returns null here, the next line throws a
                    // NullPointerException, and the catch block reports a new Base with the
                    // message "未知错误".
                    base = CommonUtils.gson.fromJson(content, Base.class);
                    base.responseCode = conn.getResponseCode();
                    base.params = params;
                    listener.onEntityLoadComplete(base);
                    // This and the later assignments clear only the listener parameter, not the
                    // field; they mark that a callback has run so that the catch and finally
                    // blocks do not report again.
                    listener = null;
                    break;

                // Any non-200 status is reported as an error that carries the default Base fields
                // plus the response code.
                default:
                    if (listener != null) {
                        base.responseCode = conn.getResponseCode();
                        base.params = params;
                        listener.onError(base);
                        listener = null;
                    }
                    break;
            }
        } catch (Exception e) {

            if (listener != null) {

                // Each known exception type puts a fixed message on the existing Base; for a JSON
                // syntax error the raw reply text is also kept in content.
                if (e instanceof JsonSyntaxException) {
                    base.message = "json数据格式错误";
                    base.content = content;
                } else if (e instanceof MalformedURLException) {
                    base.message = "URL格式错误";
                } else if (e instanceof UnknownHostException) {
                    base.message = "不能解析服务器地址";
                } else if (e instanceof SocketTimeoutException) {
                    base.message = "网络未连接";
                } else if (e instanceof ConnectException) {
                    base.message = "连接失败";
                } else {
                    // base is null only when parsing produced null; other exceptions reuse their
                    // own message.
                    if (base == null) {
                        base = new Base();
                        base.params = params;
                        base.message = "未知错误";
                    } else {
                        base.message = e.getMessage();
                    }

                }
                base.params = params;
                listener.onError(base);
                listener = null;
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                CommonUtils.log(e);
            }

            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                CommonUtils.log(e);
            }

            if (conn != null) {
                conn.disconnect();
            }

            // Fallback so that the caller still receives a Base when no earlier branch called the
            // listener.
            if (listener != null) {
                base.params = params;
                listener.onError(base);
            }
        }
    }

    /**
     * 将输入流转换成字符串
     *
     * @param is 输入流
     */
    private String convertStreamToString(InputStream is) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            CommonUtils.log(e);
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                CommonUtils.log(e);
            }
        }
        return sb.toString();
    }

    /**
     * 服务器返回数据监听器
     */
    private interface OnEntityLoadCompleteListener {
        void onEntityLoadComplete(Base obj);

        void onError(Base obj);
    }
}
