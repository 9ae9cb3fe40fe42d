/*
 * Gives Java code native access to raw memory: typed reads and writes at long addresses,
 * address-sized loads and stores, strlen, memset and memcpy over addresses, and allocateDirect,
 * clean and memset over direct ByteBuffers. A single instance is created at class initialization
 * and handed out by getUnsafe. The static block passes the library name to Platform.loadLibraries
 * before that instance can be obtained.
 */
package com.britera;

import com.obverex.jni.util.Platform;

import java.nio.ByteBuffer;

public final class Unsafe {
	private static final String[] LIBRARY_FILES = new String[] { "unsafe", };
	private static final Unsafe theUnsafe = new Unsafe();
    /**
     * Field initializers and static blocks run in source order, so this is still false when the
     * block below tests it.
     */
    public static boolean load = false;
	static {
        if (!load)
        {
            Platform.loadLibraries(LIBRARY_FILES, "unsafe");
            load = true;
        }
	}

	public native byte getByte(long address);
	public native void putByte(long address, byte value);
	public native short getShort(long address);
	public native void putShort(long address, short value);
	public native char getChar(long address);
	public native void putChar(long address, char value);
	public native int getInt(long address);
	public native void putInt(long address, int value);
	public native long getLong(long address);
	public native void putLong(long address, long value);
	public native float getFloat(long address);
	public native void putFloat(long address, float value);
	public native double getDouble(long address);
	public native void putDouble(long address, double value);

	public native long getAddress(long address);
	public native void putAddress(long address, long value);

	public native int strlen(long address);
    
	public native void memset(long address, int value, int length);
	public native void memcpy(long dest, long src, int length);

	public native ByteBuffer allocateDirect(int size);
	public native void clean(ByteBuffer buffer);
    public native void memset(ByteBuffer buffer, int value, int length);

	public static Unsafe getUnsafe() {
		return theUnsafe;
	}
}
