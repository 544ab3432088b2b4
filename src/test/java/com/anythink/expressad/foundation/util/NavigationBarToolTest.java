/*
 * Checks that NavigationBarTool.hasNavigationBar answers true for the Robolectric application and
 * false for a null context. It also answers false when reading resources throws, and that
 * exception is then logged under the DomainSameTool tag.
 */
package com.anythink.expressad.foundation.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarToolTest {

    @Test
    public void answersForDeviceAndNull() {
        assertTrue(NavigationBarTool.hasNavigationBar(RuntimeEnvironment.getApplication()));
        assertFalse(NavigationBarTool.hasNavigationBar(null));
    }

    @Test
    public void failingResourcesAnswerFalseAndLog() {
        // A context whose getResources always throws, to drive the failure path.
        Context broken = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                throw new IllegalStateException("no resources");
            }
        };
        assertFalse(NavigationBarTool.hasNavigationBar(broken));
        // get(0) takes the first entry logged under that tag; its message and throwable type match
        // the exception thrown above.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("DomainSameTool").get(0);
        assertEquals("no resources", item.msg);
        assertTrue(item.throwable instanceof IllegalStateException);
    }
}
