/*
 * Stand-in for the native library behind com.britera.Unsafe, which can't be had here: each
 * method reads, writes, fills or copies memory at the address it is given, and allocateDirect and
 * clean hand out and free direct buffers over malloc'd memory.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define ACCESS(jtype, name) \
	JNIEXPORT jtype JNICALL Java_com_britera_Unsafe_get##name(JNIEnv *env, jobject self, jlong address) \
	{ \
		return *(jtype *) (intptr_t) address; \
	} \
	JNIEXPORT void JNICALL Java_com_britera_Unsafe_put##name(JNIEnv *env, jobject self, jlong address, \
			jtype value) \
	{ \
		*(jtype *) (intptr_t) address = value; \
	}

ACCESS(jbyte, Byte)
ACCESS(jshort, Short)
ACCESS(jchar, Char)
ACCESS(jint, Int)
ACCESS(jlong, Long)
ACCESS(jfloat, Float)
ACCESS(jdouble, Double)

JNIEXPORT jlong JNICALL Java_com_britera_Unsafe_getAddress(JNIEnv *env, jobject self, jlong address)
{
	return (jlong) (intptr_t) *(void **) (intptr_t) address;
}

JNIEXPORT void JNICALL Java_com_britera_Unsafe_putAddress(JNIEnv *env, jobject self, jlong address,
		jlong value)
{
	*(void **) (intptr_t) address = (void *) (intptr_t) value;
}

JNIEXPORT jint JNICALL Java_com_britera_Unsafe_strlen(JNIEnv *env, jobject self, jlong address)
{
	return (jint) strlen((const char *) (intptr_t) address);
}

/* memset is overloaded in Java, so both forms carry their argument signatures in their names. */
JNIEXPORT void JNICALL Java_com_britera_Unsafe_memset__JII(JNIEnv *env, jobject self, jlong address,
		jint value, jint length)
{
	memset((void *) (intptr_t) address, value, (size_t) length);
}

JNIEXPORT void JNICALL Java_com_britera_Unsafe_memcpy(JNIEnv *env, jobject self, jlong dest, jlong src,
		jint length)
{
	memcpy((void *) (intptr_t) dest, (const void *) (intptr_t) src, (size_t) length);
}

JNIEXPORT jobject JNICALL Java_com_britera_Unsafe_allocateDirect(JNIEnv *env, jobject self, jint size)
{
	void *memory = malloc(size > 0 ? (size_t) size : 1);
	if (memory == NULL)
		return NULL;
	return (*env)->NewDirectByteBuffer(env, memory, size);
}

JNIEXPORT void JNICALL Java_com_britera_Unsafe_clean(JNIEnv *env, jobject self, jobject buffer)
{
	free((*env)->GetDirectBufferAddress(env, buffer));
}

JNIEXPORT void JNICALL Java_com_britera_Unsafe_memset__Ljava_nio_ByteBuffer_2II(JNIEnv *env, jobject self,
		jobject buffer, jint value, jint length)
{
	memset((*env)->GetDirectBufferAddress(env, buffer), value, (size_t) length);
}
