/*
 * Checks under Robolectric that each public field of the generated drawable and raw resource
 * classes resolves back to its own name and loads, and that the declared app icon is the icon
 * drawable.
 */
package com.lordelor.flybirdfly;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  /**
   * Fields are static, so getInt takes null; each id must resolve to "package:type/field", such as
   * ":drawable/icon" after the package.
   */
  private int[] ids(Class<?> type) throws IllegalAccessException {
    Field[] fields = type.getFields();
    int[] ids = new int[fields.length];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = fields[i].getInt(null);
      assertEquals(R.class.getPackageName() + ":" + type.getSimpleName() + "/" + fields[i].getName(),
          res.getResourceName(ids[i]));
    }
    return ids;
  }

  @Test
  public void drawablesResolveAndIconIsTheAppIcon() throws Exception {
    for (int id : ids(R.drawable.class)) res.getDrawable(id, null);
    assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
  }

  @Test
  public void rawResourcesResolveAndOpen() throws Exception {
    // Each stream is closed right away, so opening is the whole check.
    for (int id : ids(R.raw.class)) res.openRawResource(id).close();
  }
}
