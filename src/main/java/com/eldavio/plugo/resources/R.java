package com.eldavio.plugo.resources;

/**
 * Provides the resource ids of the resources
 * that are used by the Java code.
 */

public final class R {


    private R() {
    }

    public final static class drawable {

        public static final int notify_icon_small = 0x7f04000d;

        private drawable() {
        }
    }

}
