/*
 * Wraps the Tencent self-update SDK for checking and installing new versions. getInstance builds
 * one shared instance, whose constructor initializes the SDK with selfupdateListener. checkVersion
 * stores a CheckVersionListener and asks the SDK, which answers asynchronously through
 * OnCheckNeedUpdateInfo, where the result becomes a flag and a tip. showUpdateDialog lets the user
 * update through the YYB app or the browser. onDestroy releases the SDK and clears the shared
 * instance, so the next getInstance starts over.
 */
package com.bradano.jindouyun.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.bradano.jindouyun.helper.SystemHelper;
import com.tencent.tmassistantsdk.selfUpdateSDK.ITMSelfUpdateSDKListener;
import com.tencent.tmassistantsdk.selfUpdateSDK.TMSelfUpdateSDK;
import com.tencent.tmassistantsdk.selfUpdateSDK.TMSelfUpdateSDKUpdateInfo;

public class UpdateManager {
	private static UpdateManager updaManager = null;
	public TMSelfUpdateSDK sdk;
	private final String TAG = "UpdateManager";
	private final int APP_ID = 0; // 应用宝后台申请的appId
	private CheckVersionListener mCheckListener;
	private Context context;

	public UpdateManager(Context context) {
		this.context = context;
		sdk = TMSelfUpdateSDK.getInstance();
		// selfupdateListener is a field initializer, which runs before the constructor body, so it
		// is already set here.
		sdk.initTMSelfUpdateSDK(context, APP_ID, "", selfupdateListener);
	}

	public static UpdateManager getInstance(Context context) {
		// Later calls ignore their context and return the instance built from the first one.
		if (updaManager == null) {
			updaManager = new UpdateManager(context);
		}
		return updaManager;
	}

	public void onResume(Context context) {

		sdk.onResume(context);

	}

	public void onDestroy() {

		sdk.destroySelfUpdateSDK(selfupdateListener);
		mCheckListener = null;
		updaManager = null;
	}

	public void checkVersion(CheckVersionListener checkListener) {
		// Only one listener is kept; a later check replaces the earlier one.
		mCheckListener = checkListener;
		sdk.checkNeedUpdate();
	}

	public void showUpdateDialog(final Activity context,
			final TMSelfUpdateSDKUpdateInfo info) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("提示");

		builder.setMessage("检测到新版本,是否要更新到最新版本");

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				String tagMsg = "";
				tagMsg += "应用宝是否安装:" + sdk.checkYYBInstalled();
				// Only a result of 0 takes the SDK path. checkYYBInstalled is queried once for the
				// log and again for this test.
				if (sdk.checkYYBInstalled() == 0) {

					// 到应用宝下载最新的apk
					sdk.startSaveUpdate(context);
					tagMsg += "已安装";
				} else {

					tagMsg += "未安装"; // 未安装应用宝时直接启动浏览器下载APP

					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(info.getUpdateDownloadUrl()));

					context.startActivity(intent);
				}

				Log.i(TAG, tagMsg);

			}
		});

		builder.setNegativeButton("取消", null);

		builder.show();
	}

	private ITMSelfUpdateSDKListener selfupdateListener = new ITMSelfUpdateSDKListener() {

		@Override
		public void OnDownloadYYBStateChanged(String packageName, int state,
				int errorCode, String errorMsg) {
			// 返回应用宝下载状态
			Log.i(TAG, "下载应用宝状态变化");
		}
		
		@Override
		public void OnDownloadYYBProgressChanged(String packageName,
				long currentSize, long totalSize) {
			// 返回应用宝下载进度
			Log.i(TAG, "应用宝下载中... 下载大小:" + totalSize + "--------当前进度:"
					+ currentSize);
		}

		
		// 下载更新APP
		@Override
		public void OnDownloadAppStateChanged(int state, int errorCode,
				String errorMsg) {
			// 返回应用宝下载应用状态
			Log.i(TAG, "应用宝下载更新APP状态变化\nOnDownloadAppStateChanged(): state ="
					+ state + "; errorCode=" + errorCode + "; errorMsg="
					+ errorMsg);
		}

		// 返回应用宝下载应用进度(下载更新APP)
		@Override
		public void OnDownloadAppProgressChanged(long current, long total) {
			Log.i(TAG, "app下载中...下载大小:" + total + "--------当前进度:" + current);
		}

		// 检查更新APP
		@Override
		public void OnCheckNeedUpdateInfo(TMSelfUpdateSDKUpdateInfo updateInfo) {
			Log.i(TAG, "检查APP是否有更新\nOnCheckNeedUpdateInfo: NewApkSize ="
					+ updateInfo.getNewApkSize() + "; PatchSize="
					+ updateInfo.getPatchSize() + "; status="
					+ updateInfo.getStatus() + ";UpdateMethod="
					+ updateInfo.getUpdateMethod() + "UpdateDownloadUrl="
					+ updateInfo.getUpdateDownloadUrl());
			// Without a registered listener, the result is only logged.
			if (mCheckListener != null) {
				// Status 1 is read as a failed check, a zero NewApkSize as already current, and
				// anything else as an available update.
				if (updateInfo.getStatus() == 1) {
					mCheckListener.checkResult(false, "检测失败,请检查网络是否链接",
							updateInfo);
				} else if (updateInfo.getNewApkSize() == 0) {
					mCheckListener.checkResult(false, "当前是最新版本 v"
							+ SystemHelper.getAppVersionName(context),
							updateInfo);
				} else {
					mCheckListener.checkResult(true, "检测到新版本", updateInfo);
				}
			}
		}
	};

	public interface CheckVersionListener {

		void checkResult(boolean hasUpdate, String tip,
				TMSelfUpdateSDKUpdateInfo info);
	}
}
