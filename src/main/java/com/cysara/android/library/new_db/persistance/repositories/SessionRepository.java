/*
 * Static holder of the current session list; set replaces contents in place, so a list taken from
 * get sees new sessions.
 */
package com.cysara.android.library.new_db.persistance.repositories;

import com.cysara.android.library.bluetooth.Session;

import java.util.List;
import java.util.Vector;

public class SessionRepository {
    private static List<Session> mSessions = new Vector<>();

    public static void set(List<Session> sessions)
    {
        mSessions.clear();
        mSessions.addAll(sessions);
    }

    public static List<Session> get() {
        return mSessions;
    }
}
