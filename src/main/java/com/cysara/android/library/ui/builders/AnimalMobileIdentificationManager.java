/*
 * Handles an animal identification from a 15-character RFID read or a tapped animal id: it looks
 * up the animal, records the identification, and hands the animal to the caller's
 * IAnimalIDListener. If the animal is outside the stall/box filter set through setFilterLocation,
 * a location-change dialog comes first. An unknown tag opens a dialog that assigns the tag to a
 * chosen animal. All state is static and shared by every caller: the filter, the last identified
 * animal, and the listeners told each time that animal changes.
 */
package com.cysara.android.library.ui.builders;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.AnimalMobileIdentification;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.staticresources.AnimalMobileIdentificationMethod;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.services.CreateEventService;
import com.cysara.android.library.services.UpdateRfidService;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class AnimalMobileIdentificationManager {

    /**
     * Current location filter; 0 means no filter. It is shared by every identification until
     * setFilterLocation or removeFilterLocation changes it, and is stored with each recorded
     * identification.
     */
    private static int stallId = 0;
    private static int boxId = 0;
    /**
     * Set on each successful lookup or tag assignment; readers get it through getLastIDedAnimal.
     */
    private static Animal lastIDedAnimal;
    /**
     * Listeners run in registration order from notifyListenersAnimalWasIDd; null entries are
     * skipped there.
     */
    private static List<ILastAnimalIDedListener> listeners = new Vector<>();


    /**
     * Known tag: the flow is lookup, last-animal update, scan record, location check, then either
     * the location dialog or a direct onAnimalFound. Unknown tag: the assignment dialog takes over
     * and the callback runs only from its buttons.
     */
    public static void analyzeRFID(byte[] buffer, int bytes, IAnimalIDListener action, Activity activity) {
        String RFID = parseRFID(buffer, bytes);
        // "0" is the value parseRFID returns for a read too short to hold a tag, so such reads are
        // ignored silently.
        if (!RFID.equals("0")) {
            Animal animal = Repository.getReadRepositories().readAnimal().getSpecificAnimalByRFID(RFID);
            if (animal != null) {
                setLastIDedAnimal(animal);
            }
            if (animal == null) {
                createUpdateAnimalDialog(activity, RFID, action);
            } else {
                recordAnimalID(animal, AnimalMobileIdentificationMethod.Scan);
                if (!isAnimalInFilteredLocation(animal)) {
                    createLocationDialog(activity, animal, action);
                } else {

                    action.onAnimalFound(animal);
                }

            }
        }
    }

    /**
     * Same flow as a known RFID but recorded with the Tap method; an id with no animal does
     * nothing and the listener is never called.
     */
    public static void analyzeAnimalId(int animalId, IAnimalIDListener action, Activity activity) {
        Animal animal = Repository.getReadRepositories().readAnimal().getById(animalId);
        if (animal != null) {
            setLastIDedAnimal(animal);
        }
        if (animal != null) {
            recordAnimalID(animal, AnimalMobileIdentificationMethod.Tap);
            if (!isAnimalInFilteredLocation(animal)) {
                createLocationDialog(activity, animal, action);
            } else {
                action.onAnimalFound(animal);
            }
        }
    }

    /**
     * Decodes the first `bytes` bytes with the platform default charset and keeps the first 15
     * characters. For example, a 17-character read yields its first 15, and a 12-character read
     * yields "0".
     */
    public static String parseRFID(byte[] buffer, int bytes) {
        String readMessage = new String(buffer, 0, bytes);
        String RFID = "0";
        if (readMessage.length() >= 15) {
            RFID = readMessage.substring(0, 15);
        }
        return RFID;
    }

    public static void setFilterLocation(int stallId, int boxId) {
        AnimalMobileIdentificationManager.stallId = stallId;
        AnimalMobileIdentificationManager.boxId = boxId;
    }

    public static void removeFilterLocation() {
        AnimalMobileIdentificationManager.setFilterLocation(0, 0);
    }

    /**
     * Stamps the identification with the current UTC time and the current filter stall and box, so
     * the record shows where the user was filtering, not where the animal is stored.
     */
    private static void recordAnimalID(Animal animal, AnimalMobileIdentificationMethod method) {
        AnimalMobileIdentification scanData = new AnimalMobileIdentification(animal.getId(), GeneralUtilClass.getUTCNow(), stallId, boxId, method);
        Repository.getWriteRepositories().writeAnimalMobileIdentification().saveObject(scanData);
    }

    /**
     * Speaks the wrong-location cue (if audio cues are on), then shows a dialog offering to move
     * the animal. A confirmed move is saved as an EventLocationChange through CreateEventService.
     */
    private static void createLocationDialog(final Activity activity, final Animal animal, final IAnimalIDListener action) {
        new AudioMessageBuilder(animal).speakWrongLocation();

        LocationChangeDialogBuilder dialog = new LocationChangeDialogBuilder(activity, new LocationChangeDialogBuilder.IClickDialogListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, Stall stall, Box box) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    EventLocationChange event = new EventLocationChange(animal.getId(), 0, GeneralUtilClass.getToday());
                    event.setAnimal(animal);
                    event.setStall(stall);
                    event.setBox(box);

                    CreateEventService service = new CreateEventService(activity, event);
                    if (service.execute()) {
                        Toast.makeText(activity.getApplicationContext(), R.string.successes_animalMovement, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), R.string.errors_animalMovementFailure, Toast.LENGTH_SHORT).show();
                    }
                }

                //regardless of what user chose, we want to continue with other actions
                action.onAnimalFound(animal);
            }
        });

        // The current filter stall and box are passed so the dialog can offer them as the
        // destination.
        dialog.create(animal, stallId, boxId);
    }

    /**
     * Speaks the unknown-tag cue and lets the user pick an animal for the tag. On a successful
     * assignment the animal follows the same path as a known tag. A failed update, the negative
     * button or a dismiss each report onRFIDNotFound, but only when the listener is an
     * IRFIDReadListener.
     */
    private static void createUpdateAnimalDialog(final Activity context, final String RFID, final IAnimalIDListener action) {
        new AudioMessageBuilder(null).speakRFIDUnknown();


        UpdateAnimalDialogBuilder dialog = new UpdateAnimalDialogBuilder(context, new UpdateAnimalDialogBuilder.IClickDialogListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, Animal animal) {

                if (which == DialogInterface.BUTTON_POSITIVE) {

                    // The tag is written onto the chosen animal before UpdateRfidService persists
                    // it.
                    animal.setRfid(RFID);
                    UpdateRfidService service = new UpdateRfidService(animal);
                    if (service.update()) {
                        Toast.makeText(context, R.string.successes_rfidAssignment, Toast.LENGTH_SHORT).show();

                        setLastIDedAnimal(animal);
                        // The scan is recorded before the location check, as for a known tag.
                        recordAnimalID(animal, AnimalMobileIdentificationMethod.Scan);
                        if (!isAnimalInFilteredLocation(animal)) {
                            createLocationDialog(context, animal, action);
                        } else {
                            action.onAnimalFound(animal);
                        }
                    } else {
                        Toast.makeText(context, R.string.errors_rfidAssignment, Toast.LENGTH_SHORT).show();

                        if (action instanceof IRFIDReadListener)
                            ((IRFIDReadListener)action).onRFIDNotFound(RFID);
                    }
                } else if (which == DialogInterface.BUTTON_NEGATIVE){
                    if (action instanceof IRFIDReadListener)
                            ((IRFIDReadListener)action).onRFIDNotFound(RFID);
                }
            }
        }, new UpdateAnimalDialogBuilder.IOnDismissListener() {
            @Override
            public void onDismiss() {
                if (action instanceof IRFIDReadListener)
                    ((IRFIDReadListener) action).onRFIDNotFound(RFID);
            }
        });
        dialog.create(RFID);
    }

    /**
     * No stall filter matches any animal, and the stall getter is then never called. With a stall
     * filter, the stall must match and a box filter of 0 accepts any box. Example: filter stall 3,
     * box 0, animal in stall 3 box 7 gives true; filter box 5 gives false.
     */
    private static boolean isAnimalInFilteredLocation(Animal animal) {
        return stallId == 0
                ||
                (
                        (
                                animal.getStall().getId() == stallId
                        )
                        &&
                        (
                                boxId == 0
                                        ||
                                        animal.getBox().getId() == boxId
                        )
                );
    }

    public static void addLastIDedListener(ILastAnimalIDedListener listener) {
        listeners.add(listener);
    }

    public static void removeLastIDedListener(ILastAnimalIDedListener listener) {
        listeners.remove(listener);
    }

    public static Animal getLastIDedAnimal() {
        return lastIDedAnimal;
    }

    /**
     * Every assignment notifies listeners, even when the same animal is identified twice.
     */
    private static void setLastIDedAnimal(Animal lastIDedAnimal) {
        AnimalMobileIdentificationManager.lastIDedAnimal = lastIDedAnimal;
        notifyListenersAnimalWasIDd();
    }

    public static void notifyListenersAnimalWasIDd() {
        for (ILastAnimalIDedListener listener : listeners) {
            if (listener != null)
                listener.notifyLastScannedAnimalChanged();
        }
    }

    public interface IAnimalIDListener {
        void onAnimalFound(Animal animal);
    }

    public interface ILastAnimalIDedListener {
        void notifyLastScannedAnimalChanged();
    }

    /**
     * Callers that implement this variant also hear about tags that end up unassigned.
     */
    public interface IRFIDReadListener extends IAnimalIDListener {
        void onRFIDNotFound(String RFID);
    }
}
