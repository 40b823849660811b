/*
 * Reads a UTF-8 JSON task file once, in the constructor, and keeps its values for the getters.
 * Top-level keys give the task ID, name and pair code, and the nested "taskItemPara" object gives
 * the dial type, targets, recording and timing settings. For file-based targets, getFileDir finds
 * the task file's directory and readAddr loads one number per line from there. Read and parse
 * errors are only printed, so every field after the failing key stays null.
 */
package com.chinamobile.ots.mosphone.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 解析任务信息下发的task的json文件<br>
 * 
 */
public class JSONUtil {
	private static final String SDCard = Environment.getExternalStorageDirectory().getPath();

	private Context context = null;
	
	private String taskItemID;
	private String taskItemName;
	private String paircode;
	private String pairCode;
	private String requestType;
	private List<String> listDIALTarget = null;// 呼叫号码列表
	private String DIALtargettype;
	private String DIALTarget;
	private String RecordType;
	private String recording;
	private String getthourghtime;
	private String timeOut;
	private String taskinterval;
	private String runTime;
	private String answerInterval;
	private String waitTimer_BeforeCall;
	private String waitTimer_AfterCall;
	private String audioid;

	/**
	 * Each getString throws JSONException on a missing key, so parsing stops at that key; only a
	 * failing close in the finally block makes the constructor throw IOException.
	 */
	public JSONUtil(String taskItemParamPath,Context context,String localPhoneNum,String targetPhoneNum) throws  IOException {
		this.context = context;
		InputStreamReader read = null;
		FileInputStream fis = null;
		BufferedReader bufferedReader = null;
		if(listDIALTarget==null){
			listDIALTarget = new ArrayList<String>();
		}
		try {
			File file = new File(taskItemParamPath);
			fis = new FileInputStream(file);
			read = new InputStreamReader(fis, "utf-8");
			bufferedReader = new BufferedReader(read);
			String lineTxt = "";
			String content = "";
			while ((lineTxt = bufferedReader.readLine()) != null) {
				content += lineTxt;
			}
			JSONObject taskJson = new JSONObject(content);
			//===taskID
			taskItemID = taskJson.getString("taskItemID");
			taskItemName = taskJson.getString("taskItemName");
			paircode = taskJson.getString("PairCode");
			pairCode = paircode;
			// >>>taskItemPara部分
			JSONObject taskItemPara = taskJson.getJSONObject("taskItemPara");
			//呼叫类型
			requestType = taskItemPara.getString("DailType");
			// Targets are read only when DailType is "0"; otherwise listDIALTarget stays empty and
			// DIALTarget stays null.
			if(requestType.equals("0")){
				//呼叫目标号码类型
				DIALtargettype = taskItemPara.getString("TargetPhoneType");
			//呼叫目标号码地址
				DIALTarget = taskItemPara.getString("TargetPhoneNum");
				// Type "0" treats TargetPhoneNum as the number itself. Type "1" treats it as a
				// file name beside the task file, e.g. task /sdcard/task/item.json with value
				// nums.txt reads /sdcard/task/nums.txt. Any other type adds nothing.
				if(DIALtargettype.equals("0")){
					listDIALTarget.add(DIALTarget);
				}else if(DIALtargettype.equals("1")){
					listDIALTarget = readAddr(getFileDir(taskItemParamPath) + DIALTarget);
				}
			}
			//录音类型
			RecordType = taskItemPara.getString("RecordType");
			//录音设置
			recording = taskItemPara.getString("Audio_Recording");
			getthourghtime=taskItemPara.getString("CallerTimeout");
			//任务超时
			timeOut=taskItemPara.getString("TaskTimeOut");
			//任务执行间隔
			taskinterval = taskItemPara.getString("TaskInterval");
			//重复次数
			runTime = taskItemPara.getString("ExecTimes");
			//自动应答间隔
			answerInterval = taskItemPara.getString("AutoAnswerTimer");
			//拨打电话之前的等待时间
			waitTimer_BeforeCall = taskItemPara.getString("WaitTimer_BeforeCall");
			//拨打电话之后的等待时间
			waitTimer_AfterCall = taskItemPara.getString("WaitTimer_AfterCall");
			//音频内容ID
			audioid = taskItemPara.getString("AudioSampleId");

		} catch (Exception e) {
			e.printStackTrace();
		}  finally {
			if(fis != null){
				fis.close();
			}
			if(bufferedReader != null){
				bufferedReader.close();
			}
		}
	}
	/**
	 * 获取被叫号码
	 * */
	public String getDIALTarget(){
		return this.DIALTarget;
	}
	/**
	 * Keeps every non-empty '/'-separated segment except the last and joins them under a leading
	 * '/'. For "/sdcard/task/item.json" the split yields "", "sdcard", "task", "item.json", giving
	 * "/sdcard/task/". A relative "task/item.json" also gives "/task/", and a bare file name gives
	 * "/".
	 */
	private String getFileDir(String paramURL){
		String strPath = "/";
		String[] strPathList = paramURL.split("/");
		for(int i = 0;i < strPathList.length-1;i++){
			if(strPathList[i].equals("")){
				continue;
			}
			strPath = strPath + strPathList[i] + "/";
		}
		OTSLog.d("123456", strPath);
		return strPath;
	}
	/**
	 * 读取地址txt文件
	 */
	private List<String> readAddr(String filePath) {
		List<String> listNumber = new ArrayList<String>();
		try {
			String encoding = "utf-8";
			File file = new File(filePath);
			InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);
			BufferedReader bufferedReader = new BufferedReader(read);
			String lineTxt = null;
			while ((lineTxt = bufferedReader.readLine()) != null) {
				listNumber.add(lineTxt);
			}
			read.close();
		} catch (Exception e) {
			OTSLog.out(LanguageManager.getInstance().getString("readFileContentFalse"));
			e.printStackTrace();
		}
		return listNumber;
	}

	/**
	 * This getter and the others through getRecodeType replace a null field with "" and store that
	 * back into the field.
	 */
	public String getTaskItemID() {
		if (taskItemID == null) {
			taskItemID = "";
		}
		return taskItemID;
	}
	public String getTaskItemName() {
		if (taskItemName == null) {
			taskItemName = "";
		}
		return taskItemName;
	}
	public String getRequestType() {
		if (requestType == null) {
			requestType = "";
		}
		return requestType;
	}
	public String getDIALtargettype() {
		if (DIALtargettype == null) {
			DIALtargettype = "";
		}
		return DIALtargettype;
	}
	public String getRecording() {
		if (recording == null) {
			recording = "";
		}
		return recording;
	}
	public String getGetthourghtime() {
		if (getthourghtime == null) {
			getthourghtime = "";
		}
		return getthourghtime;
	}
	public String getTimeOut() {
		if (timeOut == null) {
			timeOut = "";
		}
		return timeOut;
	}
	public String getTaskinterval() {
		if (taskinterval == null) {
			taskinterval = "";
		}
		return taskinterval;
	}
	public String getRunTime() {
		if (runTime == null) {
			runTime = "";
		}
		return runTime;
	}
	/**
	 * Never null, because the constructor creates the list or replaces it with the list readAddr
	 * returns.
	 */
	public List<String> getListDIALTarget() {
		return listDIALTarget;
	}
	public String getAnswerInterval() {
		if (answerInterval == null) {
			answerInterval = "";
		}
		return answerInterval;
	}
	public String getRecodeType() {
		if (RecordType == null) {
			RecordType = "";
		}
		return RecordType;
	}

	/**
	 * From here on the getters return null when their key was never parsed.
	 */
	public String getWaitTimer_BeforeCall() {
		return waitTimer_BeforeCall;
	}

	public String getWaitTimer_AfterCall() {
		return waitTimer_AfterCall;
	}
	public String getPaircode(){
		return paircode;
	}

	/**
	 * Returns the same PairCode value as getPaircode.
	 */
	public String getStatusCode(){
		return pairCode;
	}

	public String getAudioid() {
		return audioid;
	}
}
