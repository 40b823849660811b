/*
 * Holds one shared Properties table of UI text, filled by init from a class-path resource chosen
 * by language code, and returns entries by key, optionally formatted with MessageFormat arguments.
 * init must run after getInstance and before getString. setInstance drops the instance, so the
 * next getInstance starts with no table.
 */
package com.chinamobile.ots.mosphone.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Properties;

/**
 *@Description: 通过加载不同语言的配置文件，在显示时通过key值判断，而不是硬编码
 *implement user define language 
 */
public class LanguageManager{
	private static LanguageManager instance;
	private Properties pro=null;

	private LanguageManager(){}

	/** 
     * @Description:单例，获取实例<br>
     * @return: LanguageManager实例<br>
     */
	public static LanguageManager getInstance(){
		if(instance == null){
			instance = new LanguageManager();
		}
		return instance;
	}

	/** 
	 * @Description:加载对应语言的配置文件<br>
	 */
	public void init(Class<?> clazz,String language){
		String file_language="";
		// Only "en" and "zh" add a suffix; any other code loads otsLanguage.properties with no
		// suffix.
		if(language.equals("en")) {
			file_language = "_en_US";
		} else if(language.equals("zh")) {
			file_language = "_zh_CN";
		}
		pro = new Properties();
		try (InputStream in = clazz.getResourceAsStream("/assets/otsLanguage" + file_language + ".properties")) {
			pro.load(in);
		} catch (IOException e) {
		}
	}

	/** 
	 * @Description:根据key获取文本，配置文件按ISO-8859-1读取，转为utf-8<br>
	 */
	public String getString(String key){
		String res="";
		try {
			// Properties.load reads bytes as ISO-8859-1, so encoding back to ISO-8859-1 recovers
			// the file's raw bytes, which are then decoded as UTF-8. For example, a Chinese
			// character stored as three UTF-8 bytes loads as three Latin-1 characters and comes
			// back as one.
			res = new String(pro.getProperty(key).getBytes("ISO-8859-1"),"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return res;
	}

	/** 
	 * @Description:根据key获取文本并填入参数<br>
	 */
	public String getString(String key,Object ... param){
		return MessageFormat.format(getString(key),param);
	}

	/**
	 * @Description:重置实例<br>
	 */
	public static void setInstance(){
		if(instance != null){
			instance = null;
		}
	}
}
