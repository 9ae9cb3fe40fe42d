/*
 * Reads and writes GBK zero-terminated strings and primitive arrays at raw memory addresses
 * through one shared unsafe handle. Address 0 is treated as absent.
 */
package com.obverex.jni.util;

import com.britera.Unsafe;

import java.nio.charset.Charset;

public class MemUtil {
	
	private static Unsafe unsafe = Unsafe.getUnsafe();
	
	private static final Charset charset = Charset.forName("GBK");
	
	public static String getStr(long p) {
		
		// Zero returns null without reading anything.
		if(p==0)return null;
		// Scans at most 512 bytes, so with no zero among them the string is cut at 512 bytes.
		int len=512;
		byte[] bb=new byte[len];
		byte b;
		for(int i=0;i<len;i++){
			b=unsafe.getByte(p+i);
			if(b==0){
				len=i;
				break;
			}else{
				bb[i]=b;
			}
			
		}
		return new String(bb, 0, len,charset);
		
	}
	public static String getStr(long p,int len) {
		if(p==0||len<=0)return null;
		// max stays len when no zero is found, so at most len bytes are decoded. A zero first byte
		// yields "".
		int max=len;
		byte[] bb=new byte[len];
		byte b;
		for(int i=0;i<len;i++){
			b=unsafe.getByte(p+i);
			if(b==0){
				max=i;
				break;
			}else{
				bb[i]=b;
			}
			
		}
		return new String(bb, 0, max,charset);
		
	}
	
	/**
	 * Writes the encoded bytes and then a zero at p+bb.length, so the destination needs the
	 * encoded length plus one byte.
	 */
	public static void putStr(long p,String src){
		if(p==0||src==null)return; 
		byte[] bb=src.getBytes(charset);
		for(int i=0;i<bb.length;i++){
			unsafe.putByte(p+i, bb[i]);
		}
		unsafe.putByte(p+bb.length,(byte)0);
	}
	
	/**
	 * Element i is read from the 4-byte int at p+4*i. A zero address or an empty array leaves
	 * data untouched.
	 */
	public static void getInt(long p,int[] data) {
		if(p==0||data==null||data.length==0)return;
		for(int i=0;i<data.length;i++){
			data[i]=unsafe.getInt(p+i*4);
		}
	}
	
	/**
	 * Element i comes from the 8-byte long at p+8*i. A zero address or a null or empty array does
	 * nothing.
	 */
	public static void getLong(long p,long[] data) {
		
		if(p==0||data==null||data.length==0)return;
		for(int i=0;i<data.length;i++){
			data[i]=unsafe.getLong(p+i*8);
		}
		
	}
	
	/**
	 * Element i comes from the 4-byte float at p+4*i.
	 */
	public static void getFloat(long p,float[] data) {
		if(p==0||data==null||data.length==0)return;
		for(int i=0;i<data.length;i++){
			data[i]=unsafe.getFloat(p+i*4);
		}
	}

	/**
	 * Element i comes from the 8-byte double at p+8*i.
	 */
	public static void getDouble(long p,double[] data){
		if(p==0||data==null||data.length==0)return;
		for(int i=0;i<data.length;i++){
			data[i]=unsafe.getDouble(p+i*8);
		}
	}
}
