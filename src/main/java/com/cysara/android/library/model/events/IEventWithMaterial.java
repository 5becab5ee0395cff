/*
 * Contract for events that carry a material, both as an id and as a Material object.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.materials.Material;

public interface IEventWithMaterial {
    int getMaterialId();

    void setMaterialId(int materialId);

    Material getMaterial();

    void setMaterial(Material material);
}
