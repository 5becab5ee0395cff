/*
 * Defines the built-in catalogue of cattle diagnoses as static instances and merges them with
 * user-defined diagnoses read from the repository. Each instance carries an id, a group id, a sort
 * order within the listing, a string resource key and, for some, extra treatments. `GetValue`
 * looks an id up among the built-ins first and only then in the repository, and `getTreatmentList`
 * builds on it by appending a diagnosis's own treatments to a fixed default trio. `getDiagnoses`
 * sorts the built-ins by order and appends custom ones after them. `getName` and `getGroup` turn
 * the stored keys into a display string and a group, with fallbacks when either is missing.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.IGroupedEntity;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class Diagnosis extends GeneralResource implements IGroupedEntity {

    /**
     * Arguments are id, group id, order, and string resource key. Ids must stay unique across the
     * catalogue because `GetValue` returns the first match. Order values repeat across groups and
     * only decide position in `getDiagnoses`.
     */
    public static Diagnosis Abortion = new Diagnosis(1, 4, 19, R.string.diagnoses_abortion);
    public static Diagnosis Listeriosis = new Diagnosis(4, 6, 15, R.string.diagnoses_listeriosis);
    public static Diagnosis AcornPoisoning = new Diagnosis(5, 5, 6, R.string.diagnoses_acornPoisoning);
    public static Diagnosis LiverFluke = new Diagnosis(6, 3, 5, R.string.diagnoses_liverFluke);
    public static Diagnosis Anaplasmosis = new Diagnosis(7, 3, 11, R.string.diagnoses_anaplasmosis);
    public static Diagnosis MangeLice = new Diagnosis(8, 3, 7, R.string.diagnoses_mangeLice);
    public static Diagnosis Anthrax = new Diagnosis(9, 6, 23, R.string.diagnoses_anthrax);
    public static Diagnosis Babesiosis = new Diagnosis(11, 3, 12, R.string.diagnoses_babesiosisRedwaterFever);
    /**
     * A fifth argument lists treatments specific to this diagnosis. `getTreatmentList` appends
     * them after the three defaults, so Mastitis yields Antibiotics, VetAssistance, SupportiveCare
     * and then Antibacterials.
     */
    public static Diagnosis Mastitis = new Diagnosis(12, 2, 1, R.string.diagnoses_mastitis, Collections.singletonList(Treatment.Antibacterials));
    public static Diagnosis Blackleg = new Diagnosis(13, 2, 33, R.string.diagnoses_blackleg);
    public static Diagnosis MolybdenumToxicity = new Diagnosis(14, 5, 5, R.string.diagnoses_molybdenumToxicity);
    public static Diagnosis BlacklegClostridialMyositis = new Diagnosis(15, 1, 6, R.string.diagnoses_blacklegClostridialMyositis);
    public static Diagnosis NecroticEnteritis = new Diagnosis(16, 2, 36, R.string.diagnoses_necroticEnteritis);
    public static Diagnosis BloatInCattle = new Diagnosis(17, 2, 10, R.string.diagnoses_bloatInCattle);
    public static Diagnosis Neosporosis = new Diagnosis(18, 3, 13, R.string.diagnoses_neosporosis);
    public static Diagnosis Bluetongue = new Diagnosis(19, 6, 22, R.string.diagnoses_bluetongueBTV);
    public static Diagnosis NewForestEye = new Diagnosis(20, 2, 26, R.string.diagnoses_newForestEye);
    public static Diagnosis Botulism = new Diagnosis(21, 2, 34, R.string.diagnoses_botulism);
    public static Diagnosis NitratePoisoning = new Diagnosis(22, 5, 1, R.string.diagnoses_nitratePoisoning);
    public static Diagnosis BovineAnaemiaTheileria = new Diagnosis(23, 6, 21, R.string.diagnoses_bovineAnaemiaTheileria);
    public static Diagnosis PeriWeaningDiarrhoea = new Diagnosis(24, 2, 9, R.string.diagnoses_periWeaningDiarrhoea);
    public static Diagnosis BovineSpongiformEncephalopathy = new Diagnosis(25, 6, 24, R.string.diagnoses_bovineSpongiformEncephalopathyBSE);
    public static Diagnosis PhotosensitisationInCattle = new Diagnosis(26, 2, 31, R.string.diagnoses_photosensitisationInCattle);
    public static Diagnosis BovineTrichomoniasis = new Diagnosis(27, 3, 1, R.string.diagnoses_bovineTrichomoniasis);
    public static Diagnosis PreventingCalfScour = new Diagnosis(28, 7, 4, R.string.diagnoses_preventingCalfScour);
    public static Diagnosis BovineViralDiarrhoeaVirus = new Diagnosis(29, 6, 7, R.string.diagnoses_bovineViralDiarrhoeaVirusBVDV);
    public static Diagnosis PruritusPyrexiaHaemorrhagicSyndrome = new Diagnosis(30, 2, 32, R.string.diagnoses_pruritusPyrexiaHaemorrhagicSyndromePPH);
    public static Diagnosis BrackenPoisoningInCattle = new Diagnosis(31, 5, 2, R.string.diagnoses_brackenPoisoningInCattle);
    public static Diagnosis Pseudocowpox = new Diagnosis(32, 6, 6, R.string.diagnoses_pseudocowpox);
    public static Diagnosis Brucellosis = new Diagnosis(33, 6, 20, R.string.diagnoses_brucellosis);
    public static Diagnosis RagwortPoisoning = new Diagnosis(34, 5, 7, R.string.diagnoses_ragwortPoisoning);
    public static Diagnosis BullsAndBiosecurity = new Diagnosis(35, 7, 1, R.string.diagnoses_bullsAndBiosecurity);
    public static Diagnosis RainScald = new Diagnosis(36, 3, 9, R.string.diagnoses_rainScaldDermatophilosis);
    public static Diagnosis CalfDiphtheria = new Diagnosis(37, 2, 24, R.string.diagnoses_calfDiphtheriaNecrobacillosis);
    public static Diagnosis RepeatBreedingSyndrome = new Diagnosis(38, 4, 9, R.string.diagnoses_repeatBreedingSyndrome);
    public static Diagnosis CalfPneumonia = new Diagnosis(39, 2, 4, R.string.diagnoses_calfPneumonia);
    public static Diagnosis RetainedFoetalMembranes = new Diagnosis(40, 4, 10, R.string.diagnoses_retainedFoetalMembranes);
    public static Diagnosis Campylobacterinfection = new Diagnosis(41, 6, 19, R.string.diagnoses_campylobacterInfectionVibriosis);
    public static Diagnosis RiftValleyFever = new Diagnosis(42, 6, 26, R.string.diagnoses_riftValleyFever);
    public static Diagnosis CoccidiosisInCattle = new Diagnosis(43, 3, 10, R.string.diagnoses_coccidiosisInCattle);
    public static Diagnosis RingwormInCattle = new Diagnosis(44, 3, 4, R.string.diagnoses_ringwormInCattle);
    public static Diagnosis RotaviralDiarrhoea = new Diagnosis(46, 6, 3, R.string.diagnoses_rotaviralDiarrhoea);
    public static Diagnosis CopperPoisoningInCattle = new Diagnosis(47, 5, 3, R.string.diagnoses_copperPoisoningInCattle);
    public static Diagnosis RumenAcidosis = new Diagnosis(48, 2, 15, R.string.diagnoses_rumenAcidosis);
    public static Diagnosis Cryptosporidiosis = new Diagnosis(49, 6, 18, R.string.diagnoses_cryptosporidiosis);
    public static Diagnosis SalmonellaDublinInfection = new Diagnosis(50, 6, 14, R.string.diagnoses_salmonellaDublinInfection);
    public static Diagnosis CysticOvaries = new Diagnosis(51, 4, 15, R.string.diagnoses_cysticOvaries);
    public static Diagnosis SchmallenbergVirus = new Diagnosis(52, 6, 13, R.string.diagnoses_schmallenbergVirus);
    public static Diagnosis DigitalDermititis = new Diagnosis(53, 1, 3, R.string.diagnoses_digitalDermititis);
    public static Diagnosis SeleniumDeficiencyInAdultDairyCattle = new Diagnosis(54, 2, 21, R.string.diagnoses_seleniumDeficiencyAdultDairyCattle);
    public static Diagnosis DisplacedAbomasumInCattle = new Diagnosis(55, 2, 11, R.string.diagnoses_displacedAbomasumCattle, Collections.singletonList(Treatment.Surgery));
    public static Diagnosis SilageEye = new Diagnosis(56, 6, 8, R.string.diagnoses_silageEye);
    public static Diagnosis EcoliDiarrhoea = new Diagnosis(57, 6, 2, R.string.diagnoses_ecoliDiarrhoea);
    public static Diagnosis SoleUlcer = new Diagnosis(58, 1, 2, R.string.diagnoses_soleUlcer);
    public static Diagnosis FattyLiverSyndrome = new Diagnosis(59, 2, 16, R.string.diagnoses_fattyLiverSyndrome);
    public static Diagnosis FogFever = new Diagnosis(61, 2, 28, R.string.diagnoses_fogFever);
    public static Diagnosis SummerMastitis = new Diagnosis(62, 2, 2, R.string.diagnoses_summerMastitis);
    public static Diagnosis FootRotInCattle = new Diagnosis(63, 1, 4, R.string.diagnoses_footRotInCattle_1);
    public static Diagnosis BovineTuberculosis = new Diagnosis(64, 6, 12, R.string.diagnoses_tBBovineTuberculosis);
    public static Diagnosis FootAndMouth = new Diagnosis(65, 6, 25, R.string.diagnoses_footAndMouth);
    public static Diagnosis TetanusInCattle = new Diagnosis(66, 6, 11, R.string.diagnoses_tetanusInCattle);
    public static Diagnosis TheDownerCow = new Diagnosis(68, 6, 10, R.string.diagnoses_theDownerCow);
    public static Diagnosis GutWorms = new Diagnosis(69, 3, 2, R.string.diagnoses_gutWormsParasiticGastroenteritisOrPGE);
    public static Diagnosis ThrombosisOfTheVenaCava = new Diagnosis(70, 2, 35, R.string.diagnoses_thrombosisOfTheVenaCava);
    public static Diagnosis Hypomagnesaemia = new Diagnosis(71, 2, 23, R.string.diagnoses_hypomagnesaemiaGrassStaggers);
    public static Diagnosis TraumaticReticulitis = new Diagnosis(72, 2, 19, R.string.diagnoses_traumaticReticulitisWire);
    public static Diagnosis InfectiousBovineRhinotracheitis = new Diagnosis(73, 6, 17, R.string.diagnoses_infectiousBovineRhinotracheitisIBR);
    public static Diagnosis Trypanosomosis = new Diagnosis(74, 6, 9, R.string.diagnoses_trypanosomosisSleepingDiseaseNagana);
    public static Diagnosis JohnesDisease = new Diagnosis(75, 6, 16, R.string.diagnoses_johnesDisease);
    public static Diagnosis UlcerativeMammillitis = new Diagnosis(76, 2, 20, R.string.diagnoses_ulcerativeMammillitis);
    public static Diagnosis JointIllOfCalves = new Diagnosis(77, 2, 27, R.string.diagnoses_jointIllNavelIllOfCalves);
    public static Diagnosis WoodenTongue = new Diagnosis(78, 6, 4, R.string.diagnoses_woodenTongue);
    public static Diagnosis LeadPoisoning = new Diagnosis(79, 5, 4, R.string.diagnoses_leadPoisoning);
    public static Diagnosis Worms = new Diagnosis(80, 3, 3, R.string.diagnoses_worms);
    public static Diagnosis Leptospirosis = new Diagnosis(81, 6, 5, R.string.diagnoses_leptospirosis);

    /**
     * From here on most entries carry specific treatments. For example, Ketosis (85) gives five
     * treatments: the three defaults plus DextroseIV and PropyleneGlycolDrenching.
     */
    public static Diagnosis Lameness = new Diagnosis(82, 1, 1, R.string.diagnoses_lameness, Arrays.asList(Treatment.Antibacterials, Treatment.HoofTrimming));
    public static Diagnosis MilkFever = new Diagnosis(83, 2, 18, R.string.diagnoses_milkFever, Collections.singletonList(Treatment.CalciumIVSubcutaneous));
    public static Diagnosis VulvalDischarge = new Diagnosis(84, 4, 21, R.string.diagnoses_vulvalDischarge);
    public static Diagnosis Ketosis = new Diagnosis(85, 2, 6, R.string.diagnoses_ketosis, Arrays.asList(Treatment.DextroseIV, Treatment.PropyleneGlycolDrenching));
    public static Diagnosis Dystocia = new Diagnosis(86, 4, 17, R.string.diagnoses_dystocia, Collections.singletonList(Treatment.AssistedPulling));
    public static Diagnosis CalvingParalysis = new Diagnosis(87, 2, 14, R.string.diagnoses_calvingParalysis, Arrays.asList(Treatment.TinctureOfTime, Treatment.Lifting));
    public static Diagnosis ProlapsedUterus = new Diagnosis(88, 4, 20, R.string.diagnoses_prolapsedUterus, Arrays.asList(Treatment.Antibacterials, Treatment.CleanArea));
    public static Diagnosis RetainedUterus = new Diagnosis(89, 4, 13, R.string.diagnoses_retaindedUterus, Arrays.asList(Treatment.RemoveSuspendedMembranes, Treatment.Lutalyse));
    public static Diagnosis RetainedPlacenta = new Diagnosis(90, 4, 11, R.string.diagnoses_retainedPlacenta);
    public static Diagnosis Metritis = new Diagnosis(91, 4, 18, R.string.diagnoses_metritis, Arrays.asList(Treatment.Antibacterials, Treatment.Lutalyse));
    public static Diagnosis AbomasalUlcers = new Diagnosis(92, 2, 29, R.string.diagnoses_abomasalUlcers);
    public static Diagnosis Pneumonia = new Diagnosis(93, 2, 3, R.string.diagnoses_pneumonia, Collections.singletonList(Treatment.Antibacterials));
    public static Diagnosis Enteritis = new Diagnosis(94, 2, 5, R.string.diagnoses_enteritis);
    public static Diagnosis Endometritis = new Diagnosis(95, 4, 16, R.string.diagnoses_endometritis);
    public static Diagnosis HardwareInDigestiveTrack = new Diagnosis(96, 2, 17, R.string.diagnoses_hardwareInDigestiveTrack, Collections.singletonList(Treatment.Magnet));

    /**
     * Ovary findings all sit in group 4, with orders interleaved among that group's other entries,
     * so left and right variants sort next to each other.
     */
    public static Diagnosis FollicleOnTheLeftOvary = new Diagnosis(97, 4, 3, R.string.diagnoses_folicleLeftOvary);
    public static Diagnosis FollicleOnTheRightOvary = new Diagnosis(98, 4, 4, R.string.diagnoses_folicleRightOvary);
    public static Diagnosis FollicularCystOnTheLeftOvary = new Diagnosis(99, 4, 5, R.string.diagnoses_folicleCystLeftOvary);
    public static Diagnosis FollicularCystOnTheRightOvary = new Diagnosis(100, 4, 6, R.string.diagnoses_folicleCystRightOvary);
    public static Diagnosis CorpusLuteumOnTheLeftOvary = new Diagnosis(101, 4, 12, R.string.diagnoses_corpusLuteumLeftOvary);
    public static Diagnosis CorpusLuteumOnTheRightOvary = new Diagnosis(102, 4, 14, R.string.diagnoses_corpusLuteumRightOvary);
    public static Diagnosis LutealCystOnTheLeftOvary = new Diagnosis(103, 4, 7, R.string.diagnoses_lutealCystLeftOvary);
    public static Diagnosis LutealCystOnTheRightOvary = new Diagnosis(104, 4, 8, R.string.diagnoses_lutealCystRightOvary);

    /**
     * These six entries are the ones `getForEventType` returns for heat events. They are split
     * between group 7 (Standing, MilkProgesterone, TooEarly, NoHeat) and group 4 (Mounting,
     * NotStanding).
     */
    public static Diagnosis Standing = new Diagnosis(105, 7, 5, R.string.diagnoses_standing, Collections.singletonList(Treatment.Bandages));
    public static Diagnosis Mounting = new Diagnosis(106, 4, 1, R.string.diagnoses_mounting);
    public static Diagnosis NotStanding = new Diagnosis(107, 4, 2, R.string.diagnoses_notStanding);
    public static Diagnosis MilkProgesterone = new Diagnosis(108, 7, 3, R.string.diagnoses_milkProgesteron, Collections.singletonList(Treatment.Glucocorticoids));
    public static Diagnosis TooEarly = new Diagnosis(109, 7, 6, R.string.diagnoses_tooEarly);

    public static Diagnosis LeftDisplacedAbomasum = new Diagnosis(110, 2, 12, R.string.diagnoses_leftDisplacedAbomasum, Collections.singletonList(Treatment.AntiInflammatoryAgents));
    public static Diagnosis RightDisplacedAbomasum = new Diagnosis(111, 2, 13, R.string.diagnoses_rightDisplacedAbomasum, Arrays.asList(Treatment.SheetsToHelpLiftUterus, Treatment.Feedsacks));
    public static Diagnosis AbomasalVolvulus = new Diagnosis(112, 2, 30, R.string.diagnoses_abomasalVolvulus);

    public static Diagnosis BovineRespiratoryDisease = new Diagnosis(113, 6, 1, R.string.diagnoses_bovineRespiratoryDisease);
    public static Diagnosis GeneralAndPreventive = new Diagnosis(114, 7, 2, R.string.diagnoses_treatment_general_and_preventive);
    public static Diagnosis Diarrhoea = new Diagnosis(115, 2, 8, R.string.diagnoses_diarrhoea);
    public static Diagnosis Pyometra = new Diagnosis(116, 4, 22, R.string.diagnoses_pyometra);
    public static Diagnosis NoHeat = new Diagnosis(117, 7, 7, R.string.diagnoses_no_heat);

    /**
     * Every constant above must be declared before this line. Static initializers run top to
     * bottom, so a constant declared after the list would be captured as null. `Arrays.asList`
     * gives a fixed-size list, so adding or removing entries at runtime throws, and reassigning
     * one of the non-final constants does not change what the list holds.
     */
    public static List<Diagnosis> DefaultDiagnoses = Arrays.asList(new Diagnosis[]{Abortion, Listeriosis, AcornPoisoning, LiverFluke,
            Anaplasmosis, MangeLice, Anthrax, Babesiosis, Mastitis, Blackleg, MolybdenumToxicity, BlacklegClostridialMyositis, NecroticEnteritis,
            BloatInCattle, Neosporosis, Bluetongue, NewForestEye, Botulism, NitratePoisoning, BovineAnaemiaTheileria, PeriWeaningDiarrhoea, BovineSpongiformEncephalopathy,
            PhotosensitisationInCattle, BovineTrichomoniasis, PreventingCalfScour, BovineViralDiarrhoeaVirus,
            PruritusPyrexiaHaemorrhagicSyndrome, BrackenPoisoningInCattle, Pseudocowpox, Brucellosis, RagwortPoisoning,
            BullsAndBiosecurity, RainScald, CalfDiphtheria, RepeatBreedingSyndrome, CalfPneumonia, RetainedFoetalMembranes,
            Campylobacterinfection, RiftValleyFever, CoccidiosisInCattle, RingwormInCattle, RotaviralDiarrhoea, CopperPoisoningInCattle,
            RumenAcidosis, Cryptosporidiosis, SalmonellaDublinInfection, CysticOvaries, SchmallenbergVirus, DigitalDermititis,
            SeleniumDeficiencyInAdultDairyCattle, DisplacedAbomasumInCattle, SilageEye, EcoliDiarrhoea, SoleUlcer, FattyLiverSyndrome,
            FogFever, SummerMastitis, FootRotInCattle, BovineTuberculosis, FootAndMouth, TetanusInCattle, TheDownerCow, GutWorms,
            ThrombosisOfTheVenaCava, Hypomagnesaemia, TraumaticReticulitis, InfectiousBovineRhinotracheitis, Trypanosomosis, JohnesDisease,
            UlcerativeMammillitis, JointIllOfCalves, WoodenTongue, LeadPoisoning, Worms, Leptospirosis, Lameness, MilkFever, VulvalDischarge,
            Ketosis, Dystocia, CalvingParalysis, ProlapsedUterus, RetainedUterus, RetainedPlacenta, Metritis, AbomasalUlcers, Pneumonia, Enteritis,
            Endometritis, HardwareInDigestiveTrack, FollicleOnTheLeftOvary, FollicleOnTheRightOvary, FollicularCystOnTheLeftOvary, FollicularCystOnTheRightOvary,
            CorpusLuteumOnTheLeftOvary, CorpusLuteumOnTheRightOvary, LutealCystOnTheLeftOvary, LutealCystOnTheRightOvary, Standing, Mounting, NotStanding,
            MilkProgesterone, TooEarly, LeftDisplacedAbomasum, RightDisplacedAbomasum, AbomasalVolvulus, BovineRespiratoryDisease, GeneralAndPreventive,
            Diarrhoea, Pyometra, NoHeat});

    /**
     * Sort key used only by `getDiagnoses`. Equal values are allowed, and ties keep their position
     * in `DefaultDiagnoses`.
     */
    private int order;
    /**
     * Resolved lazily by `getGroup`, which falls back to Others when the id matches no group.
     */
    private int diagnosisGroupId;
    /**
     * When non-null, it overrides the string resource in `getName`. The built-in constructors
     * leave it null.
     */
    private String name;
    /**
     * Null means only the defaults from `getTreatmentList` apply. It is never an empty list for
     * built-ins.
     */
    private List<Treatment> specificTreatments;

    /**
     * Leaves every field at its default: id and key 0, no name, group 0. `getName` would then fall
     * back to the no_value string unless `setName` is called.
     */
    public Diagnosis() {}

    /**
     * Stores the given treatment list by reference, so a singleton or fixed-size list passed here
     * stays unmodifiable through `getSpecificTreatments`.
     */
    public Diagnosis(int id, int diagnosisGroupId, int order, int textResourceKey, List<Treatment> specificTreatments) {
        super(id, textResourceKey, null);
        this.diagnosisGroupId = diagnosisGroupId;
        this.order = order;
        this.specificTreatments = specificTreatments;
    }

    /**
     * Leaves `specificTreatments` null, which `getTreatmentList` treats as "defaults only".
     */
    public Diagnosis(int id, int diagnosisGroupId, int order, int textResourceKey) {
        super(id, textResourceKey, null);
        this.order = order;
        this.diagnosisGroupId = diagnosisGroupId;
    }

    /**
     * Takes a literal display name instead of a treatment list, so `getName` returns it without
     * touching resources even if `textResourceKey` is 0.
     */
    public Diagnosis(int id, int groupId, int order, int textResourceKey, String name) {
        super(id, textResourceKey, null);
        this.order = order;
        this.diagnosisGroupId = groupId;
        this.name = name;
    }

    /**
     * Builds a new mutable list on each call, so callers may modify it freely. Only HEAT produces
     * entries (the six heat findings in fixed order); any other event type, including null, yields
     * an empty list.
     */
    public static List<Diagnosis> getForEventType(EventType eventType) {
        List<Diagnosis> returnList = new Vector<>();
        if (eventType == EventType.HEAT) {
            returnList.add(Standing);
            returnList.add(Mounting);
            returnList.add(NotStanding);
            returnList.add(MilkProgesterone);
            returnList.add(TooEarly);
            returnList.add(NoHeat);
        }
        return returnList;
    }

    public static List<Diagnosis> getHeatDiagnoses() {
        return getForEventType(EventType.HEAT);
    }

    /**
     * The result always starts with Antibiotics, VetAssistance and SupportiveCare. When the
     * diagnosis has specific treatments, they are copied after these into a new `ArrayList`;
     * otherwise the fixed-size default list is returned as is, so callers must not add to it.
     * Duplicates are not filtered.
     */
    public static List<Treatment> getTreatmentList(int diagnosisId) {
        Diagnosis diagnosis = Diagnosis.GetValue(diagnosisId);
        List<Treatment> defaultTreatments = Arrays.asList(new Treatment[]{Treatment.Antibiotics, Treatment.VetAssistance, Treatment.SupportiveCare});
        List<Treatment> specificTreatments = diagnosis.getSpecificTreatments();
        if (specificTreatments != null) {
            // Copying into a new list avoids `addAll` on the fixed-size `Arrays.asList` result,
            // which would throw.
            List<Treatment> newList = new ArrayList<>(defaultTreatments);
            newList.addAll(specificTreatments);
            defaultTreatments = newList;
        }
        return defaultTreatments;
    }

    /**
     * Scans the built-ins linearly, so a built-in wins over a custom diagnosis with the same id.
     * For example, id 85 returns Ketosis without any repository access. Only a miss falls through
     * to the custom-diagnosis repository.
     */
    public static Diagnosis GetValue(int value) {
        Diagnosis diagnosis = null;

        for (Diagnosis diag : Diagnosis.DefaultDiagnoses) {
            if (diag.getId() == value) {
                diagnosis = diag;
                break;
            }
        }
        if (diagnosis == null) {
            diagnosis = Repository.getReadRepositories().readCustomDiagnosis().getById(value);
        }
        return diagnosis;
    }

    /**
     * Reads custom diagnoses before copying the built-ins, then sorts only the built-ins and
     * appends the custom ones afterwards in repository order. Custom entries therefore always come
     * last, whatever their order values.
     */
    public static List<Diagnosis> getDiagnoses() {
        List<Diagnosis> finalList = new Vector<>();
        List<Diagnosis> customDiagnoses = Repository.getReadRepositories().readCustomDiagnosis().getObjects();
        finalList.addAll(Diagnosis.DefaultDiagnoses);
        // `Collections.sort` is stable, so ties keep `DefaultDiagnoses` order. The built-ins with
        // order 1 come out first as Mastitis, NitratePoisoning, BovineTrichomoniasis,
        // BullsAndBiosecurity, Lameness, Mounting, BovineRespiratoryDisease.
        Collections.sort(finalList, new Comparator<Diagnosis>() {
            @Override
            public int compare(Diagnosis lhs, Diagnosis rhs) {
                // Subtraction gives a negative, zero or positive result as `Comparator` requires.
                // The built-in orders are small positive ints, so it cannot overflow for them.
                return lhs.order - rhs.order;
            }
        });
        finalList.addAll(customDiagnoses);
        return finalList;
    }

    @Override
    public String getName() {
        String retValue;
        if (name != null) {
            retValue = name;
        } else {
            // A missing resource key is replaced in the field itself, so later calls on this
            // instance resolve the no_value string directly.
            if (key == 0) {
                key = R.string.no_value;
            }
            retValue = CysaraApplication.getInstance().getResources().getString(key);
        }
        return retValue;
    }

    @Override
    public DiagnosisGroup getGroup() {
        DiagnosisGroup group = DiagnosisGroup.getValue(diagnosisGroupId);
        if (group == null) {
            group = DiagnosisGroup.Others;
        }
        return group;
    }

    /**
     * Returns the stored list itself, possibly null or unmodifiable. Callers that need to extend
     * it must copy it first, as `getTreatmentList` does.
     */
    public List<Treatment> getSpecificTreatments() {
        return specificTreatments;
    }

    /**
     * A non-null name takes precedence over the resource key in `getName` from then on.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The new id only takes effect on the next `getGroup` call, which resolves the group afresh
     * each time.
     */
    public void setDiagnosisGroupId(int diagnosisGroupId) {
        this.diagnosisGroupId = diagnosisGroupId;
    }
}
