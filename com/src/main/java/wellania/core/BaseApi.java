/*
 * Loads two native libraries once, when the class is first initialized, and declares protected
 * native calls for subclasses to use. CreateFtdcUserApi is static and returns a long handle, and
 * every other native method takes that handle as its first argument, so the handle must be created
 * before any other call.
 */
package wellania.core;

import com.obverex.jni.util.Platform;

public class BaseApi {
    /**
     * Library names handed to the loader in this order, searched relative to the current
     * directory.
     */
    private static final String LIBRARY_FILES[] = {"qdamuserapi", "jqdamuserapi"};
    /**
     * Public and mutable; the static block sets it to true after loading.
     */
    public static boolean load = false;
    static {
        if(!load) {
            // Must finish before any native method runs, or those calls fail with
            // UnsatisfiedLinkError.
            Platform.loadLibraries(LIBRARY_FILES, "./", BaseApi.class);
            load = true;
        }
    }

	protected static native long CreateFtdcUserApi(String strFlowPath, String userName);
	protected native void Release(long nativeHandle);
	protected native void SetMultiCast(long nativeHandle, boolean bUseMulticast);
	protected native void RegMultiTopicID(long nativeHandle,int nTopicID);
    protected native void Init(long nativeHandle, int nRequestID);
    protected native int Join(long nativeHandle);
    protected native byte[] GetTradingDay(long nativeHandle);
    protected native void RegisterFront(long nativeHandle, String strFrontAddr);
    protected native void RegisterNameServer(long nativeHandle, byte[] strNsAddr);
    protected native void RegisterSpi(long nativeHandle);
    protected native void SubscribeMarketDataTopic(long nativeHandle, int nTopicID, int nResumeType);
    protected native void SubscribeTopic(long nativeHandle,int nTopicID, int nResumeType);
    /**
     * The count is passed separately from the array length, so native code is given both.
     */
    protected native int SubInstrumentStatus(long nativeHandle,String[] pInstrumentID,int nCount);
    protected native int UnSubInstrumentStatus(long nativeHandle,String[] pInstrumentID,int nCount);
    protected native int SubMarketData(long nativeHandle,String[] pInstrumentID,int nCount);
    protected native int UnSubMarketData(long nativeHandle, String[] pInstrumentID,int nCount);
    protected native void SetHeartbeatTimeout(long nativeHandle,int nTimeout);
    protected native int OpenRequestLog(long nativeHandle,byte[] strLogPath);
    protected native int OpenResponseLog(long nativeHandle, byte[] strLogPath);
    protected native int  ReqTrader(long nativeHandle, int nReqType,byte[] strData,int nRequestID);
 
}
