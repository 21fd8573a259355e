/*
 * Stand-in for the app store's update info (outside code, not served by any registry): what a
 * check answers. Status 0 is a good check, 1 a failed one; a new apk size of 0 means no newer
 * version.
 */
package com.tencent.tmassistantsdk.selfUpdateSDK;

public class TMSelfUpdateSDKUpdateInfo {
	private final int status;
	private final long newApkSize;
	private final String updateDownloadUrl;

	public TMSelfUpdateSDKUpdateInfo(int status, long newApkSize, String updateDownloadUrl) {
		this.status = status;
		this.newApkSize = newApkSize;
		this.updateDownloadUrl = updateDownloadUrl;
	}

	public int getStatus() {
		return status;
	}

	public long getNewApkSize() {
		return newApkSize;
	}

	/**
	 * Always 0 in this stub, whatever the answer. The real info carries the store's values.
	 */
	public long getPatchSize() {
		return 0;
	}

	public int getUpdateMethod() {
		return 0;
	}

	public String getUpdateDownloadUrl() {
		return updateDownloadUrl;
	}
}
