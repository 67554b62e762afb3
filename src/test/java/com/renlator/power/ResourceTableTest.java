package com.renlator.power;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The compiled resource table agrees with the committed R classes: every 0x7f id it knows has the
 * type and name R.java gives it, so an unpinned resource taking another's number fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

	@Test
	public void everyKnownIdHasItsRName() throws Exception {
		assertEquals(true, check(R.class) > 150);
		assertEquals(true, check(com.ab.R.class) > 5);
	}

	private int check(Class<?> r) throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int known = 0;
		for (Class<?> type : r.getClasses()) {
			if (type.getSimpleName().equals("styleable")) {
				continue;
			}
			for (Field f : type.getFields()) {
				if (f.getType() != int.class || (f.getInt(null) >>> 24) != 0x7f) {
					continue;
				}
				String name;
				try {
					name = res.getResourceName(f.getInt(null));
				} catch (Resources.NotFoundException e) {
					continue;
				}
				known++;
				assertEquals("com.renlator.power:" + type.getSimpleName() + "/" + f.getName(), name);
			}
		}
		return known;
	}
}
