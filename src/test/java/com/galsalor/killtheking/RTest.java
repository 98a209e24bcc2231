/*
 * Checks under Robolectric that every drawable and raw resource ID named in R maps back to its own
 * entry name and actually loads. Each test reflects over the class's public fields and passes each
 * one through idOf before loading it.
 */
package com.galsalor.killtheking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	private int idOf(Field field) throws IllegalAccessException {
		// A null receiver is used because the fields are static; a name mismatch fails here,
		// before any loading.
		int id = field.getInt(null);
		assertEquals(field.getName(), resources.getResourceEntryName(id));
		return id;
	}

	@Test
	public void eachDrawableIdLoadsItsDrawable() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(field.getName(), resources.getDrawable(idOf(field), null));
		}
	}

	@Test
	public void eachRawIdOpensItsFile() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			try (InputStream in = resources.openRawResource(idOf(field))) {
				// This needs at least one byte, because read returns -1 on an empty file.
				assertTrue(field.getName(), in.read() >= 0);
			}
		}
	}
}
