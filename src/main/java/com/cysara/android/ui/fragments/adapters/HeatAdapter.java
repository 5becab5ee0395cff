/*
 * Edits a heat observation for a fertility event through two mutually exclusive top checkboxes,
 * heat and no heat. Checking either one unchecks the other and shows its own group of detail
 * checkboxes: heat signs for heat, and the ovary findings of the vet diagnosis for no heat.
 * Unchecking either one hides its group and clears every box in it, so the flags of a hidden group
 * are reset as soon as the user toggles. getDataFromModel derives the top choice from the stored
 * flags, and setDataToModel writes every checkbox straight back to the event.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.events.EventHeat;

public class HeatAdapter extends FertilityEventFragmentAdapter<EventHeat> {

    /**
     * CheckBox whether animal is in heat or no.
     */
    CheckBox heatView;

    /**
     * CheckBox when no heat.
     */
    CheckBox noHeatView;

    /**
     * Holds the heat sign checkboxes; it is shown only while heatView is checked.
     */
    ViewGroup heatDetailsView;

    /**
     * Holds the left and right ovary findings; it is shown only while noHeatView is checked.
     */
    ViewGroup vetDiagnosisView;

    CheckBox progesteronView;

    CheckBox mountingView;

    CheckBox notStandingView;

    CheckBox standingView;

    CheckBox tooEarlyView;

    CheckBox corpusLeftView;

    CheckBox corpusRightView;

    CheckBox folicleLeftView;

    CheckBox folicleRightView;

    CheckBox folicleCystLeftView;

    CheckBox folicleCystRightView;

    CheckBox lutealLeftView;

    CheckBox lutealRightView;

    public HeatAdapter(EventHeat data, Context context) {
        super(data, context);
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_heat, null);
    }


    @Override
    protected void initializeView() {
        super.initializeView();
        heatView = (CheckBox) mainView.findViewById(R.id.heat);
        noHeatView = (CheckBox) mainView.findViewById(R.id.no_heat);

        heatDetailsView = (ViewGroup) mainView.findViewById(R.id.heat_details);
        // Both detail groups start hidden, and the check listeners below or getDataFromModel
        // reveal one of them.
        heatDetailsView.setVisibility(View.GONE);

        vetDiagnosisView = (ViewGroup) mainView.findViewById(R.id.vet_diagnosis);
        vetDiagnosisView.setVisibility(View.GONE);

        progesteronView = (CheckBox) mainView.findViewById(R.id.progesteron);
        mountingView = (CheckBox) mainView.findViewById(R.id.mounting);
        notStandingView = (CheckBox) mainView.findViewById(R.id.not_standing);
        standingView = (CheckBox) mainView.findViewById(R.id.standing);
        tooEarlyView = (CheckBox) mainView.findViewById(R.id.too_early);

        corpusLeftView = (CheckBox) mainView.findViewById(R.id.corpus_left);
        corpusRightView = (CheckBox) mainView.findViewById(R.id.corpus_right);
        folicleLeftView = (CheckBox) mainView.findViewById(R.id.folicle_left);
        folicleRightView = (CheckBox) mainView.findViewById(R.id.folicle_right);
        folicleCystLeftView = (CheckBox) mainView.findViewById(R.id.folicle_cyst_left);
        folicleCystRightView = (CheckBox) mainView.findViewById(R.id.folicle_cyst_right);
        lutealLeftView = (CheckBox) mainView.findViewById(R.id.luteal_left);
        lutealRightView = (CheckBox) mainView.findViewById(R.id.luteal_right);

        noHeatView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking heatView fires its own listener, which hides the heat group and
                    // clears the heat signs. setChecked calls a listener only when the state
                    // actually changes, so the two listeners do not loop.
                    heatView.setChecked(false);
                    progesteronView.setChecked(false);
                    mountingView.setChecked(false);
                    notStandingView.setChecked(false);
                    standingView.setChecked(false);
                    tooEarlyView.setChecked(false);

                    vetDiagnosisView.setVisibility(View.VISIBLE);
                } else {
                    // Leaving no heat discards any vet diagnosis, so those flags are saved as
                    // false on the next setDataToModel.
                    vetDiagnosisView.setVisibility(View.GONE);
                    corpusLeftView.setChecked(false);
                    corpusRightView.setChecked(false);
                    folicleLeftView.setChecked(false);
                    folicleRightView.setChecked(false);
                    folicleCystLeftView.setChecked(false);
                    folicleCystRightView.setChecked(false);
                    lutealLeftView.setChecked(false);
                    lutealRightView.setChecked(false);
                }
            }
        });

        // Tapping the label toggles the checkbox, which runs the same listener as tapping the box
        // itself.
        TextView noHeatLabel = (TextView) mainView.findViewById(R.id.no_heat_label);
        noHeatLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noHeatView.setChecked(!noHeatView.isChecked());
            }
        });
        heatView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking noHeatView also triggers its listener, which hides the vet
                    // diagnosis group and clears the ovary boxes.
                    noHeatView.setChecked(false);
                    corpusLeftView.setChecked(false);
                    corpusRightView.setChecked(false);
                    folicleLeftView.setChecked(false);
                    folicleRightView.setChecked(false);
                    folicleCystLeftView.setChecked(false);
                    folicleCystRightView.setChecked(false);
                    lutealLeftView.setChecked(false);
                    lutealRightView.setChecked(false);

                    heatDetailsView.setVisibility(View.VISIBLE);
                } else {
                    heatDetailsView.setVisibility(View.GONE);
                    progesteronView.setChecked(false);
                    mountingView.setChecked(false);
                    notStandingView.setChecked(false);
                    standingView.setChecked(false);
                    tooEarlyView.setChecked(false);
                }
            }
        });

        TextView heatLabel = (TextView) mainView.findViewById(R.id.heat_label);
        heatLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heatView.setChecked(!heatView.isChecked());
            }
        });
    }

    /**
     * The top checkbox is set before the detail boxes because checking it runs a listener that
     * clears the other group; writing the stored flags afterwards keeps them from being wiped. For
     * example, an event with mounting and a left corpus luteum set gets heat checked and the heat
     * group shown. Both detail boxes are then checked, with the corpus box inside the still-hidden
     * vet group. If no flag is set, neither top box is checked and both groups stay hidden.
     */
    @Override
    protected void getDataFromModel() {
        super.getDataFromModel();
        if (event != null) {
            // Any heat sign makes this a heat event. Otherwise the stored no-heat flag or any vet
            // diagnosis makes it a no-heat event.
            if ((event.isMilkProgesteron() ||
                  event.isMounting() ||
                  event.isNotStanding() ||
                  event.isStanding() ||
                  event.isTooEarly())) {
                heatView.setChecked(true);
            } else if ((event.isNoHeat() ||
                event.isCorpusLuteumLeftOvary() ||
                event.isCorpusLuteumRightOvary() ||
                event.isFolicleLeftOvary() ||
                event.isFolicleRightOvary() ||
                event.isFolicleCystLeftOvary() ||
                event.isFolicleCystRightOvary() ||
                event.isLutealCystLeftOvary() ||
                event.isLutealCystRightOvary()
                )) {
                //In case something has been set in the vet diagnosis we can assume it is a No Heat...
                noHeatView.setChecked(true);
            }
            // Both groups are restored exactly as stored, regardless of which top box was chosen
            // above.
            progesteronView.setChecked(event.isMilkProgesteron());
            mountingView.setChecked(event.isMounting());
            notStandingView.setChecked(event.isNotStanding());
            standingView.setChecked(event.isStanding());
            tooEarlyView.setChecked(event.isTooEarly());


            corpusLeftView.setChecked(event.isCorpusLuteumLeftOvary());
            corpusRightView.setChecked(event.isCorpusLuteumRightOvary());
            folicleLeftView.setChecked(event.isFolicleLeftOvary());
            folicleRightView.setChecked(event.isFolicleRightOvary());
            folicleCystLeftView.setChecked(event.isFolicleCystLeftOvary());
            folicleCystRightView.setChecked(event.isFolicleCystRightOvary());
            lutealLeftView.setChecked(event.isLutealCystLeftOvary());
            lutealRightView.setChecked(event.isLutealCystRightOvary());
        }
    }

    /**
     * Each of the fourteen flags mirrors its checkbox, including those in a hidden group. The
     * no-heat flag is stored on its own, so a no-heat event with no findings still reloads as no
     * heat.
     */
    @Override
    public void setDataToModel() {
        super.setDataToModel();
        event.setMilkProgesteron(progesteronView.isChecked());
        event.setMounting(mountingView.isChecked());
        event.setNotStanding(notStandingView.isChecked());
        event.setStanding(standingView.isChecked());
        event.setTooEarly(tooEarlyView.isChecked());
        event.setNoHeat(noHeatView.isChecked());
        event.setCorpusLuteumLeftOvary(corpusLeftView.isChecked());
        event.setCorpusLuteumRightOvary(corpusRightView.isChecked());
        event.setFolicleLeftOvary(folicleLeftView.isChecked());
        event.setFolicleRightOvary(folicleRightView.isChecked());
        event.setFolicleCystLeftOvary(folicleCystLeftView.isChecked());
        event.setFolicleCystRightOvary(folicleCystRightView.isChecked());
        event.setLutealCystLeftOvary(lutealLeftView.isChecked());
        event.setLutealCystRightOvary(lutealRightView.isChecked());
    }

    /**
     * Adds no checks of its own, so a form with neither heat nor no heat checked passes as far as
     * this class is concerned.
     */
    @Override
    public boolean validate() {
        boolean isValid = super.validate();

        return isValid;
    }
}
