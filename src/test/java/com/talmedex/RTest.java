/*
 * Checks that every constant in a generated R class appears in the output of aapt's resource dump
 * of target/<app>.ap_, matching on hexadecimal id, package, type and name.
 */
package com.talmedex;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

	static void check(Class<?> r, String app) throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/" + app + ".ap_").start();
		String dump = new String(aapt.getInputStream().readAllBytes());
		for (Class<?> type : r.getClasses())
			for (Field f : type.getFields()) {
				// The id is zero-padded to eight hex digits, and the trailing colon keeps a name
				// from matching a longer name that begins with it.
				String line = String.format("0x%08x %s:%s/%s:", f.getInt(null), r.getPackageName(), type.getSimpleName(), f.getName());
				assertTrue(line, dump.contains(line));
			}
	}

	@Test
	public void whereAreYouCthulhu() throws Exception {
		check(com.talmedex.whereareyoucthulhu.R.class, "whereareyoucthulhu");
	}

	@Test
	public void test() throws Exception {
		check(com.talmedex.test.R.class, "test");
	}
}
