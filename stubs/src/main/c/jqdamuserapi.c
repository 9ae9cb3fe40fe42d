/*
 * Stand-in for the JNI side of the native trading API: every native method of
 * wellania.core.BaseApi is handed, with its arguments, to a static method of the Java class
 * stubs.Front, which plays the trading front. The calling UserApi is passed on by RegisterSpi so
 * that the front can answer through its private On* receivers.
 */
#include <jni.h>

static jclass front(JNIEnv *env, const char *name, const char *sig, jmethodID *method)
{
	jclass cls = (*env)->FindClass(env, "stubs/Front");
	if (cls == NULL)
		return NULL;
	*method = (*env)->GetStaticMethodID(env, cls, name, sig);
	return *method == NULL ? NULL : cls;
}

static void passInt(JNIEnv *env, const char *name, jlong h, jint value)
{
	jmethodID m;
	jclass c = front(env, name, "(JI)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h, value);
}

JNIEXPORT jlong JNICALL Java_wellania_core_BaseApi_CreateFtdcUserApi(JNIEnv *env, jclass self,
		jstring flowPath, jstring userName)
{
	jmethodID m;
	jclass c = front(env, "create", "(Ljava/lang/String;Ljava/lang/String;)J", &m);
	return c ? (*env)->CallStaticLongMethod(env, c, m, flowPath, userName) : 0;
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_Release(JNIEnv *env, jobject self, jlong h)
{
	jmethodID m;
	jclass c = front(env, "release", "(J)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_SetMultiCast(JNIEnv *env, jobject self, jlong h,
		jboolean on)
{
	jmethodID m;
	jclass c = front(env, "setMultiCast", "(JZ)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h, on);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_RegMultiTopicID(JNIEnv *env, jobject self, jlong h, jint topic)
{
	passInt(env, "regMultiTopicID", h, topic);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_Init(JNIEnv *env, jobject self, jlong h, jint mode)
{
	passInt(env, "init", h, mode);
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_Join(JNIEnv *env, jobject self, jlong h)
{
	jmethodID m;
	jclass c = front(env, "join", "(J)I", &m);
	return c ? (*env)->CallStaticIntMethod(env, c, m, h) : -1;
}

JNIEXPORT jbyteArray JNICALL Java_wellania_core_BaseApi_GetTradingDay(JNIEnv *env, jobject self, jlong h)
{
	jmethodID m;
	jclass c = front(env, "getTradingDay", "(J)[B", &m);
	return c ? (jbyteArray) (*env)->CallStaticObjectMethod(env, c, m, h) : NULL;
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_RegisterFront(JNIEnv *env, jobject self, jlong h,
		jstring address)
{
	jmethodID m;
	jclass c = front(env, "registerFront", "(JLjava/lang/String;)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h, address);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_RegisterNameServer(JNIEnv *env, jobject self, jlong h,
		jbyteArray address)
{
	jmethodID m;
	jclass c = front(env, "registerNameServer", "(J[B)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h, address);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_RegisterSpi(JNIEnv *env, jobject self, jlong h)
{
	jmethodID m;
	jclass c = front(env, "registerSpi", "(JLjava/lang/Object;)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h, self);
}

static void topic(JNIEnv *env, const char *name, jlong h, jint topicId, jint resumeType)
{
	jmethodID m;
	jclass c = front(env, name, "(JII)V", &m);
	if (c)
		(*env)->CallStaticVoidMethod(env, c, m, h, topicId, resumeType);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_SubscribeMarketDataTopic(JNIEnv *env, jobject self,
		jlong h, jint topicId, jint resumeType)
{
	topic(env, "subscribeMarketDataTopic", h, topicId, resumeType);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_SubscribeTopic(JNIEnv *env, jobject self, jlong h,
		jint topicId, jint resumeType)
{
	topic(env, "subscribeTopic", h, topicId, resumeType);
}

static jint instruments(JNIEnv *env, const char *name, jlong h, jobjectArray ids, jint count)
{
	jmethodID m;
	jclass c = front(env, name, "(J[Ljava/lang/String;I)I", &m);
	return c ? (*env)->CallStaticIntMethod(env, c, m, h, ids, count) : -1;
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_SubInstrumentStatus(JNIEnv *env, jobject self, jlong h,
		jobjectArray ids, jint count)
{
	return instruments(env, "subInstrumentStatus", h, ids, count);
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_UnSubInstrumentStatus(JNIEnv *env, jobject self, jlong h,
		jobjectArray ids, jint count)
{
	return instruments(env, "unSubInstrumentStatus", h, ids, count);
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_SubMarketData(JNIEnv *env, jobject self, jlong h,
		jobjectArray ids, jint count)
{
	return instruments(env, "subMarketData", h, ids, count);
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_UnSubMarketData(JNIEnv *env, jobject self, jlong h,
		jobjectArray ids, jint count)
{
	return instruments(env, "unSubMarketData", h, ids, count);
}

JNIEXPORT void JNICALL Java_wellania_core_BaseApi_SetHeartbeatTimeout(JNIEnv *env, jobject self, jlong h, jint timeout)
{
	passInt(env, "setHeartbeatTimeout", h, timeout);
}

static jint openLog(JNIEnv *env, const char *name, jlong h, jbyteArray path)
{
	jmethodID m;
	jclass c = front(env, name, "(J[B)I", &m);
	return c ? (*env)->CallStaticIntMethod(env, c, m, h, path) : -1;
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_OpenRequestLog(JNIEnv *env, jobject self, jlong h,
		jbyteArray path)
{
	return openLog(env, "openRequestLog", h, path);
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_OpenResponseLog(JNIEnv *env, jobject self, jlong h,
		jbyteArray path)
{
	return openLog(env, "openResponseLog", h, path);
}

JNIEXPORT jint JNICALL Java_wellania_core_BaseApi_ReqTrader(JNIEnv *env, jobject self, jlong h,
		jint selector, jbyteArray data, jint requestId)
{
	jmethodID m;
	jclass c = front(env, "reqTrader", "(JI[BI)I", &m);
	return c ? (*env)->CallStaticIntMethod(env, c, m, h, selector, data, requestId) : -1;
}
