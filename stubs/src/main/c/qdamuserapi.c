/*
 * Stand-in for the native trading API library, which can't be had here. Platform and BaseApi
 * load it before libjqdamuserapi.so, whose JNI side holds the whole stand-in (it hands every call
 * to the Java class stubs.Front), so this library is deliberately empty.
 */
