/*
 * Static helpers that use AppActivity.activity to open a text share chooser or to start and stop
 * the vibrator, so AppActivity must have been created first.
 */
package com.belbetec.AircaftWar;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;

public class Support {
	

	public static int add(int a,int b)
	{
		return a + b;
	}
	
	public static void Share() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "童话保卫战");
		intent.putExtra(Intent.EXTRA_TEXT, "带你进入到童话的王国，来共同寻找我们儿时的记忆吧！");
		AppActivity.activity.startActivity(Intent.createChooser(intent, "童话保卫战"));
	}

	public static void vibrate(long time) {
        Vibrator v = (Vibrator) AppActivity.activity.getSystemService(Service.VIBRATOR_SERVICE);
        // With time 200, the device waits 10 ms and then vibrates for 200 ms.
        long [] pattern = {10,time};
        //等待10ms后震动time毫秒，不重复
        v.vibrate(pattern,-1);
        System.out.println("+++++++++++ vibrate end +++++++++++++");
    }
	
	public static void cancelVibrate() {
        Vibrator v = (Vibrator) AppActivity.activity.getSystemService(Service.VIBRATOR_SERVICE);
        // Stops any vibration that is running, including one started by vibrate.
        v.cancel();
        System.out.println("+++++++++++ cancelVibrate end +++++++++++++");
    }

}
