/*
 * Talks to a fixed test server over HTTP GET to register the start and end of a test run and to
 * fetch a dial URL. uploadStatus sends the test type, IMEI, IMSI and pair code and gets back a
 * serving number and an executeID. That executeID is what uploadStopStatus sends when the run
 * ends. Each call reads the whole response body, parses it as JSON and returns what it found.
 * Network and JSON errors are swallowed, so callers always get a non-null StatusObject or string
 * and must check its contents.
 */
package com.chinamobile.ots.mosphone.util;

import android.content.Context;

import com.evrerel.monitorlibrary.util.UtilsMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusUtils {
    private static final String IP = "203.0.113.10";
    private static final String PORT = "80";

    //上传手机状态（开始测试）
    public static StatusObject uploadStatus(Context context, String pairCode, String testType, String localPhoneNum, String targetPhoneNum){
        StatusObject obj = new StatusObject();

        try {
            String imei_str = UtilsMethod.getIMEI(context);
            String imsi_str = UtilsMethod.getIMSI(context);

            String urlStr = "http://" + IP + ":" + PORT + "/ctp/cloudtest/getServingNumber.do?"
                    + "type=" + testType
                    + "&imei=" + imei_str
                    + "&imsi=" + imsi_str
                    + "&caseid=" + pairCode;

            OTSLog.e("123456", "urlStr:"+urlStr);

            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // Both the connect and the read time out after 10 seconds, which surfaces as an
            // IOException that the catch below only prints.
            urlConnection.setConnectTimeout(10*1000);
            urlConnection.setReadTimeout(10*1000);
            urlConnection.setRequestMethod("GET");

            // getResponseCode performs the request, and any status other than 200 returns the
            // empty StatusObject without reading the body.
            int code = urlConnection.getResponseCode();
            OTSLog.e("123456", "number-uploadStatuscode->"+code);

            if(code == HttpURLConnection.HTTP_OK){
                List<String> num_list = new ArrayList<String>();

                InputStream in = urlConnection.getInputStream();
                // The body is decoded with the platform default charset, and readLine drops line
                // ends, so the lines are concatenated directly.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String sCurrentLine = "";
                String sTotalString = "";
                while((sCurrentLine = reader.readLine()) != null){
                    sTotalString+=sCurrentLine;
                }

                reader.close();
                OTSLog.e("123456", "number-sTotalString->"+sTotalString);

                if(sTotalString != null && !sTotalString.equals("")) {
                    OTSLog.e("123456", "sTotalString:" + sTotalString);
                    JSONObject resObject = new JSONObject(sTotalString);

                    // A missing "number" throws JSONException and skips the assignments below; an
                    // empty number is accepted but leaves num_list empty.
                    String num = resObject.getString("number");
                    if (num != null && !num.equals("")) {
                        num_list.add(num);
                    }

                    String executeID = resObject.getString("executeID");

                    // Both fields are assigned together only after both keys have parsed, so
                    // callers never see one set without the other.
                    obj.num_list = num_list;
                    obj.executeID = executeID;

                    OTSLog.e("123456", "number-->" + num + "--executeID-->" + executeID);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }catch (JSONException e){
            e.printStackTrace();
        }

        return obj;
    }

    //上传手机状态（测试结束）
    public static StatusObject uploadStopStatus(Context context, String executeid){
        StatusObject obj = new StatusObject();
        String imei_str = UtilsMethod.getIMEI(context);
        String imsi_str = UtilsMethod.getIMSI(context);

        try {
            String urlStr = "http://" + IP + ":" + PORT + "/ctp/cloudtest/stopServingNumber.do?" +
                    "executeID=" + executeid +
                    "&imei=" + imei_str +
                    "&imsi=" + imsi_str;

            OTSLog.e("123456", "urlStr:"+urlStr);

            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setConnectTimeout(10*1000);
            urlConnection.setReadTimeout(10*1000);
            urlConnection.setRequestMethod("GET");

            int code = urlConnection.getResponseCode();
            OTSLog.e("123456", "number-uploadStopStatuscode->"+code);

            if(code == HttpURLConnection.HTTP_OK){
                List<String> num_list = new ArrayList<String>();

                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String sCurrentLine = "";
                String sTotalString = "";
                while((sCurrentLine = reader.readLine()) != null){
                    sTotalString+=sCurrentLine;
                }

                reader.close();

                // The stop response must also carry "number" and "executeID"; without either, the
                // returned StatusObject keeps null fields.
                if(sTotalString != null && !sTotalString.equals("")){
                    OTSLog.e("123456", "sTotalString:" + sTotalString);

                    JSONObject resObject = new JSONObject(sTotalString);

                    String num = resObject.getString("number");
                    if (num != null && !num.equals("")) {
                        num_list.add(num);
                    }

                    String executeID = resObject.getString("executeID");

                    obj.num_list = num_list;
                    obj.executeID = executeID;

                    OTSLog.e("123456", "number-->" + num + "--executeID-->" + executeID);
                }
            }

        }catch (MalformedURLException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }catch (JSONException e){
            e.printStackTrace();
        }

        return obj;
    }

    //获取运营商给的号码
    public static String getOperatorPhoneNum(){
        String num = "";
        try{
            // No port is given, so the default HTTP port is used.
            String urlStr = "http://" + IP + "/ctp/ipauto/getCtpHTTPUrl.do?type=dial";

            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setConnectTimeout(10*1000);
            urlConnection.setReadTimeout(10*1000);
            urlConnection.setRequestMethod("GET");

            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                InputStream input = urlConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(input));
                String sCurrentLine = "";
                String sTotalString = "";
                while ((sCurrentLine = br.readLine()) != null){
                    sTotalString += sCurrentLine;
                }

                br.close();

                if(sTotalString != null && !sTotalString.equals("")){
                    OTSLog.e("123456", "getOperatorPhoneNum--sTotalString:" + sTotalString);

                    JSONObject resObject = new JSONObject(sTotalString);

					num = resObject.getString("url");

                    OTSLog.e("123456", "getOperatorPhoneNum--number:" + num);
                }
            }

        }catch (Exception e){
        }

        return num;
    }

}
