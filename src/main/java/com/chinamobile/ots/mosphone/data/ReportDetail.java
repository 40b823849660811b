/*
 * Holds the stored details of one test report (location, network, device and result values), packs
 * them into an Android Parcel and rebuilds them from one. writeToParcel and the private Parcel
 * constructor write and read the fields in one fixed order, and toString prints them in that same
 * order, so a new field must go at the same position in all three. The no-argument constructor
 * fills nothing and the twelve-argument one fills only its own values; every other field stays
 * null until its setter runs. compareTo orders reports by their testTime text, with the larger
 * text first.
 */
package com.chinamobile.ots.mosphone.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 报告截取出的部分信息实体，用来展示一个报告的详情 */
public class ReportDetail implements Parcelable, Comparable<ReportDetail>{
	
    /**
     * The coordinates are the only numeric fields; every other value, counts and durations
     * included, is kept as text and parceled with writeString.
     */
    private double longitude;
    private double latitude;
    private String address;//地址
    private String reportPath;
    private String netType;
    private String testTime;
    /**
     * Test duration as text; the twelve-argument constructor fills it from its testDuration
     * parameter.
     */
    private String testtimelong;
    /**
     * Test result as text, not a boolean; the twelve-argument constructor fills it from its
     * testResult parameter.
     */
    private String isSuccess;
    private String requestType;
    private String phonetimelong;//呼叫建立耗时
    
    private String operator;//运营商
    private String dataConnection;//数据连接
    private String localIp;
    private String networkIp;
    private String intranetIp;
    private String wifiName;
    private String wifiRssi;
    /**
     * The net1 and net2 fields hold cell, type, signal and SINR text for the two entries; they are
     * parceled as a block of eight strings between wifiRssi and terminalModel.
     */
    private String net1cellInfo;
    private String net2cellInfo;
    private String net1type;
    private String net2type;
    private String net1signal;
    private String net2signal;
    private String net1sinr;
    private String net2sinr;
    private String terminalModel;//终端型号
    private String systemType;//手机系统
    private String systemVersion;//系统版本
    private String clientVersion;//客户端版本
    
    private String manufacturer;//厂商，生产商
    private String IMEI;
    private String cpu;
    private String resolution;//分辨率
    private String ram;
    private String basebandVersion;//基带版本
    private String coreVersion;
    private String insideVersion;
    
    /**
     * caseName and mos can come from the twelve-argument constructor; reportDetail, testType and
     * defaultLong are set only through their setters.
     */
    private String caseName;
    private String reportDetail;//详细测试内容
    private String mos;//Mos值
    private String testType;//语音测试类型，主／被叫
    private String defaultLong;
    
    public String getPhonetimelong() {
        return phonetimelong;
    }
    public void setPhonetimelong(String phonetimelong) {
        this.phonetimelong = phonetimelong;
    }
    public String getTestType() {
        return testType;
    }
    public void setTestType(String testType) {
        this.testType = testType;
    }
    public String getDefaultLong() {
        return defaultLong;
    }
    public void setDefaultLong(String defaultLong) {
        this.defaultLong = defaultLong;
    }
    public String getMos() {
        return mos;
    }
    public void setMos(String mos) {
        this.mos = mos;
    }
    public String getReportDetail() {
        return reportDetail;
    }
    public void setReportDetail(String reportDetail) {
        this.reportDetail = reportDetail;
    }
    public String getTesttimelong() {
        return testtimelong;
    }
    public void setTesttimelong(String testtimelong) {
        this.testtimelong = testtimelong;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    /**
     * Declared apart from the other fields but still written last in writeToParcel and read last
     * in the Parcel constructor, so its slot is at the end of the layout.
     */
    private String successbilv;
    public String getSuccessbilv() {
        return successbilv;
    }
    public void setSuccessbilv(String successbilv) {
        this.successbilv = successbilv;
    }
    /**
     * Leaves every String field null and both coordinates 0.0, with values filled in later through
     * setters; Parcel.writeString accepts null, so such an object can still be parceled.
     */
    public ReportDetail() {
    }
    /**
     * Fills only the twelve values it receives; operator, the IP, Wi-Fi, net1/net2 and device
     * fields, reportDetail, testType, defaultLong and successbilv stay null. testDuration is
     * stored in testtimelong and testResult in isSuccess.
     */
    public ReportDetail(double longitude, double latitude, String address, String reportPath, String netType, String testTime,
            String testDuration, String testResult, String caseName, String mos,String requestType,String phonetimelong) {
        super();
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.reportPath = reportPath;
        this.netType = netType;
        this.testTime = testTime;
        this.testtimelong = testDuration;
        this.isSuccess = testResult;
        this.caseName=caseName;
        this.mos = mos;
        this.requestType=requestType;
        this.phonetimelong=phonetimelong;
    }
    public double getLongitude() {
        return longitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public double getLatitude() {
        return latitude;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public String getAddress() {
        return address;
    }
    public String getRequestType() {
        return requestType;
    }
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getReportPath() {
        return reportPath;
    }
    public void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }
    public String getOperator() {
        return operator;
    }
    public void setOperator(String operator) {
        this.operator = operator;
    }
    public String getNetType() {
        return netType;
    }
    public void setNetType(String netType) {
        this.netType = netType;
    }
    public String getDataConnection() {
        return dataConnection;
    }
    public void setDataConnection(String dataConnection) {
        this.dataConnection = dataConnection;
    }
    public String getLocalIp() {
        return localIp;
    }
    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }
    public String getNetworkIp() {
        return networkIp;
    }
    public void setNetworkIp(String networkIp) {
        this.networkIp = networkIp;
    }
    public String getIntranetIp() {
        return intranetIp;
    }
    public void setIntranetIp(String intranetIp) {
        this.intranetIp = intranetIp;
    }
    public String getWifiName() {
        return wifiName;
    }
    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
    public String getWifiRssi() {
        return wifiRssi;
    }
    public void setWifiRssi(String wifiRssi) {
        this.wifiRssi = wifiRssi;
    }
    public String getNet1cellInfo() {
        return net1cellInfo;
    }
    public void setNet1cellInfo(String net1cellInfo) {
        this.net1cellInfo = net1cellInfo;
    }
    public String getNet2cellInfo() {
        return net2cellInfo;
    }
    public void setNet2cellInfo(String net2cellInfo) {
        this.net2cellInfo = net2cellInfo;
    }
    public String getNet1type() {
        return net1type;
    }
    public void setNet1type(String net1type) {
        this.net1type = net1type;
    }
    public String getNet2type() {
        return net2type;
    }
    public void setNet2type(String net2type) {
        this.net2type = net2type;
    }
    public String getNet1signal() {
        return net1signal;
    }
    public void setNet1signal(String net1signal) {
        this.net1signal = net1signal;
    }
    public String getNet2signal() {
        return net2signal;
    }
    public void setNet2signal(String net2signal) {
        this.net2signal = net2signal;
    }
    public String getNet1sinr() {
        return net1sinr;
    }
    public void setNet1sinr(String net1sinr) {
        this.net1sinr = net1sinr;
    }
    public String getNet2sinr() {
        return net2sinr;
    }
    public void setNet2sinr(String net2sinr) {
        this.net2sinr = net2sinr;
    }
    public String getTerminalModel() {
        return terminalModel;
    }
    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }
    public String getSystemType() {
        return systemType;
    }
    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
    public String getSystemVersion() {
        return systemVersion;
    }
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
    public String getClientVersion() {
        return clientVersion;
    }
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
    public String getCaseName() {
        return caseName;
    }
    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }
    public String getTestTime() {
        return testTime;
    }
    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }
    /**
     * Returns the constant serialVersionUID, which is 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    public String getManufacturer() {
        return manufacturer;
    }
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
    public String getIMEI() {
        return IMEI;
    }
    /**
     * The parameter is named iMEI, so the field can be assigned without a this prefix.
     */
    public void setIMEI(String iMEI) {
        IMEI = iMEI;
    }
    public String getCpu() {
        return cpu;
    }
    public void setCpu(String cpu) {
        this.cpu = cpu;
    }
    public String getResolution() {
        return resolution;
    }
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
    public String getRam() {
        return ram;
    }
    public void setRam(String ram) {
        this.ram = ram;
    }
    public String getBasebandVersion() {
        return basebandVersion;
    }
    public void setBasebandVersion(String basebandVersion) {
        this.basebandVersion = basebandVersion;
    }
    public String getCoreVersion() {
        return coreVersion;
    }
    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }
    public String getInsideVersion() {
        return insideVersion;
    }
    public void setInsideVersion(String insideVersion) {
        this.insideVersion = insideVersion;
    }


    /**
     * Android looks up this public static CREATOR field to rebuild ReportDetail objects from a
     * Parcel; createFromParcel hands the parcel to the private constructor, which reads the values
     * in the order writeToParcel wrote them.
     */
    public static final Creator<ReportDetail> CREATOR  = new Creator<ReportDetail>() {
        public ReportDetail createFromParcel(Parcel parcel) {
            return new ReportDetail(parcel);
        }

        // Returns an array of the requested size whose slots are all null.
        public ReportDetail[] newArray(int size) {
            return new ReportDetail[size];
        }
    };

    private static final long serialVersionUID =1L;
    
    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel carries no field names, so the reader depends only on position: the two doubles
     * come first, then the strings in exactly this order. Reordering, adding or removing a line
     * here without the same change in the Parcel constructor shifts every later value into the
     * wrong field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(address);
        dest.writeString(reportPath);
        // Parcel order differs from declaration order: operator is declared further down but is
        // written here, between reportPath and netType.
        dest.writeString(operator);
        dest.writeString(netType);
        dest.writeString(dataConnection);

        dest.writeString(localIp);
        dest.writeString(networkIp);
        dest.writeString(intranetIp);
        dest.writeString(wifiName);
        dest.writeString(wifiRssi);

        // The eight net1/net2 strings are interleaved by kind (cellInfo, type, signal, sinr)
        // rather than grouped by entry.
        dest.writeString(net1cellInfo);
        dest.writeString(net2cellInfo);
        dest.writeString(net1type);
        dest.writeString(net2type);
        dest.writeString(net1signal);
        dest.writeString(net2signal);
        dest.writeString(net1sinr);
        dest.writeString(net2sinr);

        dest.writeString(terminalModel);
        dest.writeString(systemType);
        dest.writeString(systemVersion);
        dest.writeString(clientVersion);
        dest.writeString(manufacturer);
        dest.writeString(IMEI);
        dest.writeString(cpu);
        dest.writeString(resolution);
        dest.writeString(ram);
        dest.writeString(basebandVersion);
        dest.writeString(coreVersion);
        dest.writeString(insideVersion);
        // Test values follow the device values; phonetimelong and successbilv are written last.
        dest.writeString(caseName);
        dest.writeString(testTime);
        dest.writeString(testtimelong);
        dest.writeString(isSuccess);
        dest.writeString(reportDetail);
        dest.writeString(mos);
        dest.writeString(requestType);
        dest.writeString(testType);
        dest.writeString(defaultLong);
        dest.writeString(phonetimelong);
        dest.writeString(successbilv);
    }
    
    /**
     * Reads the values back in the same sequence writeToParcel uses; the doubles are read with
     * readDouble first because they were written as doubles before any string. Within the shown
     * code only CREATOR calls this constructor.
     */
    private ReportDetail(Parcel parcel) {
        longitude = parcel.readDouble();
        latitude = parcel.readDouble();
        address = parcel.readString();
        reportPath = parcel.readString();
        operator = parcel.readString();
        netType = parcel.readString();
        dataConnection = parcel.readString();

        localIp = parcel.readString();
        networkIp = parcel.readString();
        intranetIp = parcel.readString();
        wifiName = parcel.readString();
        wifiRssi = parcel.readString();

        net1cellInfo = parcel.readString();
        net2cellInfo = parcel.readString();
        net1type = parcel.readString();
        net2type = parcel.readString();
        net1signal = parcel.readString();
        net2signal = parcel.readString();
        net1sinr = parcel.readString();
        net2sinr = parcel.readString();

        terminalModel = parcel.readString();
        systemType = parcel.readString();
        systemVersion = parcel.readString();
        clientVersion = parcel.readString();
        manufacturer = parcel.readString();
        IMEI = parcel.readString();
        cpu = parcel.readString();
        resolution = parcel.readString();
        ram = parcel.readString();
        basebandVersion = parcel.readString();
        coreVersion = parcel.readString();
        insideVersion = parcel.readString();
        caseName = parcel.readString();
        testTime = parcel.readString();
        testtimelong = parcel.readString();
        isSuccess = parcel.readString();
        reportDetail = parcel.readString();
        mos = parcel.readString();
        requestType = parcel.readString();
        testType = parcel.readString();
        defaultLong = parcel.readString();
        phonetimelong = parcel.readString();
        successbilv = parcel.readString();
    }
    /**
     * Lists every field with its name, in the same order as the parcel layout; null fields print
     * as "null".
     */
    @Override
    public String toString() {
        return "ReportDetail [longitude=" + longitude + ", latitude=" + latitude + ", address=" + address + ", reportPath="
                + reportPath + ", operator=" + operator + ", netType=" + netType + ", dataConnection=" + dataConnection
                + ", localIp=" + localIp + ", networkIp=" + networkIp + ", intranetIp=" + intranetIp + ", wifiName=" + wifiName
                + ", wifiRssi=" + wifiRssi + ", net1cellInfo=" + net1cellInfo + ", net2cellInfo=" + net2cellInfo + ", net1type="
                + net1type + ", net2type=" + net2type + ", net1signal=" + net1signal + ", net2signal=" + net2signal + ", net1sinr="
                + net1sinr + ", net2sinr=" + net2sinr + ", terminalModel=" + terminalModel + ", systemType=" + systemType
                + ", systemVersion=" + systemVersion + ", clientVersion=" + clientVersion + ", manufacturer=" + manufacturer
                + ", IMEI=" + IMEI + ", cpu=" + cpu + ", resolution=" + resolution + ", ram=" + ram + ", basebandVersion="
                + basebandVersion + ", coreVersion=" + coreVersion + ", insideVersion=" + insideVersion + ", caseName=" + caseName
                + ", testTime=" + testTime + ", testtimelong=" + testtimelong + ", isSuccess=" + isSuccess + ", reportDetail="
                + reportDetail + ", mos=" + mos + ", requestType=" + requestType + ", testType=" + testType + ", defaultLong="
                + defaultLong + ", phonetimelong=" + phonetimelong + ", successbilv=" + successbilv + "]";
    }
    
    /**
     * Short form for logs. testDuration and testResult print testtimelong and isSuccess.
     */
    public String toStringForDebug() {
        // Shows only the location, path, network, time and result values.
        return "ReportDetail [longitude=" + longitude + ", latitude=" + latitude + ", address=" + address
         + ", reportPath=" + reportPath + ", netType=" + netType + ", testTime=" + testTime
                + ", testDuration=" + testtimelong + ", testResult=" + isSuccess + "]";
    }
    /**
     * Sorts in descending order of testTime: if this testTime sorts before the other one, the
     * result is 1, so this report goes after it. Example: "09" against "10" gives 1 and "10"
     * against "09" gives -1, so a sorted list starts with "10". The comparison is by character,
     * not by parsed time. testTime must be non-null on both objects, since String.compareTo throws
     * NullPointerException when called on null or given null.
     */
    @Override
    public int compareTo(ReportDetail another) {
        return testTime.compareTo(another.getTestTime())<0 
                ? 1 : testTime.compareTo(another.getTestTime())>0 ? -1 : 0 ;
    }
}
