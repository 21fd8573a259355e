/*
 * Tracks login in preferences through ShareUtil, using a "Login" flag and a "Logintime" stamp
 * written at login. CheckLoginOutTime compares that stamp with the current time.
 */
package com.bradano.jindouyun.util;

import android.content.Context;

public class LoginUtil {
	public static Boolean isLogin(Context context) {
		ShareUtil shareUtil=new ShareUtil(context);
		return shareUtil.GetStatus("Login");
	}
	public static void LoginOK(Context context){	
		ShareUtil shareUtil=new ShareUtil(context);
		shareUtil.SetStatus("Login", true);
		// Narrowed to int to fit SetIntContent.
		int LoginTime=(int)MyTime.getStringToDate(MyTime.getTime());
		shareUtil.SetIntContent("Logintime", LoginTime);
	}
	public static void Logout(Context context){	
		ShareUtil shareUtil=new ShareUtil(context);
		shareUtil.SetStatus("Login", false);
	}	
	public static boolean CheckLoginOutTime(Context context)
	{
		 ShareUtil shareutil=new ShareUtil(context);
		 if(shareutil.GetStatus("Login"))
		 {
			 int NowTime=(int)MyTime.getStringToDate(MyTime.getTime());
			 // Reads 1 if no stamp was ever stored.
			 int LoginTime=shareutil.GetIntContent("Logintime");
			 int Times=NowTime-LoginTime;
			 if(Times>=864000)
			 {
				 return true;
			 }
			 else {
				return false;
			}
		 }else {
			// Being logged out also counts as timed out.
			return true;
		}
	}
}
