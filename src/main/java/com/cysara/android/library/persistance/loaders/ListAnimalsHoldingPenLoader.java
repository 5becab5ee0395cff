/*
 * Pairs every animal with the pens it belongs to. It reads all animals, all pens and all
 * pen-animal links from one database module and indexes animals and pens by id in sparse arrays.
 * It then walks the links and attaches each pen to its animal. The returned list keeps the order
 * in which the animal repository returned the animals.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.SparseArray;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.read.AnimalReadRepository;
import com.cysara.android.library.persistance.repositories.viewmodels.AnimalWithHoldingPens;

import java.util.ArrayList;
import java.util.List;

public class ListAnimalsHoldingPenLoader extends AsyncTaskLoader<List<AnimalWithHoldingPens>> {
    public static final int ID = 51434;

    public ListAnimalsHoldingPenLoader(Context context) {
        super(context);
    }

    @Override
    public List<AnimalWithHoldingPens> loadInBackground() {
        DatabaseModule module = new DatabaseModule(Repository.getDatabase());
        RepositoryReadComponent factory =
                DaggerRepositoryReadComponent.builder()
                        .databaseModule(module)
                        .build();
        AnimalReadRepository repo = factory.readAnimal();
        List<Animal> animals = repo.getObjects();
        List<AnimalWithHoldingPens> result = new ArrayList<>(animals.size());
        // Maps each animal id to the wrapper already placed in result, so attaching a pen through
        // this map also updates the returned list.
        SparseArray<AnimalWithHoldingPens> mapper = new SparseArray<>();
        for (Animal animal : animals) {
            // Null entries from the repository are skipped, so they appear neither in the result
            // nor in the id map.
            if (animal == null)
                continue;
            AnimalWithHoldingPens vm = new AnimalWithHoldingPens(animal);
            result.add(vm);
            mapper.put(animal.getId(), vm);
        }

        // Pens come from a second component built on the same module, so both reads use the same
        // database.
        List<Pen> pens = DaggerRepositoryReadComponent
                .builder()
                .databaseModule(module)
                .build()
                .readPen().getObjects();

        SparseArray<Pen> penMapper = new SparseArray<>();
        for (Pen pen : pens) {
            penMapper.put(pen.getId(), pen);
        }

        // A link whose animal id or pen id is not in the maps is ignored. An animal with several
        // links gets several pens; for example, links for animal 5 to pens 1 and 2 give animal 5
        // both pens.
        for (PenAnimal pa : factory.readPenAnimal().getObjects()) {
            AnimalWithHoldingPens animal = mapper.get(pa.getAnimalId());
            Pen pen = penMapper.get(pa.getPenId());
            if (animal == null || pen == null)
                continue;
            animal.addPen(pen);
        }

        return result;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
