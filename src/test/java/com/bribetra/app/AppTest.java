/*
 * Checks generated build constants and resource IDs: BuildConfig's application ID must equal its
 * package, and each R nested class must use its own upper 16-bit prefix with top byte 0x7f, with
 * no ID repeated.
 */
package com.bribetra.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void buildConfigNamesOneReleaseBuild() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsKeepTheirLayout() throws Exception {
    Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        assertEquals(0x7f, id >>> 24);
        // The first field fixes this class's prefix, and the set add fails if another class
        // already took it.
        if (type == null) assertTrue(c.getName(), types.add(type = id >>> 16));
        assertEquals(c.getName(), (int) type, id >>> 16);
        assertTrue(f.getName(), ids.add(id));
      }
    }
  }
}
