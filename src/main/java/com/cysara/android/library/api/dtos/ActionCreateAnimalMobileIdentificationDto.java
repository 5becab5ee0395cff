/*
 * Scan action for one animal, carrying a stall, a box, a method code and a date. EntityIdentifier
 * ties it to AnimalScan (23). Its ActionMapper supplies null as the rebuilt default
 * ActionForAnimal, and it returns false from isActionRelated for every candidate action.
 */
package com.cysara.android.library.api.dtos;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.actions.ActionForAnimalDto;
import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionForAnimal;
import com.cysara.android.library.model.staticresources.ActionType;

import java.util.Date;

public class ActionCreateAnimalMobileIdentificationDto extends ActionForAnimalDto implements IUpdateable {

    public int StallId;
    public int BoxId;
    public int Method;
    public Date Date;

    public ActionCreateAnimalMobileIdentificationDto() {
        super();
        // super() runs first, so this assignment overrides any ActionTypeId that
        // ActionForAnimalDto sets.
        ActionTypeId = ActionType.ANIMAL_SCAN.getId();
    }

    public int getStallId() {
        return StallId;
    }

    public void setStallId(int stallId) {
        StallId = stallId;
    }

    public int getBoxId() {
        return BoxId;
    }

    public void setBoxId(int boxId) {
        BoxId = boxId;
    }

    public int getMethod() {
        return Method;
    }

    public void setMethod(int method) {
        Method = method;
    }

    public Date getDate() {
        return Date;
    }

    public void setDate(Date date) {
        Date = date;
    }

    @Override
    public ActionMapper createActionMapper() {
        // A new anonymous mapper wrapping this DTO is built on each call; no mapper instance is
        // cached.
        return new ActionMapper<ActionCreateAnimalMobileIdentificationDto, ActionForAnimal>(this) {
            @Override
            public ActionForAnimal generateRebuiltActionDefaultObject() {
                return null;
            }

            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                return false;
            }
        };
    }
}
