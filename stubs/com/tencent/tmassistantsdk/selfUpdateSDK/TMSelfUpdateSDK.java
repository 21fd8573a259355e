/*
 * Plain stand-in for the app store's self-update SDK (outside code, not served by any registry).
 * A check answers through the listener with the store's update info: by default the store knows
 * no newer version, and the store app counts as not installed. Only a test's own call to
 * setStoreAnswer gives another answer.
 */
package com.tencent.tmassistantsdk.selfUpdateSDK;

import android.content.Context;

public class TMSelfUpdateSDK {
	private static TMSelfUpdateSDK instance;
	private static TMSelfUpdateSDKUpdateInfo storeAnswer = new TMSelfUpdateSDKUpdateInfo(0, 0, "");
	private ITMSelfUpdateSDKListener listener;

	public static synchronized TMSelfUpdateSDK getInstance() {
		if (instance == null) {
			instance = new TMSelfUpdateSDK();
		}
		return instance;
	}

	/** What the store answers to the next checks. */
	public static void setStoreAnswer(TMSelfUpdateSDKUpdateInfo answer) {
		storeAnswer = answer;
	}

	public void initTMSelfUpdateSDK(Context context, long appId, String channel, ITMSelfUpdateSDKListener listener) {
		this.listener = listener;
	}

	public void onResume(Context context) {
	}

	public void destroySelfUpdateSDK(ITMSelfUpdateSDKListener listener) {
		if (this.listener == listener) {
			this.listener = null;
		}
	}

	/**
	 * In this stub the check answers at once, on the calling thread, with the set answer. The real
	 * SDK asks the store over the network and calls back later.
	 */
	public void checkNeedUpdate() {
		if (listener != null) {
			listener.OnCheckNeedUpdateInfo(storeAnswer);
		}
	}

	/** 0 when the store app is installed; the stand-in has none. */
	public int checkYYBInstalled() {
		return 1;
	}

	public void startSaveUpdate(Context context) {
	}
}
