/*
 * Protocol task view model for an insemination task. It exposes the genetic resource name, the
 * quantity and the breeding code name, all taken from the template entry at the task's position.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.BredCode;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.Date;

public class InseminationProtocolTaskViewModel extends ProtocolTaskViewModel {

    String geneticResource;
    float quantity;
    BredCode.IBredCode breedingCode;

    public InseminationProtocolTaskViewModel(int taskId, int animalId, int instanceId, int position, Date dateInProtocol,
                                             ProtocolTemplate pt) {
        super(EventType.INSEMINATION.getId(), taskId, animalId, instanceId, position, dateInProtocol, pt);
        ProtocolTemplateItem item = pt.getProtocolItem(position);
        if (item != null) {
            EventInsemination insemination = (EventInsemination) item.getEventData();
            if (insemination != null) {

                // A zero id counts as unset, and the first non-zero id wins in the order material,
                // bull, animal. For example, material id 0 and bull id 12 looks up bull 12 and
                // uses its name. That name is written onto the template's insemination object with
                // setGeneticResource before being copied here.
                if (insemination.getMaterialId() != 0) {
                    Material m = Repository.getReadRepositories().readMaterial().getById(insemination.getMaterialId());
                    if (m != null) insemination.setGeneticResource(m.getName());
                }
                else if (insemination.getBullId() != 0) {
                    Bull bull = Repository.getReadRepositories().readBull().getById(insemination.getBullId());
                    if (bull != null) insemination.setGeneticResource(bull.getName());
                }
                else if (insemination.getAnimalId() != 0) {
                    Animal a = Repository.getReadRepositories().readAnimal().getById(insemination.getAnimalId());
                    if (a != null) insemination.setGeneticResource(a.getName());
                }

                // If no id is set, or the lookup finds nothing, the genetic resource already on
                // the event data is kept.
                this.geneticResource = insemination.getGeneticResource();
                this.quantity = insemination.getQuantity();
                // getBreedingCode returns null when no BredCode was resolved for this id.
                this.breedingCode = BredCode.getBredCode(insemination.getBreedingCodeId());
            }
        }
    }

    public String getGeneticResource() {return geneticResource;}
    public float getQuantity() {return quantity;}
    public String getBreedingCode() {return breedingCode != null ? breedingCode.getName() : null;}

}
