/*
 * Builds spoken cues and toasts for identification and task recording. The audio switches are read
 * once from default shared preferences when an instance is built. A master switch gates all
 * speech. Three more switches add the animal's life number, the task type name and the task
 * details, and the helpers combine them into basic, id-only and full levels. In speakDetails and
 * speakRecording, the task text is made by building a temporary Event for each task and describing
 * it through EventDetailsBuilder.
 */
package com.cysara.android.library.ui.builders;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;
import android.widget.Toast;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.factories.EventFactory;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;

import java.util.List;

public class AudioMessageBuilder {
    public static final String NUMERIC_KEYBOARD = "NUMERIC_KEYBOARD";
    public static final String AUDIO_CUES = "AUDIO_SETTINGS_AUDIO_CUE";
    public static final String AUDIO_CUES_ID = "AUDIO_SETTINGS_AUDIO_CUE_ANIMAL_ID";
    public static final String AUDIO_CUES_TYPE = "AUDIO_SETTINGS_AUDIO_CUE_EVENT_TYPE";
    public static final String AUDIO_CUES_DETAILS = "AUDIO_SETTINGS_AUDIO_CUE_EVENT_DETAILS";
    /**
     * Result codes expected as the values of the map passed to speakRecording.
     */
    public static int ALREADY_DONE = -1;
    public static int SUCCEEDED = 1;
    public static int FAILED = 2;

    Animal animal;


    /**
     * Each switch defaults to false when its preference is absent.
     */
    boolean useAudioCues = false;
    boolean useAudioCuesId = false;
    boolean useAudioCuesType = false;
    boolean useAudioCuesDetails = false;

    public AudioMessageBuilder(Animal animal) {
        this.animal = animal;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(CysaraApplication.getInstance());
        useAudioCues = sp.getBoolean(AUDIO_CUES, false);
        useAudioCuesId = sp.getBoolean(AUDIO_CUES_ID, false);
        useAudioCuesType = sp.getBoolean(AUDIO_CUES_TYPE, false);
        useAudioCuesDetails = sp.getBoolean(AUDIO_CUES_DETAILS, false);
    }


    public void speakWrongLocation() {
        if (shouldSpeak()) {
            playSynthesizedVoice(R.string.audio_wrongLocation);
        }
    }

    public void speakRFIDUnknown() {
        if (shouldSpeak()) {
            playSynthesizedVoice(R.string.audio_rfidUnknown);
        }
    }

    /**
     * Zero tasks always show a toast and, with audio on, play the negative sound. Several tasks
     * speak only a generic cue. One task speaks according to the level: basic speaks the need-her
     * cue; id-only puts the life number before it; full puts the optional life number before the
     * task description. The single-task branch is skipped when the animal given to the constructor
     * is null.
     */
    public void speakDetails(List<BasicScheduledTask> data) {
        String resultStr = "";
        if (data.size() == 0) {
            showMessage(R.string.audio_noTaskAvailable);
            if (shouldSpeak())
                playNegativeSound();
        } else if (data.size() > 1) {
            if (shouldSpeakBasicOnly())
                CysaraApplication.getInstance().playSynthesizedVoice(CysaraApplication.getInstance().getResources().getString(R.string.audio_needHer));
            else if (shouldSpeak())
                CysaraApplication.getInstance().playSynthesizedVoice(CysaraApplication.getInstance().getResources().getString(R.string.audio_multipleTasks));
        } else if (data.get(0) != null && animal != null) {
            if (shouldSpeakBasicOnly())
                playSynthesizedVoice(R.string.audio_needHer);
            else if (shouldSpeakAnimalIdOnly()) {
                resultStr += animal.getLifeNumber();
                resultStr += CysaraApplication.getInstance().getResources().getString(R.string.audio_needHer);
                playSynthesizedVoice(resultStr);
            } else if (shouldSpeak()) {
                if (shouldSpeakAnimalId())
                    resultStr += animal.getLifeNumber();
                resultStr += generateStringFromExistingData(animal, data.get(0));
                playSynthesizedVoice(resultStr);
            }

        }
    }

    public void speakRecording(VetCheckAnimal animal, SimpleArrayMap<BasicScheduledTask, Integer> recorded) {
        String success = "";
        String sound = "";
        String fail = "";
        int succeededCount = 0;
        int failedCount = 0;
        int alreadyDoneCount = 0;
        // Values other than the three result codes are not counted.
        for (int index = 0; index < recorded.size(); index++) {
            Integer result = recorded.valueAt(index);
            if (result == FAILED)
                failedCount++;
            else if (result == SUCCEEDED)
                succeededCount++;
            else if (result == ALREADY_DONE)
                alreadyDoneCount++;
        }

        // Parts are joined by commas only after a non-empty part. Example: 2 succeeded and 1
        // failed gives the succeeded text, ",", and then the failed text; with only 1 failed there
        // is no leading comma.
        String messageToShow = "";
        if (succeededCount > 0)
            messageToShow += CysaraApplication.getInstance().getString(R.string.successes_recordedXEvents_partial, succeededCount);
        if (failedCount > 0 && !"".equals(messageToShow))
            messageToShow += ",";
        if (failedCount > 0)
            messageToShow += CysaraApplication.getInstance().getString(R.string.successes_failedXEvents_partial, failedCount);
        if (alreadyDoneCount > 0 && !"".equals(messageToShow))
            messageToShow += ",";
        if (alreadyDoneCount > 0)
            messageToShow += CysaraApplication.getInstance().getString(R.string.successes_alreadyDoneXEvents_partial, alreadyDoneCount);

        // The toast is shown even when audio cues are off.
        showMessage(animal.getLifeNumber() + " " + messageToShow);
        if (!shouldSpeak())
            return;
        else {
            // Basic level: a short done cue when every task was already done, otherwise the
            // need-her cue, with a not-recorded cue added when any task failed.
            if (shouldSpeakBasicOnly()) {
                if (shouldTreatAsFinished(succeededCount, failedCount, alreadyDoneCount)) {
                    playSynthesizedVoice(R.string.audio_recordedDoneBasic);
                } else {
                    sound = CysaraApplication.getInstance().getString(R.string.audio_needHer);
                    if (failedCount > 0)
                        sound += "," + CysaraApplication.getInstance().getString(R.string.audio_notRecorded);
                    playSynthesizedVoice(sound);
                }
            } else if (shouldSpeakAnimalIdOnly()) {

                // Id-only level: either the done count in its plural form, or the optional life
                // number followed by the recorded and failed counts in their plural forms.
                if (shouldTreatAsFinished(succeededCount, failedCount, alreadyDoneCount)) {
                    // alreadyDoneCount serves both to pick the plural form and as the format argument.
                    sound = animal.getLifeNumber() + CysaraApplication.getInstance().getResources().getQuantityString(R.plurals.audio_animalDoneQuantity_partial, alreadyDoneCount, alreadyDoneCount);
                    playSynthesizedVoice(sound);
                } else {
                    if (shouldSpeakAnimalId())
                        sound += animal.getLifeNumber() + ",";
                    if (succeededCount > 0)
                        sound += CysaraApplication.getInstance().getResources().getQuantityString(R.plurals.audio_animalRecordedQuantity_partial, succeededCount, succeededCount);
                    if (failedCount > 0)
                        sound += CysaraApplication.getInstance().getResources().getQuantityString(R.plurals.audio_animalFailedQuantity_partial, failedCount, failedCount);
                    playSynthesizedVoice(sound);
                }

            } else {
                if (shouldSpeakAnimalId())
                    sound += animal.getLifeNumber();


                // Full level: when all were already done, every recorded task of the
                // VetCheckAnimal is described. Otherwise it speaks the list of successes and then
                // the failures, which follow the failed prefix.
                if (shouldTreatAsFinished(succeededCount, failedCount, alreadyDoneCount)) {
                    for (BasicScheduledTask recordedTask : animal.getRecordedTasks()) {
                        sound += generateStringFromExistingData(this.animal, recordedTask);
                    }
                    playSynthesizedVoice(sound);
                } else {
                    // Each entry is followed by " ," so the synthesizer pauses between task
                    // descriptions.
                    fail = CysaraApplication.getInstance().getString(R.string.audio_failed_partial);
                    for (int index = 0; index < recorded.size(); index++) {
                        BasicScheduledTask task = recorded.keyAt(index);
                        Integer result = recorded.valueAt(index);
                        if (result == FAILED)
                            fail += " " + generateStringFromExistingData(this.animal, task) + " ,";
                        else if (result == SUCCEEDED)
                            success += " " + generateStringFromExistingData(this.animal, task) + " ,";
                    }

                    if (succeededCount > 0)
                        sound += " " + success;
                    if (failedCount > 0)
                        sound += " " + fail;
                    playSynthesizedVoice(sound);
                }
            }
        }
    }



    private void playNegativeSound() {
        CysaraApplication.getInstance().playNegativeSound();
    }

    private void playSynthesizedVoice(int strId) {
        CysaraApplication.getInstance().playSynthesizedVoice(CysaraApplication.getInstance().getResources().getString(strId));
    }

    private void playSynthesizedVoice(String str) {
        CysaraApplication.getInstance().playSynthesizedVoice(str);
    }

    private void showMessage(int msg) {
        Toast.makeText(CysaraApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    private void showMessage(String msg) {
        Toast.makeText(CysaraApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }


    private boolean shouldSpeak() {
        return useAudioCues;
    }

    private boolean shouldSpeakAnimalId() {
        return shouldSpeak() && useAudioCuesId;
    }

    private boolean shouldSpeakInfo() {
        return shouldSpeak() && (useAudioCuesType || useAudioCuesDetails);
    }

    /**
     * True only when the master switch is on and the id, type and details switches are all off.
     */
    private boolean shouldSpeakBasicOnly() {
        return shouldSpeak() && !shouldSpeakAnimalId() && !shouldSpeakInfo();
    }

    /**
     * This also holds at basic level, so callers test shouldSpeakBasicOnly first; after that it
     * means the id switch is on and both info switches are off.
     */
    private boolean shouldSpeakAnimalIdOnly() {
        return shouldSpeak() && !shouldSpeakInfo();
    }

    /**
     * Builds an event of the task's type for the animal. It fills the event with data from the
     * stored temporary event that has the task id if there is one, otherwise from the task's item.
     * It returns null when EventFactory yields no event for the type.
     */
    private String generateStringFromExistingData(@NonNull Animal animal, @NonNull BasicScheduledTask task) {
        Event event = EventFactory.createEvent(EventType.get(task.getTaskTypeId()), animal.getId(), task.getTaskId());
        if (event != null) {
            event.setAnimal(animal);
            // Stored event data takes priority over the task item's data.
            Event realEvent = Repository.getReadRepositories().readTemporaryEvent().getById(task.getTaskId());
            if (realEvent != null)
                event.setEventData(realEvent);
            else if (task.getItem() != null)
                event.setEventData(task.getItem().getEventData());
            return generateStringFromEvent(task.getTaskType(), event);
        }
        return null;
    }

    /**
     * The type name is spoken when the type switch is on or there are no details to fall back on;
     * details are appended only when the details switch is on and there is text. Example: type
     * off, details on, details empty gives only the type name.
     */
    private String generateStringFromEvent(@NonNull EventType type, @NonNull Event event) {
        String details = EventDetailsBuilder.getDetails(CysaraApplication.getInstance(), event);

        String resultStr = "";
        if (useAudioCuesType || (details == null || details.isEmpty()))
            resultStr += type.getName();
        if (useAudioCuesDetails && (details != null && !details.isEmpty()))
            resultStr += details;
        return resultStr;
    }

    /**
     * True only when nothing succeeded or failed and at least one task was already done.
     */
    private boolean shouldTreatAsFinished(int succeededCount, int failedCount, int alreadyDoneCount) {
        return (succeededCount == 0 && failedCount == 0 && alreadyDoneCount > 0);

    }

}
