// Stand-in for the Calldorado SDK's settings change list: its id.
package com.calldorado.configs;

public class Changelist {

    private int id;

    public int getId() {
        return id;
    }
}
