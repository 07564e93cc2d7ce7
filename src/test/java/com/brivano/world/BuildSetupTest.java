package com.brivano.world;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build hands the app's resources and classes to Robolectric, on Arm and x86 alike. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildSetupTest {

    @Test
    public void appResourcesAndClassesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("api.streamhub.example", context.getString(R.string.url_api));
    }
}
