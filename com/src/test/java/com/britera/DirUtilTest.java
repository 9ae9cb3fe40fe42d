/*
 * Checks that DirUtil.chdir and DirUtil.getcwd change and report the process's working directory,
 * passing paths as NUL-terminated byte arrays through BufferUtil. It also checks that loading
 * library lists leaves that directory where it was. The working directory is shared by every test
 * in the JVM, so each test records it first and ends by asserting it is back.
 */
package com.britera;

import static org.junit.Assert.assertEquals;

import com.obverex.jni.util.BufferUtil;
import com.obverex.jni.util.Platform;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void loadDir() {
		Platform.loadLibraries(new String[] { "dir" }, "dir");
		// a later list not headed by "dir" turns the folder changes off again
		Platform.loadLibraries(new String[] { "unsafe" }, "unsafe");
	}

	@Test
	public void chdirMovesTheWorkingDirectoryAndGetcwdTellsIt() throws Exception {
		// Recorded before any change so the finally block has a directory to return to.
		String start = BufferUtil.c2str(DirUtil.getcwd());
		File there = folder.newFolder("there");
		try {
			assertEquals(0, DirUtil.chdir(BufferUtil.str2c(there.getPath())));
			// Compared with the canonical path because getcwd reports the resolved absolute path,
			// which can differ from the temporary folder's path as written.
			assertEquals(there.getCanonicalPath(), BufferUtil.c2str(DirUtil.getcwd()));
			// A missing directory gives -1, and the working directory stays at there.
			assertEquals(-1, DirUtil.chdir(BufferUtil.str2c(there.getPath() + "/missing")));
		} finally {
			// Runs even when an assertion fails, so later tests do not start inside the temporary
			// folder.
			assertEquals(0, DirUtil.chdir(BufferUtil.str2c(start)));
		}
		assertEquals(start, BufferUtil.c2str(DirUtil.getcwd()));
	}

	@Test
	public void loadsAfterTheDirListLeaveTheWorkingDirectoryAsItWas() {
		String start = BufferUtil.c2str(DirUtil.getcwd());
		// Each load pair uses both argument forms, with and without a class, in both orders, and
		// the directory must be unchanged after each pair.
		Platform.loadLibraries(new String[] { "dir" }, "dir", DirUtilTest.class);
		Platform.loadLibraries(new String[] { "unsafe" }, "unsafe");
		assertEquals(start, BufferUtil.c2str(DirUtil.getcwd()));
		Platform.loadLibraries(new String[] { "dir" }, "dir");
		Platform.loadLibraries(new String[] { "unsafe" }, "unsafe", DirUtilTest.class);
		assertEquals(start, BufferUtil.c2str(DirUtil.getcwd()));
	}
}
