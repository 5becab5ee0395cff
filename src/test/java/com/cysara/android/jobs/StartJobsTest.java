package com.cysara.android.jobs;

import android.app.Activity;
import android.content.Intent;

import com.cysara.android.host.Screens;
import com.cysara.android.host.TestFarm;
import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.KillSyncNotificationService;
import com.cysara.android.library.ui.activities.DairyLoginActivity;
import com.cysara.android.stubs.server.ApiServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestFarm.startServer();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        mServer.stop();
    }

    @Test
    public void launcherShowsLoginOnCleanStart() {
        // The application object and CysaraApplication's instance must be the same object.
        assertSame(RuntimeEnvironment.getApplication(), CysaraApplication.getInstance());
        // Reads the first service started by the application, which must be
        // KillSyncNotificationService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KillSyncNotificationService.class.getName(), service.getComponent().getClassName());

        // The screen reached by following the launched activity must be the login screen, showing
        // the text "Log in".
        Activity screen = Screens.follow(Screens.launch());

        assertTrue(screen instanceof DairyLoginActivity);
        assertTrue(Screens.texts(screen).contains("Log in"));
    }
}
