/*
 * Robolectric tests, run at API 33, check that the generated R constants match the packaged
 * resources, that every layout inflates, and that the voicemail interval labels and values line
 * up.
 */
package com.calnerex.googlevoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsPackagedResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For a field such as layout.main this expects
                // "com.calnerex.googlevoice:layout/main"; R fields are static, so getInt(null)
                // reads them.
                String name = "com.calnerex.googlevoice:" + type.getSimpleName() + "/" + field.getName();
                // An id with no packaged resource makes getResourceName throw rather than fail the
                // assertion.
                assertEquals(name, resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            // The field name is the failure message, so a broken layout is named.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
        View dialer = inflater.inflate(R.layout.twelve_key_dialer, null);
        assertNotNull(dialer.findViewById(R.id.digits));
    }

    @Test
    public void voicemailIntervalsHaveOneValueEach() {
        Resources resources = context.getResources();
        // Labels and values are paired by index, so unequal lengths leave an entry unmatched.
        assertEquals(resources.getStringArray(R.array.voicemail_intervals).length,
                resources.getStringArray(R.array.voicemail_intervals_values).length);
    }
}
