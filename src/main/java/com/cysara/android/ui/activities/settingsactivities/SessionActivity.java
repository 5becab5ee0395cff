/*
 * Lists the stored sessions in an expandable list and hands the tapped one back to the caller.
 * SessionRepository.get() supplies the sessions. The adapter reports a tap through its listener,
 * which puts the session under "session" in a RESULT_OK intent and closes the screen. The
 * toolbar's up arrow behaves like back.
 */
package com.cysara.android.ui.activities.settingsactivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.cysara.android.R;
import com.cysara.android.library.bluetooth.Session;
import com.cysara.android.library.new_db.persistance.repositories.SessionRepository;
import com.cysara.android.ui.adapters.SessionAdapter;

import java.util.List;

public class SessionActivity extends AppCompatActivity {

    ExpandableListView mSessionsList;
    SessionAdapter mAdapter;
    List<Session> mSessions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session);

        mSessions = SessionRepository.get();
        mSessionsList = (ExpandableListView)findViewById(R.id.expandableListViewSessions);
        // The adapter gets the application context rather than this activity.
        mAdapter = new SessionAdapter(getApplicationContext(), mSessions, new SessionAdapter.SessionClickedListener() {
            @Override
            public void onSessionClick(Session session) {
                Intent returnIntent = new Intent();
                // This putExtra overload compiles only if Session is Serializable or Parcelable.
                returnIntent.putExtra("session", session );
                setResult(AppCompatActivity.RESULT_OK, returnIntent);
                finish();
            }
        } );
        mSessionsList.setAdapter(mAdapter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() can be null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving through up or back sets no result, so the caller receives the default
                // RESULT_CANCELED and no session.
                onBackPressed();
                result = true;
                break;
            default:
                // Any other item is left to the base class, which decides whether it was handled.
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
