/*
 * Android activity for the Cocos2d-x game that sets up the billing SDK when it is created and
 * offers static methods for buying, exiting and showing more games. Every static method goes
 * through the stored activity, so onCreate must run first. Buy returns billing results through the
 * native setMoney.
 */
package com.belbetec.AircaftWar;

import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	
	public static AppActivity activity;
	/**
	 * Holds the last purchase result, overwritten by each billing callback just before setMoney
	 * reads it.
	 */
	static int success;
	@Override
    public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			activity = this;
			// 初始化SDK基本信息：游戏名称、开发商名称和客服电话
			GameInterface.initializeApp(this, "翻滚吧野猪君", "示例工作室","000-00000000", null, new GameInterface.ILoginCallback() {
	            public void onResult(int resultCode, String s, Object o) {
	            }
			});	

    }
	
	public static void Buy(final int BuyIndex)
	{
		// The billing call is posted to the UI thread and Buy returns at once; the result comes
		// back only through payCallback.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				    GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

			            @Override
			            public void onResult(int resultCode, String billingIndex,Object obj) {
				                switch (resultCode) {
				                case 1:
				                	//付费成功，将该物品发放给用户
									success =   BuyIndex - 1;
				                    break;
								case 2:
				                	//付费失败
									success =   -1;
				                	break;
								default:
				                	//其他结果按失败处理
									success =   -1;
				                	break;
				                }
				                setMoney(success);
								
			            }
			        };
					// Billing codes are three digits: BuyIndex 3 gives "003" and BuyIndex 12 gives "012".
					String billingStr = String.format("%03d", BuyIndex);
					System.out.print( "*********************" + billingStr);
					GameInterface.doBilling(activity,true,true,billingStr, null, payCallback);
					
			}
		});
		
	}
	public native static void setMoney(final int result);
	public static void exitGame() {
	       GameInterface.exit(activity, new GameInterface.GameExitCallback() {
	           public void onConfirmExit() {
	               // Confirming closes the activity and then ends the process, while cancelling
	               // leaves the game running.
	               activity.finish();
	               System.exit(0);
	          }
	   public void onCancelExit() {
	          }
	     });
		   }
	//更多游戏
	public static void moreGame() {
		   GameInterface.viewMoreGames(activity);
	}
}
