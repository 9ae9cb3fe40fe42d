/*
 * Stand-in for the native library behind com.britera.DirUtil, which can't be had here: the
 * process's working directory as zero-terminated bytes, and a change of it.
 */
#include <jni.h>
#include <limits.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

JNIEXPORT jbyteArray JNICALL Java_com_britera_DirUtil_getcwd(JNIEnv *env, jclass cls)
{
	char path[PATH_MAX];
	if (getcwd(path, sizeof path) == NULL)
		return NULL;
	jsize length = (jsize) strlen(path) + 1;
	jbyteArray bytes = (*env)->NewByteArray(env, length);
	if (bytes != NULL)
		(*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) path);
	return bytes;
}

JNIEXPORT jint JNICALL Java_com_britera_DirUtil_chdir(JNIEnv *env, jclass cls, jbyteArray path)
{
	if (path == NULL)
		return -1;
	jsize length = (*env)->GetArrayLength(env, path);
	char *copy = calloc((size_t) length + 1, 1);
	if (copy == NULL)
		return -1;
	(*env)->GetByteArrayRegion(env, path, 0, length, (jbyte *) copy);
	int result = chdir(copy) == 0 ? 0 : -1;
	free(copy);
	return result;
}
