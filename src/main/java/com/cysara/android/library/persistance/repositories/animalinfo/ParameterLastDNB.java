/*
 * Gives an animal's last DNB date by passing read to ParameterCountLastDNB.readLast and returning
 * that string unchanged. Only one eager instance exists, reached through getInstance.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDNB;

public class ParameterLastDNB extends ParameterLastEvent{

        private static final ParameterLastDNB instance = new ParameterLastDNB();

        private ParameterLastDNB() {
        }

        @Override
        public int getId() {
            return 100006;
        }


        public static ParameterLastDNB getInstance() {
            return instance;
        }


        @Override
        public String read(int animalId) {
            return ParameterCountLastDNB.getInstance().readLast(animalId);
        }
}
