/*
 * Runs under Robolectric to check that resource identifiers map back to their own names, that the
 * manifest label and icon use the expected entries, and that two layouts inflate or apply with the
 * views and values the tests expect.
 */
package com.here.ahb;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Supplied by Robolectric's runtime, so resources resolve without a device.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Each static field value must resolve to package:type/name; for example, a field
                // icon in nested class drawable must resolve to com.here.ahb:drawable/icon.
                assertEquals("com.here.ahb:" + type.getSimpleName() + "/" + field.getName(), context.getResources().getResourceName(field.getInt(null)));
            }
        }
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }

    @Test
    public void updateDialogInflates() {
        View dialog = LayoutInflater.from(context).inflate(R.layout.umeng_update_dialog, null);
        for (int id : new int[] {R.id.umeng_update_wifi_indicator, R.id.umeng_update_content, R.id.umeng_update_id_cancel}) {
            assertNotNull(dialog.findViewById(id));
        }
        TextView ok = dialog.findViewById(R.id.umeng_update_id_ok);
        assertEquals(context.getString(R.string.UMUpdateNow), ok.getText().toString());
    }

    @Test
    public void downloadNotificationApplies() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.umeng_common_download_notification);
        // Max 100, current 40 and determinate, so the applied bar should read back exactly 40.
        views.setProgressBar(R.id.umeng_common_progress_bar, 100, 40, false);
        views.setTextViewText(R.id.umeng_common_progress_text, "40%");
        // A null parent makes apply build a standalone view tree.
        View applied = views.apply(context, null);
        assertEquals(40, ((ProgressBar) applied.findViewById(R.id.umeng_common_progress_bar)).getProgress());
        assertEquals("40%", ((TextView) applied.findViewById(R.id.umeng_common_progress_text)).getText().toString());
    }
}
