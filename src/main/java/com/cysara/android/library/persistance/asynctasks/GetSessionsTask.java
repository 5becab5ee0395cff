/*
 * Reads recorded sessions from a Bluetooth device and stores them for the app. The background step
 * requests every session header, then fetches each session's RFID lines and matches each tag
 * against local animals to attach an animal id. A cancel flag is checked between device exchanges
 * so the task can stop early. On success the sessions go to SessionRepository and a message is
 * written back to the device.
 */
package com.cysara.android.library.persistance.asynctasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.cysara.android.library.R;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.bluetooth.RFIDValue;
import com.cysara.android.library.bluetooth.Session;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.SessionRepository;
import com.cysara.android.library.util.CysaraLogger;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class GetSessionsTask extends AsyncTask<Void, Void, List<Session>>
{
    public static String TAG = "SessionTask";

    private ProgressDialog mDialog;
    private Context mContext;
    private BluetoothService mService;
    /**
     * Set on the UI thread by the dialog or the framework, and read in doInBackground to stop
     * between blocking writes.
     */
    private boolean canceled = false;

    public GetSessionsTask(BluetoothService service, Context context)
    {
        mService = service;
        mContext = context;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        mDialog = new ProgressDialog(mContext);
        String message = mContext.getResources().getString(R.string.progresses_bluetoothReadingSessions);
        mDialog.setMessage(message);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancel(true);
                canceled = true;
            }
        });
        mDialog.show();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        canceled = true;
    }

    @Override
    protected List<Session> doInBackground(Void... data)
    {
        String getSessions = "read_headers\r\n"; //We need to get all the headers from device
        String result = mService.write(getSessions, "OK");
        CysaraLogger.log(TAG, result);
        List<Session> sessions = null;

        // A reply that is empty or lacks OK leaves sessions null, so nothing is stored later.
        if(!result.isEmpty() && result.contains("OK"))
        {
            sessions = new Vector<>();
            String[] lines = result.split("\r\n");
            // Header lines are read from index 1 onward until a line equal to OK; index 0 is
            // skipped.
            String line = lines[1];
            int counter = 1;
            //We want all animal rfids
            List<Animal> animals = Repository .getReadRepositories() .readAnimal() .getObjects();
            // Hashtable rejects null keys, which is why animals without an RFID are left out of
            // the lookup.
            Hashtable<String, Integer> rfidAnimalIdHashMap = new Hashtable<>();

            for(Animal anim : animals)
            {
                if(anim.getRfid() != null)
                    rfidAnimalIdHashMap.put(anim.getRfid(), anim.getId());
            }

            if(canceled)
                return null;

            while(!"OK".equals(line)) {
                try {
                    String[] sessionAttributes = line.split(",");
                    Session session = new Session();

                    // Fields by position: 0 is the session id, 2 the RFID count and 3 the quoted
                    // name, while field 1 is unused. For 5,x,3,"Pen" the session gets id 5 and
                    // name Pen, and the read waits for 3 + 2 = 5 lines.
                    int elements = Integer.parseInt(sessionAttributes[2]); //Number of rfids
                    session.id = Integer.parseInt(sessionAttributes[0]); //ID
                    String nameWithQuotes = sessionAttributes[3];
                    session.name = nameWithQuotes.substring(1, nameWithQuotes.length() - 1); //This is name without quotes

                    String command = "read_session_ascii " + session.id + "\r\n";
                    result = mService.write(command, elements + 2);
                    CysaraLogger.log(TAG, result);
                    String[] rfidLines = result.split("\r\n");

                    if(canceled)
                        return null;

                    // Reply lines from index 2 that are exactly 15 characters long are taken as
                    // RFIDs. A tag with no matching animal gets id 0.
                    for (int i = 2; i < rfidLines.length; i++) {
                        if (rfidLines[i].length() == 15) {
                            String rfid = rfidLines[i];
                            int id = 0;
                            if(rfidAnimalIdHashMap.containsKey(rfid))
                                id=rfidAnimalIdHashMap.get(rfid);

                            RFIDValue value = new RFIDValue(rfid, id);
                            session.rfids.add(value);
                        }

                    }

                    sessions.add(session);
                } catch (Exception e) {
                }
                // This line is reached even when a header throws, so a bad line drops only that
                // session.
                line = lines[++counter];
            }
        }
        return sessions;
    }

    @Override
    protected void onPostExecute(List<Session> result) {
        // Once canceled is set, both closing the dialog and saving are skipped. A null result
        // closes the dialog but stores nothing.
        if(!canceled){
            super.onPostExecute(result);
            mDialog.cancel();

            if(result != null)
            {
                SessionRepository.set(result);
                String message = "Yay";
                mService.writeMessage(message);
            }
        }
    }
}
