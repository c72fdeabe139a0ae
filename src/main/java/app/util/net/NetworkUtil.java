/*
 * Sends a string as an HTTP POST and reduces the reply to a StatusResult. The send path runs
 * postData, then postCompressed (gzips bodies over 128 bytes, can encrypt them and tag the URL),
 * then doHttpPost (writes the body, reads and un-gzips a 200 reply), then parseResponse (checks
 * only for a non-empty JSON object). postData and doHttpPost turn thrown errors into a status
 * instead of throwing. loadScheduleCache and saveScheduleCache share one stored JSON map of date
 * keys to schedule lists, and small helpers dump the main thread's stack and handle streams.
 */
package app.util.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonNode;
import json.JsonUtil;
import prefs.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkUtil implements ComparableRange {

    public static boolean logEnabled;
    public static int statusBarRomType;

    /**
     * Null or empty bytes give status 0xCB; invalid JSON or an empty object gives 0xCC; any
     * non-empty JSON object succeeds with status 0.
     */
    public static StatusResult parseResponse(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            // The bytes are decoded as UTF-8, whatever charset the server reported.
            String result = new String(bytes, Charset.forName("utf-8"));
            try {
                JSONObject json = new JSONObject(result);
                if (json.length() > 0) {
                    return new StatusResult(0);
                } else {
                    return new StatusResult(0xCC, 0);
                }
            } catch (JSONException e) {
                return new StatusResult(0xCC, 0);
            }
            
        } else return new StatusResult(0xCB);
    }

    /**
     * The stored JSON is one object mapping date keys to schedule arrays, and each value is
     * re-serialized and parsed as a list of ScheduleBean. A missing or empty entry, or any parse
     * error, gives an empty map, never null.
     */
    public static HashMap<String, List<ScheduleBean>> loadScheduleCache(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("schedule_cache", Context.MODE_PRIVATE);
            String jsonData = prefs.getString("schedule_all_data", "");
            
            if (jsonData != null && !jsonData.isEmpty()) {
                JsonNode jsonObj = JsonUtil.parseObject(jsonData);
                // 构造反序列化 Json
                HashMap parsedMap = new HashMap();
                Iterator entryIter = jsonObj.map.entrySet().iterator();

                while (entryIter.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIter.next();
                    String dateKey = ((String)entry.getKey());
                    String scheduleJson = JsonUtil.toJson(entry.getValue());
                    List scheduleList = PreferenceUtil.parseList(ScheduleBean.class, scheduleJson);
                    parsedMap.put(dateKey, scheduleList);
                }

                return parsedMap;
            }
            return new HashMap();
        }
        catch (Exception e) {
            e.printStackTrace();
            return new HashMap();
        }
    }

    /**
     * An empty url or empty data returns 0xC9 without sending. data is turned into bytes with the
     * platform's default charset. Any Throwable from the send, including IOException, is wrapped
     * into the result.
     */
    public static StatusResult postData(String url, String data, boolean isEncrypted) {
        StatusResult result;
        try {
            if (TextUtils.isEmpty(data) || TextUtils.isEmpty(url)) {
                return new StatusResult(0xC9);
            }
            else {
                byte[] byteData = data.getBytes();
                result = postCompressed(url, byteData, isEncrypted);
            }
        }
        catch (Throwable tr) {
            result = new StatusResult(tr);
        }

        return result;
    }

    /**
     * Overwrites the whole map under the key loadScheduleCache reads. apply() writes in the
     * background, and a failure is only printed.
     */
    public static void saveScheduleCache(Context context, HashMap scheduleData) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("schedule_cache", Context.MODE_PRIVATE);
            String jsonData = JsonUtil.toJson(scheduleData);
            prefs.edit().putString("schedule_all_data", jsonData).apply();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the connection, sets the content headers and Accept-Encoding gzip, and writes the body
     * only when it is non-empty. The reply is read only for status 200; any other status gives
     * 0xCE. An error at any point becomes a StatusResult, after which the finally block
     * disconnects and closes the input stream.
     */
    public static StatusResult doHttpPost(String urlStr, byte[] data, String contentType, String contentEncoding, boolean addExtraHeaders) {
        List headers;
        byte[] bytesResponse;
        StatusResult result;

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            headers=new LinkedList();
            connection=(HttpURLConnection)new URL(urlStr).openConnection();
            if (addExtraHeaders && !headers.isEmpty()) {
                Iterator headerIter = headers.iterator();

                while(headerIter.hasNext()) {
                    Pair header = (Pair)headerIter.next();
                    if (header != null) {
                        connection.setRequestProperty((String)header.first, (String)header.second);
                    }
                }
            }

            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            if (contentEncoding != null) {
                connection.setRequestProperty("Content-Encoding", contentEncoding);
            }

            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestMethod("POST");
            if (data.length > 0) {
            DataOutputStream dataStream = null;

                try {
                    // The output stream is closed in finally, so a failed write still releases it
                    // before the outer catch reports the error.
                    dataStream = new DataOutputStream(connection.getOutputStream());
                    dataStream.write(data);
                    dataStream.flush();
                }
                finally {
                    closeQuietly(dataStream);
                }
            }

            if (connection.getResponseCode() == 200){
                inputStream=connection.getInputStream();
                GZIPInputStream gzipStream=null;
                try {
                    // The reply is un-gzipped only when the server's Content-Encoding says gzip;
                    // otherwise the raw bytes are read.
                    if("gzip".equalsIgnoreCase(connection.getContentEncoding())){
                        gzipStream=new GZIPInputStream(inputStream);
                        bytesResponse=readAllBytes(gzipStream);
                    } else
                        bytesResponse=readAllBytes(inputStream);
                }
                finally {
                    // closeQuietly ignores null, which gzipStream still is on the plain path.
                    closeQuietly(gzipStream);
                }
                result=parseResponse(bytesResponse);

                try {
                    connection.disconnect();
                }
                catch (Exception ignored) {
                }
                // readAllBytes has already closed this stream, and closeQuietly swallows any error
                // from closing it again.
                closeQuietly(inputStream);
                return result;
            }
            else {
                result = new StatusResult(0xCE, 0);

                try {
                    connection.disconnect();
                }
                catch (Exception ignored) {
                }
                return result;
            }

        }
        catch (Throwable tr) {
            try {
                // The finally block runs after this result is built, so cleanup finishes before
                // the result reaches the caller.
                return new StatusResult(tr);
            }
            finally {
                if (connection != null) {
                    try {
                        connection.disconnect();
                    }
                    catch (Exception ignored) {
                    }
                }
                closeQuietly(inputStream);
            }
        }
    }

    /**
     * A null url gives 0xC9, and null data is sent as an empty body. Bodies over 128 bytes are
     * gzipped and marked with Content-Encoding gzip: 129 bytes are compressed, while 128 go as
     * they are. A failed gzip write gives 0xCA.
     */
    public static StatusResult postCompressed(String url, byte[] data, boolean isEncrypted) throws IOException {
        if (url == null) {
            return new StatusResult(0xC9);
        }

        if (data == null) {
            data = new byte[0];
        }

        boolean shouldCompress = data.length > 0x80;
        String encoding = null;
        
        if (shouldCompress) {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(0x2000);
            GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);

            compress: {
                try {
                    gzipStream.write(data);
                }
                catch (Throwable e) {
                    // Closing in the catch releases the gzip stream before the method gives up on
                    // this body.
                    gzipStream.close();
                    data = null;
                    break compress;
                }
                gzipStream.close();
                data = byteStream.toByteArray();
            }

            encoding = "gzip";
        }

        if (data == null) {
            return new StatusResult(0xCA);
        }

        // 表明内容用 JSON 传输
        String contentType = "application/json; charset=utf-8";
        //拼接加密参数
        if (isEncrypted) {
            // Encryption runs on the already gzipped bytes. When the call returns bytes,
            // encrypt=true is added to the URL, after "?" if it has no query and after "&" if it
            // has one, and the content type switches to octet-stream. A null result leaves the
            // body and the JSON type unchanged.
            byte[] encryptedData = TTEncryptUtils.a(data, data.length);

            if (encryptedData != null) {
                String query = new URL(url).getQuery();
                boolean isEmpty = TextUtils.isEmpty(query);

                if (isEmpty) { 
                    if (!url.endsWith("?")) {
                        url = url + "?";
                    }
                }
                else {
                    if (!url.endsWith("&")) {
                        url = url + "&";
                    }
                }
                url = url + "encrypt=true";
                contentType = "application/octet-stream;tt-data=a";
                data = encryptedData;
            }
        }
        // isEncrypted also serves as doHttpPost's flag for adding extra headers.
        return doHttpPost(url, data, contentType, encoding, isEncrypted);

    }

    /**
     * Can run on any thread, since it reads the main looper thread's stack at the moment of the
     * call. The frames are joined into one string, one "  at Class.method(File:line)" line per
     * frame, and thread_number is fixed at 1.
     */
    public static JSONObject getMainThreadStackTrace() throws JSONException {
        Thread mainThread = Looper.getMainLooper().getThread();
        StackTraceElement[] stackFrames = mainThread.getStackTrace();

        JSONObject result = new JSONObject();
        result.put("thread_number", 1);
        StringBuilder builder = new StringBuilder();
        int length = stackFrames.length;

        int index = 0;
        while (index < length) {
            StackTraceElement element = stackFrames[index];
            builder.append("  at ");
            builder.append(element.getClassName());
            builder.append(".");
            builder.append(element.getMethodName());
            builder.append("(");
            builder.append(element.getFileName());
            builder.append(":");
            builder.append(element.getLineNumber());
            builder.append(")\n");
            index++;
        }

        String value = builder.toString();
        result.put("mainStackFromTrace", value);
        return result;
    }

    /**
     * Null streams are skipped and every Throwable from close() is swallowed, so cleanup cannot
     * replace an earlier result or error.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Copies the stream in 8 KB chunks until read() returns -1, then closes the input, so callers
     * must not reuse it.
     */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output;
        byte[] buffer;
        int n;

        output = new ByteArrayOutputStream();
        buffer = new byte[8192];
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0x0, n);
        }

        input.close();
        try {
            return output.toByteArray();
        } finally {
            closeQuietly(output);
        }
    }

    static {
        // -1 marks that no ROM type has been detected yet.
        statusBarRomType = -1;
    }

}
