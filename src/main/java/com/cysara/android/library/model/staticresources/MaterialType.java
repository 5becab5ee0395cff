/*
 * Fixed set of material types, each with a numeric id and a string resource key for its display
 * name. GetValue resolves a stored id to a constant, while getId and getName serve INamedEntity.
 * toString returns the same localized name, so string conversion shows it.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

/**
 * Enumerates the possible types of Material
 */
public enum MaterialType implements INamedEntity
{
    /**
     * notAvailable takes id 0 and ids then run 1 to 31 in declaration order, so each id currently
     * equals the constant's ordinal; inserting or reordering constants would break that match,
     * though not GetValue, which compares ids.
     */
    notAvailable(0, R.string.materials_types_no_type),
    ABF1(1, R.string.materials_types_wasteForDisposal),
    ABF2(2, R.string.materials_types_wasteForSale),
    AMBL(3, R.string.materials_types_packagingBOM),
    DDD(4, R.string.materials_types_DDD),
    ERSA(5, R.string.materials_types_spareParts),
    FERT(6, R.string.materials_types_finishedProducts),
    FGTR(7, R.string.materials_types_beverages),
    FHMI(8, R.string.materials_types_productionResourceTool),
    FLUB(9, R.string.materials_types_fuelsAndLubricants),
    FOOD(10, R.string.materials_types_foods),
    FRIP(11, R.string.materials_types_perishables),
    HALB(12, R.string.materials_types_semifinishedProducts),
    HAWA(13, R.string.materials_types_tradingGoods),
    HERS(14, R.string.materials_types_manufacturerParts),
    HIBE(15, R.string.materials_types_operatingSupplies),
    IBAU(16, R.string.materials_types_maintenanceAssemblies),
    INTR(17, R.string.materials_types_intraMaterials),
    LABR(18, R.string.materials_types_laboratoryMaterials),
    LEER(19, R.string.materials_types_empties),
    LEIH(20, R.string.materials_types_returnablePackaging),
    MODE(21, R.string.materials_types_apparel),
    OFIC(22, R.string.materials_types_stationery),
    PIPE(23, R.string.materials_types_pipelineMaterials),
    PROM(24, R.string.materials_types_promotionalMaterials),
    ROH(25, R.string.materials_types_rawMaterials),
    TEHN(26, R.string.materials_types_technicalMaterial),
    UNBW(27, R.string.materials_types_nonvaluableMaterials),
    VERP(28, R.string.materials_types_packagingSecondary),
    VET(29, R.string.materials_types_veterinary),
    WERB(30, R.string.materials_types_productCatalogs),
    WETT(31, R.string.materials_types_competitorsProducts);

   
    int mId;
    int mKey;

    MaterialType(int id, int key) {
        this.mId = id;
        this.mKey = key;
    }
    
    /**
     * Linear search by id: 0 returns notAvailable, 31 returns WETT, and any value outside 0 to 31
     * returns null rather than notAvailable.
     */
    public static MaterialType GetValue(int id)
    {
        for(MaterialType value : MaterialType.values()){
            if (value.mId == id)
            {
                return value;
            }
        }
        return null;
    }
   
    @Override
    public int getId(){
        return mId;
    }

    @Override
    public String getName(){
        // A zero key is replaced with no_value and written back onto the shared constant, so later
        // calls and any reader of mKey see no_value.
        if (mKey == 0)
        {
            mKey = R.string.no_value;
        }
        return CysaraApplication.getInstance().getResources().getString(mKey);
    }
    
    /**
     * Returns the resource text, so CysaraApplication.getInstance() must be available whenever a
     * constant is turned into a string.
     */
    public String toString()
    {
		return getName();
	}
}
