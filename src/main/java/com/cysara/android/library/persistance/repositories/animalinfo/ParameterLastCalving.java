/*
 * Gives the date of an animal's last calving by delegating read to
 * ParameterCountLastCalving.readLast and returning its string unchanged. The class keeps one eager
 * instance, reached through getInstance.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCalving;

public class ParameterLastCalving extends ParameterLastEvent{


        private static final ParameterLastCalving instance = new ParameterLastCalving();

        private ParameterLastCalving() {
        }

        @Override
        public int getId() {
            return 100004;
        }


        public static ParameterLastCalving getInstance() {
            return instance;
        }


        @Override
        public String read(int animalId) {
            return ParameterCountLastCalving.getInstance().readLast(animalId);
        }
    }
