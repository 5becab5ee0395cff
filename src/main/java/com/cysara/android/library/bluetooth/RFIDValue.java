package com.cysara.android.library.bluetooth;

import java.io.Serializable;

/**
 * Contains information about a registered or unregistered RFID and its assignment in a session
 *
 */
public class RFIDValue implements Serializable
{
	private static final long serialVersionUID = -332815234821471965L;
	public String rfid;
    public boolean registered;
    public int mAnimalId;

    public RFIDValue(String rfid, int animalId)
    {
        this.rfid = rfid;
        this.mAnimalId = animalId;
        // An animalId of 0 marks the RFID as unregistered; any other value marks it registered.
        registered = animalId != 0;
    }
}
