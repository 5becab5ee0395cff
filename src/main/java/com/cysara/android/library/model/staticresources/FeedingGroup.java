/*
 * Provides the built-in feeding groups as static fields that stay null until
 * initializeFeedingGroups is called with a context, and also supports groups given a custom text
 * name. getDefaultFeedingGroup turns a stored id into one of those fields and falls back to ERROR
 * for ids it does not know. getName returns the custom text when set and otherwise resolves the
 * resource key through the context captured at construction. Initialization must therefore run
 * before any lookup or name access.
 */
package com.cysara.android.library.model.staticresources;

import android.content.Context;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;

public class FeedingGroup extends GeneralResource
{

    /**
     * Uses the application instance as the context, so getName still works for groups whose id is
     * filled in later through setters.
     */
    public FeedingGroup(){
      super(0, 0, CysaraApplication.getInstance());
    };

    /**
     * A group built with a label shows that label, yet its key still takes part in equals and
     * hashCode while the label does not.
     */
    public FeedingGroup(int id, int key, Context context, String nameLabel)
    {
        super(id,key,context);
        name = nameLabel;
    }

    public FeedingGroup(int id, int key, Context context)
    {
        super(id,key,context);
    }

    /**
     * Custom display text; when null, the resource key decides the name.
     */
    String name;

    /**
     * These fields are all null until initializeFeedingGroups runs, so reading them earlier,
     * directly or through getDefaultFeedingGroup, gives null.
     */
    public static FeedingGroup P = null;
    public static FeedingGroup MCS30DIM2_PLUS = null;
    public static FeedingGroup MCS30DIM1 = null;
    public static FeedingGroup MCG150PD1 = null;
    public static FeedingGroup MCG150PD2_PLUS = null;
    public static FeedingGroup MC180DIM1 = null;
    public static FeedingGroup MC180DIM1A = null;
    public static FeedingGroup MC180DIM2_PLUS = null;
    public static FeedingGroup MC120DIM2_PLUS = null;
    public static FeedingGroup MC120DIM1A = null;
    public static FeedingGroup MC120DIM1 = null;
    public static FeedingGroup H18_PLUS = null;
    public static FeedingGroup H10TO14I = null;
    public static FeedingGroup H6TO10 = null;
    public static FeedingGroup H10TO14 = null;
    public static FeedingGroup DH = null;
    public static FeedingGroup D = null;
    public static FeedingGroup D15_MINUS = null;
    public static FeedingGroup C3TO6 = null;
    public static FeedingGroup CS1B = null;
    public static FeedingGroup CS1 = null;
    public static FeedingGroup C1TO3 = null;
    public static FeedingGroup B = null;
    public static FeedingGroup CM = null;
    public static FeedingGroup BB = null;
    public static FeedingGroup BC = null;
    public static FeedingGroup H14TO18 = null;
    public static FeedingGroup H = null;
    public static FeedingGroup MC = null;
    public static FeedingGroup MC250DIM = null;
    public static FeedingGroup SMEAT = null;
    public static FeedingGroup BMEAT = null;

    /**
     * ERROR has id -1 and NO_FG has id 0, outside the 1 to 35 range used by the regular groups.
     */
    public static FeedingGroup ERROR = null;
    public static FeedingGroup NO_FG = null;

    /**
     * Each call builds new instances and replaces the fields. Earlier instances stay equal to the
     * new ones because equality uses only id and key, but the new instances hold the new context.
     */
    public static void initializeFeedingGroups(Context context)
    {

        ERROR = new FeedingGroup(-1,R.string.error, context);
        NO_FG = new FeedingGroup(0,R.string.feedingGroups_noFG, context);
        P = new FeedingGroup(1, R.string.feedingGroups_p, context);
        MCS30DIM2_PLUS = new FeedingGroup(2, R.string.feedingGroups_MCs30DIM2_plus, context);
        MCS30DIM1 = new FeedingGroup(3, R.string.feedingGroups_MCs30DIM1,context);
        MCG150PD1 = new FeedingGroup(4, R.string.feedingGroups_MCg150PD1, context);
        MCG150PD2_PLUS = new FeedingGroup(5, R.string.feedingGroups_MCg150PD2_plus,context);
        MC180DIM1 = new FeedingGroup(6, R.string.feedingGroups_MC180DIM1,context);
        MC180DIM1A = new FeedingGroup(7, R.string.feedingGroups_MC180DIM1a, context);
        MC180DIM2_PLUS = new FeedingGroup(8, R.string.feedingGroups_MC180DIM2_plus, context);
        MC120DIM2_PLUS = new FeedingGroup(9, R.string.feedingGroups_MC120DIM2_plus, context);
        MC120DIM1A = new FeedingGroup(10, R.string.feedingGroups_MC120DIM1a, context);
        // Id 11 is skipped here, as are 23 and 24 further down; getDefaultFeedingGroup sends those
        // ids to ERROR.
        MC120DIM1 = new FeedingGroup(12, R.string.feedingGroups_MC120DIM1, context);
        H18_PLUS = new FeedingGroup(13, R.string.feedingGroups_H18_plus, context);
        H10TO14I = new FeedingGroup(14, R.string.feedingGroups_H10to14i, context);
        H6TO10 = new FeedingGroup(15, R.string.feedingGroups_H6to10, context);
        H10TO14 = new FeedingGroup(16, R.string.feedingGroups_H10to14, context);
        DH = new FeedingGroup(17, R.string.feedingGroups_Dh, context);
        D = new FeedingGroup(18, R.string.feedingGroups_D, context);
        D15_MINUS = new FeedingGroup(19, R.string.feedingGroups_D15_minus, context);
        C3TO6 = new FeedingGroup(20, R.string.feedingGroups_C3to6, context);
        CS1B = new FeedingGroup(21, R.string.feedingGroups_Cs1b, context);
        CS1 = new FeedingGroup(22, R.string.feedingGroups_Cs1, context);
        C1TO3 = new FeedingGroup(25, R.string.feedingGroups_C1to3, context);
        B = new FeedingGroup(26, R.string.feedingGroups_B, context);
        CM = new FeedingGroup(27, R.string.feedingGroups_CM, context);
        BB = new FeedingGroup(28, R.string.feedingGroups_BB, context);
        BC = new FeedingGroup(29, R.string.feedingGroups_BC, context);
        H14TO18 = new FeedingGroup(30, R.string.feedingGroups_H14to18, context);
        H = new FeedingGroup(31, R.string.feedingGroups_H, context);
        MC = new FeedingGroup(32, R.string.feedingGroups_MC, context);
        MC250DIM = new FeedingGroup(33, R.string.feedingGroups_MC250DIM, context);
        SMEAT = new FeedingGroup(34, R.string.feedingGroups_Smeat, context);
        BMEAT = new FeedingGroup(35, R.string.feedingGroups_Bmeat, context);
    }

    /**
     * Each case returns the field built with that same id in initializeFeedingGroups, so adding a
     * group needs both an initializer line and a case here. For example, id 12 returns MC120DIM1,
     * while 11, 36 or -1 fall to the default and return ERROR.
     */
    public static FeedingGroup getDefaultFeedingGroup(int id)
    {
        FeedingGroup result = null;

        switch (id)
        {
            case 0:
                result = NO_FG;
                break;
            case 1:
                result = P;
                break;
            case 2:
                result = MCS30DIM2_PLUS;
                break;
            case 3:
                result = MCS30DIM1;
                break;
            case 4:
                result = MCG150PD1;
                break;
            case 5:
                result = MCG150PD2_PLUS;
                break;
            case 6:
                result = MC180DIM1;
                break;
            case 7:
                result = MC180DIM1A;
                break;
            case 8:
                result = MC180DIM2_PLUS;
                break;
            case 9:
                result = MC120DIM2_PLUS;
                break;
            case 10:
                result = MC120DIM1A;
                break;
            case 12:
                result = MC120DIM1;
                break;
            case 13:
                result = H18_PLUS;
                break;
            case 14:
                result = H10TO14I;
                break;
            case 15:
                result = H6TO10;
                break;
            case 16:
                result = H10TO14;
                break;
            case 17:
                result = DH;
                break;
            case 18:
                result = D;
                break;
            case 19:
                result = D15_MINUS;
                break;
            case 20:
                result = C3TO6;
                break;
            case 21:
                result = CS1B;
                break;
            case 22:
                result = CS1;
                break;
            case 25:
                result = C1TO3;
                break;
            case 26:
                result = B;
                break;
            case 27:
                result = CM;
                break;
            case 28:
                result = BB;
                break;
            case 29:
                result = BC;
                break;
            case 30:
                result = H14TO18;
                break;
            case 31:
                result = H;
                break;
            case 32:
                result = MC;
                break;
            case 33:
                result = MC250DIM;
                break;
            case 34:
                result = SMEAT;
                break;
            case 35:
                result = BMEAT;
                break;
            // This branch also covers -1, so asking for ERROR's own id returns ERROR through it.
            default:
                result = ERROR;
        }

        return result;
    }

    @Override
    public String getName()
    {
        // Unlike the enums in this package, a zero key is not replaced with a no-value string
        // here.
        if(name != null)
            return name;
        return mContext.getResources().getString(key);
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
