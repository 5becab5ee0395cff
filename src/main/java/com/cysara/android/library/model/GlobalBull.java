package com.cysara.android.library.model;

/**
 * Represents a bull that is on the global bull list
 */
@SuppressWarnings("SpellCheckingInspection")
public class GlobalBull implements INamedEntity {

    /**
     * No equals or hashCode override, so two instances with the same id are not equal, unlike
     * Bull.
     */
    private int id;
    private String name;
    private String naabCode;
    private String registrationCode;

    public GlobalBull(){

    }

    public GlobalBull(int aId, String aName, String aNaabCode, String aRegistrationCode){
        id = aId;
        name = aName;
        naabCode = aNaabCode;
        registrationCode = aRegistrationCode;
    }

    public String getNaabCode() {
        return naabCode;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    /**
     * With an empty or null name, this returns naabCode, or registrationCode when naabCode is empty
     * or null; the result may itself be null or empty.
     */
    @Override
    public String getName() {
        return (name == null || name.equals("")) ?
                ((naabCode == null || naabCode.equals("")) ? registrationCode : naabCode) : name;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNaabCode(String naabCode) {
        this.naabCode = naabCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }
}
