/*
 * Reflection helpers for telephony: one reaches the ITelephony interface behind a
 * TelephonyManager, and the other logs the public field names of a class.
 */
package com.chinamobile.ots.mosphone.util;

import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PhoneUtils {
    /** 
     * @Description:获取电话接口<br>
     * @param:TelephonyManager实例<br>
     * @return:电话接口<br>
     */
	public static ITelephony getITelephony(TelephonyManager telMgr) throws Exception {
		// getDeclaredMethod looks only at the runtime class itself, and setAccessible allows the
		// call even though the method is not public. Lookup or invocation failures propagate to
		// the caller.
		Method getITelephonyMethod = telMgr.getClass().getDeclaredMethod("getITelephony");
		getITelephonyMethod.setAccessible(true);// 私有化函数也能使用
		return (ITelephony) getITelephonyMethod.invoke(telMgr);
	}
	public static  void printAllInform(Class<?> clsShow) {  
		try {  
			// 取得所有方法  
			Method[] hideMethod = clsShow.getDeclaredMethods(); 
			// Public field names, inherited ones included, are logged once per declared method, so
			// a class with no declared methods logs nothing.
			for (int i=0; i<hideMethod.length; i++) {
				// 取得所有常量  
				Field fieldlist[] = clsShow.getFields(); 
				for (int j=0;j<fieldlist.length;j++) {  
					// 依次输出常量  
					Field f = fieldlist[j];   
					OTSLog.e("Field name",f.getName());  
				}  
			}  
		} catch (Exception e) {   
			e.printStackTrace();  
		}  
	} 
}
