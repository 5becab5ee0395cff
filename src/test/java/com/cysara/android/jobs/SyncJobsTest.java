/*
 * Robolectric tests of the sync round trip against a local server from TestFarm.startServer. setUp
 * starts that server before TestFarm.addAccount, and tearDown stops it. Each test runs
 * TestFarm.sync and then checks rows in the local database through TestFarm.count queries.
 */
package com.cysara.android.jobs;

import com.cysara.android.host.TestFarm;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.services.CreateHoldingPenService;
import com.cysara.android.library.ui.activities.FlowControlActivityAbstract;
import com.cysara.android.stubs.server.ApiServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cysara.android.host.TestFarm.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    private ApiServerStandIn mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestFarm.startServer();
        TestFarm.addAccount();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void initialFullSyncFillsTheDatabase() {
        // The flag has to start true, so nothing earlier in this test may have run a full sync;
        // one sync must be enough to clear it.
        assertTrue(FlowControlActivityAbstract.isFullSyncNeeded());
        TestFarm.sync();
        assertFalse(FlowControlActivityAbstract.isFullSyncNeeded());
        // Animals must match 11 exactly, while pens only need at least 4.
        assertEquals(11, count("SELECT COUNT(*) FROM Animals"));
        assertTrue(count("SELECT COUNT(*) FROM Pens") >= 4);
    }

    @Test
    public void anActionSentUpComesBackFromTheNextSyncDown() {
        TestFarm.sync();
        assertTrue(new CreateHoldingPenService(new Pen("Calving pen")).create());
        // A pen created locally is stored with a negative Id until it has been uploaded. After the
        // next sync the same name must exist once with a positive Id, and no negative Ids may
        // remain. The synced row therefore takes the place of the local one rather than sitting
        // beside it.
        assertEquals(1, count("SELECT COUNT(*) FROM Pens WHERE Name = 'Calving pen' AND Id < 0"));
        TestFarm.sync();
        assertEquals(1, count("SELECT COUNT(*) FROM Pens WHERE Name = 'Calving pen' AND Id > 0"));
        assertEquals(0, count("SELECT COUNT(*) FROM Pens WHERE Id < 0"));
    }
}
