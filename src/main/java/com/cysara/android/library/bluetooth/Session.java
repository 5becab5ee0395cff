package com.cysara.android.library.bluetooth;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * A class that represents a single Bluetooth session
 */
public class Session implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int id;
    public List<RFIDValue> rfids;
    public String name;

    public Session()
    {
        // Starts with an empty synchronized list, so rfids is never null after construction.
        rfids = new Vector<RFIDValue>();
    }
}
