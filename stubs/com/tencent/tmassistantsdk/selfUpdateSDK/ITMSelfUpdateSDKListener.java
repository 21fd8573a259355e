/*
 * Stand-in for the app store's self-update SDK listener (outside code, not served by any
 * registry): the callbacks UpdateManager implements.
 */
package com.tencent.tmassistantsdk.selfUpdateSDK;

public interface ITMSelfUpdateSDKListener {
	void OnDownloadYYBStateChanged(String packageName, int state, int errorCode, String errorMsg);

	void OnDownloadYYBProgressChanged(String packageName, long currentSize, long totalSize);

	void OnDownloadAppStateChanged(int state, int errorCode, String errorMsg);

	void OnDownloadAppProgressChanged(long current, long total);

	void OnCheckNeedUpdateInfo(TMSelfUpdateSDKUpdateInfo updateInfo);
}
