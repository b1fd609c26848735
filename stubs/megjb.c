/*
 * Stand-in for libmegjb.so, the game's native library (the game itself, on Cocos2d-x), which
 * cannot be had here. It holds only the JNI function of AppActivity.setMoney and prints the value
 * that it receives.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_belbetec_AircaftWar_AppActivity_setMoney(JNIEnv *env, jclass cls, jint result)
{
	printf("megjb setMoney %d\n", result);
	fflush(stdout);
}
