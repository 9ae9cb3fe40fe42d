/*
 * Converts between Java strings and zero-terminated GBK byte sequences, using byte arrays or
 * ByteBuffers as the storage.
 */
package com.obverex.jni.util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class BufferUtil {
	
    private static final Charset charset = Charset.forName("GBK");

	/**
	 * The result is one byte longer than the encoding, and that last byte stays 0 as the
	 * terminator; "ab" gives {97,98,0}.
	 */
	public static byte[] str2c(String str) {
		if( str==null)return null;  
		byte[] d = str.getBytes(charset);
		byte[] r = new byte[d.length+1];
		System.arraycopy(d, 0, r, 0, d.length);
		return r; 
	}
	
	/**
	 * Pads with zeros to exactly len bytes. No terminator is added when the encoding fills len,
	 * and arraycopy throws IndexOutOfBoundsException when the encoding is longer.
	 */
	public static byte[] str2c(String str,int len) {
		if( str==null )return new byte[len];
		byte[] d=str.getBytes(charset);
		byte[] r=new byte[len]; 
		System.arraycopy(d, 0, r, 0, d.length);
		return r;
	}
	
	public static String c2str(byte[] bytes) {
		if( bytes==null || bytes.length==0 )return null;
		return c2str(bytes,0,bytes.length);		 
	}
	
	/**
	 * Decodes from index up to the first zero within len bytes, or all len bytes if there is none.
	 * A zero at index gives "" rather than null.
	 */
	public static String c2str(byte[] bytes,int index,int len) {
		if( bytes==null || len==0)return null;
		if( bytes[index]==0)return "";
		int max=len;
		for(int i=0;i<len;i++){
			if(bytes[i+index]==0){
				max=i;
				break;
			}
		}
		return new String(bytes, index, max,charset);
	}
	
	public static void str2c(ByteBuffer buffer,String str,int len) {
		
		if(buffer==null || str==null||len<=0)return;  
		byte[] d = str.getBytes(charset);
		if(d.length>len)throw new IndexOutOfBoundsException("String to buffer");
		buffer.put(d,0,d.length);
		// A terminator is written only when room remains, so a string that fits exactly is left
		// unterminated.
		if(d.length<len)buffer.put((byte)0);
	}
	
	public static String c2str(ByteBuffer buffer,int index,int len) {
		if( buffer==null || len==0)return null;
		int max=len;
		for(int i=0;i<len;i++){
			if(buffer.get(i+index)==0){
				max=i;
				break;
			}
		}
		// Decodes through the backing array, so the buffer must be array-backed. The scan above
		// uses absolute get and leaves the position unchanged.
		return new String(buffer.array(), index, max,charset);
	}
	 
}
