/*
 * Adds a speak step to the confirm-capable vet-check screens: speak builds an AudioMessageBuilder
 * for one animal and hands it that animal's scheduled tasks to voice.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.support.annotation.NonNull;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;
import com.cysara.android.library.ui.builders.AudioMessageBuilder;

import java.util.List;

/**
 * This is for building up the audio cue
 */

public abstract class VetCheckAudioCuesActivity extends VetCheckConfirmActivity
{
    public void speak(@NonNull Animal animal, @NonNull List<BasicScheduledTask> tasks)
    {
        // A new builder is made on every call, so nothing is kept between calls.
        AudioMessageBuilder builder = new AudioMessageBuilder(animal);
        builder.speakDetails(tasks);
    }
}
