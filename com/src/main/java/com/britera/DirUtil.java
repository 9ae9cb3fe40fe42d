/*
 * Declares native getcwd and chdir calls that pass directory paths as raw byte arrays.
 */
package com.britera;

public class DirUtil {
	public static native byte[] getcwd();
	public static native int chdir(byte[] path);
}
