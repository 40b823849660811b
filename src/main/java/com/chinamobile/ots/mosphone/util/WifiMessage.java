/*
 * Plain holder for one Wi-Fi reading, with the SSID, RSSI and MAC address all kept as unvalidated
 * strings that are set and read through accessors.
 */
package com.chinamobile.ots.mosphone.util;

public class WifiMessage {
	private String ssid;
	private String wifiRssi;
	private String macAddr;
	public String getSsid() {
		return ssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	public String getWifiRssi() {
		return wifiRssi;
	}
	public void setWifiRssi(String wifiRssi) {
		this.wifiRssi = wifiRssi;
	}
	public String getMacAddr() {
		return macAddr;
	}
	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

}
