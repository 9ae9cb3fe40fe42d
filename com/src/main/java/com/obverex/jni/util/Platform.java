/*
 * Detects the OS and CPU architecture from system properties and builds a folder tag from them. It
 * copies native libraries found as class-path resources into a per-platform folder under the
 * working directory, then loads each copy with System.load. The load flag is shared between calls
 * and decides whether later Linux loads run with the working directory switched to that folder. On
 * Linux the class loads two libraries itself when it is initialized.
 */
package com.obverex.jni.util;

import com.britera.DirUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class Platform {

	private static Logger logger = Logger.getLogger(Platform.class);
	
	/**
	 * Starts false and changes only after a call loads all its libraries. It becomes true only
	 * when that call's first library name is "dir".
	 */
	private static boolean load = false;
	
	static {
		
			// Runs after logger and load are set, because static initializers run in textual
			// order. On other systems nothing is loaded here.
			if(isLinux())
				loadLibraries(new String[] {"qdamuserapi","jqdamuserapi"},"linux");
		 
	}
	
	public static boolean isWindows() {
		String name = System.getProperty("os.name");
		return name.startsWith("Windows");
	}


	public static boolean isLinux() {
		String name = System.getProperty("os.name");
		return name.startsWith("Linux");
	}	

	/**
	 * Only "x86" and "i386" count as 32-bit, and only "amd64" counts as 64-bit. Any other os.arch
	 * matches neither, so no suffix is added to the tag.
	 */
	public static boolean is32bit() {
		String name = System.getProperty("os.arch").trim();
		if (name.equalsIgnoreCase("x86") || name.equalsIgnoreCase("i386")) {
			return true;
		}
		
		return false;
	}

	public static boolean is64bit() {
		String name = System.getProperty("os.arch").trim();
		return name.equalsIgnoreCase("amd64");
	}
	
	/**
	 * Resources are looked up relative to this class. A missing resource throws RuntimeException
	 * before anything is loaded.
	 */
	public static void loadLibraries(String[] libraries,String parentFolder) {

		logger.info("[load libraries]:folder=" + parentFolder + ",dll=" + Arrays.toString(libraries));
	
		String home=System.getProperty("user.dir")+"/lib/"+parentFolder+"/";
		logger.info("[load libraries]:"+home);
		// Linux with os.arch amd64 gives "linux_x64", so the folder is
		// <user.dir>/lib/linux/linux_x64.
		String flag = "";
		if (isWindows()) {
			flag = "win32";
		} else if (isLinux()) {
			flag = "linux";
		}

		if (is32bit()) {
			flag += "_x86";
		} else if (is64bit()) {
			flag += "_x64";
		}
		
		File fdir=new File(home+flag);
		fdir.mkdirs();
		
		logger.info("[load libraries]:flag=" + flag);
		
		List<File> libs=new ArrayList<File>(libraries.length); 
		for (String lib : libraries) {
			URL url = getURL(Platform.class, flag, lib);
			logger.info("[load libraries]:url=" + url+",lib="+lib);
			if(url==null){
				throw new RuntimeException("no depends libraries : "+flag+"/"+lib);
			}
			// The copy keeps the resource's own file name, not the short name passed in.
			File file=new File(fdir,new File(url.getFile()).getName());
			//copy to third lib
			try {
				ByteArrayOutputStream bos=new ByteArrayOutputStream(64*1024);
				byte[] data=new byte[4*1024];
				InputStream is=url.openStream();
				try{
					int len=-1;
					while((len=is.read(data))!=-1){
						bos.write(data, 0, len);
					}
				}finally{
					is.close();
				}
				bos.close();
				byte[] bytes=bos.toByteArray();
				// The file is rewritten only when it is missing or its size differs, so a
				// same-size file already on disk is kept.
				if(!(file.exists()&&file.length()==bytes.length)){
					FileOutputStream fos=new FileOutputStream(file);
					try{
						fos.write(bytes);
					}finally{
						fos.close();
					}
					file.setExecutable(true, false); 
					file.setReadable(true, false);
				}
				
			} catch (IOException e) {
				// An I/O failure is only logged, and the file is still added, so System.load uses
				// whatever is on disk.
				logger.error("loadLibraries.exception",e);	 
			}
			
			libs.add(file);
		}
		
		String curDir=null;
		// The previous directory is saved so that finally can restore it even if a load fails.
		if(isLinux()&&load){
			curDir=BufferUtil.c2str(DirUtil.getcwd());
			DirUtil.chdir(BufferUtil.str2c(fdir.getAbsolutePath()));
		}
		try{
			for(File f:libs){
				System.out.println(f.getAbsolutePath());
				System.load(f.getAbsolutePath());	
			}
			// This is reached only after every load succeeded.
			if(libraries!=null&&libraries.length>0)load=libraries[0].equals("dir");
		}finally{
			if(isLinux()&&curDir!=null)DirUtil.chdir(BufferUtil.str2c(curDir));
		}
  	
	}
	
	/**
	 * Follows the same steps as above, except that resources are looked up relative to clazz. An
	 * Exception during loading is caught, and an empty line is printed.
	 */
	public static void loadLibraries(String[] libraries,String parentFolder,Class clazz) {
		
		logger.info("[load libraries]:folder=" + parentFolder + ",clazz=" + clazz+",dll=" + Arrays.toString(libraries));
		
		String home=System.getProperty("user.dir")+"/lib/"+parentFolder+"/";
		logger.info("[load libraries]:"+home);
		String flag = "";
		if (isWindows()) {
			flag = "win32";
		} else if (isLinux()) {
			flag = "linux";
		}

		if (is32bit()) {
			flag += "_x86";
		} else if (is64bit()) {
			flag += "_x64";
		}
		
		File fdir=new File(home+flag);
		fdir.mkdirs();
		
		logger.info("[load libraries]:flag=" + flag);
		
		List<File> libs=new ArrayList<File>(libraries.length); 
		for (String lib : libraries) {
			URL url = getURL(clazz, flag, lib);
			logger.info("[load libraries]:url=" + url+",lib="+lib);
			if(url==null){
				throw new RuntimeException("no depends libraries : "+flag+"/"+lib);
			}
			File file=new File(fdir,new File(url.getFile()).getName());
			//copy to third lib
			try {
				ByteArrayOutputStream bos=new ByteArrayOutputStream(64*1024);
				byte[] data=new byte[4*1024];
				InputStream is=url.openStream();
				try{
					int len=-1;
					while((len=is.read(data))!=-1){
						bos.write(data, 0, len);
					}
				}finally{
					is.close();
				}
				bos.close();
				byte[] bytes=bos.toByteArray();
				if(!(file.exists()&&file.length()==bytes.length)){
					FileOutputStream fos=new FileOutputStream(file);
					try{
						fos.write(bytes);
					}finally{
						fos.close();
					}
					file.setExecutable(true, false); 
					file.setReadable(true, false);
				}
				
			} catch (IOException e) {
				logger.error("loadLibraries.exception",e);	 
			}
			
			libs.add(file);
		}
		
		String curDir=null;
		if(isLinux()&&load){
			curDir=BufferUtil.c2str(DirUtil.getcwd());
			DirUtil.chdir(BufferUtil.str2c(fdir.getAbsolutePath()));
		}
		try{
			for(File f:libs){
				System.load(f.getAbsolutePath());	
			}
			if(libraries!=null&&libraries.length>0)load=libraries[0].equals("dir");
		}catch(Exception e){
			System.out.println();
		}finally{
			if(isLinux()&&curDir!=null)DirUtil.chdir(BufferUtil.str2c(curDir));
		}
  	
	}

	/**
	 * Tries flag/name relative to clazz's package, then from the class loader root. Only when both
	 * fail does it try root paths with platform file names, first through clazz and then through
	 * its loader: lib<name>.so and then <name>.so on Linux, <name>.dll on Windows. It returns null
	 * when nothing matches.
	 */
	@SuppressWarnings("rawtypes")
	private static URL getURL(Class clazz, String flag, String name) {
		URL url = clazz.getResource(flag + "/" + name);
		System.out.println("1");
		if (url == null) {
			url = clazz.getClassLoader().getResource(flag + "/" + name);
			System.out.println("2");
		}

		if (url == null && isWindows()) {
			url = clazz.getResource("/" + flag + "/" + name + ".dll");
			System.out.println("3");
			if (url == null) {
				url = clazz.getClassLoader().getResource(flag + "/" + name + ".dll");
				System.out.println("4");
			}
		} else if (url == null && isLinux()) {
			url = clazz.getResource("/" + flag + "/lib" + name + ".so");
			System.out.println("5");
			if (url == null) {
				url = clazz.getResource("/" + flag + "/" + name + ".so");
				System.out.println("6");
			}
			if (url == null) {
				url = clazz.getClassLoader().getResource(flag + "/lib" + name + ".so");
				System.out.println("7");
			}
			if (url == null) {
				url = clazz.getClassLoader().getResource(flag + "/" + name + ".so");
				System.out.println("8");
			}
		}
		// Prints where resource names relative to clazz resolve.
		System.out.println("PATH"+clazz.getResource(""));
		return url;
	}	
	
}
